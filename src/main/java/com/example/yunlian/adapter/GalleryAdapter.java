/*
 * Builds grid cells of images from file paths and lets the user pick some of them. The paths
 * selected so far live in mSelectedImage, one list shared by every cell. convert first resets a
 * cell to the unselected look, then re-marks it if its path is in that list. The click handler on
 * each image toggles the path in the list and updates the cell at once. type sets the rule: 1
 * allows any number and notifies the listener on each pick, 2 caps the selection at nine, and any
 * other value ignores taps.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.yunlian.R;
import com.example.yunlian.utils.Util;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GalleryAdapter extends CommonAdapter<String> {

    /**
     * Matched by path using equals, so two cells with the same path share one selected state.
     */
    public List<String> mSelectedImage = new LinkedList<String>();
    
    private int type;
    private Context context;
    
    public GalleryAdapter(int type, Context context, List<String> datats) {
        super(context, datats, R.layout.item_gallery);
        this.type = type;
        this.context = context;
    }

    @Override
    public void convert(final ViewHolder helper, final String item) {
        // Resets the placeholder images first, since the cell may have shown another path before
        // being reused.
        helper.setImageResource(R.id.item_image_iv, R.drawable.pictures_no);
        helper.setImageResource(R.id.item_select_ibtn, R.drawable.picture_unselected);
        // 设置图片
        helper.setImageByPath(R.id.item_image_iv, item);        
        
        final ImageView mImageView = helper.getView(R.id.item_image_iv);
        final ImageView mSelect = helper.getView(R.id.item_select_ibtn);
        // 设置图片选中与非选中状态
        mImageView.setColorFilter(null);
        
        mImageView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(type == 1){
                    if(mSelectedImage.contains(item)){
                        mSelectedImage.remove(item);
                        mSelect.setImageResource(R.drawable.picture_unselected);
                        mImageView.setColorFilter(null);
                    } else{
                            mSelectedImage.add(item);
                            mSelect.setImageResource(R.drawable.pictures_selected);


                            // #77000000 is black at alpha 0x77 (119 of 255, about 47%), darkening
                            // the picked image.
                            mImageView.setColorFilter(Color.parseColor("#77000000"));
                            if (onGallyItemClickListener != null) {
                                // Fires only when a path is added, never when one is removed, and
                                // never in type 2.
                                onGallyItemClickListener.onItemClick();
                            }

                            Log.e("New","===mSelectedImage===========");
                    }
                }else if(type == 2){
                    // Lets a tap through when fewer than nine are selected or when the tapped path
                    // is already selected, so removal always works. With nine selected, tapping
                    // one of them removes it, while tapping a tenth shows the toast.
                    if(mSelectedImage.size() < 9 || mSelectedImage.contains(item)){
                        if(mSelectedImage.contains(item)){
                            mSelectedImage.remove(item);
                            mSelect.setImageResource(R.drawable.picture_unselected);
                            mImageView.setColorFilter(null);
                        } else{
                            mSelectedImage.add(item);
                            mSelect.setImageResource(R.drawable.pictures_selected);
                            mImageView.setColorFilter(Color.parseColor("#77000000"));
                        }
                    } else{
                        Toast.makeText(context, "最多可以选择9张", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        
        // 已经选择过的图片，显示出选择过的效果
        if(mSelectedImage.contains(item)){
            mSelect.setImageResource(R.drawable.pictures_selected);
            mImageView.setColorFilter(Color.parseColor("#77000000"));
        }
    }
    
    
    
    public ArrayList<String> getSelectedImages(){
        // Returns a copy, so the caller can change it without touching the adapter's selection.
        return new ArrayList<String>(mSelectedImage);
    }
    
    public void setSelectedImage(List<String> list){
        // Replaces the selection but does not refresh the grid; cells show the new state the next
        // time convert runs for them.
        mSelectedImage.clear();
        if(!Util.isEmpty(list)){
            mSelectedImage.addAll(list);
        }
    }
    private OnGallyItemClickListener onGallyItemClickListener;

    public interface OnGallyItemClickListener{
        void onItemClick();
    }

    public OnGallyItemClickListener getmOnItemClickListener() {
        return onGallyItemClickListener;
    }


    public void setmOnItemClickListener(OnGallyItemClickListener onItemClickListener) {
        this.onGallyItemClickListener = onItemClickListener;
    }

}
