/*
 * Concrete binding for the shops list layout. mapBindings fills five slots: root, progress-bar
 * include, empty-list include, swipe layout and RecyclerView, and the constructor hands them to
 * the parent's fields. Each nested binding is an observed field: the progress bar is field 0 with
 * dirty bit 0x1, the empty list field 1 with 0x2, and 0x4 marks full invalidation. The layout
 * binds no values, so executing bindings clears the word and runs the progress bar's and then the
 * empty list's pending bindings.
 */
package com.at.winefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;

public class FragmentWhineshopsListBindingImpl extends FragmentWhineshopsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: root 0, includes 1 and 2, id views 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // layout_progress_bar takes slot 1 and layout_empty_list slot 2; the constructor passes
        // slot 2 first to match the parent's parameter order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_bar", "layout_empty_list"},
            new int[] {1, 2},
            new int[] {R.layout.layout_progress_bar, R.layout.layout_empty_list});
        // swipe_layout goes to slot 3 and shopsListRV to slot 4, read back by the same indexes in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.shopsListRV, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWhineshopsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWhineshopsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: index 0 is the progress bar and index 1 the empty list, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.at.winefinder.databinding.LayoutEmptyListBinding) bindings[2]
            , (com.at.winefinder.databinding.LayoutProgressBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is dropped after mapping has used it.
        this.mboundView0.setTag(null);
        // The root is tagged with this binding so later bind calls on it can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending child bits with the single full bit 0x4.
                mDirtyFlags = 0x4L;
        }
        progressBarIncluded.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The progress bar is checked before the empty list; either one being pending makes the
        // whole binding pending.
        if (progressBarIncluded.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: nothing is stored and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to both nested bindings.
        progressBarIncluded.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration index; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarIncluded((com.at.winefinder.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.at.winefinder.databinding.LayoutEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBarIncluded(com.at.winefinder.databinding.LayoutProgressBarBinding ProgressBarIncluded, int fieldId) {
        // fieldId 0 sets bit 0x1; for example, flags go from 0 to 0x1, and a later empty-list
        // change makes them 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.at.winefinder.databinding.LayoutEmptyListBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before the children bind, so changes raised during binding
            // leave a fresh bit.
            mDirtyFlags = 0;
        }
        // Binds the children immediately, progress bar first.
        executeBindingsOn(progressBarIncluded);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBarIncluded
        flag 1 (0x2L): emptyLayout
    flag mapping end*/
}
