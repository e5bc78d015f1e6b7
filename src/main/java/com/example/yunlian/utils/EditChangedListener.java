/*
 * Serves as a TextWatcher added to each watched field. After any edit it rechecks all the fields
 * and enables the button only when none is empty after trimming.
 */
package com.example.yunlian.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * Enables the button only while every watched field holds text, and disables it otherwise.
 */
public class EditChangedListener implements TextWatcher {

    private Context context;
    private Button button;
    private ArrayList<EditText> editTexts;

    public EditChangedListener(Context context, Button button, ArrayList<EditText> editTexts) {
        this.context = context;
        this.button = button;
        this.editTexts = editTexts;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only text counts as empty; an empty field list leaves the button enabled.
        boolean allFilled = true;
        for (EditText editText : editTexts) {
            if (editText.getText().toString().trim().length() == 0) {
                allFilled = false;
                break;
            }
        }
        // Runs only after an edit, so the caller sets the button's starting state.
        button.setEnabled(allFilled);
    }
}
