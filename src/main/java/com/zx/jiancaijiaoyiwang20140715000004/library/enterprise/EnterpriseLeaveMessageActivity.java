/*
 * Sends a signed-in user's text message to a company, using the companyID and optional messageID
 * from the launching intent. The confirm button rejects empty text, sends signed-out users to the
 * login screen, and otherwise shows a progress dialog while LeaveMessageRequest sends the message.
 * The result arrives in onDataUpdated or onError2, and each dismisses the dialog; only success
 * code 0 closes the screen.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.LeaveMessageRequest;
import unnamed.ToastUtil;

public class EnterpriseLeaveMessageActivity extends MyActivity implements DataListener {

    private Button ensureButton;
    EditText contentEdit;
    LeaveMessageRequest messagePresenter;

    String companyId;
    /**
     * Null when the launcher sets no messageID extra, as EnterpriseDetailActivity does; it is
     * passed to sendLeaveMessage unchanged.
     */
    String messageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.enterprise_leavemessage_activity);

        companyId = getIntent().getStringExtra("companyID");
        messageId = getIntent().getStringExtra("messageID");

        // The request reports back to this activity through onDataUpdated and onError2.
        messagePresenter = new LeaveMessageRequest(this);

        initViews();
    }

    private void initViews() {
        contentEdit = (EditText) findViewById(ViewIds.content);

        ensureButton = (Button) findViewById(ViewIds.enterprise_leavemessage_ensure);
        ensureButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only a fully empty string is rejected, so text made only of spaces still passes
                // and is sent as typed.
                String content = contentEdit.getText().toString();
                if (content.equals("")) {
                    ToastUtil.show(EnterpriseLeaveMessageActivity.this, "");
                    return;
                }
                // 未登录
                if (AppState.getInstance().user.getUserId() == null) {

                    // LoginActivity is loaded by name through reflection; a missing class is only
                    // printed, leaving the user on this screen.
                    try {
                        Intent intent = new Intent(EnterpriseLeaveMessageActivity.this, Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
                        startActivity(intent);
                        ActivityTransition.loginTransition(EnterpriseLeaveMessageActivity.this);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    DialogUtil.showProgress(getSupportFragmentManager(), "");
                    // A signed-out user's message is not held for later; after signing in they
                    // must tap confirm again.
                    messagePresenter.sendLeaveMessage(messageId, companyId, content);
                }

            }
        });
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(ResourceIds.enterprise_leave_message);
    }

    @Override
    protected boolean isLeftButtonShown(Button leftButton) {
        leftButton.setText(ResourceIds.actionbar_back);

        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaves without sending and plays the closing transition for this activity.
                EnterpriseLeaveMessageActivity.this.finish();
                ActivityTransition.closeTransition(EnterpriseLeaveMessageActivity.this);
            }
        });

        return true;
    }

    @Override
    public void onDataUpdated(int what) {
        // The dialog is dismissed before the code is checked, so it closes even for codes this
        // switch ignores.
        DialogUtil.dismissProgress(getSupportFragmentManager());
        switch (what) {
            case 0: // 留言发送成功
                ToastUtil.show(this, "");
                // Only code 0 closes the screen; any other code leaves it open.
                finish();
                ActivityTransition.closeTransition(this);
                break;
            default:

                break;
        }
    }

    @Override
    public void onError2(String error) {
        // On failure the screen stays open with the typed text in place, so the user can try
        // again.
        DialogUtil.dismissProgress(getSupportFragmentManager());
        ToastUtil.show(this, error);
    }

}
