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
		MessageInfo info = messages.get(position);
		return info.getType().equals("2") ? 1 : 0;
	}
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MessageInfo info = messages.get(position);

		int type = this.getItemViewType(position);

		MessageViewHolder holder = null;
		MessageViewHolder holder_recive = null;
		MessageViewHolder holder_send = null;
		if (convertView == null) {
			switch (type) {
			case 0:  //发送
				convertView = inflater.inflate(
						LayoutRes.user_message_item_send, null);
				holder = new MessageViewHolder(this);
				holder_send = holder;
				holder_send.sendTimeView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_sendTime);
				holder_send.sendNameView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_sendName);
				holder_send.sendContentView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_sendContent);
				holder_send.recvNameView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_recvName);
				holder_send.replyTimeView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_replyTime);
				holder_send.replyContentView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_replyContent);
				convertView.setTag(holder_send);
				break;
				
			case 1:  //收到
				convertView = inflater.inflate(
						LayoutRes.user_message_item_receive, null);
				holder = new MessageViewHolder(this);
				holder_recive = holder;
				holder_recive.sendTimeView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_sendTime);
				holder_recive.sendNameView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_sendName);
				holder_recive.sendContentView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_sendContent);
				holder_recive.recvNameView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_recvName);
				holder_recive.replyTimeView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_replyTime);
				holder_recive.replyContentView = (TextView) convertView
						.findViewById(ViewIds.user_list_messagelist_replyContent);
				convertView.setTag(holder_recive);
				break;
			}

		} else {
			switch (type) {
			case 0:  //发送
				holder_send = (MessageViewHolder) convertView.getTag();
				break;
			case 1:  //收到
				holder_recive = (MessageViewHolder) convertView.getTag();
				break;
			}
		}
		switch (type) {
		case 0:  //发送
			holder_send.sendTimeView.setText(info.getSendTime());
			holder_send.sendNameView.setText(info.getSendName());
			holder_send.sendContentView.setText(info.getContent());
			if (info.getReplyTime() == null || info.getReplyTime().equals("")) {
				holder_send.recvNameView.setVisibility(View.GONE);
				holder_send.replyTimeView.setVisibility(View.GONE);
				holder_send.replyContentView.setVisibility(View.GONE);
			} else {
				holder_send.recvNameView.setVisibility(View.VISIBLE);
				holder_send.replyTimeView.setVisibility(View.VISIBLE);
				holder_send.replyContentView.setVisibility(View.VISIBLE);
			}
			holder_send.recvNameView.setText(info.getRecvName());
			holder_send.replyTimeView.setText(info.getReplyTime());
			holder_send.replyContentView.setText(info.getReplyContent());
			break;
			
		case 1:  //收到
			holder_recive.sendTimeView.setText(info.getSendTime());
			holder_recive.sendNameView.setText(info.getSendName());
			holder_recive.sendContentView.setText(info.getContent());
			if (info.getReplyTime() == null || info.getReplyTime().equals("")) {
				holder_recive.recvNameView.setVisibility(View.GONE);
				holder_recive.replyTimeView.setVisibility(View.GONE);
				holder_recive.replyContentView.setVisibility(View.GONE);
			} else {
				holder_recive.recvNameView.setVisibility(View.VISIBLE);
				holder_recive.replyTimeView.setVisibility(View.VISIBLE);
				holder_recive.replyContentView.setVisibility(View.VISIBLE);
			}
			holder_recive.recvNameView.setText(info.getRecvName());
			holder_recive.replyTimeView.setText(info.getReplyTime());
			holder_recive.replyContentView.setText(info.getReplyContent());
			break;
		}
		return convertView;
	}
}
