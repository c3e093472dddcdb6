/*
 * Builds the shop's banner screen. A FlaxProductLoader fetches products: the first three fill an
 * auto-scrolling top pager and the rest fill a bottom pager, each with a circle indicator. While
 * the fragment is started, a single-thread scheduler runs AutoScrollTask, which bumps currentIndex
 * and posts to autoScrollHandler, which sets the top pager's page. BannerPageChangeListener writes
 * the user's chosen page back into currentIndex, so auto-scroll resumes from there. currentIndex,
 * topPager and topAdapter are package-private because those helper classes read and write them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.viewpagerindicator.CirclePageIndicator;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ShopBannerFragment extends ViewPagerTouchFragment  implements DataListener{

    ViewPager topPager;
    private ViewPager bottomPager;
    BannerProductPagerAdapter topAdapter;
    private ProductPageAdapter bottomAdapter;

    private CirclePageIndicator topIndicator;
    private CirclePageIndicator bottomIndicator;
    
    private ScheduledExecutorService scheduler;
    /**
     * Shared by the scheduler thread, which advances it, and by the handler and page listener,
     * which read and set it.
     */
    int currentIndex = 0;

    private FlaxProductLoader presenter;
    
    /**
     * Both lists are created in the constructor and handed to the adapters by reference, so
     * onDataUpdated fills them in place and then only needs to notify.
     */
    private List<Product> topProducts;
    private List<Product> bottomProducts;
    
    public ShopBannerFragment()
    {
    	super();
    	
    	topProducts = new ArrayList<Product>();
    	bottomProducts = new ArrayList<Product>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loading begins here, before the view is built.
        presenter = new FlaxProductLoader(this);
        presenter.reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.shop_viewpager_style_fragment, container, false);
        topPager = (ViewPager) v.findViewById(ViewIds.viewpager);
        bottomPager  = (ViewPager) v.findViewById(ViewIds.viewpager2);
        topIndicator = (CirclePageIndicator) v.findViewById(ViewIds.indicator);
        bottomIndicator = (CirclePageIndicator) v.findViewById(ViewIds.indicator2);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both adapters are given the child fragment manager, so their page fragments are nested
        // in this one.
        topAdapter = new BannerProductPagerAdapter(getChildFragmentManager(), getActivity(), topProducts);
        bottomAdapter = new ProductPageAdapter(getChildFragmentManager(), bottomProducts);
        topPager.setAdapter(topAdapter);
        bottomPager.setAdapter(bottomAdapter);
        topIndicator.setViewPager(topPager);
        bottomIndicator.setViewPager(bottomPager);
        
        // Registered on the indicator rather than the pager, because setViewPager made the
        // indicator the pager's listener and the indicator forwards page events.
        topIndicator.setOnPageChangeListener(new BannerPageChangeListener(this));
    }

    @Override
    public void onDataUpdated(int loaderId) {
        // Only loader id 0 is handled; other ids are ignored.
        if (loaderId == 0) {
            // The first three products go to the banner, the rest to the lower pager
            for (int i = 0; i < (presenter.getProducts().size() >= 3 ? 3 : presenter.getProducts().size()); i++) {
                // Example: with 5 products, indexes 0 to 2 go to the top and 3 to 4 go to the
                // bottom; with 2 products, both go to the top and the bottom stays empty.
                topProducts.add(presenter.getProducts().get(i));
            }
            
            if(presenter.getProducts().size() > 3)
            {
            	for(int i=3; i < presenter.getProducts().size(); i++)
            	{
            		bottomProducts.add(presenter.getProducts().get(i));
            	}
            }
            // The adapters hold these same lists, so notifying is enough to show the new pages.
            topAdapter.notifyDataSetChanged();
            bottomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError2(String error) {
        ToastUtil.show(getActivity(), error);
    }

    
	@Override
	public void onStart() {
		// A new scheduler is made on each start because a shut-down executor cannot accept new
		// tasks.
		scheduler = Executors.newSingleThreadScheduledExecutor();
		// The first tick comes after 1 second and then every 5 seconds. It runs on the scheduler's
		// own thread, so the handler carries the page change back to its looper.
		scheduler.scheduleAtFixedRate(new AutoScrollTask(this), 1, 5, TimeUnit.SECONDS);
		super.onStart();
	}

	@Override
	public void onStop() {
		// Shutdown cancels the periodic task, so no new ticks run while stopped; a message already
		// posted to the handler may still be delivered.
		scheduler.shutdown();
		super.onStop();
	}

	/**
	 * Created in a field initializer, so the handler binds to the looper of the thread that
	 * constructs the fragment.
	 */
	Handler autoScrollHandler = new AutoScrollHandler(this);

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexG);
	}

	@Override
	protected boolean isLeftButtonShown(Button leftButton) {
		// The left button is wired to back navigation and reported as shown only for these four
		// main styles; any other style returns false.
		if (AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_BIGSCREEN.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Furniture.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Color.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Colorful.getName())) {
			leftButton.setOnClickListener(
					new BannerBackClickListener(this)
			);
			return true;
		}
		return false;
	}
}
