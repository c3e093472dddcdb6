/*
 * Collects a name, phone and free-text application from three input fields and passes them to a
 * JobApplicationSubmitter, which reports back through the DataListener callbacks. A tap with any
 * field empty shows a toast and sends nothing. Otherwise a progress dialog opens and stays up
 * until onDataUpdated with type 9 or onError2 closes it. The screen finishes only on success.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.joinus;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zx.jiancaijiaoyiwang20140715000004.R;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.JobApplicationSubmitter;
import unnamed.ToastUtil;

public class JoinUsApplyActivity extends MyActivity implements DataListener{
    EditText nameInput;
    EditText phoneInput;
    EditText contentInput;
    /**
     * Created in onCreate with this activity as its listener, so its results arrive in
     * onDataUpdated and onError2 below.
     */
    JobApplicationSubmitter applyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.joinus_apply_activity);

        applyPresenter = new JobApplicationSubmitter(this);

        nameInput =(EditText)findViewById(R.id.index_home_joinus_apply_name);
        phoneInput =(EditText)findViewById(R.id.index_home_joinus_apply_phone);
        contentInput=(EditText)findViewById(R.id.index_home_joinus_apply_content);
        Button commitButton=(Button)findViewById(R.id.index_home_joinus_apply_button);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name=nameInput.getText().toString();
                String phone=phoneInput.getText().toString();
                String content=contentInput.getText().toString();

                // Only exact empty strings are rejected; a field holding just spaces passes this
                // test and is submitted as typed.
                if ( name.equals("")|| phone.equals("")||content.equals("")){
                    ToastUtil.show(getApplicationContext(), "输入信息不能为空，请填写完整");
                }
                else{
                    DialogUtil.showProgress(getSupportFragmentManager(), "请稍等...");
                    // The progress dialog is shown before submitting so it is already up when
                    // either callback later dismisses it.
                    applyPresenter.submitApplication(name, phone, content);
                }
            }
        });
    }

    @Override
    public void onDataUpdated(int delegateType) {
        // 9: application submitted
        if (delegateType == 9) {
            DialogUtil.dismissProgress(getSupportFragmentManager());
            ToastUtil.show(this, "申请成功，请等待联系");
            finish();
        }
    }

    @Override
    public void onError2(String errorInfo) {
        // Unlike the success path, failure leaves the screen open with the typed values kept, so
        // the user can press the button again.
        DialogUtil.dismissProgress(getSupportFragmentManager());
        ToastUtil.show(this, "申请失败，请重试");
    }
}
