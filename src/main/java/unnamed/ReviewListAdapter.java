/*
 * Renders review rows for a paged list. getItemView inflates the row layout only when no view is
 * passed in and keeps the looked-up views in a ReviewListHolder tag. It then fills avatar, user
 * name, content and date from the Review at that position. The constructor hands context, items
 * and callback to PagedListAdapter, whose getItems and inflater this class reads.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Review;

import java.util.List;

/**
 * 评论列表adapter
 * 
 * @ClassName: ReviewListAdapter
 */
public class ReviewListAdapter extends PagedListAdapter<Review> {

	public ReviewListAdapter(Context context, List<Review> items,
			AdapterCallback callback) {
		super(context, items, callback);
	}

	@Override
	public View getItemView(int position, View view, ViewGroup parent) {
		Review review = getItems().get(position);
		if (view == null) {
			view = inflater.inflate(LayoutRes.video_comment_list_item, null);
			ReviewListHolder holder = new ReviewListHolder();
			holder.user = (TextView) view
					.findViewById(ViewIds.video_comment_user);
			holder.content = (TextView) view
					.findViewById(ViewIds.video_comment_content);
			holder.date = (TextView) view.findViewById(ViewIds.video_comment_date);
			holder.avatar = (ImageView) view
					.findViewById(ViewIds.video_comment_avatr);
			view.setTag(holder);
		}

		// Fields are filled on every bind, not only after inflation, so a recycled row shows this
		// review rather than the one it last held.
		ReviewListHolder holder = (ReviewListHolder) view.getTag();

		com.beanu.arad.a.d.a("" + review.getUserImg(),
				holder.avatar, DrawableRes.video_avatr);
		holder.user.setText(review.getUserName());
		holder.content.setText(review.getContent());
		holder.date.setText(review.getAddtime());

		return view;
	}

}
