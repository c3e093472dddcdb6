/*
 * Lists reviews by binding the user name, time and text into each row. Rows are recycled by
 * keeping a ReviewHolder in each view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Review;

import java.util.List;

public class ReviewAdapter extends BaseAdapter {

	private List<Review> reviews;
	private LayoutInflater inflater;

	public ReviewAdapter(Context context, List<Review> reviews) {
		inflater = LayoutInflater.from(context);
		this.reviews = reviews;
	}

	@Override
	public int getCount() {
		// A null list shows as empty rather than failing.
		if (reviews == null) {
			return 0;
		}
		return reviews.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Review object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Fetched before the recycling check, so the position must be below getCount.
		Review review = reviews.get(position);
		if (convertView == null) {
			// Inflated without a parent, so the root's layout size attributes are ignored.
			convertView = inflater.inflate(LayoutRes.review_list_item, null);
			ReviewHolder holder = new ReviewHolder();
			holder.avatar = (ImageView) convertView
					.findViewById(ViewIds.news_review_user_photo);
			holder.userName = (TextView) convertView
					.findViewById(ViewIds.news_review_user_name);
			holder.time = (TextView) convertView
					.findViewById(ViewIds.news_review_time);
			holder.content = (TextView) convertView
					.findViewById(ViewIds.news_review_content);
			convertView.setTag(holder);
		}
		// Read from the tag for both new and recycled rows, since a new row has just had its tag
		// set above.
		ReviewHolder holder = (ReviewHolder) convertView.getTag();
		holder.userName.setText(review.getUserName());
		holder.time.setText(review.getAddtime());
		holder.content.setText(review.getContent());

		return convertView;
	}

	/**
	 * The list view shows the new reviews only after notifyDataSetChanged is called.
	 */
	public void setReviews(List<Review> reviews) {
		this.reviews = reviews;
	}

}
