/*
 * Edits a block of text passed in the "content" extra and returns it to the caller. The right
 * button returns the current text as the "content" extra with RESULT_OK. Back, from either the
 * left button or the system, finishes without setting a result, so the caller receives the default
 * cancelled code.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.ActivityTransition;

public class MyMutiEditActivity extends MyActivity {
	
	EditText contentEditText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutRes.enterprise_comment_activity);
		
		contentEditText=(EditText) findViewById(ViewIds.content);	
		
		contentEditText.setText(getIntent().getStringExtra("content"));
		contentEditText.setHint("请输入企业简介");
		
		
	}
	
	@Override
	protected String getTitleText() {
		return "编辑";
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
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("content", contentEditText.getText().toString());
				setResult(RESULT_OK,intent);
				finish();
				
			}
		});
		return true;
	}
	
	@Override
	public void onBackPressed() {
		
		finish();
		// The closing transition runs only on the back path; the right button's plain finish call
		// skips it.
		ActivityTransition.closeTransition(MyMutiEditActivity.this);
	}

}
