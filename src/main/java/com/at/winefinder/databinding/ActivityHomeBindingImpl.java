/*
 * Connects the home screen's views to typed fields and passes binding work on to two included
 * layouts, a toolbar and a bottom tabs view. The static tables tell mapBindings which of the 8
 * slots each view fills. The private constructor casts those slots into the superclass fields,
 * then invalidates everything so the first pass binds. Dirty state is one long bit mask guarded by
 * this object's monitor: invalidateAll sets it, onFieldChange ORs in a bit when an included
 * binding reports a change, and executeBindings clears it and runs both included bindings.
 */
package com.at.winefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Inside the view in slot 1 (kept as mboundView1), tool_bar and bottom_tabs_view are
        // included and their bindings land in slots 2 and 3; the name, slot and layout arrays must
        // stay in matching order.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar", "bottom_tabs_view"},
            new int[] {2, 3},
            new int[] {R.layout.tool_bar, R.layout.bottom_tabs_view});
        // Views that have an id but no expressions are mapped from resource id to slot: add_layout
        // 4, fragment_container 5, sortShopsFab 6, nv 7; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_layout, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.sortShopsFab, 6);
        sViewsWithIds.put(R.id.nv, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an 8-slot array filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: field 0 watches the toolbar binding and field 1 the bottom
        // tabs binding, matching the cases in onFieldChange. Each cast depends on the slot numbers
        // set in the static block, and slot 0, the root, is cast to DrawerLayout.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (com.at.winefinder.databinding.BottomTabsViewBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.at.winefinder.databinding.ToolBarBinding) bindings[2]
            );
        // Clears the tag that marked these views for mapping, once they are held in fields.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the "null" flag in the mapping below; any nonzero mask makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // Each included binding keeps its own dirty mask, so invalidating only this one would not
        // rebind the toolbar or tabs.
        toolbar.invalidateAll();
        bottomOptionsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this mask is nonzero or if either included binding has its own
        // pending work; only this object's mask is read under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomOptionsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any variableId is ignored, nothing is stored, and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their observers follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        bottomOptionsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is an index under the field count of 2: 0 is the toolbar and 1 is
        // bottomOptionsContainer; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.at.winefinder.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeBottomOptionsContainer((com.at.winefinder.databinding.BottomTabsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.at.winefinder.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, sets flag 0x1 and returns true
        // so a rebind is scheduled; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomOptionsContainer(com.at.winefinder.databinding.BottomTabsViewBinding BottomOptionsContainer, int fieldId) {
        // Same rule as for the toolbar, but it sets flag 0x2.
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
            // The mask is cleared under the lock before the work runs, so a change that arrives
            // during execution sets a new bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(bottomOptionsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): bottomOptionsContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
