/*
 * Serves fragments created by the caller to a ViewPager from a SparseArray keyed by page position.
 * As a FragmentStatePagerAdapter it removes pages that leave the kept range and holds only their
 * saved state.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

/**
 * 实现一个fragmentpager适配器，使用SparseArray用于信息的传递由使用者创建
 */
public class SparseFragmentStateAdapter extends FragmentStatePagerAdapter {
    SparseArray<Fragment> fragments = new SparseArray<Fragment>();

    /**
     * The array passed in is the caller's own, so entries the caller adds later count once the
     * pager is notified.
     */
    public SparseFragmentStateAdapter(FragmentManager fm, SparseArray<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // This looks up by key, not by index, so keys must be exactly 0 to size minus 1; with keys
        // 0 and 2 the count is 2 but position 1 finds no fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // The inherited default reports every page as unchanged, so notifyDataSetChanged leaves
        // existing pages where they are.
        return super.getItemPosition(object);
    }
}
