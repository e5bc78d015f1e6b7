/*
 * Shows a verification-code dialog that starts a 60-second resend countdown as soon as it is
 * constructed. A daemon Timer ticks once per second and posts the seconds left to a Handler. The
 * Handler updates the send button on its own thread and, after zero, cancels the timer and makes
 * the button clickable. Finishing the code input, or pressing the send button once it is
 * clickable, dismisses the dialog and then reports to the registered OnBtnClickListener.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

import java.util.Timer;
import java.util.TimerTask;

import lsp.com.lib.PasswordInputEdt;

public class DialogGetCode extends DialogBase{

    private Context context;
    private Timer timer;
    private String phone;
    @Bind(R.id.dialog_getcode_right)
    ImageView dialogGetcodeRight;
    @Bind(R.id.dialog_getcode_close)
    ImageView dialogGetcodeClose;
    @Bind(R.id.dialog_getcode_phone)
    TextView dialogGetcodePhone;
    @Bind(R.id.dialog_gecode_send)
    Button dialogGecodeSend;
    @Bind(R.id.dialog_getcode_code)
    PasswordInputEdt dialogGetcodeCode;

    /**
     * Callbacks for the two ways the dialog ends: a finished code entry, or a resend request.
     */
    public interface  OnBtnClickListener{
        void btnGetCode(String Code);

        void btnResend();
    }
    private OnBtnClickListener listener;
    /**
     * The handler is created during construction, so the default Handler constructor ties it to
     * the constructing thread's Looper; the button updates run there, not on the Timer thread.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace: the timer sends 60, 59, ... 0 one second apart, each showing the count and
            // keeping the button unclickable; the 62nd tick sends -1 and takes the else branch.
            if (msg.what>=0){
                dialogGecodeSend.setText("("+msg.what+")重新获取");
                dialogGecodeSend.setBackgroundResource(R.drawable.button_gray_solid_bg);
                dialogGecodeSend.setClickable(false);
            }else {
                // countdown finished
                timer.cancel();
                dialogGecodeSend.setText("计时结束");
                dialogGecodeSend.setBackgroundResource(R.drawable.button_gray_solid_bg);
                dialogGecodeSend.setClickable(true);
                dialogGecodeSend.setEnabled(true);
            }
        }
    };

    /**
     * Binding must come before initContextView and timeThread, since both use the bound views; the
     * countdown starts here, not when the dialog is shown.
     */
    public DialogGetCode(View view, Context context, String phone, int widthScale, int heightScale) {
        super(view, context, widthScale, heightScale);
        ButterKnife.bind(this,view);
        this.context=context;
        this.phone=phone;
        initContextView();
        timeThread();
    }

    private void initContextView() {
        dialogGetcodePhone.setText("验证码将发送至"+"+"+phone);
        dialogGetcodeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialogGetcodeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Clickable once the countdown ends: the dialog closes and the listener asks for a new code.
        dialogGecodeSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click neither dismisses the dialog nor reports
                // anything.
                if (listener != null) {
                    dismiss();
                    listener.btnResend();
                }
            }
        });

        // Gets the entered code; the dialog is dismissed before the listener sees it, and nothing
        // happens while no listener is registered.
        dialogGetcodeCode.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String str) {
                if(listener!=null) {
                    dismiss();
                    listener.btnGetCode(str);
                }
            }
        });

    }

    private void timeThread(){
        TimerTask task=new TimerTask() {
            // seconds left in the countdown
            int count=60;
            @Override
            public void run() {
                mHandler.sendEmptyMessage(count);
                count--;
            }
        };

        // Passing true makes the timer thread a daemon, so it does not keep the process alive; the
        // delay of 0 makes the first tick immediate.
        timer=new Timer(true);
        timer.schedule(task,0,1000);
    }

    public void setBtnClickListener(OnBtnClickListener listener ){
        this.listener=listener;
    }
}
