/*
 * Shows NewsItem entries as rows with a title, an intro text and an image passed to d.a with a
 * default drawable. A row's views are found once and kept in a NewsViewHolder tag that later calls
 * reuse. The list is fixed at construction.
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
import com.zx.jiancaijiaoyiwang20140715000004.entity.NewsItem;

import java.util.List;

public class NewsAdapter extends BaseAdapter {

	/**
	 * Must be non-null, because getCount reads its size directly with no empty fallback.
	 */
	private List<NewsItem> newsItems;

	private LayoutInflater inflater;

	public NewsAdapter(Context context, List<NewsItem> newsItems) {
		inflater = LayoutInflater.from(context);

		this.newsItems = newsItems;
	}

	@Override
	public int getCount() {
		return newsItems.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		NewsItem newsItem = newsItems.get(position);
		if (convertView == null) {
			convertView = inflater.inflate(
					LayoutRes.index_news_list_item, null);
			NewsViewHolder holder = new NewsViewHolder(this);
			holder.titleView = (TextView) convertView.findViewById(ViewIds.news_textview_title);
			holder.introView = (TextView) convertView.findViewById(ViewIds.news_textview_content);
			holder.imageView = (ImageView) convertView.findViewById(ViewIds.news_img_img);
			convertView.setTag(holder);
		}
		// The holder comes from the tag for both new and reused rows, so the binding below runs in
		// either case.
		NewsViewHolder holder = (NewsViewHolder)convertView.getTag();
		// Appending an empty string turns the image path into a String.
		d.a(newsItem.getImgPath() + "", holder.imageView , DrawableRes.icon_default);
		
		holder.titleView.setText(newsItem.getTitle());
		holder.introView.setText(newsItem.getIntro());
		
		return convertView;
	}

}
