/*
 * Pages a caller-supplied list of fragments through FragmentPagerAdapter. The page count is the
 * list size, and each position returns the fragment at that index.
 */
package com.bratetra.galnenia.adapter.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;


import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
    @NotNull
    public List<? extends Fragment> fragments;

    @NotNull
    public final List<Fragment> getFragments() {
        // The unchecked cast only changes the declared element type; the same list object is
        // returned.
        return (List<Fragment>) this.fragments;
    }

    /**
     * Replacing the list does not call notifyDataSetChanged here.
     */
    public final void setFragments(@NotNull List<? extends Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        // Positions at or past the list size throw from List.get; valid positions come from
        // getCount.
        return this.fragments.get(position);
    }

    public CustomFragmentPagerAdapter(@NotNull FragmentManager supportFragmentManager, @NotNull List<? extends Fragment> fragmentList) {
        super(supportFragmentManager);
        this.fragments = fragmentList;
    }
}
