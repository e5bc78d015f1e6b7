/*
 * A loading overlay that plays a looping eight-frame animation and can also show a message, a
 * percent text, or a refresh button for errors. Every constructor calls init, which inflates
 * progress_bar and adds it as a child. The show methods make the overlay visible and start the
 * animation, and isShow makes repeated calls do nothing until hide clears it. setLoadError swaps
 * the spinner for the refresh image and a message. A click on that image is passed to the listener
 * given to setNoDateClickLister.
 */
package com.example.yunlian.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yunlian.R;

public class MyProgressBar extends RelativeLayout {
    private Context mContext;
    private ImageView ivPregressbar;
    private TextView tvProgressMsg;
    private TextView tvProgressPercent;
    private AnimationDrawable frameAnim;
    private RelativeLayout rlProgressbar;
    /**
     * Set true by the show methods and false by hide; setLoadError leaves it unchanged.
     */
    private boolean isShow = false;
    private ImageView btnRefresh;
    private NoDateClickLister noDateClickLister;

    public MyProgressBar(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        init();
    }

    private void init() {
        //把布局文件转换为view
        View rootView = inflate(mContext,R.layout.progress_bar,null);

        rlProgressbar = rootView.findViewById(R.id.progressbar_rl);
        ivPregressbar = rootView.findViewById(R.id.progressbar_iv);

        //定义帧动画

        frameAnim = new AnimationDrawable();

        // Eight frames of 100 ms each make one 800 ms cycle.
        frameAnim.addFrame(ContextCompat.getDrawable(mContext,R.mipmap.loading_progress1),100);
        frameAnim.addFrame(ContextCompat.getDrawable(mContext,R.mipmap.loading_progress2),100);
        frameAnim.addFrame(ContextCompat.getDrawable(mContext,R.mipmap.loading_progress3),100);
        frameAnim.addFrame(ContextCompat.getDrawable(mContext,R.mipmap.loading_progress4),100);
        frameAnim.addFrame(ContextCompat.getDrawable(mContext,R.mipmap.loading_progress5),100);
        frameAnim.addFrame(ContextCompat.getDrawable(mContext,R.mipmap.loading_progress6),100);
        frameAnim.addFrame(ContextCompat.getDrawable(mContext,R.mipmap.loading_progress7),100);
        frameAnim.addFrame(ContextCompat.getDrawable(mContext,R.mipmap.loading_progress8),100);

//        设置不停的播放
        frameAnim.setOneShot(false);
        // The animation was just created, so it is non-null and not running, and the background is
        // always set here.
        if (frameAnim!=null){
            if (!frameAnim.isRunning()){
                ivPregressbar.setBackgroundDrawable(frameAnim);
            }
        }
        tvProgressPercent =   rootView.findViewById(R.id.progressbar_percent_tv);
        btnRefresh =  rootView.findViewById(R.id.refresh_button);
        tvProgressMsg =  rootView.findViewById(R.id.progress_info_tv);
        // A click does nothing until a listener is set.
        btnRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(noDateClickLister!=null){

                    noDateClickLister.noDateClickLister();
                }
            }
        });
        addView(rootView);
    }

    /**
     * Shows the upload overlay if it is hidden, then the given percent, so each call updates it.
     */
    public void setPercent(String str) {
        showUploading();
        // Nothing else in the class changes this text's visibility, so once shown it stays visible
        // through later hide and show calls.
        tvProgressPercent.setVisibility(View.VISIBLE);
        tvProgressPercent.setText(str);
    }

    /**
     * setProgressbarVisible hides the message text, so any message has to be set after this call,
     * as the String overload does.
     */
    public void showUploading() {
        if (!isShow) {
            btnRefresh.setVisibility(View.GONE);
            setProgressbarVisible();
            if(frameAnim != null){
                if(!frameAnim.isRunning()){
                    frameAnim.start();
                }
            }
            isShow = true;
        }
    }

    /**
     * The outer guard means a call made while the overlay is shown leaves the old message in
     * place. The inner call already sets isShow.
     */
    public void showUploading(String str) {
        if (!isShow) {
            showUploading();
            tvProgressMsg.setVisibility(View.VISIBLE);
            tvProgressMsg.setText(str);
            isShow = true;
        }
    }

    /**
     * Unlike showUploading, this sets the animation as the background again before starting it.
     */
    public void showLoading() {
        if (!isShow) {
            btnRefresh.setVisibility(View.GONE);
            tvProgressMsg.setVisibility(View.GONE);
            setProgressbarVisible();
            if(frameAnim != null){
                if(!frameAnim.isRunning()){
                    ivPregressbar.setBackgroundDrawable(frameAnim);
                    frameAnim.start();
                }
            }
            isShow = true;
        }
    }

    /**
     * showLoading hides the message first; this then shows str. While the overlay is shown, the
     * whole call is skipped.
     */
    public void showLoading(String str) {
        if (!isShow) {
            showLoading();
            tvProgressMsg.setVisibility(View.VISIBLE);
            tvProgressMsg.setText(str);
            isShow = true;
        }
    }

    /**
     * Works in any state and resets isShow, so the next show call takes effect; an animation that
     * is not running is left alone.
     */
    public void hide() {
        setProgressbarGone();
        if(frameAnim !=null && frameAnim.isRunning()){
            frameAnim.stop();
        }
        isShow = false;
    }

    /**
     * Makes the overlay visible but hides the spinner group, showing the refresh image and message
     * instead. A null str keeps the previous text. The animation and isShow are not touched, so if
     * a show call had set isShow, later show calls are ignored until hide.
     */
    public void setLoadError(String str, int imageResource) {
        setProgressbarVisible();
        rlProgressbar.setVisibility(View.GONE);
        btnRefresh.setVisibility(View.VISIBLE);
        btnRefresh.setImageResource(imageResource);
        tvProgressMsg.setVisibility(View.VISIBLE);
        if (str != null) {
            tvProgressMsg.setText(str);
        }
    }

    /**
     * The message is hidden here, which is why callers set message text only after calling this.
     */
    private void setProgressbarVisible() {
        setVisibility(View.VISIBLE);
        tvProgressMsg.setVisibility(View.GONE);
        rlProgressbar.setVisibility(View.VISIBLE);
    }

    private void setProgressbarGone() {
        // Hiding the whole view also hides the percent text and refresh button without changing
        // their own visibility.
        setVisibility(View.GONE);
        tvProgressMsg.setVisibility(View.GONE);
        rlProgressbar.setVisibility(View.GONE);
    }


    public void setNoDateClickLister(NoDateClickLister noDateClickLister) {
        this.noDateClickLister = noDateClickLister;
    }


    /**
     * Package-private, so implementations can only come from com.example.yunlian.view even though
     * the setter is public.
     */
    interface NoDateClickLister{
        void noDateClickLister();
    }

}
