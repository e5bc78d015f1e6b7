/*
 * Wheel picker dialog that shows either year/month/day or hour/minute/second on three WheelViews
 * and reports the selection as one string. showType must be set before show(), because onCreate's
 * setContainer inflates the layout and then calls showDate or showTime. In date mode, onChanged
 * tracks the chosen year and month and trims the day wheel to that month's length. Confirm hands
 * the string from getTime to the registered OnClickListener. Builder creates the dialogs and can
 * chain a date step and a time step in one dialog.
 */
package com.example.yunlian.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.view.wheel.IntWheelAdapter;
import com.example.yunlian.view.wheel.OnWheelChangedListener;
import com.example.yunlian.view.wheel.WheelView;

import java.util.Calendar;

/**
 * 日期、 时间 选择器
 **/

public final class DateTimeDialog extends BaseDialog implements
        OnWheelChangedListener {
    /**
     * First year on the year wheel: wheel index i maps to year START_YEAR + i, both in showDate
     * and in onChanged.
     */
    private static final int START_YEAR = 2015;
    public static final int DATE = 2;
    public static final int TIME = 1;
    private IntWheelAdapter leftAdapter;
    private IntWheelAdapter middleAdapter;
    private IntWheelAdapter rightAdapter;

    private View rootView = null;
    private TextView title_TextView;
    /**
     * Read by setContainer during onCreate to choose the wheel setup, and by getTime to choose the
     * separators.
     */
    private int showType = DATE;//默认日期
    /**
     * The date fields stay current only in date mode, through onChanged. The time fields keep the
     * values read when showTime ran.
     */
    private int curYear, curMonth, curDay, curHour, curMinute, curSecond;
    private TextView tvLeft, tvMiddle, tvRight;
    private WheelView leftWheel, middleWheel, rightWheel;
    private OnClickListener onClickListener;
    /**
     * When true, confirm dismisses before the listener runs. showDateTime turns it off so the
     * first confirm can switch to time mode instead of closing.
     */
    private boolean isAutoDismiss = true;

    public int getShowType() {
        return showType;
    }

    /**
     * 显示时间类型
     *
     * @param showType 1：显示时间：时 分 秒 <br>
     *                 2：显示日期：年 月 日
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean isAutoDismiss() {
        return isAutoDismiss;
    }

    public void setIsAutoDismiss(boolean isAutoDismiss) {
        this.isAutoDismiss = isAutoDismiss;
    }

    @Override
    public void setTitleContent() {
    }

    /**
     * Loads today's date into the wheels as offsets from each adapter's start: year 2024 gives
     * item 9, and March gives item 2 because Calendar.MONTH counts from 0. The day wheel starts
     * with 31 entries whatever the month, until onChanged trims it.
     */
    public void showDate() {
        showType = DATE;
        Calendar calendar = Calendar.getInstance();
        curYear = calendar.get(Calendar.YEAR);
        curMonth = calendar.get(Calendar.MONTH) + 1;
        curDay = calendar.get(Calendar.DAY_OF_MONTH);

        tvLeft.setText("年");
        leftAdapter = new IntWheelAdapter(START_YEAR, START_YEAR + 100);
        leftWheel.setAdapter(leftAdapter);
        leftWheel.setCurrentItem(curYear - START_YEAR);
        leftWheel.setCyclic(true);
        leftWheel.setInterpolator(new AnticipateOvershootInterpolator());
        // Registering the listener here is what lets year and month changes clamp the day wheel.
        leftWheel.addChangingListener(this);
        tvMiddle.setText("月");
        middleAdapter = new IntWheelAdapter(1, 12);
        middleWheel.setAdapter(middleAdapter);
        middleWheel.setCurrentItem(curMonth - 1);
        middleWheel.setCyclic(true);
        middleWheel.setInterpolator(new AnticipateOvershootInterpolator());
        middleWheel.addChangingListener(this);
        tvRight.setText("日");
        rightAdapter = new IntWheelAdapter(1, 31);
        rightWheel.setAdapter(rightAdapter);
        rightWheel.setCurrentItem(curDay - 1);
        rightWheel.setCyclic(true);
        rightWheel.setInterpolator(new AnticipateOvershootInterpolator());
        rightWheel.addChangingListener(this);
    }

    /**
     * For time, each wheel index equals its value, because every adapter starts at 0.
     */
    public void showTime() {
        showType = TIME;
        Calendar calendar = Calendar.getInstance();
        curHour = calendar.get(Calendar.HOUR_OF_DAY);
        curMinute = calendar.get(Calendar.MINUTE);
        curSecond = calendar.get(Calendar.SECOND);

        tvLeft.setText("时");
        leftAdapter = new IntWheelAdapter(0, 23);
        leftWheel.setAdapter(leftAdapter);
        leftWheel.setCurrentItem(curHour);
        leftWheel.setCyclic(true);
        leftWheel.setInterpolator(new AnticipateOvershootInterpolator());
        // Removing the listener stops onChanged from treating hour or minute moves as year or
        // month changes. This matters when showDateTime switches the same wheels from date to
        // time.
        leftWheel.removeChangingListener(this);
        tvMiddle.setText("分");
        middleAdapter = new IntWheelAdapter(0, 59);
        middleWheel.setAdapter(middleAdapter);
        middleWheel.setCurrentItem(curMinute);
        middleWheel.setCyclic(true);
        middleWheel.setInterpolator(new AnticipateOvershootInterpolator());
        middleWheel.removeChangingListener(this);
        tvRight.setText("秒");
        rightAdapter = new IntWheelAdapter(0, 59);
        rightWheel.setAdapter(rightAdapter);
        rightWheel.setCurrentItem(curSecond);
        rightWheel.setCyclic(true);
        rightWheel.setInterpolator(new AnticipateOvershootInterpolator());
        rightWheel.removeChangingListener(this);
    }

    /**
     * Private, so instances come only from Builder.
     */
    private DateTimeDialog(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("InflateParams")
    public void setContainer() {
        rootView = ContextUtil.inflate(this.getContext(), R.layout.time_picker, null);
        // The content must be set before the dialog-level findViewById below can find the title
        // view.
        addView(rootView);
        title_TextView = ((TextView) this.findViewById(R.id.timer_title_textView1));

        tvLeft = (TextView) rootView.findViewById(R.id.datetime_left_tv);
        leftWheel = (WheelView) rootView.findViewById(R.id.datetime_left_wheel);
        tvMiddle = (TextView) rootView.findViewById(R.id.datetime_middle_tv);
        middleWheel = (WheelView) rootView
                .findViewById(R.id.datetime_middle_wheel);
        tvRight = (TextView) rootView.findViewById(R.id.datetime_right_tv);
        rightWheel = (WheelView) rootView
                .findViewById(R.id.datetime_right_wheel);

        // Both buttons go through viewOnClickListen to OnClickListenEvent.
        rootView.findViewById(R.id.datetime_cancel_btn).setOnClickListener(viewOnClickListen);
        rootView.findViewById(R.id.datetime_confirm_btn).setOnClickListener(viewOnClickListen);
        if (showType == DATE) {
            showDate();
        } else if (showType == TIME) {
            showTime();
        }
    }


    @Override
    public void OnClickListenEvent(View v) {
        switch (v.getId()) {
            case R.id.datetime_confirm_btn:
                // With auto-dismiss on, the dialog is dismissed before the callback runs.
                if (isAutoDismiss)
                    dismiss();
                if (null != onClickListener) {
                    onClickListener.onConfirm(getTime());
                }
                break;
            case R.id.datetime_cancel_btn:
                dismiss();
                break;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        public void onConfirm(String datetime);
    }

    /**
     * 获取所选值<br>
     * 日期：年-月-日<br>
     * 时间：时:分:秒
     */
    private String getTime() {
        // Wheel values are joined with "-" in date mode and ":" in time mode. Any other showType
        // gives an empty string.
        StringBuffer sBuffer = new StringBuffer();
        if (this.showType == DATE) {
            sBuffer.append(leftWheel.getCurrentItemValue());
            sBuffer.append("-");
            sBuffer.append(middleWheel.getCurrentItemValue());
            sBuffer.append("-");
            sBuffer.append(rightWheel.getCurrentItemValue());
        } else if (this.showType == TIME) {
            sBuffer.append(leftWheel.getCurrentItemValue());
            sBuffer.append(":");
            sBuffer.append(middleWheel.getCurrentItemValue());
            sBuffer.append(":");
            sBuffer.append(rightWheel.getCurrentItemValue());
        }
        return sBuffer.toString();
    }

    /**
     * 获取指定年月的天数最大值。例如某年2月，最大天数为29天
     */
    private int getDaysByYearMonth(int year, int month) {
        // Starting from day 1, rolling DATE by -1 wraps to the month's last day without changing
        // month or year. For year 2024 and month 2 this gives 29; for month 4 it gives 30.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, 1);
        cal.roll(Calendar.DATE, -1);
        return cal.get(Calendar.DATE);
    }

    @Override
    public void onChanged(WheelView wheelView, int oldValue, int newValue) {
        switch (wheelView.getId()) {
            case R.id.datetime_left_wheel:
                curYear = newValue + START_YEAR;
                break;
            case R.id.datetime_middle_wheel:
                curMonth = newValue + 1;
                break;
            case R.id.datetime_right_wheel:
                curDay = newValue + 1;
                break;
            default:
                break;
        }
        // Only year or month moves change the month length. Example: with day 31 selected, setting
        // month 4 gives maxDay 30, so the day wheel moves to item 29, curDay becomes 30 and the
        // adapter stops at 30.
        if (wheelView.getId() == R.id.datetime_left_wheel
                || wheelView.getId() == R.id.datetime_middle_wheel) {
            int maxDay = getDaysByYearMonth(curYear, curMonth);
            if (curDay > maxDay) {
                rightWheel.setCurrentItem(maxDay - 1);
                curDay = maxDay;
            }
            rightAdapter.setMaxValue(maxDay);
        }
    }

    public static class Builder {
        private boolean isShowTime = false;
        private DateTimeDialog mDateTimeDialog;
        private Context mContext;
        private String Builder_title;
        private OnClickListener onClickListener;
        private String mDate;
        private String mTime;
        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * The type is set before show() because onCreate reads it. The title is set after show()
         * because title_TextView is only assigned during onCreate.
         */
        public void showTime() {
            mDateTimeDialog = new DateTimeDialog(mContext);
            mDateTimeDialog.setShowType(TIME);
            mDateTimeDialog.show();
            mDateTimeDialog.title_TextView.setText("选择时间");
            mDateTimeDialog.setOnClickListener(onClickListener);
        }

        public void showDate() {
            mDateTimeDialog = new DateTimeDialog(mContext);
            mDateTimeDialog.setShowType(DATE);
            mDateTimeDialog.show();
            mDateTimeDialog.title_TextView.setText("选择日期");
            mDateTimeDialog.setOnClickListener(onClickListener);
        }

        /**
         * The first confirm stores the date and swaps the wheels to time with auto-dismiss back
         * on. The second confirm dismisses the dialog and sends the date and time joined by a
         * single space.
         */
        public void showDateTime() {
            mDateTimeDialog = new DateTimeDialog(mContext);
            mDateTimeDialog.setIsAutoDismiss(false);
            // Reset so that each call starts at the date step.
            isShowTime = false;
            mDateTimeDialog.setShowType(DATE);
            mDateTimeDialog.show();
            mDateTimeDialog.title_TextView.setText("选择时间");
            mDateTimeDialog.setOnClickListener(new OnClickListener() {
                @Override
                public void onConfirm(String datetime) {
                    if (!isShowTime) {
                        //记录日期并切换到时间选择
                        mDate = datetime;
                        mDateTimeDialog.showTime();
                        mDateTimeDialog.setIsAutoDismiss(true);
                        isShowTime = true;
                    } else {
                        //记录时间并回调日期时间
                        mTime = datetime;
                        if (onClickListener != null) {
                            onClickListener.onConfirm(mDate + " " + mTime);
                        }
                    }
                }
            });
        }

        /**
         * Only the dialog from the latest show call is tracked, so earlier ones are not closed
         * here.
         */
        public void dismiss() {
            if (mDateTimeDialog != null) {
                mDateTimeDialog.dismiss();
            }
        }
    }
}
