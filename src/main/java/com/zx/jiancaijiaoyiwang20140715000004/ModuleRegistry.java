/*
 * Maps a navigation sort id to a title string, an icon drawable and a target class through three
 * arrays read at the same index. Each array holds 31 entries, and MainActivity reads all three
 * with the sortId it gets from the app config. The arrays must therefore keep the same length and
 * order: inserting or removing an entry in one shifts every later id in that array alone and
 * mismatches titles, icons and targets.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreCaptureActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.department.DepartmentListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.imgtextcollection.ImgTextListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.joinus.JoinUsListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.myposition.MyPositionMapFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.cart.CartFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealGoodsListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealTabFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseDetailScreen;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseListScreen;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreAgentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreNearbyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreWebFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.SearchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.ShakeFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.news.NewsFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopCategoryFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.UserFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.video.VideoFragment;

import unnamed.ContactUsFragment;
import unnamed.DialFragment;
import unnamed.ImageCollectionFragment;
import unnamed.OfficialSiteFragment;
import unnamed.ShopBannerFragment;
import unnamed.ShopFragment;
import unnamed.ShopNavFragment;
import unnamed.WeatherFragment;
import unnamed.WebFragment;

public class ModuleRegistry {
	/**
	 * Index i pairs with icons[i] and targetActivities[i]; the suffixes run A to Z and then AA to
	 * AE, so index 0 is nav_indexA and index 30 is nav_indexAE.
	 */
	public static int[] titles = new int[] { ResourceIds.nav_indexA, ResourceIds.nav_indexB, ResourceIds.nav_indexC, ResourceIds.nav_indexD, ResourceIds.nav_indexE, ResourceIds.nav_indexF, ResourceIds.nav_indexG, ResourceIds.nav_indexH, ResourceIds.nav_indexI, ResourceIds.nav_indexJ, ResourceIds.nav_indexK, ResourceIds.nav_indexL, ResourceIds.nav_indexM, ResourceIds.nav_indexN, ResourceIds.nav_indexO, ResourceIds.nav_indexP, ResourceIds.nav_indexQ, ResourceIds.nav_indexR, ResourceIds.nav_indexS, ResourceIds.nav_indexT, ResourceIds.nav_indexU, ResourceIds.nav_indexV, ResourceIds.nav_indexW, ResourceIds.nav_indexX, ResourceIds.nav_indexY, ResourceIds.nav_indexZ, ResourceIds.nav_indexAA, ResourceIds.nav_indexAB, ResourceIds.nav_indexAC, ResourceIds.nav_indexAD, ResourceIds.nav_indexAE };
	/**
	 * Icon suffixes follow the same scheme in lower case, so sortId 12 gives nav_indexM,
	 * more_icon_m and MoreCaptureActivity together.
	 */
	public static int[] icons =new int[] { DrawableRes.more_icon_a, DrawableRes.more_icon_b, DrawableRes.more_icon_c, DrawableRes.more_icon_d, DrawableRes.more_icon_e, DrawableRes.more_icon_f, DrawableRes.more_icon_g, DrawableRes.more_icon_h, DrawableRes.more_icon_i, DrawableRes.more_icon_j, DrawableRes.more_icon_k, DrawableRes.more_icon_l, DrawableRes.more_icon_m, DrawableRes.more_icon_n, DrawableRes.more_icon_o, DrawableRes.more_icon_p, DrawableRes.more_icon_q, DrawableRes.more_icon_r, DrawableRes.more_icon_s, DrawableRes.more_icon_t, DrawableRes.more_icon_u, DrawableRes.more_icon_v, DrawableRes.more_icon_w, DrawableRes.more_icon_x, DrawableRes.more_icon_y, DrawableRes.more_icon_z, DrawableRes.more_icon_aa, DrawableRes.more_icon_ab, DrawableRes.more_icon_ac, DrawableRes.more_icon_ad, DrawableRes.more_icon_ae };
	/**
	 * Entries mix classes of different kinds; MainActivity starts Activity subclasses directly and
	 * passes any other class by name to HomeIntentActivity. DealListFragment appears at both index
	 * 9 and index 19, so those two sort ids open the same class under different titles and icons.
	 */
	public static Class[] targetActivities =new Class[] {
					ShopCategoryFragment.class,// 产品 
					EnterpriseListScreen.class,// 会员
					DealTabFragment.class,// 资讯
					UserFragment.class,// 我
					MoreFragment.class,// 更多
					NewsFragment.class, //公告
					ShopBannerFragment.class, //产品 （分类）
					ShopNavFragment.class, // 明星产品（类别，4个）
					EnterpriseDetailScreen.class, // 联系方式
					DealListFragment.class, //交易行情（1类）
					ShakeFragment.class, // 摇一摇
					SearchFragment.class, // 搜索
					MoreCaptureActivity.class, // 二维码
					MoreNearbyActivity.class, //附近的人
					MoreWebFragment.class, // 问卷调查
					MoreAgentActivity.class, // 经销商列表
					DepartmentListFragment.class, // 经营部列表
					ImageCollectionFragment.class, // 图册
					ImgTextListFragment.class, // 图文集锦
					DealListFragment.class, // 每日价格
					DealGoodsListFragment.class, // 每日价格
					MyPositionMapFragment.class, // 本店地图
					JoinUsListFragment.class, // 加盟市场
					WebFragment.class, // 网站推荐
					OfficialSiteFragment.class, // 公司官网
					DialFragment.class, // 快捷电话
					ContactUsFragment.class, // 联系我们

					WeatherFragment.class, // 天气

					ShopFragment.class,

					VideoFragment.class,

					CartFragment.class,
	};
}
