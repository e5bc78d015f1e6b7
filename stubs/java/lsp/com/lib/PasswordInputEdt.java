/*
 * Stand-in for the PasswordInputEdt widget (lsp.com.lib), not the real library: written from this
 * app's callers only. An EditText for a 6-digit code: digits only, masked, at most 6; when the 6th
 * digit is typed it calls onInputOverListener.onInputOver with the digits. No separate boxes are
 * drawn and no styling attributes are read.
 */
package lsp.com.lib;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class PasswordInputEdt extends EditText {
    private static final int LENGTH = 6;

    /** Called with the typed digits once all of them are in. */
    public interface onInputOverListener {
        void onInputOver(String str);
    }

    private onInputOverListener listener;

    public PasswordInputEdt(Context context) {
        this(context, null);
    }

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == LENGTH && listener != null) {
                    listener.onInputOver(s.toString());
                }
            }
        });
    }

    public void setOnInputOverListener(onInputOverListener listener) {
        this.listener = listener;
    }

    /** Makes the field focusable (also in touch mode) and takes focus, or gives it up. */
    public void setFocus(boolean focus) {
        setFocusable(focus);
        setFocusableInTouchMode(focus);
        if (focus) {
            requestFocus();
        } else {
            clearFocus();
        }
    }
}
