/*
 * Runs the cart save off the main thread, then re-enables the add button and toasts either "added
 * successfully" (true) or "already added" (false); only a true result starts ProductCountTask to
 * refresh the count shown on the detail screen.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.shop;

import android.os.AsyncTask;

import unnamed.ToastUtil;

class AddToCartTask extends AsyncTask<Void,Void,Boolean> {
    final ShopProductDetailActivity activity;

    AddToCartTask(ShopProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return activity.loader.saveIfAbsent();
    }

    @Override
    protected void onPostExecute(Boolean added) {
        onAddResult(added);
    }

    protected void onAddResult(Boolean added) {
        activity.addToCartButton.setEnabled(true);
        if (added) {
            ToastUtil.show(activity.getApplicationContext(), "添加成功");

            // Recounting only after a new item was stored keeps the displayed number in step with
            // the saved list.
            new ProductCountTask(activity).execute();
        }
        else {
            ToastUtil.show(activity.getApplicationContext(), "已添加");
        }
    }
}
