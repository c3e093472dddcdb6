/*
 * Lets the user create a purchase request or edit an existing one, following the same flow as the
 * product editor but using WantEditor and WantInfo. The "mode" and "productId" extras choose
 * between a blank form prefilled with the user's contact details and loading an existing request,
 * which comes back through onDataUpdated with 1. Submitting first runs validateInput; readForm
 * then copies the fields into want before WantEditor submits. A callback of 0 ends the screen with
 * RESULT_OK.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.WantInfo;

import unnamed.DataListener;
import unnamed.ActivityTransition;
import unnamed.ToastUtil;
import unnamed.DialogUtil;
import unnamed.WantEditor;

/**
 * 添加/编辑求购信息
 */
public class MyWantEditActivity extends MyActivity implements DataListener{

    private EditText nameEdit;
    private EditText summaryEdit;
    private EditText linkmanEdit;
    private EditText mobileEdit;
    private EditText emailEdit;
    private EditText addressEdit;
    private EditText priceEdit;
    private EditText numEdit;

    private Button submitButton;
    /**
     * Id of the request being edited, which is also passed to submitEdit.
     */
    String productId;
    private String mode;

    WantEditor wantPresenter;
    /**
     * Filled by the detail load in edit mode, or created on each submit in add mode; edit-mode
     * submits are skipped while it is null.
     */
    WantInfo want;

    @Override
    protected String getTitleText() {
        return isAddMode()? "" : "";
    }

    final boolean isAddMode(){
        return mode != null && mode.equals("add");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.user_want_edit);

        wantPresenter = new WantEditor(this);

        Intent intent = getIntent();
        // If reading the extras throws, the screen falls back to add mode with an empty id.
        try{
            productId = intent.getStringExtra("productId");
            mode = intent.getStringExtra("mode");
        }catch (Exception ex){
            productId = "";
            mode = "add";
        }

        initViews();
        // Edit mode loads only when an id is present; otherwise want stays null and submits are
        // ignored.
        if(!isAddMode()){
            if(productId != null && !productId.equals("")){
                DialogUtil.showProgress(getSupportFragmentManager(), "");
                wantPresenter.loadDetail(productId);
            }
        }
    }

    private void initViews() {

        numEdit = (EditText)findViewById(ViewIds.index_user_want_detail_num);
        nameEdit = (EditText)findViewById(ViewIds.index_user_want_detail_askbuyName);
        summaryEdit = (EditText)findViewById(ViewIds.index_user_want_detail_summary);
        addressEdit = (EditText)findViewById(ViewIds.index_user_want_detail_address);
        emailEdit = (EditText)findViewById(ViewIds.index_user_want_detail_email);
        mobileEdit = (EditText)findViewById(ViewIds.index_user_want_detail_mobilephone);
        linkmanEdit = (EditText)findViewById(ViewIds.index_user_want_detail_linkman);
        priceEdit = (EditText)findViewById(ViewIds.index_user_want_detail_price);
        submitButton = (Button) findViewById(ViewIds.user_want_button_ok);

        if(isAddMode()){
            addressEdit.setText(AppState.getInstance().user.getAddress());
            emailEdit.setText(AppState.getInstance().user.getEmail());
            mobileEdit.setText(AppState.getInstance().user.getPhone());
            linkmanEdit.setText(AppState.getInstance().user.getLinkman());

        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is read or sent while any required field is empty.
                if(!validateInput()){
                    return;
                }
                //发起请求
                if(isAddMode()){
                    want = new WantInfo();
                    readForm();
                    wantPresenter.setWant(want);
                    DialogUtil.showProgress(getSupportFragmentManager(), "");
                    // A null id marks a new request; edit mode passes the loaded id instead.
                    wantPresenter.submitEdit((String)null);
                }else if (want != null) {
                    readForm();
                    DialogUtil.showProgress(getSupportFragmentManager(), "");
                    wantPresenter.submitEdit(productId);
                }

            }
        });
    }
    /**
     * Precondition: want is set and validateInput has passed, so price and num are non-empty
     * before parsing; "3.5" becomes 3.5f and "10" becomes 10.
     */
    final void readForm(){
        want.setTitle(nameEdit.getText().toString());
        want.setAskContent(summaryEdit.getText().toString());
        want.setAddress(addressEdit.getText().toString());
        want.setEmail(emailEdit.getText().toString());
        want.setLinkMobile(mobileEdit.getText().toString());
        want.setLinkMan(linkmanEdit.getText().toString());
        want.setPrice(Float.valueOf(priceEdit.getText().toString()));
        want.setNum(Integer.parseInt(numEdit.getText().toString()));
    }

    private void fillForm(){
        nameEdit.setText(want.getTitle());
        // Numbers are shown through string concatenation, so a price of 3.5f appears as "3.5".
        priceEdit.setText(""+want.getPrice());
        numEdit.setText(""+want.getNum());
        summaryEdit.setText(want.getAskContent());
        linkmanEdit.setText(want.getLinkMan());
        emailEdit.setText(want.getEmail());
        mobileEdit.setText(want.getLinkMobile());
        addressEdit.setText(want.getAddress());
    }
    /**
     * Checks the fields in a fixed order and stops at the first empty one, showing only its
     * message; with both name and email empty, only the name message appears.
     */
    final boolean validateInput(){
        if(nameEdit.getText().toString().equals("")){
            ToastUtil.show(getApplicationContext(), "产品名称不能为空");
            return false;
        }else
        if(priceEdit.getText().toString().equals("")){
            ToastUtil.show(getApplicationContext(), "产品价格不能为空");
            return false;
        }else
        if(numEdit.getText().toString().equals("")){
            ToastUtil.show(getApplicationContext(), "产品数量不能为空");
            return false;
        }else
        if(summaryEdit.getText().toString().equals("")){
            ToastUtil.show(getApplicationContext(), "产品简介不能为空");
            return false;
        }else
        if(linkmanEdit.getText().toString().equals("")){
            ToastUtil.show(getApplicationContext(), "联系人不能为空");
            return false;
        }else
        if(emailEdit.getText().toString().equals("")){
            ToastUtil.show(getApplicationContext(), "邮箱不能为空");
            return false;
        }else
        if(mobileEdit.getText().toString().equals("")){
            ToastUtil.show(getApplicationContext(), "手机不能为空");
            return false;
        }else
        if(addressEdit.getText().toString().equals("")){
            ToastUtil.show(getApplicationContext(), "联系地址不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void onDataUpdated(int what) {
        DialogUtil.dismissProgress(getSupportFragmentManager());
        if(what == 0){
            //提交完成
            ToastUtil.show(getApplicationContext(), "");
            setResult(RESULT_OK);
            finish();
            ActivityTransition.closeTransition(this);
        }else
        if(what == 1){
            //加载详情完成
            want = wantPresenter.getWant();
            fillForm();
        }
    }

    @Override
    public void onError2(String text) {
        DialogUtil.dismissProgress(getSupportFragmentManager());
    }


    @Override
    protected boolean isLeftButtonShown(Button leftButton) {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        ActivityTransition.closeTransition(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
