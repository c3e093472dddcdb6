/*
 * Hosts a UserInfoEditFragment under the tag "info" and relays every activity result to it. The
 * fragment is added only when there is no saved state. onActivityResult finds it again by tag, so
 * results reach it whether it was just added or restored by the fragment manager.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

public class MyInformationActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_fragment);
        UserInfoEditFragment frag = UserInfoEditFragment.newInstance();
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(ViewIds.fragment, frag, "info").commit();
    }

    @Override
    protected String getTitleText() {
        return "企业信息";
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment editFragment = getSupportFragmentManager().findFragmentByTag("info");

        // The superclass onActivityResult is not called, so the fragment found by tag is the only
        // receiver of each result.
        editFragment.onActivityResult(requestCode, resultCode, data);
    }
}
