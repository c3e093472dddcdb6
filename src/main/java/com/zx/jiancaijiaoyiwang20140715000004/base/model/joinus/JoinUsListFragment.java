/*
 * Lists job openings as one tappable table row per job, fed by a JobListLoader that is started in
 * onCreate and reports back through onDataUpdated with type 0. Rows are rebuilt from the loader's
 * current list on that callback and again in onResume when the list is non-empty, so returning to
 * the tab redraws without reloading. Tapping a row opens JoinUsDetailActivity with the job's pid
 * under the "id" extra, which that screen reads back.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.joinus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.R;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.JoinUs;

import unnamed.DataListener;
import unnamed.JobListLoader;

public class JoinUsListFragment extends ViewPagerTouchFragment implements DataListener {
    private TableLayout tableLayout;
    /**
     * Taken from the fragment in onCreate and kept for addRow, since onCreateView's own inflater
     * parameter is not stored.
     */
    LayoutInflater inflater;

    JobListLoader listPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = getLayoutInflater(savedInstanceState);
        listPresenter = new JobListLoader(this);
        listPresenter.loadJobs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.joinus_fragment, container, false);
        tableLayout = (TableLayout) view.findViewById(R.id.index_home_joinus_tablelayout);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the load started in onCreate may not have returned; an empty list
        // means there is nothing to draw yet, and the type-0 callback fills the table later.
        if(listPresenter.getJobs().size()>0){
            refreshRows();
        }
    }

    /**
     * id is final because the click listener captures it, so each row opens the detail screen for
     * its own job.
     */
    private void addRow(final String id,String name) {
        TableRow row = new TableRow(getActivity());
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(params);
        // Inflated against the row for its layout parameters but not attached (false), then added
        // to the row explicitly below.
        View itemView = inflater.inflate(R.layout.item_with_text, row,false);
        TextView textView = (TextView)itemView.findViewById(R.id.item_with_text_textView);
        textView.setText(name);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),JoinUsDetailActivity.class);
                Bundle mBundle=new Bundle();
                mBundle.putString("id", id);
                intent.putExtras(mBundle);

                startActivity(intent);
            }
        });
        row.addView(itemView);
        tableLayout.addView(row);
    }

    @Override
    public void onDataUpdated(int delegateType) {
        // 0: job list loaded
        if (delegateType == 0) {
            refreshRows();
        }
    }

    @Override
    public void onError2(String errorInfo) {

    }

    private void refreshRows(){
        // Clearing first keeps repeated calls from onResume and onDataUpdated from stacking
        // duplicate rows.
        tableLayout.removeAllViews();
        for(JoinUs j:listPresenter.getJobs()){
            addRow(j.getPid(),j.getPname());
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.nav_indexW);
    }
}
