/*
 * Drives an image-picker grid: one cell per picked LocalMedia, followed by an "add" cell while
 * fewer than selectMax images are held. The add cell calls the onAddPicClickListener given to the
 * constructor, each image cell's delete area removes that image from the list, and an optional
 * OnItemClickListener gets image taps. The list passed to setList is kept by reference, so
 * deletions change the caller's list too, and getAllImagePath reads the paths back in grid order.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.utils.ImageLoader;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择适配器
 */
public class GridImageZiZhiAdapter extends RecyclerView.Adapter<GridImageZiZhiAdapter.ViewHolder> {
    /**
     * Marks the add cell; TYPE_PICTURE marks an image cell. Both inflate the same layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    protected OnItemClickListener mItemClickListener;
    private onAddPicClickListener mOnAddPicClickListener;
    private Context context;

    /**
     * Once the list holds this many images, the add cell is no longer counted or shown.
     */
    private int selectMax = 9;

    public GridImageZiZhiAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Does not notify; the caller must refresh the grid after setting the list.
        this.list = list;
    }


    @Override
    public int getItemCount() {
        // With 3 images and a cap of 9 there are 4 cells, the last being the add cell; with 9
        // images there are 9.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {//是否显示add按钮
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image_new, parent, false);
        return new ViewHolder(view);
    }

    //是否显示添加按钮
    private boolean isShowAddItem(int position) {
        // The add cell is the slot just past the last image; when the list is full, no position
        // reaches size, so none is shown.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        //少于最大数量就会把添加的图标显示到适配器中
        if (getItemViewType(position) == TYPE_CAMERA) { //显示添加的页面
            // Add cell: shows the add icon and hides the picture and delete views that a recycled
            // image cell may have left visible.
            viewHolder.mImg.setVisibility(View.VISIBLE);
            viewHolder.gv_filter_image_out_img.setVisibility(View.GONE);
            ImageLoader.load(R.mipmap.merchants_add, viewHolder.mImg);
            // INVISIBLE rather than GONE keeps the cell's layout the same as an image cell.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            //显示添加了图片的页面
            viewHolder.mImg.setVisibility(View.GONE);
            viewHolder.gv_filter_image_out_img.setVisibility(View.VISIBLE);//把本地图片在出现
            viewHolder.ll_del.setVisibility(View.VISIBLE);//添加的删除显示

            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {//删除图片
                @Override
                public void onClick(View v) {
                    // The position is read at tap time because the bound position goes stale after
                    // earlier removals; the range change then rebinds the cells that shifted.
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });
            LocalMedia media = list.get(position);

            String path = shownPath(media);
            ImageLoader.load(path, viewHolder.gv_filter_image_out_img);
            // The tap listener is set only if one was registered before this bind.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition,v);//点击图片
                    }
                });
            }

        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;//点击以后显示的删除按钮
        TextView tv_duration;
        ImageView gv_filter_image_out_img;//最终出现的图片

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            gv_filter_image_out_img = (ImageView) view.findViewById(R.id.gv_filter_image_out_img);
            tv_duration = (TextView) view.findViewById(R.id.tv_duration);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);//点击图片
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * The path the grid shows for an image.
     */
    private static String shownPath(LocalMedia media) {
        // Example: a cropped, uncompressed image shows its cut path; any compressed image shows
        // its compress path; otherwise the original path is used.
        String path = media.getPath();
        if (media.isCut() && !media.isCompressed()) {//裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {//压缩过，或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        }
        return path;
    }

    /**
     * The paths of the images now in the list, in order, each as the grid shows it.
     */
    public List<String> getAllImagePath() {
        // Builds a new list on each call, so the caller may keep or change it freely.
        List<String> allImagePath = new ArrayList<>();
        for (LocalMedia media : list) {
            allImagePath.add(shownPath(media));
        }
        return allImagePath;
    }
}
