/*
 * Keeps an EditText holding a money-style number as the user types. onTextChanged cuts digits
 * beyond the allowed decimal count, turns a lone "." into "0.", and reduces a leading zero not
 * followed by "." to "0". Each rewrite puts the cursor at the end.
 */
package com.example.yunlian.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher {
    private EditText editText;
    private int digits = 2;//设置要保留的小数位数，默认保留俩位小数

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }
    /**
     * Returns this so it chains with the constructor, e.g. new
     * MoneyTextWatcher(editText).setDigits(3).
     */
    public MoneyTextWatcher setDigits(int d){
        digits = d;
        return this;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        /*删除“.”后面超过保留位数的数据*/
        if (s.toString().contains(".")) {
            // Counts characters after the first ".": for "1.234" with digits 2 that is 5-1-1=3, so
            // the text is cut to length 1+2+1=4, giving "1.23". setText fires this method again
            // with the shorter text, which then passes.
            if ((s.length() - 1 - s.toString().indexOf(".")) > digits) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        //如果第一个字符为”.“则设置为0.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        //如果’0‘后面输入的不是”.“，则强制不让输入
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // "05" becomes "0"; "0.5" passes because its second character is ".".
            if(!s.toString().substring(1, 2).equals(".")){editText.setText(s.subSequence(0, 1));
            editText.setSelection(1); }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
