/*
 * Lets a user submit a shop name and a photo of the shop's business licence. The picture button
 * opens a BottomMenu, and the chosen image comes back through onActivityResult, which stores its
 * local path and shows a preview. On submit, conversFileToByte Base64-encodes that file on an io
 * thread. It then calls loading(), which posts the token, the encoded image and the name, and
 * finishes the activity when the server reports success. path, getimageOffline and userInfo are
 * the state these steps share.
 */
package com.example.yunlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.BackCardBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.example.yunlian.widget.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OfflineInformationActivity extends BaseActivity {


	@Bind(R.id.image_offline)
	ImageView imageOffline;
	@Bind(R.id.pictures_offline)
	ImageView picturesBtn;
	@Bind(R.id.offline_edit)
	EditText offlineEt;
	@Bind(R.id.offline_btn)
	Button offlineBtn;
	private BottomMenu mBottomMenu;
	private int aspect_ratio_x = 0;

	private int aspect_ratio_y = 0;
	private List<LocalMedia> selectList = new ArrayList<>();
	private int maxSelectNum = 1;
	int themeId = R.style.picture_default_style;
	/**
	 * The submit button starts disabled and is handed, together with this list, to the
	 * EditChangedListener registered on the shop-name field.
	 */
	private ArrayList<EditText> dateEditText = new ArrayList<>();
	String getofflineEt;
	/**
	 * Base64 text of the last encoded picture. It stays null until a conversion completes and
	 * keeps its value across later submissions.
	 */
	String getimageOffline;
	private UserInfo userInfo;
	private boolean isLogin;

	@Bind(R.id.loading)
	MyProgressBar loading;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_offline);
		ButterKnife.bind(this);

		isLogin = PreUtils.getBoolean(OfflineInformationActivity.this,"login",false);
		if(isLogin){
			 // userInfo is read only when the stored login flag is true. loading() takes the
			 // request token from it.
			 userInfo = (UserInfo) PreUtils.getUserFromShare(this);
		}
		inViews();
	}

	@Override
	public void setTitleView(View title) {
		super.setTitleView(title);
		TitleView mTitleView = (TitleView) title;
		mTitleView.setVisibility(View.VISIBLE);
		mTitleView.setTitle("线下商家信息");
		mTitleView.setLeftImage(R.mipmap.arrow);
	}

	private void inViews() {


		offlineBtn.setEnabled(false);
		dateEditText.add(offlineEt);


		//添加图片
		picturesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				//从相机选择或者相册
				if (mBottomMenu == null) {
					// The menu is created on the first tap and reused afterwards.
					mBottomMenu = new BottomMenu();
				}
				mBottomMenu.show(getFragmentManager(), "");

			}
		});


		//提交商家信息
		offlineBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getofflineEt = offlineEt.getText().toString();
				if(UiUtils.isStringEmpty(getofflineEt)){
					UiUtils.toast("请输入店铺名称");
					return;
				}
				// The name is checked here, and the image check happens inside loading().
				conversFileToByte(getimageOffline,getofflineEt);

			}
		});

		offlineEt.addTextChangedListener(new EditChangedListener(this, offlineBtn, dateEditText));

	}

	/**
	 * Refuses to send without an encoded image, then posts the token, the image and the shop name.
	 * Inside this method, loading refers to the progress-bar field, which shares the method's
	 * name.
	 */
	private void loading (String offlineImage, String offlineStoreName) {
		if (UiUtils.isStringEmpty(offlineImage)) {
			UiUtils.toast("请上传店铺营业执照的照片");
			return;
		}
		loading.showLoading();

		OkHttpUtils
				.post()
				.url(NetUtil.StoreAuthCheck())
				.addParams("token", userInfo.getData().getToken())
				.addParams("store_auth_img", offlineImage)
				.addParams("store_name",offlineStoreName)
				.build()
				.execute(new StringCallback() {

					@Override
					public void onError(Call call, Exception e, int id) {
						loading.hide();
						UiUtils.toast("网络请求失败");
					}

					@Override
					public void onResponse(String response, int id) {
						Log.e("实名", "" + response);
						loading.hide();
						try {
							if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
								ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
								// Only a msg exactly equal to "success" counts as success. Any
								// other msg is shown to the user as a toast.
								if (shoppingErroeBean.getMsg().equals("success")) {


									UiUtils.toast("商家认证成功");
									finish();

								}
								else {

									UiUtils.toast(shoppingErroeBean.getMsg());

								}
							}
						} catch (Exception e) {
							e.fillInStackTrace();
							UiUtils.toast("网络请求失败");
						}

					}
				});


	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or empty result carries no data and is ignored.
		if (data != null) {
			if (resultCode == RESULT_OK) {
				switch (requestCode) {
					// Gallery and camera results are handled the same way.
					case PictureConfig.CHOOSE_REQUEST:
					case PictureConfig.REQUEST_CAMERA:
						//   图片选择结果回调
						if (mBottomMenu != null) {
							mBottomMenu.dismiss();
						}
						selectList = PictureSelector.obtainMultipleResult(data);


						if (!selectList.isEmpty()) {
							// Picks the most processed file. Cut only gives the cut path;
							// compressed, with or without cutting, gives the compressed path;
							// otherwise the original is used. For example, isCut true and
							// isCompressed true gives the compressed path.
							if (selectList.get(0).isCut() && !selectList.get(0).isCompressed()) {
								// 裁剪过

								path = selectList.get(0).getCutPath();

							} else if (selectList.get(0).isCompressed() || (selectList.get(0).isCut() && selectList.get(0).isCompressed())) {
								// 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
								path = selectList.get(0).getCompressPath();

							} else {
								// 原图
								path = selectList.get(0).getPath();

							}


							// The preview shows the same file whose path conversFileToByte will
							// encode.
							ImageLoader.load(path, imageOffline);

						}
						break;


				}
			} else {
				BackCardBean.DataBean backCard = (BackCardBean.DataBean) data.getSerializableExtra("backCard");

			}
		}
	}
	/**
	 * Local path of the chosen picture, set in onActivityResult and read by conversFileToByte. It
	 * is null until a picture is chosen.
	 */
	String path;

	public void conversFileToByte(String offlineImages,String offlineStoreNames) {

		// no picture chosen yet: let loading() show the upload hint
		if (UiUtils.isStringEmpty(path)) {
			loading(getimageOffline, offlineStoreNames);
			return;
		}

		// Collects the encoded output, since the Observer receives values one at a time.
		final List<String> fileConvers = new ArrayList<>();

		Observable
				.fromArray(path)
				.map(new Function<String, String>() {
					@Override
					public String apply(String filePath) throws Exception {


						// Reads the file through Util.getimage and turns the result into Base64
						// text on the io thread.
						return Util.Bitmap2StrByBase64(Util.getimage(filePath));

					}
				})


				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						loading.showLoading();
					}
				})


				.subscribe(new Observer<String>() {
					@Override
					public void onNext(String value) {

						fileConvers.add(value);
					}

					@Override
					public void onError(Throwable e) {
						loading.hide();
						UiUtils.toast("加载执照失败");
					}

					@Override
					public void onComplete() {
						// Only one path is emitted, so at most one value arrives. If encoding
						// throws, onError runs instead and no request is sent.
						if (fileConvers.size() >=1) {
							getimageOffline = fileConvers.get(0);
						}

						loading(getimageOffline,offlineStoreNames);



					}

					@Override
					public void onSubscribe(Disposable d) {

					}
				});
	}







}
