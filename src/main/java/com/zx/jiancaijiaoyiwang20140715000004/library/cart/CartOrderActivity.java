/*
 * Collects contact details and a payment choice for a cart order, then submits it. The "goods"
 * extra is parsed into a PlaceOrderEntity, the "price" extra is shown as the total, and a radio
 * group sets tradeWay. On submit, the user id is checked, the inputs are validated and copied into
 * the order, and tradeWay picks between PayHelper for online payment and a direct BuyOrderRequest.
 * Success reported through onDataUpdated with action 0 sets RESULT_OK and finishes, which
 * CartFragment uses to drop the ordered items.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.PlaceOrderEntity;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

import java.io.IOException;
import java.security.SecureRandom;

import unnamed.ActivityInitializer;
import unnamed.ActivityTransition;
import unnamed.BuyOrderRequest;
import unnamed.DataListener;
import unnamed.JsonUtils;
import unnamed.PayCallback;
import unnamed.PayHelper;
import unnamed.ToastUtil;

public class CartOrderActivity extends MyActivity implements DataListener, View.OnClickListener, PayCallback {
    private PlaceOrderEntity order;
    private Button submitButton;
    private EditText phoneInput;
    private EditText nameInput;
    private EditText addressInput;
    /**
     * These three are filled by validateInput from the inputs and copied into the order on submit.
     */
    private String buyerLinkMan;
    private String buyerLinkMobile;
    private String shippingAddress;
    private double totalPrice;// 订单总价格
    private BuyOrderRequest orderSubmitter;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.cart_order_activity);
        ActivityInitializer initializer = new ActivityInitializer(this);
        initializer.init();
        this.initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        orderSubmitter = new BuyOrderRequest(this);

        // If "goods" is missing or fails to parse, the exception is only printed and order stays
        // null. Submit then does nothing.
        String goods = this.getIntent().getStringExtra("goods");
        try {
            order = JsonUtils.fromJson(goods, PlaceOrderEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing price extra reads as 0.0, and the amount is shown by string concatenation, so
        // 37.5 appears as ￥37.5.
        totalPrice = this.getIntent().getDoubleExtra("price", 0.0);
        ((TextView) this.findViewById(ViewIds.buy_product_price)).setText("￥" + totalPrice);
        submitButton = (Button) this.findViewById(ViewIds.buy_product_button_ok);
        submitButton.setOnClickListener(this);

        nameInput = (EditText) this.findViewById(ViewIds.buy_product_contect_name);
        phoneInput = (EditText) this.findViewById(ViewIds.buy_product_contect_phone);
        addressInput = (EditText) this.findViewById(ViewIds.buy_product_contect_address);

        RadioButton onlineButton = (RadioButton) findViewById(ViewIds.buy_product_buy_online);

        // Hiding the online button keeps the radio group from setting tradeWay to 0.
        if (AppState.getInstance().onlineBuyEnabled) {
            onlineButton.setVisibility(View.VISIBLE);
        } else {
            onlineButton.setVisibility(View.GONE);
        }
        ((RadioGroup) this.findViewById(ViewIds.buy_product_radiogroup))
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == ViewIds.buy_product_buy_online) {
                            tradeWay = 0;
                        }
                        if (checkedId == ViewIds.buy_product_buy_offline) {
                            tradeWay = 1;
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            // Only a null id counts as logged out here, while the cart screen also rejects an
            // empty one. The login screen is looked up by class name and a failed lookup is only
            // printed; either way this click ends.
            if (AppState.getInstance().user.getUserId() == null) {
                try {
                    startActivity(new Intent(this, Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity")));
                    ActivityTransition.loginTransition(this);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                return;
            }

            // validateInput has already shown the toast for the first empty field.
            if (order == null || !validateInput()) {
                return;
            }

            order.setBuyerId(AppState.getInstance().user.getUserId());
            order.setBuyerLinkMan(buyerLinkMan);
            order.setBuyerLinkMobile(buyerLinkMobile);
            order.setShippingAddress(shippingAddress);
            // The trade way is written before the -1 check, so with no choice made the order holds
            // "-1", but nothing is sent.
            order.setTradeWay("" + tradeWay);

            if (tradeWay == -1) {
                ToastUtil.show(this, "请选择支付方式");
            } else if (tradeWay == 0) {
                PayHelper helper = new PayHelper(this, this);
                // Online payment passes a random value below 10000 as text, plus totalPrice; the
                // order itself is sent later from onConfirmed.
                helper.pay(String.valueOf(new SecureRandom().nextDouble() * 10000), "购物车商品", "购物车商品", totalPrice);
            } else if (tradeWay == 1 && order != null) {
                // 下订单
                try {
                    // Offline submits the order JSON at once; if serialising fails, the exception
                    // is only printed and nothing is sent.
                    String orderJson = JsonUtils.toJson(order);
                    orderSubmitter.submitOrder(orderJson);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * -1 means no payment way is chosen; the radio group sets 0 for online and 1 for offline.
     */
    int tradeWay = -1;

    /**
     * 验证输入数据
     *
     * @return 输入是否完整
     */
    private boolean validateInput() {
        // Stores all three fields before checking. Only an exact empty string fails, so whitespace
        // passes; the first empty field, in name, phone, address order, gets the toast.
        buyerLinkMan = nameInput.getText().toString();
        buyerLinkMobile = phoneInput.getText().toString();
        shippingAddress = addressInput.getText().toString();

        if (buyerLinkMan.equals("")) {
            ToastUtil.show(this, "请输入姓名");
        } else if (buyerLinkMobile.equals("")) {
            ToastUtil.show(this, "请输入电话");
        } else if (shippingAddress.equals("")) {
            ToastUtil.show(this, "请输入收货地址");
        } else {
            return true;
        }

        return false;
    }

    @Override
    protected String getTitleText() {
        return "下订单";
    }

    @Override
    public void onDataUpdated(int actionType) {
        // Only action 0 is handled and other types are ignored; the RESULT_OK set here is what
        // CartFragment checks before removing the selected items.
        switch (actionType) {
            case 0:
                ToastUtil.show(this, "订单提交成功");
                this.setResult(Activity.RESULT_OK);
                this.finish();
                ActivityTransition.openTransition(this);
                break;
        }
    }

    @Override
    public void onError2(String msg) {
        ToastUtil.show(this, msg);
    }

    /**
     * 左侧显示返回按钮
     */
    @Override
    protected boolean isLeftButtonShown(Button left) {
        // Always shown. Finishing here sets no result, so the caller sees RESULT_CANCELED and the
        // cart is left as it was.
        left.setText(ResourceIds.actionbar_back);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                ActivityTransition.closeTransition(CartOrderActivity.this);
            }
        });

        return true;
    }

    @Override
    public void onConfirmed(boolean isLogedin) {
        // Reached through PayCallback; it submits the same order JSON as the offline path, but
        // only when the flag is true.
        if (isLogedin) {
            // 下订单
            try {
                String orderJson = JsonUtils.toJson(order);
                orderSubmitter.submitOrder(orderJson);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
