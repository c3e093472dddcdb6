/*
 * Caches the six text views of either message row layout, since both layouts are read with the
 * same view ids, plus the owning adapter.
 */
package unnamed;

import android.widget.TextView;

class MessageViewHolder {
	public TextView sendTimeView;
	public TextView sendNameView;
	public TextView sendContentView;
	public TextView recvNameView;
	public TextView replyTimeView;
	public TextView replyContentView;
	
	final MessageAdapter adapter;
	
	MessageViewHolder(MessageAdapter adapter){
		this.adapter = adapter;
	}
}
