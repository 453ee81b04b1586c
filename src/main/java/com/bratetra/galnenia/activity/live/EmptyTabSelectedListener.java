/*
 * Tab selection listener whose three callbacks all do nothing, so adding it to a TabLayout changes
 * no behavior on select, unselect or reselect.
 */
package com.bratetra.galnenia.activity.live;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.Nullable;

public final class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabReselected(@Nullable TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(@Nullable TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(@Nullable TabLayout.Tab tab) {
    }
}
