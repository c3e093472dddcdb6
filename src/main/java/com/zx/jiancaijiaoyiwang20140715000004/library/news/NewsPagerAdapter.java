/*
 * Feeds the news tab pager: one page per navigation entry, created as a NewsListFragment from that
 * entry's id and the page index, with the entry's name as the tab title.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.entity.NewsNav;

import java.util.List;

class NewsPagerAdapter extends FragmentPagerAdapter{

    /**
     * The navigation list handed in by the caller. Page count and titles are read from it on each
     * call, so changes to it show up after notifyDataSetChanged.
     */
    List<NewsNav> navs;

    public NewsPagerAdapter(FragmentManager fm,List<NewsNav> navsList) {
        super(fm);
        navs = navsList;
    }

    @Override
    public int getCount() {
        return navs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Passing the position lets page 0 turn on its slide header.
        return NewsListFragment.newInstance(navs.get(position).getId(),position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return navs.get(position).getName();
    }

}
