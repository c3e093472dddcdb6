/*
 * Shows one job's name, number, pay and duties, loaded by a JobDetailLoader for the id found under
 * "id" in the launching intent's extras. JoinUsListFragment puts that extra when a row is tapped.
 * The load starts in onCreate, and the text views are filled only when the loader calls
 * onDataUpdated with type 0. The apply button opens JoinUsApplyActivity without passing the id on.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.joinus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.R;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.DataListener;
import unnamed.JobDetailLoader;

public class JoinUsDetailActivity extends MyActivity implements DataListener {
    TextView nameView;
    TextView numView;
    TextView moneyView;
    TextView dutyView;
    Button button;

    JobDetailLoader detailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.joinus_detail_activity);

        //get job id from intent and load job details
        String id=this.getIntent().getExtras().getString("id");
        // The launching intent must carry extras holding an "id" string; the loader is bound to
        // that id for its whole life.
        detailPresenter=new JobDetailLoader(this,id);
        detailPresenter.loadJob();

        nameView=(TextView)findViewById(R.id.index_home_joinus_detail_name);
        numView=(TextView)findViewById(R.id.index_home_joinus_detail_num);
        moneyView=(TextView)findViewById(R.id.index_home_joinus_detail_money);
        dutyView=(TextView)findViewById(R.id.index_home_joinus_detail_duty);

        button=(Button)findViewById(R.id.index_home_joinus_detail_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(JoinUsDetailActivity.this, JoinUsApplyActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDataUpdated(int delegateType) {
        // 0: job detail loaded
        if (delegateType == 0) {
            // Each value is read from the loader's current job when the callback fires, so the
            // loader must have stored the job before reporting type 0.
            nameView.setText(detailPresenter.getJob().getPname());
            numView.setText(detailPresenter.getJob().getPnum());
            moneyView.setText(detailPresenter.getJob().getPmoney());
            dutyView.setText(detailPresenter.getJob().getPduty());
        }
    }

    /**
     * Load failures are ignored here; the four views keep whatever text the layout gave them.
     */
    @Override
    public void onError2(String errorInfo) {

    }

    @Override
    protected String getTitleText() {
        return "职位详情";
    }

    /**
     * Besides returning true to MyActivity, this attaches a listener to the given button so a tap
     * acts like the system back key.
     */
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
}
