/*
 * Supplies a looping RollPagerView with pages built from an array of ints, inflating
 * mImages[position] through ContextUtil.inflate for each page. Only page 0 is inspected further:
 * its shengJi section is hidden when userType is "2", and otherwise shown with its button
 * forwarding clicks to the registered listener. The page count is the array length, fixed at
 * construction.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.yunlian.R;
import com.example.yunlian.utils.ContextUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class MyPagerViewAdapter extends LoopPagerAdapter {
    private Context context;
    private Button shengJiBtn;
    private LinearLayout shengJiLinear;
    /**
     * Compared against "2" each time page 0 is built; it is set only in the constructor.
     */
    private String userType;
    /**
     * Each entry is handed to ContextUtil.inflate as the page to build; a null array makes
     * getRealCount throw.
     */
    private int[] mImages = null;
    private OnItemClickListener mOnItemClickListener;

    public MyPagerViewAdapter(Context context, RollPagerView viewPager, int[] data,String userType) {
        super(viewPager);
        this.context = context;
        this.mImages = data;
        this.userType=userType;
    }

    // 获取真实的数量
    @Override
    public int getRealCount() {
        return mImages.length;
    }

    // 自定义View
    @Override
    public View getView(ViewGroup container, int position) {
        // Each call inflates a new view, so the fields set below point at the most recently built
        // copy of page 0.
        View view = ContextUtil.inflate(context, mImages[position], null);
        // Only page 0 is expected to hold the shengJi views; findViewById on any other page is
        // never attempted.
        if (position==0){
             shengJiLinear=(LinearLayout) view.findViewById(R.id.my_member_one_shengji_linear);
             shengJiBtn=(Button) view.findViewById(R.id.my_member_one_shengji_btn);
            // Any userType other than "2" shows the section and wires the button. The click checks
            // for a listener at tap time, so a listener set after the page was built still
            // receives it.
            if (userType.equals("2")){
                shengJiLinear.setVisibility(View.GONE);
            }else {
                shengJiLinear.setVisibility(View.VISIBLE);
                shengJiBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener!=null)
                        mOnItemClickListener.onItemClick(v);
                    }
                });
            }
        }
        return view;
    }

    public interface OnItemClickListener {
        public void onItemClick(View v);
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
