/*
 * Adapts a ViewPager2 through FragmentStateAdapter; getItemCount returns 0, so the pager shows no
 * pages and createFragment, which returns null, is not asked for one.
 */
package com.evdano.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evdano.fragments.ParentFragment;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter
{
    private List<ParentFragment> mFragmentList;

    public FragmentAdapter(FragmentActivity activity)
    {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position)
    {
        return null;
    }

    @Override
    public int getItemCount()
    {
        return 0;
    }
}
