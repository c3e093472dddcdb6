/*
 * Supplies a ViewPager with one EnterpriseImageFragment per EnterpriseImgUrl, passing only that
 * entry's image path and the context. As a FragmentStatePagerAdapter it removes fragments that
 * leave the pager's kept range and holds on to their saved state.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.entity.EnterpriseImgUrl;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseImageFragment;

import java.util.List;

public class EnterpriseImagePagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private List<EnterpriseImgUrl> imageUrls;

    public EnterpriseImagePagerAdapter(FragmentManager fm, Context context, List<EnterpriseImgUrl> imageUrls) {
        super(fm);
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public Fragment getItem(int position) {
        // The path is read when a page is created, so the list must still hold an entry at that
        // position then.
        return EnterpriseImageFragment.newInstance(context, imageUrls.get(position).getImgPath());
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }
}
