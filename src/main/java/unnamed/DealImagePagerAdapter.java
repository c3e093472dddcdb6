/*
 * Supplies a ViewPager with one DealImageFragment per DealImg, each built from that image, the
 * context and the source string given at construction.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.entity.DealImg;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealImageFragment;

import java.util.List;

public class DealImagePagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<DealImg> images;
    private String source;

    public DealImagePagerAdapter(FragmentManager fm, Context context, List<DealImg> images, String source) {
        super(fm);
        this.context = context;
        this.images = images;
        this.source = source;
    }

    @Override
    public Fragment getItem(int position) {
        return DealImageFragment.newInstance(context, images.get(position), source);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
