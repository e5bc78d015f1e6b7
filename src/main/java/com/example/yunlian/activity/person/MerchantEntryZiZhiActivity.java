/*
 * Lets the user collect images and a holder name, then hands both to any EventBus subscriber.
 * onCreate binds the views, and inViews sets up a one-column image grid whose add tile calls
 * choosePhoto, which shows a BottomMenu. Each successful result in onActivityResult appends the
 * returned media to photos and refreshes the adapter. The next button turns photos into compressed
 * file paths, posts an EventRegistZiZHi with the typed name and finishes; with no photos it only
 * shows a toast asking for an image.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GridImageZiZhiAdapter;
import com.example.yunlian.bean.event.EventRegistZiZHi;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.FullyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.example.yunlian.widget.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MerchantEntryZiZhiActivity extends BaseActivity {

    @Bind(R.id.complaints_recyclerView)
    RecyclerView complaintsRecyclerView;
    @Bind(R.id.merchants_holder_name)
    EditText mMerchantsHolderName;
    @Bind(R.id.merchants_next)
    TextView merchantsNext;
    @Bind(R.id.loading)
    MyProgressBar mLoading;
    /**
     * Only the adapter's initial, empty list; after the first result the adapter is switched to
     * photos.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Handed to the adapter as its selection limit.
     */
    private int maxSelectNum = 3;
    private GridImageZiZhiAdapter adapter;
    private BottomMenu mBottomMenu;
    /**
     * Grows with every gallery or camera result and is never cleared here, so repeated picks add
     * up; the next button reads from this list.
     */
    private List<LocalMedia> photos = new ArrayList<>();
    private String replenish_desc;
    private String replenish_info;
    private boolean isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN keeps the layout size when the keyboard opens and pans the window so the
        // focused name field stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_merchants_entry_zizhi);
        // Must come after setContentView so the @Bind lookups find the views that inViews then
        // uses.
        ButterKnife.bind(this);
        inViews();
    }

    private void inViews() {
        // A span count of 1 lays the images out as a single column.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        complaintsRecyclerView.setLayoutManager(manager);
        complaintsRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not handle scrolling itself and its parent does
        // the scrolling instead.
        complaintsRecyclerView.setNestedScrollingEnabled(false);
        adapter = new GridImageZiZhiAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        complaintsRecyclerView.setAdapter(adapter);

        merchantsNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photos != null && photos.size() > 0) {
                    ArrayList<String> photo = new ArrayList<>();
                    for (int i = 0; i < photos.size(); i++) {
                        // Only the compressed path is sent, which matches choosePhoto setting
                        // isCompress on the menu before showing it.
                        photo.add(photos.get(i).getCompressPath());
                    }
                    // Subscribers get the path list and the name text as typed, which may be
                    // empty; the screen closes right after posting.
                    EventBus.getDefault().post(new EventRegistZiZHi(photo, mMerchantsHolderName.getText().toString()));
                    finish();
                } else {
                    UiUtils.toast("请选择图片");

                }

            }
        });
    }

    /**
     * The adapter calls this when its add-picture tile is tapped.
     */
    private GridImageZiZhiAdapter.onAddPicClickListener onAddPicClickListener = new GridImageZiZhiAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            choosePhoto();
        }
    };

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("相关资质");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
    }

    private void choosePhoto() {
        // The menu is created on the first tap and reused afterwards.
        if (mBottomMenu == null) {
            mBottomMenu = new BottomMenu();
        }
        mBottomMenu.isCompress = true;
        mBottomMenu.show(getFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The menu is dismissed only for a result that is RESULT_OK and carries data; cancelled or
        // empty results return here and leave it as it is.
        if (data == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        if (mBottomMenu != null) {
            mBottomMenu.dismiss();
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picked from the gallery
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        // Appends instead of replacing, so picking 2 images and then 2 more leaves
                        // 4 entries in photos.
                        photos.addAll(PictureSelector.obtainMultipleResult(data));
                        adapter.setList(photos);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // taken with the camera
                case PictureConfig.REQUEST_CAMERA:
                    if (data != null) {
                        // Camera results end in the same state as gallery results: the adapter is
                        // on photos and the new media are added to it.
                        adapter.setList(photos);
                        photos.addAll(PictureSelector.obtainMultipleResult(data));
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }
}
