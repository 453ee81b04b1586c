/*
 * Shows a four-page guide in a ViewPager2 with a page indicator, then opens MainActivity and
 * closes itself. initView wires up the pager, the indicator, the page callback and both buttons.
 * initData then fills the adapter, so initView has to run first, because it creates the adapter.
 * The binding is built lazily, and that first use also sets the content view.
 */
package com.bratetra.galnenia.activity.common;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.adapter.common.GuideAdapter;
import com.bratetra.galnenia.databinding.ActivityGuideBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class GuideActivity extends BaseVMActivity {
    /**
     * The first getBinding call runs GuideBindingInitializer, which sets the content view; later
     * calls return that same binding.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new GuideBindingInitializer(this, R.layout.activity_guide));

    public GuideAdapter adapter;

    public final ActivityGuideBinding getBinding() {
        return (ActivityGuideBinding) bindingLazy.getValue();
    }

    @Override
    public void initView() {
        adapter = new GuideAdapter();
        getBinding().viewPager2.setAdapter(adapter);
        getBinding().viewPager2.setCurrentItem(0);

        getBinding().indicator.setViewPager(getBinding().viewPager2);
        // Lets the indicator update when initData sets the list after the pager is attached.
        adapter.registerAdapterDataObserver(getBinding().indicator.getAdapterDataObserver());

        getBinding().viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 3 is the last of the four pages set in initData; there the Go button
                // replaces the indicator. This check must change if the page count changes.
                if (position == 3) {
                    getBinding().tvGo.setVisibility(View.VISIBLE);
                    getBinding().indicator.setVisibility(View.GONE);
                } else {
                    getBinding().tvGo.setVisibility(View.GONE);
                    getBinding().indicator.setVisibility(View.VISIBLE);
                }
            }
        });

        getBinding().tvSkip.setOnClickListener(v -> onSkipClick());
        getBinding().tvGo.setOnClickListener(v -> onGoClick());
    }

    @Override
    public void initData() {
        // These values go to GuideAdapter as the page items; how many there are sets how many
        // pages the guide has.
        ArrayList<Integer> icons = CollectionsKt.arrayListOf(new Integer[]{0, 1, 2, 3});
        adapter.setList(icons);
    }

    @Override
    public void startObserve() {

    }

    private void onSkipClick() {
        ActivityUtils.startActivity(MainActivity.class);
        // Finishing removes the guide from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    private void onGoClick() {
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }
}
