/*
 * A counter control that inflates its own layout, with minus and plus buttons that change num; num
 * never goes below 1 and has no upper bound. Each button press redraws the editor and tells the
 * NumberChangeListener, if one is set. setNum changes the value without notifying, and
 * getCurrentNum returns the counter rather than anything typed into the editor.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

/**
 * 购物车商品个数控件
 */
public class InDeNumber extends LinearLayout implements View.OnClickListener {

    private EditText numberEditor;
    private Button decreaseButton;
    private Button increaseButton;
    /**
     * Starts at 1, which initViews displays.
     */
    int num = 1;
    NumberChangeListener listener;

    public InDeNumber(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.number_edit,
                this);
        this.initViews();
    }

    public InDeNumber(Context context, AttributeSet attr) {
        super(context, attr);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.number_edit,
                this);
        this.initViews();
    }

    private void initViews() {

        numberEditor = (EditText) this.findViewById(ViewIds.num_editor);
        decreaseButton = (Button) this.findViewById(ViewIds.num_de);
        increaseButton = (Button) this.findViewById(ViewIds.num_in);

        increaseButton.setOnClickListener(this);
        decreaseButton.setOnClickListener(this);

        displayNumber(num);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.num_de) {
            num--;
            // Example: at 1, minus drops num to 0, it is clamped back to 1, and the listener is
            // still called with 1.
            if (num < 1) {
                num = 1;
            }
        } else if (v.getId() == ViewIds.num_in) {
            num++;
        }

        displayNumber(num);

        if(listener!=null){
            listener.onNumberChanged(num);
        }
    }

    private void displayNumber(int number) {
        this.numberEditor.setText(String.valueOf(number));

    }

    public void setListener(NumberChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Values below 1 are ignored, and the listener is not called on either path.
     */
    public void setNum(int num) {
        if (num >= 1) {
            numberEditor.setText(String.valueOf(num));
            this.num = num;
        }
    }

    public int getCurrentNum() {
        return num;
    }

}
