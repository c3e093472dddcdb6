/*
 * Callback that receives the new count after InDeNumber's buttons change it.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.cart;

public interface NumberChangeListener {

    public void onNumberChanged(int num);

}
