/*
 * Concrete binding for the wine list layout. mapBindings fills five slots once: the root, the
 * toolbar and empty-list includes, the search field and the RecyclerView. The two nested bindings
 * are observed fields, each with its own dirty bit (0x1 toolbar, 0x2 empty list), and 0x4 marks
 * full invalidation. The layout binds no values, so executing bindings clears the flags and runs
 * both children's pending bindings.
 */
package com.at.winefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;

public class ActivityWineListBindingImpl extends ActivityWineListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, includes 1 and 2, id views 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes under the root are matched by position across the three arrays: tool_bar goes
        // to slot 1 and layout_empty_list to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar", "layout_empty_list"},
            new int[] {1, 2},
            new int[] {R.layout.tool_bar, R.layout.layout_empty_list});
        // Only the two views the constructor needs get slots from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText_search, 3);
        sViewsWithIds.put(R.id.wineListRV, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the toolbar is field 0 and the empty list field 1, matching
        // the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (com.at.winefinder.databinding.LayoutEmptyListBinding) bindings[2]
            , (com.at.winefinder.databinding.ToolBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: child bits 0x1 and 0x2 are folded into the single full bit
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        toolbarDetails.invalidateAll();
        // Both children are invalidated so their own bindings run again when executeBindingsOn
        // reaches them.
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
        if (toolbarDetails.hasPendingBindings()) {
            return true;
        }
        // Pending if this binding or either child is dirty; the checks stop at the first true.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout: nothing is stored and true comes back for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarDetails.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this one.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index fixed at registration: 0 toolbar, 1 empty list; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarDetails((com.at.winefinder.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.at.winefinder.databinding.LayoutEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarDetails(com.at.winefinder.databinding.ToolBarBinding ToolbarDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.at.winefinder.databinding.LayoutEmptyListBinding EmptyLayout, int fieldId) {
        // Only field id 0 counts and sets 0x2; for example, flags 0x1 become 0x3 once both
        // children have changed.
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
            // Cleared under the lock before the children run, so a change raised while they bind
            // leaves a fresh bit.
            mDirtyFlags = 0;
        }
        // Children bind immediately, toolbar first and then the empty list.
        executeBindingsOn(toolbarDetails);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarDetails
        flag 1 (0x2L): emptyLayout
    flag mapping end*/
}
