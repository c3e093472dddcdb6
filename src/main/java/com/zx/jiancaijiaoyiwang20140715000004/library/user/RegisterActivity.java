/*
 * Registration screen. The register button validates the three inputs and passes username and
 * password to a RegisterRequest created with this activity as its DataListener. On tag 0, the
 * username and the StringUtils-encrypted password are passed to com.beanu.arad.a.e.a under keys
 * _mm and _pp, and the activity finishes with RESULT_OK. On error the message is shown as a toast
 * and the screen stays open.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.DataListener;
import unnamed.RegisterRequest;
import unnamed.StringUtils;
import unnamed.ToastUtil;

public class RegisterActivity extends MyActivity implements DataListener{

	private EditText usernameInput;
	private EditText passwordInput;
	private EditText againPasswordInput;
	private Button registerButton;
	private RegisterRequest registerPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.setting_register_activity);
		registerPresenter = new RegisterRequest(this);

		usernameInput = (EditText) findViewById(ViewIds.register_username);
		passwordInput = (EditText) findViewById(ViewIds.register_password);
		againPasswordInput = (EditText) findViewById(ViewIds.register_againPassword);
		registerButton = (Button) findViewById(ViewIds.register_register);
		registerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				register();
			}
		});
	}

	/**
	 * 提交事件
	 */
	final void register() {
		String username = usernameInput.getText().toString();
		String password = passwordInput.getText().toString();
		String againPassword = againPasswordInput.getText().toString();

		// Inputs are not trimmed, so a field holding only spaces passes this check.
		if (username.equals("") || password.equals("")
				|| againPassword.equals("")) {
			ToastUtil.show(getApplicationContext(), "信息不能为空");
			return;
		}
		// Mismatched passwords stop here and no request is sent. For example, "abc" against "abd"
		// shows this toast.
		if (!password.equals(againPassword)) {
			ToastUtil.show(getApplicationContext(), "两次密码不同，请检查");
			return;
		}
		registerPresenter.register(username, password);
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
				onBackPressed();	
			}
		});
		return true;
	}

	@Override
	public void onDataUpdated(int tag) {
		// Only tag 0 is handled. The field text is read again here rather than saved at submit, so
		// if the fields were edited while the request ran, the edited values are the ones passed
		// on.
		if (tag == 0) {
			com.beanu.arad.a.e.a("_mm", usernameInput.getText().toString());
			com.beanu.arad.a.e.a("_pp", StringUtils.encrypt(passwordInput.getText().toString()));
			com.beanu.arad.a.e.a();

			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onError2(String errorMsg) {
		// The form keeps its contents, so the user can correct it and submit again.
		ToastUtil.show(getApplicationContext(), errorMsg);
	}

}
