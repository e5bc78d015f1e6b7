/*
 * A LinearLayout that inflates its own layout, binds the RecyclerView in it with ButterKnife and
 * shows a grid of picked media through GridImageAdapter, four columns wide and capped at nine
 * items. The add-picture tile in the grid does no picking here. Its click is passed, with the
 * adapter and this view's position, to the OnBtnClickListener set by setBtnClickListener, and the
 * owner handles the picking. The constructor must inflate and bind before initView runs, because
 * initView uses recyclerView.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.GridImageAdapter;
import com.example.yunlian.utils.ContextUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PublishEvaluationView extends LinearLayout {
    /**
     * Index given to the constructor and passed back unchanged in itemPhotoClick, so an owner
     * holding several of these views can tell which one was clicked.
     */
    private int position;
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 9;
    int themeId = R.style.picture_default_style;
    private OnBtnClickListener onBtnClickListener;
    /**
     * Reads onBtnClickListener only when a click happens, so a listener set after construction
     * still receives clicks; clicks made before any listener is set are dropped by the null check.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (onBtnClickListener!=null){
                onBtnClickListener.itemPhotoClick(adapter,position);
            }
        }
    };

    @Bind(R.id.publish_evalution_recyclerView)
    RecyclerView recyclerView;
    private View view;
    private GridImageAdapter adapter;
    private Context context;

    public PublishEvaluationView(Context context, int position) {
        super(context);
        this.context = context;
        this.position = position;
        view = ContextUtil.inflate(context, R.layout.publish_evaluation_view, this);
        // Until this binding runs, recyclerView is null, so initView must come after it.
        ButterKnife.bind(view);
        initView();
    }

    private void initView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter gets the same selectList instance and the nine-item cap before it is
        // attached to the RecyclerView.
        adapter = new GridImageAdapter(context, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
    }

    public interface OnBtnClickListener{
        void itemPhotoClick(GridImageAdapter adapter, int position);
    }

    public void setBtnClickListener(OnBtnClickListener onBtnClickListener){
        this.onBtnClickListener = onBtnClickListener;
    }
}
