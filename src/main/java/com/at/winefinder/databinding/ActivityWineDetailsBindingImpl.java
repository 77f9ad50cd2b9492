/*
 * Concrete binding for the wine details layout. The static tables say where each view sits, the
 * constructor resolves them once, and the other methods keep a dirty-flag word that drives
 * rebinding. The layout has no variables or expressions, so a rebind only clears the flags and
 * forwards to the included toolbar binding. Bit 0x1 marks a toolbar change and 0x2 marks a full
 * invalidation.
 */
package com.at.winefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;

public class ActivityWineDetailsBindingImpl extends ActivityWineDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the toolbar include, and 2 to 8 the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root, slot 0, holds one include: the tool_bar layout, placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Maps view ids to slots in the bindings array; the private constructor reads each slot
        // back by this index, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_wine, 2);
        sViewsWithIds.put(R.id.wineNameTv, 3);
        sViewsWithIds.put(R.id.categoryTv, 4);
        sViewsWithIds.put(R.id.glassTv, 5);
        sViewsWithIds.put(R.id.add_tags_layout, 6);
        sViewsWithIds.put(R.id.instructionTv, 7);
        sViewsWithIds.put(R.id.add_layout, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWineDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWineDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is the only observed field, with local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.at.winefinder.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root view's tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later bind calls on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit 0x1 is replaced by the
                // full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings run again on the next pass.
        toolbarDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the toolbar still makes this binding pending even when
            // these flags are 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id, known or not,
        // yields true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id falls through and reports no
                // change.
                return onChangeToolbarDetails((com.at.winefinder.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarDetails(com.at.winefinder.databinding.ToolBarBinding ToolbarDetails, int fieldId) {
        // Only field id 0, the whole-object change, sets bit 0x1; other property ids are ignored
        // and return false.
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
            // Flags are reset under the lock before the child binds, so a change raised after this
            // point sets a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, in the same pass as this binding.
        executeBindingsOn(toolbarDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
