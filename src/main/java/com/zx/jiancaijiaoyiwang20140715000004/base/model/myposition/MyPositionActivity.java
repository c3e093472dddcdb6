/*
 * Hosts MyPositionMapFragment inside the myposition_content container.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.myposition;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.zx.jiancaijiaoyiwang20140715000004.R;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

public class MyPositionActivity extends MyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myposition_activity);

        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        ft.add(R.id.myposition_content, new MyPositionMapFragment());
        // Committed only on a fresh start; after recreation the fragment manager restores the
        // earlier fragment, and adding another would put two maps in the container.
        if (savedInstanceState == null) ft.commit();
    }
}
