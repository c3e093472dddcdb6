/*
 * Dialog button listener that only dismisses the dialog it was clicked in, whatever button was
 * pressed.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.support.update;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
