/*
 * Supplies one VideoImageFragment page for each VideoItem, building each page from the item at its
 * position. As a FragmentStatePagerAdapter it may destroy off-screen fragments and rebuild them
 * later through getItem, so the list must still hold those items.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.entity.VideoItem;
import com.zx.jiancaijiaoyiwang20140715000004.library.video.VideoImageFragment;

import java.util.List;

public class VideoPagerAdapter extends FragmentStatePagerAdapter {

	private Context context;
	// ------数据-------------------------
	private List<VideoItem> videos;

	public VideoPagerAdapter(FragmentManager fm, Context context,
			List<VideoItem> videos) {
		super(fm);
		this.context = context;
		this.videos = videos;
	}

	@Override
	public Fragment getItem(int position) {

		return VideoImageFragment.newInstance(context, videos.get(position));
	}

	@Override
	public int getCount() {
		return videos.size();
	}

}
