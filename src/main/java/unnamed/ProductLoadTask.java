/*
 * Runs a lookup on Product.class off the main thread and stores the result in the holder's
 * products field. onPostExecute then runs on the UI thread and calls the listener's onDataUpdated
 * with code 0 when that field is non-null, or onError2 with an empty message when it is null.
 */
package unnamed;

import android.os.AsyncTask;

import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

class ProductLoadTask extends AsyncTask<Void, Void, Void> {
    DataListener callback;
    final ProductHolder host;

    public ProductLoadTask(ProductHolder productHolder, DataListener callback) {
        host = productHolder;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        host.products = com.beanu.arad.a.b.a(Product.class);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (host.products != null) {
            callback.onDataUpdated(0);
        } else {
            callback.onError2("");
        }

        super.onPostExecute(result);
    }
}
