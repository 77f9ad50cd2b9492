/*
 * Fills the fields of ActivityShopDetailsBinding from a 21-slot map of the shop details layout and
 * drives its one included toolbar binding. The static block records where the toolbar include sits
 * and which slot each id-bearing view fills. The constructor casts the slots from mapBindings and
 * passes them to the superclass. A bit mask guarded by this object tracks dirty state: 0x1 marks a
 * change reported by toolbarDetails and 0x2 is set by invalidateAll. executeBindings clears the
 * mask and runs the toolbar binding.
 */
package com.at.winefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;

public class ActivityShopDetailsBindingImpl extends ActivityShopDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: the root (0), the toolbar include (1) and 19 id views (2 to 20); this must
        // equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The tool_bar include sits directly in the root, slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Each id is paired with the slot the constructor reads; for example, image_view_pager
        // goes to slot 2, which becomes imageViewPager through bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_pager, 2);
        sViewsWithIds.put(R.id.activity_login_indicator_rg, 3);
        sViewsWithIds.put(R.id.shopNameTv, 4);
        sViewsWithIds.put(R.id.shopNameAddressTv, 5);
        sViewsWithIds.put(R.id.rating_tv, 6);
        sViewsWithIds.put(R.id.listitemrating, 7);
        sViewsWithIds.put(R.id.totalReviewTv, 8);
        sViewsWithIds.put(R.id.distanceTv, 9);
        sViewsWithIds.put(R.id.callLL, 10);
        sViewsWithIds.put(R.id.webLL, 11);
        sViewsWithIds.put(R.id.directionLL, 12);
        sViewsWithIds.put(R.id.shareLL, 13);
        sViewsWithIds.put(R.id.openTimeTitleTv, 14);
        sViewsWithIds.put(R.id.openTimeRv, 15);
        sViewsWithIds.put(R.id.openTimeVw, 16);
        sViewsWithIds.put(R.id.reviewsLL, 17);
        sViewsWithIds.put(R.id.reviews_write_tv, 18);
        sViewsWithIds.put(R.id.reviewsLayout, 19);
        sViewsWithIds.put(R.id.add_layout, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShopDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 means field 0 watches toolbarDetails. The casts follow the superclass's
        // alphabetical parameter order, not slot order: addLayout comes second but reads
        // bindings[20]. Any slot change in the static block must be mirrored here.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.at.winefinder.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root RelativeLayout once it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the mask and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the "null" flag; any nonzero value means work is pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding has its own mask and must be invalidated separately.
        toolbarDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar shares this binding's lifecycle owner.
        toolbarDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, toolbarDetails, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarDetails((com.at.winefinder.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarDetails(com.at.winefinder.databinding.ToolBarBinding ToolbarDetails, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed; only then is 0x1 set and true
        // returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running, so a change that arrives during the pass sets a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work in this same pass.
        executeBindingsOn(toolbarDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
