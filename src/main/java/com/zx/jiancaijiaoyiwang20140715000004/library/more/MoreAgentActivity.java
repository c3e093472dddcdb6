/*
 * Lists agents in a grid and lets the user open an agent's detail, apply to become an agent, or
 * call the merchant number. onCreate shows a progress dialog and asks MoreAgentRequest to load.
 * The request reports back through the DataListener callbacks, which close the dialog and, on code
 * 0, hand the loaded agent list to the adapter. The presenter keeps the loaded data, so the click
 * handlers read it from the presenter rather than from the adapter.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreAgentItem;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.MoreAgentAdapter;
import unnamed.MoreAgentRequest;
import unnamed.ToastUtil;

public class MoreAgentActivity extends MyActivity implements DataListener {

    private GridView	agentGrid;
    private MoreAgentAdapter	 agentAdapter;
    MoreAgentRequest	 presenter;
    RelativeLayout	 applyButton;
    ImageView	phoneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.more_agent_activity);

        presenter = new MoreAgentRequest(this);
        // Shown before loading starts. Either onDataUpdated or onError2 dismisses it.
        DialogUtil.showProgress(getSupportFragmentManager(), "请稍等...");

        presenter.loadMoreAgent();
        setupViews();

    }

    private void setupViews() {
        applyButton = (RelativeLayout) findViewById(ViewIds.more_agent_apply);
        applyButton.setOnClickListener(clickListener);
        phoneButton = (ImageView) findViewById(ViewIds.more_agent_phone_btn);
        phoneButton.setOnClickListener(clickListener);
        agentGrid = (GridView) findViewById(ViewIds.maore_agent_gridview);
        agentAdapter = new MoreAgentAdapter(this);
        agentGrid.setAdapter(agentAdapter);
        agentGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // This indexes the presenter's list directly. Positions match the grid because
                // onDataUpdated gave the adapter that same list.
                MoreAgentItem item = presenter.getMoreAgent().getAgentList().get(position);
                Intent intent = new Intent(MoreAgentActivity.this, MoreAgentDetailActivity.class);
                // MoreAgentDetailActivity reads these three keys back to fill its text views.
                intent.putExtra("linkMan", item.getName());
                intent.putExtra("phone", item.getWorkPhone());
                intent.putExtra("content", item.getAgentContent());
                startActivity(intent);

            }
        });
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (v == applyButton) {
                Intent intent = new Intent(MoreAgentActivity.this, MoreApplyAgentActivity.class);
                startActivity(intent);
            }

            if (v == phoneButton) {

                // There is no agent data until the load finishes, so a tap on the phone button
                // does nothing before then.
                if (presenter.getMoreAgent() != null) {
                    DialogUtil.callPhone(MoreAgentActivity.this, presenter.getMoreAgent().getMerchantsTel());
                }
            }
        }
    };

    @Override
    protected String getTitleText() {
        return getResources().getString(ResourceIds.nav_indexP);
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        button.setText(ResourceIds.actionbar_back);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MoreAgentActivity.this.finish();
                // Called right after finish to apply the closing transition for this screen.
                ActivityTransition.closeTransition(MoreAgentActivity.this);
            }
        });
        return true;
    }

    @Override
    public void onDataUpdated(int code) {
        DialogUtil.dismissProgress(getSupportFragmentManager());

        // Only code 0 fills the grid. Any other code just closes the progress dialog.
        switch (code) {
            case 0:
                agentAdapter.setAgents(presenter.getMoreAgent().getAgentList());
                agentAdapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    @Override
    public void onError2(String message) {
        // The dialog is dismissed on this path too, so it does not stay up when the load fails.
        DialogUtil.dismissProgress(getSupportFragmentManager());
        ToastUtil.show(this, message);
    }

}
