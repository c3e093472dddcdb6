/*
 * Shows one department's details: onCreate inflates the layout, reads the department id passed by
 * the list screen under "departmentID", shows a progress bar and asks a DepartmentDetailLoader for
 * that id. The loader reports back through onDataUpdated, which hides the bar and fills four text
 * views from the loaded DepartmentDetail when the result code is 0. The action bar gets a back
 * button that behaves like the system back key.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.department;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DepartmentDetail;

import unnamed.DataListener;
import unnamed.DepartmentDetailLoader;

/**
 * 部门activity
 */
public class DepartmentDetailActivity extends MyActivity implements DataListener{

    private String departmentId="";
    private TextView nameView;
    private TextView categoryView;
    private TextView dutyView;
    private TextView summaryView;
    private DepartmentDetailLoader loader;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.department_detail_activity);
        initViews();
    }

    private void initViews(){
        // The loader gets this activity as its listener, so its results arrive in onDataUpdated.
        loader = new DepartmentDetailLoader(this);
        Intent intent=getIntent();
        // getStringExtra returns null when the extra is absent, so the "" default above is
        // replaced by null in that case; the key must match the one DepartmentListFragment puts.
        departmentId=intent.getStringExtra("departmentID");
        nameView=(TextView)findViewById(ViewIds.department_detail_name);
        categoryView=(TextView)findViewById(ViewIds.department_detail_category);
        dutyView=(TextView)findViewById(ViewIds.department_detail_duty);
        summaryView=(TextView)findViewById(ViewIds.department_detail_summary);

        // The bar is made visible before loading starts and stays up until onDataUpdated hides it,
        // whatever the result code.
        if (progressBar == null) {
            progressBar = (ProgressBar) findViewById(ViewIds.progressbar);
            progressBar.setVisibility(View.VISIBLE);
        }
        // All views are looked up before the load is started, so onDataUpdated, which writes to
        // them, finds them assigned.
        loader.loadDetail(departmentId);
    }

    @Override
    public void onDataUpdated(int resultCode) {
        progressBar.setVisibility(View.GONE);
        // Only code 0 fills the views; any other code just leaves the bar hidden and the texts as
        // they were.
        switch (resultCode) {
            case 0:
                DepartmentDetail detail=loader.getDetail();
                nameView.setText(detail.getName());
                // The four views take, in order, the name, the address, the business scope and the
                // company intro of the loaded detail.
                categoryView.setText(detail.getAddress());
                dutyView.setText(detail.getBusinessScope());
                summaryView.setText(detail.getCompanyIntro());
        }
    }

    @Override
    public void onError2(String errorMsg) {

    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected boolean isLeftButtonShown(Button leftBtn) {
        // Returning true shows the left button, here labelled as a back action.
        leftBtn.setText(ResourceIds.actionbar_back);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        return true;
    }
}
