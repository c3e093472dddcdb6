/*
 * Hosts the purchase request list fragment under the tag "wantList". It swaps the action bar's
 * right text button for an image button that starts MyWantEditActivity in add mode, and passes the
 * editor's result on to the tagged fragment.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.ActivityTransition;

/**
 * 求购列表
 */
public class MyWantListActivity extends MyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_fragment);
        // The fragment is added under the tag that onActivityResult later uses to find it.
        WantListFragment fragment = new WantListFragment();
        getSupportFragmentManager().beginTransaction()
                .add(ViewIds.fragment,fragment,"wantList")
                .commit();
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected boolean isLeftButtonShown(Button leftButton) {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();//调用标准按键方法
            }
        });
        return true;
    }

    // 新建
    @Override
    protected boolean isRightButtonShown(Button rightButton) {
        rightButton.setVisibility(View.GONE);
        ImageButton rightImgbtn = (ImageButton) findViewById(ViewIds.actionbar_rightImgbtn);
        rightImgbtn.setVisibility(View.VISIBLE);
        rightImgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyWantListActivity.this,MyWantEditActivity.class);
                // An empty productId together with "add" mode means MyWantEditActivity loads
                // nothing and shows a blank form with the contact details prefilled.
                intent.putExtra("productId", "");
                intent.putExtra("mode","add");
                // Request code 0 is not checked here; the fragment receives it along with the
                // result.
                startActivityForResult(intent, 0);
                ActivityTransition.openTransition(MyWantListActivity.this);
            }
        });
        return true;
    }

    /**
     * Forwards the result to the list fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The activity does not call super, so the fragment under "wantList" is the only receiver
        // of the editor's result.
        getSupportFragmentManager().findFragmentByTag("wantList")
                .onActivityResult(requestCode, resultCode, data);
    }
}
