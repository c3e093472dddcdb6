/*
 * Shows the outcome of a QR scan passed in the "result" extra. Text that does not end in ".CODEZX"
 * is shown as-is. A ".CODEZX" value has the suffix stripped and is sent to ScanRequest as a
 * company key. ScanRequest reports back through onDataUpdated, which fills the company row and
 * stores userId, and tapping that row opens the enterprise detail screen with that id. The
 * progress bar stays visible only while a lookup is pending.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreScan;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.ScanRequest;
import unnamed.ToastUtil;

/**
 * @Description 二维码扫描内容信息抒写
 */
public class MoreMessageShowActivity extends MyActivity implements DataListener{

	/**
	 * 非 .CODEZX 结尾的扫描结果
	 */
	TextView urlText;

	/**
	 * 提供二维码的用户信息
	 */
	RelativeLayout companyLayout;
	/**
	 * Filled from MoreScan.getCompany() once the lookup returns.
	 */
	TextView companyText;

	ProgressBar progressBar;

	/**
	 * Set only in onDataUpdated, so it stays null until a scan lookup succeeds, and until then a
	 * tap on the company row does nothing.
	 */
	String userId;

	private ScanRequest scanPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("扫描结果");

		// The activity passes itself so that ScanRequest can call back onDataUpdated and onError2
		// on it.
		scanPresenter = new ScanRequest(this);

		setContentView(LayoutRes.more_shake_show_message);

		urlText = (TextView) findViewById(ViewIds.show_url);
		companyLayout = (RelativeLayout) findViewById(ViewIds.show_company);
		companyText = (TextView) findViewById(ViewIds.show_company_text);
		progressBar = (ProgressBar) findViewById(ViewIds.show_progress);

		Bundle bundle = this.getIntent().getExtras();

		if (bundle != null) {

			String result = bundle.getString("result");

			if (!result.endsWith(".CODEZX")) {
				urlText.setText(result);
			}

			if (!result.equals("") && result.endsWith(".CODEZX")) {

				// Drops the 7 characters of ".CODEZX", so "12345.CODEZX" becomes "12345".
				String myCompany = result.substring(0, result.length() - 7);

				// 按照.CODEZX暂且归为二维码 请求详细内容数据
				scanPresenter.loadScan(myCompany);

			} else {
				// No lookup is started on this branch, so the spinner is hidden at once.
				progressBar.setVisibility(View.GONE);
			}

		}

		companyLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (userId!=null&&!userId.equals("")) {
					Class c;
					try {
						// Looked up by name at runtime; if the class cannot be loaded, the
						// exception is swallowed and the tap does nothing.
						c = Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseDetailActivity");
					
					Intent intent = new Intent(MoreMessageShowActivity.this, c);
					intent.putExtra("companyID", userId);
					startActivity(intent);
					} catch (ClassNotFoundException e) {
					}
					
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		this.finish();
		super.onBackPressed();
	}

	@Override
	public void onDataUpdated(int loadType) {
		progressBar.setVisibility(View.GONE);

		// Only load type 0 is handled; a null MoreScan replaces the URL text with "无内容" and hides
		// the company row.
		switch (loadType){
			case 0:
				MoreScan moreScan = scanPresenter.getScan();
				if (moreScan!=null) {
					userId = moreScan.getUserid();
					companyText.setText(moreScan.getCompany());
					companyLayout.setVisibility(View.VISIBLE);
				} else {
					urlText.setText("无内容");
					companyLayout.setVisibility(View.GONE);
				}
				break;
		}
	}

	@Override
	public void onError2(String error) {
		ToastUtil.show(this, error);
	}

	@Override
	protected String getTitleText() {
		return "扫描结果";
	}

	@Override
	protected boolean isLeftButtonShown(Button leftButton) {
		leftButton.setText(ResourceIds.actionbar_back);
		leftButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				ActivityTransition.closeTransition(MoreMessageShowActivity.this);
			}
		});
		return true;
	}
}
