/*
 * Fills agent grid cells with a photo and a name from a MoreAgentItem list set through setAgents.
 * getView builds a cell once and keeps its views in an AgentViewHolder tag. On each call it binds
 * the item at the position, passing the photo to d.a together with a default drawable.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beanu.arad.a.d;
import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreAgentItem;

import java.util.ArrayList;
import java.util.List;

public class MoreAgentAdapter extends BaseAdapter {

	/**
	 * Starts empty, so getCount is zero until setAgents is called; a null list is also treated as
	 * empty.
	 */
	private List<MoreAgentItem> agents = new ArrayList<MoreAgentItem>();

	/**
	 * Kept to create a LayoutInflater for each new cell.
	 */
	private Context context;

	public MoreAgentAdapter(Context context) {
		this.context = context;
	}

	public void setAgents(List<MoreAgentItem> agents) {
		this.agents = agents;
	}

	@Override
	public int getCount() {
		return agents == null ? 0 : agents.size();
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
		AgentViewHolder h = null;
		if (convertView == null) {
			h = new AgentViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					LayoutRes.more_agent_grid_item, null);
			h.photoView = (ImageView) convertView
					.findViewById(ViewIds.more_agent_gird_item_img);
			h.titleView = (TextView) convertView
					.findViewById(ViewIds.more_agent_gird_item_title);

			convertView.setTag(h);
		} else {
			h = (AgentViewHolder) convertView.getTag();
		}
		// A position beyond the list returns the cell without binding it.
		if (agents == null || agents.size() <= position) {
			return convertView;
		}

		MoreAgentItem agentItem = agents.get(position);
		// Appending an empty string turns the photo value into a String.
		d.a(agentItem.getAgentPhoto() + "", h.photoView,
				DrawableRes.icon_default);
		h.titleView.setText(agentItem.getName());

		return convertView;
	}
}
