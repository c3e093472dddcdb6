/*
 * Lets a logged-in user change the password: the confirm button either sends a user without an id
 * to LoginActivity or checks the three fields and submits the old and new passwords through
 * ChangePasswordRequest. A progress dialog is shown while the request runs and is closed by
 * whichever callback arrives. Request code 0 counts as success: the new password is saved, a toast
 * is shown and the screen closes.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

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
import unnamed.ChangePasswordRequest;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.StringUtils;
import unnamed.ToastUtil;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends MyActivity implements DataListener{
    /**
     * newPassword is read again in onDataUpdated, so its text must still be the submitted value
     * when the request answers.
     */
    EditText oldPassword,newPassword,newPasswordAgain;
    private Button ensureButton;

    ChangePasswordRequest presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.change_password_activity);
        // Created before initViews wires the button, with this activity as the listener for
        // results.
        presenter = new ChangePasswordRequest(this);
        initViews();
    }

    private void initViews() {
        oldPassword = (EditText) findViewById(ViewIds.et_old_password);
        newPassword = (EditText) findViewById(ViewIds.et_new_password);
        newPasswordAgain = (EditText) findViewById(ViewIds.et_new_password_again);
        ensureButton = (Button) findViewById(ViewIds.change_password_ensure);
        ensureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no user id nothing is submitted; the login screen opens instead.
                if (AppState.getInstance().user.getUserId() == null) {
                    //请先登陆
                    try {
                        // LoginActivity is looked up by name at run time; if the name does not
                        // resolve, the stack trace is printed and nothing opens.
                        Intent i = new Intent(
                                ChangePasswordActivity.this,
                                Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
                        startActivity(i);
                        ActivityTransition.loginTransition(ChangePasswordActivity.this);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    String old = oldPassword.getText().toString();
                    String newPwd = newPassword.getText().toString();
                    String newAgain = newPasswordAgain.getText().toString();

                    boolean validationOK = validateInputs(old, newPwd, newAgain);
                    if (validationOK) {
                        // The dialog stays up until onDataUpdated or onError2 dismisses it.
                        DialogUtil.showProgress(getSupportFragmentManager(), "正在提交");
                        // Only the old and new passwords are sent; the repeated entry is used only
                        // for the local check.
                        presenter.changePassword(old, newPwd);
                    }
                }
            }
        });
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. For example,
     * old "a", new "b" and repeat "c" gives "the two new passwords don't match". Text is compared
     * exactly, with no trimming, so a single space counts as filled in.
     */
    final boolean validateInputs(String old, String newPwd, String newAgain) {
        boolean valid = false;
        if (old.equals("")) {
            ToastUtil.show(this, "请输入旧密码");
        }
        else if(newPwd.equals("")) {
            ToastUtil.show(this, "请输入新密码");
        }
        else if(newAgain.equals("")) {
            ToastUtil.show(this, "请再次输入新密码");
        }
        else if(!newPwd.equals(newAgain)) {
            ToastUtil.show(this, "两次新密码输入不一致");
        }
        else valid = true;
        return valid;
    }

    @Override
    protected String getTitleText() {
        return "修改密码";
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        // The left button is labelled back; it closes the screen with the close transition and
        // submits nothing.
        button.setText(ResourceIds.actionbar_back);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                ActivityTransition.closeTransition(ChangePasswordActivity.this);
            }
        });

        return true;
    }

    @Override
    public void onDataUpdated(int requestCode) {
        // The dialog is dismissed for every request code, before the switch.
        DialogUtil.dismissProgress(getSupportFragmentManager());
        // Only request code 0 counts as a finished change: the new password is saved as login and
        // register save theirs. Other codes just close the dialog.
        switch (requestCode) {
            case 0:
                com.beanu.arad.a.e.a("_pp", StringUtils.encrypt(newPassword.getText().toString()));
                com.beanu.arad.a.e.a();
                ToastUtil.show(ChangePasswordActivity.this, "修改密码成功");
                finish();
                ActivityTransition.closeTransition(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError2(String message) {
        // The request's message is shown as given, and the screen stays open for another try.
        DialogUtil.dismissProgress(getSupportFragmentManager());
        ToastUtil.show(ChangePasswordActivity.this, message);
    }
}
