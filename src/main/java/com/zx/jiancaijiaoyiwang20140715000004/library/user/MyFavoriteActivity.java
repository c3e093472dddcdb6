/*
 * Shows the user's favorites in a FavoriteListFragment and lets the user switch the listed
 * category through a drop-down grid. The title bar's right image button calls showPopup, which
 * builds a popup grid from the items list filled once in onCreate. Tapping an entry maps its
 * position to a SearchType and passes it to the fragment found by the tag "fragment". The fragment
 * is added only on first creation, so after a restore the tag lookup finds the instance the
 * fragment manager recreated.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.SearchType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFavoriteActivity extends MyActivity {

    /**
     * Row data for the popup's SimpleAdapter; each map's "icon" and "text" keys match the
     * from-array in showPopup, and list order decides which SearchType a click picks.
     */
    List<Map<String, Object>> items;
    /**
     * Rebuilt on each showPopup call and set to null once an entry is picked.
     */
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_fragment);

        items = new ArrayList<Map<String, Object>>();
        initItems();
        // A new fragment is created on every onCreate but committed only when there is no saved
        // state; otherwise it is simply dropped.
        FavoriteListFragment frag = FavoriteListFragment.newInstance();
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(ViewIds.fragment, frag, "fragment").commit();
    }

    /**
     * Order matters: positions 0 to 3 map to product, supply, demand and enterprise in the click
     * handler.
     */
    private void initItems() {
        Map<String, Object> item;

        item = new HashMap<String, Object>();
        item.put("icon", DrawableRes.my_favorite_item_product);
        item.put("text", "商品");
        items.add(item);

        item = new HashMap<String, Object>();
        item.put("icon", DrawableRes.my_favorite_item_support);
        item.put("text", "供应");
        items.add(item);

        item = new HashMap<String, Object>();
        item.put("icon", DrawableRes.my_favorite_item_deman);
        item.put("text", "求购");
        items.add(item);

        item = new HashMap<String, Object>();
        item.put("icon", DrawableRes.my_favorite_item_company);
        item.put("text", "企业");
        items.add(item);
    }

    /**
     * x and y are offsets from the action bar title view that anchors the drop-down; the right
     * button passes 0 and 10.
     */
    public void showPopup(int x, int y) {
        LayoutInflater layoutInflater= LayoutInflater.from(this);
        View popupWindowView = layoutInflater.inflate(LayoutRes.my_favorite_popupwindow, null);

        GridView gridView = (GridView) popupWindowView.findViewById(ViewIds.my_favorite_gridView);
        SimpleAdapter adapter = new SimpleAdapter(this,
                items,
                LayoutRes.my_favorite_popupwindow_item,
                new String[]{"icon", "text"},
                new int[] {ViewIds.my_favorite_item_imageView, ViewIds.my_favorite_item_textView});
        gridView.setAdapter(adapter);

        popupWindow = new PopupWindow(this);
        // Setting a background drawable together with outside-touchable lets a tap outside the
        // popup dismiss it, and focusable lets it take key events such as back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup spans the full display width with a fixed height of 600 pixels.
        popupWindow.setWidth(this.getWindowManager().getDefaultDisplay().getWidth());
        popupWindow.setHeight(600);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popupWindowView);

        // 显示popupwindow
        popupWindow.showAsDropDown(findViewById(ViewIds.actionbar_title), x, y);

        //设置popupwindow内部的点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Product is the default, so a position not matched by the switch leaves the list
                // on products.
                SearchType searchType = SearchType.product;
                switch (position) {
                    case 0:
                        searchType = SearchType.product;
                        break;
                    case 1:
                        searchType = SearchType.supply;
                        break;
                    case 2:
                        searchType = SearchType.demand;
                        break;
                    case 3:
                        searchType = SearchType.enterprise;
                        break;
                    case 4:
                        searchType = SearchType.news;
                        break;
                }
                // The lookup uses the tag from onCreate rather than that method's local fragment,
                // which may not be the attached instance after a restore.
                FavoriteListFragment frag = (FavoriteListFragment) getSupportFragmentManager().findFragmentByTag("fragment");
                frag.setSearchType(searchType);

                //关闭popupwindow
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    @Override
    protected String getTitleText() {
        return "我的收藏";
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        return true;
    }

    @Override
    protected boolean isRightButtonShown(Button button) {
        // The text button is hidden and replaced by the arrow image button, which opens the
        // category popup.
        button.setVisibility(View.GONE);

        ImageButton imageButton = (ImageButton)findViewById(ViewIds.actionbar_rightImgbtn);
        imageButton.setVisibility(View.VISIBLE);

        imageButton.setImageResource(DrawableRes.actionbar_arrow_down);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup(0, 10);
            }
        });
        return true;
    }
}
