/*
 * Collects a username and password, or a social-media login result, and sends either through one
 * LoginRequest presenter, which reports back through the DataListener callbacks. onCreate prefills
 * the fields from the values under the keys "_mm" and "_pp", with the password run through
 * StringUtils.decrypt. A successful onDataUpdated writes the same keys back, encrypting the
 * password first. The "tag_form" extra read at start-up decides at each exit whether RESULT_OK is
 * set before finishing; only the value "login" sets it. Registration is launched for result with
 * request code 1, and a RESULT_OK reply with that code closes this screen the same way.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.support.sociallogin.SocialLoginActivity;

import java.io.IOException;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.JsonLogger;
import unnamed.JsonUtils;
import unnamed.LoginRequest;
import unnamed.StringUtils;
import unnamed.ToastUtil;

public class LoginActivity extends SocialLoginActivity implements DataListener{
	
	private Button submitButton;
	private EditText usernameInput;
	private EditText passwordInput;
	private TextView loginPrompt;
	private LinearLayout sinaLoginLayout;
	private LinearLayout qqLoginLayout;
	/**
	 * Created once in onCreate with this activity as its listener; results arrive in onDataUpdated
	 * or onError2.
	 */
	private LoginRequest presenter;
	/**
	 * Starts as "login", but onCreate overwrites it with the intent extra, so it becomes null when
	 * the extra is absent; both exit paths therefore null-check before comparing with "login".
	 */
	private String tag="login";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(LayoutRes.setting_login_activity);
        
        presenter=new LoginRequest(this);
        
        // A missing extra yields null without an exception, so the "not_login" fallback only
        // applies if reading the intent itself throws.
        try {
			tag=getIntent().getStringExtra("tag_form");
			
		} catch (Exception e) {
			
			tag="not_login";
			
		}		
        
        submitButton = (Button) findViewById(ViewIds.login_submit);
        usernameInput = (EditText) findViewById(ViewIds.login_username);
        passwordInput = (EditText) findViewById(ViewIds.login_password);
        
        sinaLoginLayout = (LinearLayout) findViewById(ViewIds.memberlogin_sina);
        qqLoginLayout = (LinearLayout) findViewById(ViewIds.memberlogin_qq);
        
        sinaLoginLayout.setOnClickListener(clickListener);
        qqLoginLayout.setOnClickListener(clickListener);
        
        loginPrompt=(TextView) findViewById(ViewIds.login_loginPrompt);
        // The prompt comes from the shared AppState, prefixed with an asterisk and parsed as HTML.
        loginPrompt.setText(Html.fromHtml("*"+AppState.getInstance().loginPrompt));
        
        //设置保存的用户名、密码
        usernameInput.setText(com.beanu.arad.a.e.b("_mm",""));
        // The stored password is kept encrypted and is decrypted here before display, mirroring
        // the encrypt call in onDataUpdated.
        String password=com.beanu.arad.a.e.b("_pp","");
        password=StringUtils.decrypt(password);//解密
        passwordInput.setText(password);
        
        submitButton.setOnClickListener(clickListener);
        
        // The AppState flag is read once at creation, so changing it later does not re-show the
        // hidden block.
        if (!AppState.getInstance().socialLoginEnabled) {//屏蔽第三方登录
            LinearLayout shareContent = (LinearLayout) findViewById(ViewIds.member_login);
            shareContent.setVisibility(View.GONE);
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	
    	// Request code 1 is the one used to start RegisterActivity in isRightButtonShown, so only
    	// a successful registration closes this screen here.
    	if(resultCode == RESULT_OK && requestCode == 1){
    		if(tag!=null && tag.equals("login")){//如果是他页面调用，则先跳转回他页面
    			
    			setResult(RESULT_OK);
    	    	finish();
    		}else{
    			finish();
    		}    		
    	}
    }
    
	/**
	 * One shared listener serves the submit button and both social entries, dispatching by view
	 * id.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if(id==ViewIds.login_submit){
				attemptLogin();
			}
			if(id==ViewIds.memberlogin_sina){
				loginWithSina();
			}
			if(id==ViewIds.memberlogin_qq){
				loginWithQQ();
			}
		}
	};
	
	final void attemptLogin(){
		String username = usernameInput.getText().toString();
		String password = passwordInput.getText().toString();
		
		// Despite its name, cancel is true only when both fields are non-empty; for example, "abc"
		// with "" gives false and shows the toast without calling the server.
		boolean cancel = !username.equals("") & !password.equals("");
		
		if(cancel){
			DialogUtil.showProgress(getSupportFragmentManager(), "正在登陆...");
			// Login type "0" goes with empty social fields here; onSocialLoginSuccess passes "1"
			// or "2" with an empty username and password instead.
			presenter.login(username, password, "0","","");
		}
		else{
			ToastUtil.show(this, "用户名或密码不能为空");
		}
	}
	
	@Override
	public void finish() {		
		super.finish();
		// Every exit path funnels through finish, including onActivityResult, onDataUpdated and
		// back, so the closing transition plays after each one.
		ActivityTransition.closeTransition(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		
		return result;
	}
	

	
	@Override
	public void onBackPressed() {		
		// Back bypasses the superclass handling and goes through the overridden finish so the
		// transition always runs.
		finish();
	}
	
	
	@Override
	protected String getTitleText() {
		return "登录";
	}
	
	@Override
	protected boolean isLeftButtonShown(Button button) {
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});
		return true;
	}
	
	@Override
	protected boolean isRightButtonShown(Button button) {
		button.setText("注册");
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(LoginActivity.this,RegisterActivity.class);
				// Code 1 lets onActivityResult recognise the registration result and close this
				// screen.
				startActivityForResult(intent,1);
				ActivityTransition.openTransition(LoginActivity.this);
				
			}
		});
		return true;
	}
	@Override
	public void onDataUpdated(int flag) {
		// The progress dialog shown before the login call is dismissed for every flag; only flag 0
		// saves the credentials and leaves.
		DialogUtil.dismissProgress(getSupportFragmentManager());
		
		if(flag==0){
			// Credentials are stored only after a successful login, taken from the fields' current
			// contents; the password is encrypted so onCreate's decrypt restores it.
			com.beanu.arad.a.e.a("_mm", usernameInput.getText().toString());
			com.beanu.arad.a.e.a("_pp", StringUtils.encrypt(passwordInput.getText().toString()));
			com.beanu.arad.a.e.a();
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);    
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), /**隐藏输入法**/ 
			                       InputMethodManager.HIDE_NOT_ALWAYS);
			
            if(tag!=null && tag.equals("login")){//如果是他页面调用，则先跳转回他页面
    			setResult(RESULT_OK);
    	    	finish();
    		}else{
    			finish();
    		} 
                        
		}
		
	}
	@Override
	public void onError2(String error) {
        DialogUtil.dismissProgress(getSupportFragmentManager());
		ToastUtil.show(this, error);
	}

	@Override
	public void onSocialLoginSuccess(String json) {
	JsonLogger.log(json);
		
	 try {
		JsonNode rootNode=JsonUtils.parse(json);
		// findValue searches the whole JSON tree for the first field with each name, not just the
		// top level.
		String mediaUid=rootNode.findValue("media_uid").asText();
		String username=rootNode.findValue("username").asText();
		String mediaType=rootNode.findValue("media_type").asText();
		String loginType;
		// Any media type other than "sinaweibo" maps to "2"; for example, "qq" gives "2".
		if(mediaType.equals("sinaweibo")){			
			loginType="1";
		}else{			
			loginType="2";
		}
		// The uid and login type are stored before the request is sent, so they stay stored even
		// if the login then fails.
		com.beanu.arad.a.e.a("_uuid", mediaUid);
		com.beanu.arad.a.e.a("_loginType", loginType);
		com.beanu.arad.a.e.a();
		DialogUtil.showProgress(getSupportFragmentManager(), "正在登陆");
		presenter.login("","",loginType,username,mediaUid);
	} catch (JsonProcessingException e) {
		e.printStackTrace();
	} catch (IOException e) {
		e.printStackTrace();
	}					
		
	}
	
	@Override
	public void onSocialLoginFailed(String error) {
		
		JsonLogger.log(error);	
		ToastUtil.show(this,error);
		
	}

}
