/*
 * Shows VideoItem entries as list rows with a title, intro text and an image. getView uses the
 * view it is passed when there is one; otherwise it inflates the layout and stores the views in a
 * VideoItemHolder tag. On every call it then fills all three fields from the item at that
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.VideoItem;

import java.util.List;

/**
 * 
 * @ClassName: VideoListAdapter
 * @Description: 视频播放列表adapter
 */
public class VideoListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Held by reference, and getCount reads its size directly, so it must not be null; changes
	 * show only after notifyDataSetChanged.
	 */
	private List<VideoItem> videos;

	public VideoListAdapter(Context context, List<VideoItem> videos) {
		inflater = LayoutInflater.from(context);
		this.videos = videos;
	}

	@Override
	public int getCount() {

		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the VideoItem at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		VideoItem video = videos.get(position);
		if (view == null) {
			view = inflater.inflate(LayoutRes.video_list_item, null);
			VideoItemHolder holder = new VideoItemHolder();
			holder.title = (TextView) view
					.findViewById(ViewIds.video_textview_title);
			holder.intro = (TextView) view
					.findViewById(ViewIds.video_textview_content);
			holder.image = (ImageView) view.findViewById(ViewIds.video_img);
			view.setTag(holder);
		}

		// Binding runs on every call, so a recycled row gets this position's title, intro and
		// image.
		VideoItemHolder holder = (VideoItemHolder) view.getTag();

		com.beanu.arad.a.d.a(""
				+ video.getImgPath(), holder.image, DrawableRes.icon_default);
		holder.title.setText(video.getTitle());
		holder.intro.setText(video.getIntro());
		return view;
	}

}
