package com.evdano.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter that serves fragments from mItems by position.
 */
public class ViewPagerAdapter extends FragmentStateAdapter
{
    private List<Fragment> mItems;

    /**
     * Takes the manager and lifecycle separately, so a fragment can host the pager with its child
     * manager, and the pages that it serves.
     */
    public ViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> items)
    {
        super(fragmentManager, lifecycle);
        mItems = items;
    }

    @Override
    public Fragment createFragment(int position)
    {
        return mItems.get(position);
    }

    @Override
    public int getItemCount()
    {
        return mItems.size();
    }
}
