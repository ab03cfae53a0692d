package com.android.vending.billing;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the store's billing service, which is not rebuilt here. A purchase is answered on
 * the main thread, as the store's flow would be, and the answer is "not bought": only a test's
 * own call to setSellsForTest makes it answer "bought".
 */
public final class StoreBilling {

    public interface PurchaseListener {
        void onPurchaseFinished(String sku, boolean bought);
    }

    private static boolean sells = false;

    private StoreBilling() {
    }

    public static void setSellsForTest(boolean sellsItems) {
        sells = sellsItems;
    }

    public static void purchase(final String sku, final PurchaseListener listener) {
        final boolean bought = sells;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchaseFinished(sku, bought);
            }
        });
    }
}
