/*
 * Shows MessageInfo entries in two row layouts: a message whose type is "2" uses the receive
 * layout, and any other type uses the send layout. getItemViewType picks the layout and
 * getViewTypeCount declares two, so the list only hands back a convertView built for the same
 * type, and its tagged MessageViewHolder matches. getView inflates the row and caches its six text
 * views on first use. It then fills send time, sender and content, plus the reply block, which is
 * hidden when there is no reply time.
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
import com.zx.jiancaijiaoyiwang20140715000004.entity.MessageInfo;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
	private List<MessageInfo> messages;

	private LayoutInflater inflater;

	public MessageAdapter(Context context, List<MessageInfo> messages) {
		inflater = LayoutInflater.from(context);
		this.messages = messages;
	}

	public void setMessages(List<MessageInfo> messages) {
		this.messages = messages;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return messages == null ? 0 : messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Example: type "2" gives 1 (receive layout), while "1" or any other value gives 0 (send
		// layout). The type must be non-null, since equals is called on it.
		MessageInfo info = messages.get(position);
		return info.getType().equals("2") ? 1 : 0;
	}
	
	@Override
	public int getViewTypeCount() {
		// Must stay in step with getItemViewType, whose values 0 and 1 have to be below this
		// count.
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MessageInfo info = messages.get(position);

		int type = this.getItemViewType(position);

		// Only one of sendHolder and receiveHolder is set per call, chosen by type; the other
		// stays null and is not touched.
		MessageViewHolder holder = null;
		MessageViewHolder receiveHolder = null;
		MessageViewHolder sendHolder = null;
		if (convertView == null) {
			switch (type) {
			case 0:  //发送
				convertView = inflater.inflate(
						LayoutRes.user_message_item_send, null);
				holder = new MessageViewHolder(this);
				sendHolder = holder;
				sendHolder.sendTimeView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_sendTime);
				sendHolder.sendNameView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_sendName);
				sendHolder.sendContentView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_sendContent);
				sendHolder.recvNameView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_recvName);
				sendHolder.replyTimeView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_replyTime);
				sendHolder.replyContentView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_replyContent);
				// Storing the holder as the tag lets later calls skip the findViewById lookups.
				convertView.setTag(sendHolder);
				break;
				
			case 1:  //收到
				convertView = inflater.inflate(
						LayoutRes.user_message_item_receive, null);
				holder = new MessageViewHolder(this);
				receiveHolder = holder;
				receiveHolder.sendTimeView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_sendTime);
				receiveHolder.sendNameView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_sendName);
				receiveHolder.sendContentView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_sendContent);
				receiveHolder.recvNameView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_recvName);
				receiveHolder.replyTimeView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_replyTime);
				receiveHolder.replyContentView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_replyContent);
				convertView.setTag(receiveHolder);
				break;
			}

		} else {
			// A reused view's tag is cast back; view-type recycling means it was built by the same
			// case.
			switch (type) {
			case 0:  //发送
				sendHolder = (MessageViewHolder) convertView.getTag();
				break;
			case 1:  //收到
				receiveHolder = (MessageViewHolder) convertView.getTag();
				break;
			}
		}
		switch (type) {
		case 0:  //发送
			sendHolder.sendTimeView.setText(info.getSendTime());
			sendHolder.sendNameView.setText(info.getSendName());
			sendHolder.sendContentView.setText(info.getContent());
			// No reply time means the receiver, reply time and reply content views are hidden.
			// They are still filled below, and visibility is set back to VISIBLE otherwise,
			// because a recycled row may carry the other state.
			if (info.getReplyTime() == null || info.getReplyTime().equals("")) {
				sendHolder.recvNameView.setVisibility(View.GONE);
				sendHolder.replyTimeView.setVisibility(View.GONE);
				sendHolder.replyContentView.setVisibility(View.GONE);
			} else {
				sendHolder.recvNameView.setVisibility(View.VISIBLE);
				sendHolder.replyTimeView.setVisibility(View.VISIBLE);
				sendHolder.replyContentView.setVisibility(View.VISIBLE);
			}
			sendHolder.recvNameView.setText(info.getRecvName());
			sendHolder.replyTimeView.setText(info.getReplyTime());
			sendHolder.replyContentView.setText(info.getReplyContent());
			break;
			
		case 1:  //收到
			// Same binding as the send case, applied to the receive layout's views.
			receiveHolder.sendTimeView.setText(info.getSendTime());
			receiveHolder.sendNameView.setText(info.getSendName());
			receiveHolder.sendContentView.setText(info.getContent());
			if (info.getReplyTime() == null || info.getReplyTime().equals("")) {
				receiveHolder.recvNameView.setVisibility(View.GONE);
				receiveHolder.replyTimeView.setVisibility(View.GONE);
				receiveHolder.replyContentView.setVisibility(View.GONE);
			} else {
				receiveHolder.recvNameView.setVisibility(View.VISIBLE);
				receiveHolder.replyTimeView.setVisibility(View.VISIBLE);
				receiveHolder.replyContentView.setVisibility(View.VISIBLE);
			}
			receiveHolder.recvNameView.setText(info.getRecvName());
			receiveHolder.replyTimeView.setText(info.getReplyTime());
			receiveHolder.replyContentView.setText(info.getReplyContent());
			break;
		}
		return convertView;
	}
}
