/*
 * Collects a contact name, phone number and remark and submits them as an agent application
 * through AgentApplyRequest. The submit button checks that all three are filled, starts the
 * request and shows a progress dialog. The DataListener callbacks then close the dialog and show a
 * success or failure toast.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.AgentApplyRequest;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.ToastUtil;

public class MoreApplyAgentActivity extends MyActivity implements DataListener {

    Context context;

    AgentApplyRequest presenter;

    EditText contactInput;
    EditText phoneInput;
    EditText contentInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.more_apply_agent_activity);
        context = getApplicationContext();
        presenter = new AgentApplyRequest(this);

        contactInput = (EditText) findViewById(ViewIds.more_applyagent_contact);
        phoneInput = (EditText) findViewById(ViewIds.more_applyagent_phone);
        contentInput = (EditText) findViewById(ViewIds.more_applyagent_content);
        Button btn = (Button) findViewById(ViewIds.more_applyagent_button);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String linkman = contactInput.getText().toString();
                String phone = phoneInput.getText().toString();
                String remark = contentInput.getText().toString();
                // The check compares against the exact empty string, so input made only of spaces
                // passes and is sent.
                if (linkman.equals("") || phone.equals("") || remark.equals("")) {
                    ToastUtil.show(MoreApplyAgentActivity.this, "输入信息不能为空，请填写完整");
                    return;
                }
                // Each tap that passes the check starts a new request.
                presenter.applyAgent(linkman, phone, remark);
                DialogUtil.showProgress(getSupportFragmentManager(), "请稍等...");
            }
        });

    }

    @Override
    protected String getTitleText() {
        return "申请代理";
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        button.setText(ResourceIds.actionbar_back);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MoreApplyAgentActivity.this.onBackPressed();
            }
        });
        return true;
    }

    @Override
    public void onDataUpdated(int code) {
        DialogUtil.dismissProgress(getSupportFragmentManager());
        switch (code) {
            // Only code 0 reports success. Other codes close the dialog without a message.
            case 0:

                ToastUtil.show(this, "提交成功");
                break;

            default:
                break;
        }

    }

    @Override
    public void onError2(String message) {
        DialogUtil.dismissProgress(getSupportFragmentManager());
        // The server's message is not shown here; the user gets the same failure text every time.
        ToastUtil.show(this, "提交失败");
    }

}
