/*
 * Hosts the supply list fragment under the tag "productList" and adds an image button that opens
 * MyProductEditActivity in add mode. Results from that editor come back here and are handed
 * straight to the fragment found by the tag.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.ActivityTransition;

/**
 * 供求列表
 */
public class MyProductListActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_fragment);
        ProductListFragment fragment = ProductListFragment.newInstance();
        // On recreation the fragment manager restores the tagged fragment itself, so adding it
        // only on first creation avoids a second copy; in that case the fragment built above goes
        // unused.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction()
                .add(ViewIds.fragment,fragment,"productList")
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
        // The plain text button is hidden in favour of the image button from the action bar
        // layout.
        rightButton.setVisibility(View.GONE);
        ImageButton rightImgbtn = (ImageButton) findViewById(ViewIds.actionbar_rightImgbtn);
        rightImgbtn.setVisibility(View.VISIBLE);
        rightImgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyProductListActivity.this,MyProductEditActivity.class);
                intent.putExtra("", "");
                // The "add" mode makes the editor start a blank form prefilled with the user's
                // contact details.
                intent.putExtra("mode","add");
                startActivityForResult(intent, 0);
                ActivityTransition.openTransition(MyProductListActivity.this);
            }
        });
        return true;
    }

    /**
     * Forwards the result to the list fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The lookup relies on the tag set in onCreate, and no super call is made, so the activity
        // handles no result itself.
        getSupportFragmentManager().findFragmentByTag("productList")
                .onActivityResult(requestCode, resultCode, data);
    }
}
