/*
 * Declares hooks for filling a dialog's container, setting its title and handling clicks.
 */
package com.example.yunlian.dialog;

import android.view.View;

public interface DialogInterface {
    void  setContainer();
    void setTitleContent();
    void OnClickListenEvent(View view);

}
