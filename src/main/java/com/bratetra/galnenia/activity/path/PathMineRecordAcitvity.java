/*
 * Records screen that hosts record fragments in a ViewPager2 below a titled bar. initView sets the
 * title and the back action, then builds the pager. The pager's adapter creates each page from the
 * fragments list by position and reports that list's size as its page count. Only one page is
 * added: a PathMineRecordFragment whose arguments carry type "all".
 */
package com.bratetra.galnenia.activity.path;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ActivityPathMineGroupBinding;
import com.bratetra.galnenia.fragment.path.PathMineRecordFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 我的记录界面
 */
public final class PathMineRecordAcitvity extends BaseVMActivity {

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public final Lazy binding = LazyKt.lazy(new PathMineRecordAcitvity$BindingInflater(this, R.layout.activity_path_mine_group));

    /**
     * The pager adapter reads pages from this list by position, so its order is the page order and
     * its size is the page count.
     */
    @NotNull
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        getBinding().titleBar.tvTitle.setText("记录");
        getBinding().titleBar.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onLeftClick(view);
            }
        });
        setupViewPager();
    }

    @Override
    public void initData() {

    }

    @Override
    public void startObserve() {

    }

    private void onLeftClick(View view) {
        finish();
    }

    @NotNull
    public final ActivityPathMineGroupBinding getBinding() {
        return (ActivityPathMineGroupBinding) this.binding.getValue();
    }

    /**
     * Call this once. Each call appends another "all" fragment to the shared list and sets a new
     * adapter.
     */
    public final void setupViewPager() {
        ArrayList<Fragment> arrayList = this.fragments;
        PathMineRecordFragment.Companion companion = PathMineRecordFragment.Companion;
        Bundle bundle = new Bundle();
        bundle.putString("type", "all");
        arrayList.add(companion.newInstance(bundle));
        getBinding().viewPager2.setAdapter(new FragmentStateAdapter(this) {

            @NotNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the stored instance, not a new one. With a single fragment in the list,
                // the only position asked for is 0.
                Object obj = PathMineRecordAcitvity.this.fragments.get(position);
                return (Fragment) obj;
            }

            @Override
            public int getItemCount() {
                return PathMineRecordAcitvity.this.fragments.size();
            }
        });
    }

    /** For Kotlin callers, which see PathMineRecordAcitvity.Companion as the nested class. */
    public static void start(@NotNull Context context) {
        Companion.start(context);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Uses a plain intent with no extras, so the pages are fixed by setupViewPager rather than
         * by the caller.
         */
        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, PathMineRecordAcitvity.class));
        }
    }

}
