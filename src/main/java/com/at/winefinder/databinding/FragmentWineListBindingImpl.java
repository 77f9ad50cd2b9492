/*
 * Binds the wine list fragment layout: a root LinearLayout, two text views, an included empty-list
 * layout, a swipe refresh container and a RecyclerView. One mapBindings pass fills six slots, the
 * private constructor casts them into the base fields, and invalidateAll queues the first pass.
 * The included empty-list binding is the only observed field, so its changes set flag 0x1.
 * executeBindings clears the flags and then lets that child run its own pending bindings.
 */
package com.at.winefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;

public class FragmentWineListBindingImpl extends FragmentWineListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, holds the include tagged layout_empty_list, and that include's binding
        // is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_list"},
            new int[] {3},
            new int[] {R.layout.layout_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alcoholic_type_tv, 1);
        sViewsWithIds.put(R.id.non_alcoholic_type_tv, 2);
        sViewsWithIds.put(R.id.swipe_layout, 4);
        // Ids fill the remaining slots: 1 and 2 are the text views, 4 is the swipe container and 5
        // is the RecyclerView.
        sViewsWithIds.put(R.id.wineListRV, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, not slot order, so emptyLayout takes slot 3 while
        // nonAlcoholicTypeTv takes slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.at.winefinder.databinding.LayoutEmptyListBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also reaches the empty-list views.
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
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and every id is reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.at.winefinder.databinding.LayoutEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.at.winefinder.databinding.LayoutEmptyListBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 on the empty-list binding dirties this binding; the true
                    // result lets a rebind be scheduled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
