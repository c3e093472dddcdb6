/*
 * Shows the user's QR code screen by placing UserMatrixFragment into the shared fragment container
 * layout. The action bar's left button acts as back.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

/*
** 我的二维码
 */
public class MyQRCodeActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_fragment);
        UserMatrixFragment fragment = UserMatrixFragment.newInstance();
        // The fragment is added without a tag, since nothing in this activity looks it up later.
        getSupportFragmentManager().beginTransaction()
                .add(ViewIds.fragment,fragment)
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
}
