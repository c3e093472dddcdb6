/*
 * Search screen: the user picks a category in a spinner, types a keyword and taps the right
 * action-bar button, which sends the matching query through the FavoriteSearchRequest presenter.
 * The presenter reports back through DataListener. onDataUpdated rebinds the result list to
 * presenter.getFavorites(), and onError2 shows a not-found toast. Tapping a result opens a detail
 * activity chosen by the current category and passes that row's info id. The category lives in
 * searchType, which the spinner listener, the search button and the row click handler all share.
 * The button listener and the callbacks rely on the presenter, views and adapter that
 * onViewCreated creates.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig.MainStyle;
import com.zx.jiancaijiaoyiwang20140715000004.entity.SearchType;

import unnamed.DataListener;
import unnamed.FavoriteSearchRequest;
import unnamed.SearchAdapter;
import unnamed.ToastUtil;

/**
 * 类描述: 应用搜索
 */
public class SearchFragment extends ViewPagerTouchFragment implements DataListener {

	private Spinner spinner;
	private ListView resultList;
	EditText searchEditText;
	FavoriteSearchRequest presenter;
	private SearchAdapter resultAdapter;
	String keyword;
	/**
	 * Defaults to product, so a search or row click that happens before any spinner selection
	 * event still has a category.
	 */
	SearchType searchType = SearchType.product;
	/**
	 * Checked by the search button; it is set to true when the views are built and again each time
	 * results arrive.
	 */
	boolean searchReady;
	private ArrayAdapter<String> spinnerAdapter;
	/**
	 * The length of this array fixes the spinner at four entries, matching the four categories
	 * that the switches below handle.
	 */
	private final static String[] placeholderItems = new String[] { "", "", "", "" };

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.more_search_activity, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The presenter is created before the result adapter because the adapter is seeded with
		// the presenter's current favorites list.
		presenter = new FavoriteSearchRequest(this);
		searchReady = true;
		spinner = (Spinner) view.findViewById(ViewIds.search_spinner);
		searchEditText = (EditText) view.findViewById(ViewIds.search_editText);
		resultList = (ListView) view.findViewById(ViewIds.search_listview);

		spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,
				placeholderItems);
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(spinnerAdapter);

		// 监听spinner的选中
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes SearchType.values() directly, so the spinner entries must
				// stay in the enum's declaration order; a position past the last constant would
				// throw ArrayIndexOutOfBoundsException.
				searchType = SearchType.values()[position];
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// The adapter starts with the product type; later updates only swap its list in
		// onDataUpdated.
		resultAdapter = new SearchAdapter(getActivity(), presenter.getFavorites(), SearchType.product);
		resultList.setAdapter(resultAdapter);
		resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row position indexes presenter.getFavorites(), the list onDataUpdated last
				// gave the adapter. Each case resolves its detail activity by fully qualified name
				// with Class.forName and stores the row's info id under a key specific to that
				// case.
				Intent intent = null;
				switch (searchType) {
				case product: {
					try {
						intent = new Intent(getActivity(), Class
								.forName("com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopProductDetailActivity"));
						intent.putExtra("productID", presenter
								.getFavorites().get(position).getInfoId());
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}
					break;
				case supply: {
					try {
						intent = new Intent(getActivity(), Class
								.forName("com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealSupplyDetailActivity"));
						intent.putExtra("", presenter
								.getFavorites().get(position).getInfoId());
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}
					break;
				case demand: {
					try {
						intent = new Intent(
								getActivity(),
								Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealBuyDetailActivity"));
						intent.putExtra("id", presenter.getFavorites()
								.get(position).getInfoId());
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}
					break;
				case enterprise: {
					try {
						intent = new Intent(
								getActivity(),
								Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseDetailActivity"));
						intent.putExtra("companyID",
								presenter.getFavorites().get(position).getInfoId());
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}
					break;
				default:
					break;
				}
				startActivity(intent);
			}
		});
	}

	@Override
	protected String getTitleText() {
		return getResources().getString(ResourceIds.nav_indexL);
	}

	@Override
	protected boolean isRightButtonShown(Button button) {
		// The listener reads the edit text at tap time, so each search uses whatever is typed at
		// that moment.
		button.setText(ResourceIds.more_search);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				keyword = searchEditText.getText().toString();
				// An empty entry goes to the toast branch instead of sending a request.
				if (keyword != null && !keyword.equals("")) {
					if (searchReady) {
						// Demand maps to searchAskBuys and enterprise to searchUsers, while both
						// product and supply go to searchProducts; any other type sends nothing.
						switch (searchType) {
						case product: {
							presenter.searchProducts(keyword);
						}
							break;
						case supply: {
							presenter.searchProducts(keyword);
						}
							break;
						case demand: {
							presenter.searchAskBuys(keyword);
						}
							break;
						case enterprise: {
							presenter.searchUsers(keyword);
						}
							break;
						default:
							break;
						}
					}
				} else {
					ToastUtil.show(getActivity(), "");
				}
			}
		});
		return true;
	}

	@Override
	protected boolean isLeftButtonShown(Button button) {
		// The back button is wired and reported as shown only when the configured main style name
		// matches one of these four styles; for any other style it returns false and sets no
		// listener.
		if (AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_BIGSCREEN.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_Furniture.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_Color.getName())
				|| AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_Colorful.getName())) {
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					getActivity().onBackPressed();
				}
			});
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onDataUpdated(int type) {
		// The type argument is ignored: every update re-reads the presenter's list, hands it to
		// the adapter and redraws the rows.
		searchReady = true;
		resultAdapter.setFavorites(presenter.getFavorites());
		resultAdapter.notifyDataSetChanged();
	}

	@Override
	public void onError2(String value) {
		// The error text passed in is ignored in favor of a fixed not-found message.
		ToastUtil.show(getActivity(), "没有搜索到相关内容");
	}
}
