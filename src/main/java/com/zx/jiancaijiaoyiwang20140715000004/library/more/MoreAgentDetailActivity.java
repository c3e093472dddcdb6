/*
 * Shows one agent's contact name, phone and description, all taken from the intent extras
 * "linkMan", "phone" and "content" that MoreAgentActivity sets. Tapping the call row dials
 * whatever text the phone view holds, and the back button acts like the system back key.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.DialogUtil;

/**
 * 代理商详情 activity
 */

public class MoreAgentDetailActivity extends MyActivity {

    TextView	contactView;
    TextView	phoneView;
    TextView	contentView;
    private RelativeLayout	 toCallLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.more_agent_detail_activity);

        Intent intent = getIntent();
        contactView = (TextView) findViewById(ViewIds.index_home_agent_detail_activity_contact);
        phoneView = (TextView) findViewById(ViewIds.index_home_agent_detail_activity_phone);
        contentView = (TextView) findViewById(ViewIds.index_home_agent_detail_activity_content);
        toCallLayout = (RelativeLayout) findViewById(ViewIds.index_home_agent_detail_tocall);
        // A missing extra yields null from getStringExtra, which setText shows as empty text.
        contactView.setText(intent.getStringExtra("linkMan"));
        phoneView.setText(intent.getStringExtra("phone"));
        contentView.setText(intent.getStringExtra("content"));

        toCallLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The number is read back from the view rather than from the intent, so it is
                // whatever text was set above.
                if (phoneView.getText() != null) {
                    DialogUtil.callPhone(MoreAgentDetailActivity.this, phoneView.getText().toString());
                }
            }
        });
    }

    @Override
    protected String getTitleText() {
        return "代理商详情";
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        button.setText(ResourceIds.actionbar_back);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Going through onBackPressed makes the title-bar back button behave the same as
                // system back.
                MoreAgentDetailActivity.this.onBackPressed();
            }
        });
        return true;
    }

}
