/*
 * Counts the locally stored Product records off the main thread and writes the number into the
 * detail activity's floatNumText; AddToCartTask starts it after each successful add.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.shop;

import android.os.AsyncTask;

import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.util.List;

class ProductCountTask extends AsyncTask<Void,Void,Integer> {
    final ShopProductDetailActivity activity;

    ProductCountTask(ShopProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        List<Product> products = com.beanu.arad.a.b.a(Product.class);
        // A null list counts as zero, so the text shows 0.
        if (products != null) {
            return products.size();
        }
        else {
            return 0;
        }
    }

    @Override
    protected void onPostExecute(Integer count) {
        // Concatenation turns the count into text, so 3 shows as "3"; passing the int to setText
        // directly would be read as a resource id.
        activity.floatNumText.setText(""+count);
        super.onPostExecute(count);
    }
}
