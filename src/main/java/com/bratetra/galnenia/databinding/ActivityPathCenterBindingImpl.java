/*
 * Builds the concrete binding for activity_path_center by finding every id-marked view in one pass
 * and handing each to the parent constructor. The static table sViewsWithIds gives each view id a
 * slot in a 34-entry array; mapBindings walks the root's tree and fills that array, with slot 0
 * for the top ConstraintLayout, and the constructor casts each slot to its field's type. The
 * layout carries no variables or expressions, so the rebinding methods only keep a dirty flag:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it, all under
 * synchronized(this).
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityPathCenterBindingImpl extends ActivityPathCenterBinding {

    /**
     * Stays null because no layout goes through the include table; the title bar is instead found
     * by its id and bound by TitleBarBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slots run from 1 to 33 without
     * gaps, and the size 34 passed to mapBindings leaves slot 0 for the root. A new id-marked view
     * needs both an entry here and a matching cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 holds the title bar's root view, which the constructor turns into a
        // TitleBarBinding.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_chart_view, 2);
        sViewsWithIds.put(R.id.chart_view, 3);
        sViewsWithIds.put(R.id.ll_1, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.tv_distance_title, 6);
        sViewsWithIds.put(R.id.tv_times, 7);
        sViewsWithIds.put(R.id.tv_times_title, 8);
        sViewsWithIds.put(R.id.tv_hours, 9);
        sViewsWithIds.put(R.id.tv_hours_title, 10);
        sViewsWithIds.put(R.id.tv_altitude, 11);
        sViewsWithIds.put(R.id.tv_altitude_title, 12);
        sViewsWithIds.put(R.id.cl_route, 13);
        sViewsWithIds.put(R.id.iv_route, 14);
        sViewsWithIds.put(R.id.tv_route, 15);
        sViewsWithIds.put(R.id.cl_record, 16);
        sViewsWithIds.put(R.id.iv_coop, 17);
        sViewsWithIds.put(R.id.tv_coop, 18);
        sViewsWithIds.put(R.id.cl_setting, 19);
        sViewsWithIds.put(R.id.iv_setting, 20);
        sViewsWithIds.put(R.id.tv_setting, 21);
        sViewsWithIds.put(R.id.cl_day, 22);
        sViewsWithIds.put(R.id.bg_day, 23);
        sViewsWithIds.put(R.id.tv_day, 24);
        sViewsWithIds.put(R.id.cl_month, 25);
        sViewsWithIds.put(R.id.bg_month, 26);
        sViewsWithIds.put(R.id.tv_month, 27);
        sViewsWithIds.put(R.id.cl_year, 28);
        sViewsWithIds.put(R.id.bg_year, 29);
        sViewsWithIds.put(R.id.tv_year, 30);
        sViewsWithIds.put(R.id.tv_time, 31);
        sViewsWithIds.put(R.id.rv_chart, 32);
        sViewsWithIds.put(R.id.tv_stat_distance, 33);
    }
    /**
     * The layout's top ConstraintLayout taken from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings runs before the private constructor, so every view is already found when the
     * parent constructor stores it.
     */
    public ActivityPathCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast uses the slot given in sViewsWithIds, for example bg_day maps to 23, so
     * bindings[23] becomes bgDay; a wrong index yields the wrong view or a ClassCastException. The
     * title bar slot is checked for null before binding, leaving titleBar null when no view had
     * that id.
     */
    private ActivityPathCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , bindings[1] != null ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the layout tag that mapBindings used to recognise the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Java has already run the field initializer of mDirtyFlags, setting every bit, once super
        // returned; invalidateAll now narrows the flag to 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist; any nonzero value means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Right after construction the flag is 0x1, so this returns true until the scheduled
        // executeBindings sets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor sets it to 0x1 before any other method can
     * read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
