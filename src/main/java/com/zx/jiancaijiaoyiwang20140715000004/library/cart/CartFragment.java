/*
 * Shows the shopping cart in a pager fragment: a ProductHolder loads the products, a
 * ProductCartAdapter lists them, and the footer shows the sum of the selected items. Selection
 * changes go through onCartChanged, which recomputes the total and shows the bottom bar only while
 * something is selected. Submitting turns the products into an order and opens CartOrderActivity
 * with request code 1. When that returns RESULT_OK, onActivityResult drops the selected products.
 * calculateTotal must run before a submit, because it stores the Double total in the sum view's
 * tag, and the submit reads it back from there.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig.MainStyle;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

import java.io.IOException;
import java.util.Iterator;

import unnamed.ActivityTransition;
import unnamed.CartChangeListener;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.JsonUtils;
import unnamed.ProductCartAdapter;
import unnamed.ProductHolder;
import unnamed.ToastUtil;

public class CartFragment extends ViewPagerTouchFragment implements View.OnClickListener, CartChangeListener {


    ProductHolder productHolder;
    ProductCartAdapter adapter;

    private TextView moneySum;
    /**
     * Set by calculateTotal to the size of the whole product list, selected or not; the submit
     * button only checks that it is above zero.
     */
    private int itemCount = 0;//购物车中的商品总数

    private RelativeLayout notLoginLayout;

    private LinearLayout cartLayout;
    private RelativeLayout bottomBar;



    private CheckBox checkAll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is created here, before onViewCreated builds the adapter from its list and
        // starts loading into it.
        productHolder = new ProductHolder();
    }

    @Override
    protected String getTitleText() {
        return this.getString(ResourceIds.nav_indexAE);
    }

    /**
     * 判断底部导航项的左侧按钮显示的样式
     */
    @Override
    protected boolean isLeftButtonShown(Button left) {
        // Only the four listed main styles get a left button that acts as back; any other style
        // returns false and leaves the button without a listener.
        if (AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_BIGSCREEN.getName())
                || AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_Furniture.getName())
                || AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_Color.getName())
                || AppState.getInstance().appConfig.getMain_style().equals(MainStyle.STYLE_Colorful.getName())
                ) {
            left.setOnClickListener(new View.OnClickListener() {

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.shopping_cart_fragment, container, false);
    }


    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        moneySum = (TextView) v.findViewById(ViewIds.shoppingcart_summoney);

        TextView submit = (TextView) v.findViewById(ViewIds.shoppingcart_submit);
        ListView listView = (ListView) v.findViewById(ViewIds.shoppingcart_list);

        notLoginLayout = (RelativeLayout) v.findViewById(ViewIds.shopping_cart_notlogin);
        cartLayout = (LinearLayout) v.findViewById(ViewIds.shoppingcart_layout);

        ImageButton deleteBtn = (ImageButton) v.findViewById(ViewIds.shoppingcart_delete);

        bottomBar = (RelativeLayout) v.findViewById(ViewIds.shopping_cart_bar);

        deleteBtn.setOnClickListener(CartFragment.this);
        submit.setOnClickListener(CartFragment.this);

        checkAll = (CheckBox)v.findViewById(ViewIds.shopping_cart_checkall);
        // Checking or unchecking marks every product the same way, and with no list yet it does
        // nothing. It only redraws the rows; the total is not recomputed in this listener.
        checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton com, boolean isChecked) {
                if(productHolder.getProducts()!=null) {
                    if(isChecked){
                        for(Product p: productHolder.getProducts()){
                            p.setSelected(true);
                        }
                    }else{
                        for(Product p: productHolder.getProducts()){
                            p.setSelected(false);
                        }
                    }
                    if(adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Built from whatever list the holder has at this point; once loading reports success,
        // setProducts swaps in the loaded list.
        adapter = new ProductCartAdapter(this, productHolder.getProducts(), this);
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        registerForContextMenu(listView);

        // Action type 0 is the only outcome handled: the adapter gets the loaded list, the total
        // is refreshed, and the cart layout is shown unless the list is empty, in which case
        // notLoginLayout takes its place. A load error also shows that layout.
        productHolder.loadProducts(new DataListener() {
            @Override
            public void onDataUpdated(int actionType) {
                if (actionType == 0) {
                    adapter.setProducts(productHolder.getProducts());
                    adapter.notifyDataSetChanged();
                    calculateTotal();
                    setCartVisible(true);
                    if (productHolder.getProducts().size() == 0) {
                        setCartVisible(false);
                    } else {
                        onCartChanged();
                    }
                }
            }

            @Override
            public void onError2(String msg) {
                setCartVisible(false);
            }
        });


    }



    @Override
    public void onStop() {
        // Skips the loop when the holder returns no list.
        if (productHolder.getProducts() != null) {
            for (Product p : productHolder.getProducts()) {
                com.beanu.arad.a.b.b(p);
            }
        }
        super.onStop();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the startActivityForResult call in onClick, and CartOrderActivity
        // sets RESULT_OK only after its order request reports action 0.
        if(resultCode == Activity.RESULT_OK && requestCode == 1){
//			订单提交成功，从购物车移除选中的商品
            for (Iterator<Product> iter = productHolder.getProducts().iterator(); iter.hasNext(); ) {
                Product p = iter.next();
                if (p.isSelected()) {
                    com.beanu.arad.a.b.c(p);
                    // Removing through the iterator keeps the loop valid, where removing from the
                    // list itself would throw ConcurrentModificationException. Example: with A
                    // selected, B not and C selected, only B remains, so the cart stays visible.
                    iter.remove();
                }
            }
            adapter.notifyDataSetChanged();
            // Every remaining item is now unselected, so onCartChanged recomputes the total, hides
            // the bottom bar and clears checkAll.
            onCartChanged();
            // After an order the cart layout stays while unselected items remain.
            setCartVisible(!productHolder.getProducts().isEmpty());
        }
    }

    /**
     * 统计选中商品的价格
     *
     * @return 本方法返回的是最后的总价
     */
    public double calculateTotal() {
        double totalPrice = 0;
        itemCount = 0;
        if (productHolder.getProducts() != null) {
            itemCount +=productHolder.getProducts().size() ;
            for (Product p : productHolder.getProducts()) {
                if (p.isSelected()) {
                    // isStandard为1时，单价以mallImgFour为准
                    if (p.getIsStandard().equals("1")) {
                        // Both prices are strings parsed by Double.valueOf, and a cartNum of 0
                        // counts as one unit. Example: mallImgFour "12.5" with cartNum 3 adds
                        // 37.5; with cartNum 0 it adds 12.5.
                        totalPrice += Double.valueOf(p.getMallImgFour()) * (p.getCartNum() == 0 ? 1 : p.getCartNum());
                    } else {
                        totalPrice += Double.valueOf(p.getPrice()) * (p.getCartNum() == 0 ? 1 : p.getCartNum());
                    }
                }
            }
        }

        String strSum = this.getResources().getString(ResourceIds.shoppingcart_lable_moneysum);

        // The resource format string receives the double total, while the tag keeps the raw Double
        // that onClick passes to the order screen as "price".
        moneySum.setText(String.format(strSum, totalPrice));
        moneySum.setTag(totalPrice);
        return totalPrice;
    }


    /**
     * Swaps between the cart layout and notLoginLayout; this fragment also uses the latter for an
     * empty cart and for load errors.
     */
    private void setCartVisible(boolean visible) {
        if (visible) {
            notLoginLayout.setVisibility(View.GONE);
            cartLayout.setVisibility(View.VISIBLE);
        } else {
            cartLayout.setVisibility(View.GONE);
            notLoginLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.shoppingcart_submit) {

            // itemCount counts all cart entries, so this passes with a non-empty cart even when
            // nothing is selected.
            if (itemCount > 0) {
                String uid = AppState.getInstance().user.getUserId();
                // A null or empty user id counts as logged out.
                if (uid == null || uid.equals("")) {
                    ToastUtil.show(getActivity(), "快去登录吧");
                    return;
                } else {
                    Intent intent = new Intent(getActivity(), CartOrderActivity.class);

                    try {
                        // If serialising throws, the exception is only printed and the activity
                        // still starts. The price extra is put after the goods extra, so it is
                        // missing too and the order screen falls back to 0.0.
                        intent.putExtra("goods", JsonUtils.toJson(DialogUtil.buildOrder(productHolder.getProducts())));
                        // Unboxing the tag relies on calculateTotal having run since the view was
                        // created, as the load callback does.
                        intent.putExtra("price", ((Double) moneySum.getTag()).doubleValue());


                    } catch (JsonGenerationException e) {
                        e.printStackTrace();
                    } catch (JsonMappingException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                    startActivityForResult(intent, 1);
                    ActivityTransition.openTransition(CartFragment.this.getActivity());
                }

            } else {
                ToastUtil.show(getActivity(), "购物车是空的哦~");
                return;
            }
        } else if (v.getId() == ViewIds.shoppingcart_delete) {
            //刪除按鈕點擊後，刪除購物車中選中的項目
            for (Iterator<Product> iter = productHolder.getProducts().iterator(); iter.hasNext(); ) {
                Product p = iter.next();
                if (p.isSelected()) {
                    com.beanu.arad.a.b.c(p);
                    iter.remove();
                }
            }
            adapter.notifyDataSetChanged();
            calculateTotal();
        }
    }

    @Override
    public void onCartChanged() {
        calculateTotal();
//		is any selected item
        boolean selected = false;
        // Loops without a null check, so it expects the holder to have a list, as it does after
        // loading or after an order.
        for(Product p:productHolder.getProducts()){
            if(p.isSelected()){
                selected = true;
                break;
            }
        }

        // bottomBar is shown only while at least one product is selected. With none selected,
        // checkAll is also cleared; that fires its listener, which deselects every product and
        // changes nothing here.
        if(selected){
            bottomBar.setVisibility(View.VISIBLE);
        }else{
            bottomBar.setVisibility(View.GONE);
            checkAll.setChecked(false);
        }
    }
}
