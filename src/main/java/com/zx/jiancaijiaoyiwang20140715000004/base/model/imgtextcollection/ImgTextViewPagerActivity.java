/*
 * Hosts ImgTextPagerFragment full-window without a title. onCreate reads the item position from
 * the starting intent, creates the fragment by class name with that position in its arguments and
 * adds it to the layout's fragment container. Any exception in that step is only printed, leaving
 * the container empty.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.imgtextcollection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.view.Window;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

/**
 * 图文详情activity
 */
public class ImgTextViewPagerActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as window features must be.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes.activity_fragment);

        // Defaults to 0 when the caller passes no "position", so the pager opens on the first
        // item.
        int position=getIntent().getIntExtra("position",0);

        try {
            Fragment fragment = Fragment.instantiate(this, ImgTextPagerFragment.class.getName());
            Bundle args = new Bundle();
            // The key matches the one ImgTextPagerFragment reads in onCreate.
            args.putInt("position",position);
            fragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(ViewIds.fragment, fragment);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
