/*
 * Lists transport plans as rows with a title and content, and hides the title view for plans that
 * have no title. Rows are recycled by keeping a TransPlanHolder in each view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.TransPlan;

import java.util.List;

public class TransPlanAdapter extends BaseAdapter {

	private Context context;
	private List<TransPlan> plans;

	/**
	 * The new list appears only after notifyDataSetChanged is called.
	 */
	public void setPlans(List<TransPlan> plans) {
		this.plans = plans;
	}

	public TransPlanAdapter(Context context, List<TransPlan> plans) {
		this.context = context;
		this.plans = plans;
	}

	@Override
	public int getCount() {
		// The list must be non-null, since its size is read directly.
		return plans.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TransPlanHolder holder = null;
		if (convertView == null) {
			holder = new TransPlanHolder();
			// Inflated without a parent, so the root's layout size attributes are not applied.
			convertView = LayoutInflater.from(context).inflate(
					LayoutRes.trans_item, null);
			holder.title = (TextView) convertView
					.findViewById(ViewIds.trans_item_title);
			holder.content = (TextView) convertView
					.findViewById(ViewIds.trans_item_content);
			convertView.setTag(holder);
		} else {
			holder = (TransPlanHolder) convertView.getTag();
		}
		// Visibility is set in both branches because a recycled row may still have its title
		// hidden from an earlier plan.
		if (plans.get(position).getTitle() == null) {
			holder.title.setVisibility(View.GONE);
		} else {
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(plans.get(position).getTitle());
		}
		holder.content.setText(plans.get(position).getContent());
		return convertView;
	}

}
