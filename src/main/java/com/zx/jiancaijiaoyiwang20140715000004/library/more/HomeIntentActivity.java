/*
 * Hosts one fragment whose class name arrives in the intent extra "className", inside the shared
 * fragment layout. The class is instantiated by name, so any fragment class with a public
 * no-argument constructor can be shown this way.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

public class HomeIntentActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_fragment);

        String	className	= getIntent().getStringExtra("className");

        try {

            // Fragment.instantiate throws if the named class cannot be found or built; the catch
            // below then leaves the container empty.
            Fragment	instantiate	= Fragment.instantiate(this, className);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction	 beginTransaction = supportFragmentManager.beginTransaction();

            beginTransaction.add(ViewIds.fragment, instantiate);
            // On recreation the fragment manager restores the fragment it already held, so the
            // staged add is left uncommitted to keep a second copy out.
            if (savedInstanceState == null) beginTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
