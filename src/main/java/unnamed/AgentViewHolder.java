/*
 * Caches an agent grid cell's photo and title views and its owning adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class AgentViewHolder {
	ImageView photoView;
	TextView titleView;
	
	final MoreAgentAdapter adapter;
	
	AgentViewHolder(MoreAgentAdapter adapter){
		this.adapter = adapter;
	}
}
