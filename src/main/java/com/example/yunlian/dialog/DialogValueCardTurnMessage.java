/*
 * Collects a note from the user in a dialog and passes it to a listener once it is non-empty. The
 * constructor binds the views, then initContextView makes cancel dismiss the dialog and makes
 * confirm validate the text and report it.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.UiUtils;

//转给朋友，转增输入信息
public class DialogValueCardTurnMessage extends DialogBase {

    @Bind(R.id.dialog_value_card_turn_input)
    EditText dialogValueCardTurnInput;

    @Bind(R.id.dialog_value_card_turn_cancel)
    TextView dialogValueCardTurnCancel;

    @Bind(R.id.dialog_value_card_turn_makesure)
    TextView dialogValueCardTurnMakesure;

    private OnBtnClickListener listener;
    private Context context;
    /**
     * Holds the text read on the latest confirm click.
     */
    private String getInputString;

    public DialogValueCardTurnMessage(View layout, Context context, int width, int height) {
        super(layout, context, width, height);
        ButterKnife.bind(this, layout);
        this.context = context;
        initContextView();
    }

    private void initContextView() {
        dialogValueCardTurnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogValueCardTurnMessage.this.dismiss();

            }
        });


        dialogValueCardTurnMakesure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read anew on each click, so edits made between clicks are picked up.
                getInputString = dialogValueCardTurnInput.getText().toString();
                // With no listener set, a confirm click does nothing visible: no toast and no
                // dismiss.
                if (listener != null) {
                    // Input that UiUtils.isStringEmpty treats as empty keeps the dialog open and
                    // shows a prompt toast. For example, an untouched field gives "", and the
                    // dialog stays.
                    if (UiUtils.isStringEmpty(getInputString)) {
                        UiUtils.toast("请输入备注说明");
                    } else {
                        // The listener gets the text before dismiss, so a listener that throws
                        // leaves the dialog showing.
                        listener.btnMessage(getInputString);
                        DialogValueCardTurnMessage.this.dismiss();
                    }

                }
            }
        });
    }

    public void setBtnClickListener(OnBtnClickListener onBtnClickListener) {
        listener = onBtnClickListener;
    }

    public interface OnBtnClickListener {
        void btnMessage(String str);
    }
}
