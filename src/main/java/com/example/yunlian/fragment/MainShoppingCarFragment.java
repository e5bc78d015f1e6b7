/*
 * Shows the logged-in user's shopping cart as an expandable list, with one group per store and
 * that store's cart items as children. It lets the user change quantities, delete items and start
 * checkout. onCreateCachedView inflates and binds the views, initContent wires the adapter
 * callbacks and buttons, and initTitle sets up the title bar with an edit/done toggle. onResume
 * resets that toggle and, when logged in, reloads the cart. Every server call posts the token from
 * the stored UserInfo through OkHttpUtils and shows the loading view until its callback runs, and
 * a confirmed delete triggers a full reload of the cart.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GoodsExpandableListAdapter;
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.bean.ShoppingCarListBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 类名: MainShoppingCarFragment
 **/
public class MainShoppingCarFragment extends BaseFragment {
	View view;
	private GoodsExpandableListAdapter adapter;
	private ArrayList<GoodsBean> beanlist;
	private UserInfo userInfo;
	private StringBuffer goodsBean;
	/**
	 * Built on each checkout click and passed to the order confirmation page.
	 */
	private GoodsBean bean;
	/**
	 * Comma-separated goods ids of the selected items, rebuilt on each checkout click.
	 */
	private StringBuffer goodsId;
	/**
	 * Groups built from the last cart response, one GoodsBean per distinct store id; replaced on
	 * every load, error or empty result.
	 */
	private ArrayList<GoodsBean> groupLists;
	private GoodsBean.GoodsDetailsBean goodsDetailsBean;
	private TitleView titleView;
	/**
	 * True while the footer is in normal checkout mode and false while in edit (delete) mode;
	 * flipped by the title's right button and reset to true in onResume.
	 */
	private boolean isWrite = true;
	private boolean isShoppingHave;
	/**
	 * Read from the "login" preference; it decides whether onResume requests the cart.
	 */
	private boolean isLogin;
	@Bind(R.id.shopping_acount)
	TextView acountTv;
	@Bind(R.id.shopping_price_total)
	TextView totalPriceTv;
	@Bind(R.id.shopping_price_tot_up)
	TextView topUpTv;
	@Bind(R.id.expand_listview)
	ExpandableListView expandableListView;
	@Bind(R.id.iv_check_all)
	ImageView ivCheckAll;
	@Bind(R.id.shopping_delet)
	TextView deletTv;
	@Bind(R.id.loading)
	MyProgressBar loading;
	private TextView shopName;
	private String getCount;
	/**
	 * Last parsed cart response; its flat item list is regrouped by store into groupLists.
	 */
	ShoppingCarListBean shoppingCarListBean;


	@Override
	public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// isLogin is read here when the view is created and read again in onResume, so a login
		// made later is picked up.
		view = inflater.inflate(R.layout.fragment_main_shopping_car, null);
		// Fills the @Bind fields, so acountTv, deletTv, loading and the rest can only be used
		// after this call.
		ButterKnife.bind(this, view);
		isLogin = PreUtils.getBoolean(getActivity(), "login", false);
		// shopName has no @Bind annotation and is looked up by hand.
		shopName = (TextView) view.findViewById(R.id.tv_shopName);
		return view;
	}

	/**
	 * 初始化adapter
	 *
	 * @param view
	 */
	@Override
	public void initContent(View view) {
		adapter = new GoodsExpandableListAdapter(getActivity());
		expandableListView.setAdapter(adapter);
		// Removes the default expand arrow from the store groups.
		expandableListView.setGroupIndicator(null);
		expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning true consumes the group click, so a store group cannot be collapsed;
				// groups are expanded after each load instead.
				return true;
			}
		});
		adapter.setOnItemClickListener(new GoodsExpandableListAdapter.OnItemLinearClickListener() {
			/**
			 * Item的部分点击事件
			 *
			 * @param bean     所有集合
			 * @param position child位置
			 */
			@Override
			public void onItemClick(GoodsBean bean, int position) {
				// Opens product details for the child at position within the clicked store group.
				IntentClassChangeUtils.startProductDetail(getActivity(), bean.getGoods().get(position).getGoods_id());
			}

			/**
			 * 选中编辑后删除的点击事件
			 *
			 * @param bean
			 */
			@Override
			public void onDeletClick(GoodsBean bean) {

			}

			@Override
			public void onWriteClick(GoodsBean bean) {

			}
		});
		//设置全部选中监听
		adapter.setOnSelectedAllListner(new GoodsExpandableListAdapter.OnSelectedAllListner() {
			/**
			 * 前台界面刷新的计数
			 *
			 * @param count             选中后刷新
			 * @param isSelectedAll	是否全选
			 */
			@Override
			public void isSelectedAll(int count, double price, boolean isSelectedAll) {
				// 列表选择框状态
				adapter.selectedItem(isSelectedAll, ivCheckAll);
				// Keeps the adapter's flag in step with the state it just reported, then the
				// footer shows the selected count and total price.
				adapter.isSelectedAll = isSelectedAll;
				acountTv.setText("去结算("+count+")");
				totalPriceTv.setText(UiUtils.StringTodouble(price+""));
			}
		});
		//加减操作
		adapter.setSubAddListner(new GoodsExpandableListAdapter.OnSubAddListner() {
			/**
			 * 减的点击事件
			 * @param goodsNum
			 * @param goodsId
			 */
			@Override
			public void subAddOnClick(String goodsNum, String goodsId) {
				Log.e("New",goodsNum+"减");
				// Decrease goes to the update-cart request keyed by id, while increase below goes
				// to the add-to-cart request; both read userInfo, which onResume sets only when
				// logged in.
				loadUpdateCart(goodsId,goodsNum,userInfo.getData().getToken());
			}

			/**
			 * 加的点击事件
			 * @param goodsNum
			 * @param goodsId
			 */
			@Override
			public void subtoAddOnClick(String goodsNum, String goodsId) {
				Log.e("New",goodsNum+"添加");
				loadAddCar(goodsId,goodsNum,userInfo.getData().getToken());
			}

			/**
			 * @param count 选择的数量
			 * @param price 选择商品的总价格
			 */
			@Override
			public void subAddUpdateOnClick(int count, double price) {
				// Called after a quantity change with the new selected count and total, which the
				// footer shows.
				Log.e("New",count+"去结算");
				acountTv.setText("去结算("+count+")");
				totalPriceTv.setText(UiUtils.StringTodouble(price+""));

			}
		});
		//监听的全选点击
		View.OnClickListener l = adapter.getAdapterOnClickListener();
		if(l != null){
			ivCheckAll.setOnClickListener(l);
		}
		//删除的点击事件
		deletTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Joins the rec ids of every selected child across all groups with commas, e.g.
				// selected ids 12 and 15 give "12,15"; with nothing selected an empty string is
				// sent.
				StringBuffer stringBuffer = new StringBuffer();
				for (int i = 0; i < adapter.getDateList().size(); i++) {
					for (int j = 0; j < adapter.getDateList().get(i).getGoods().size(); j++) {
						if (adapter.getDateList().get(i).getGoods().get(j).isChildSelected()) {
							if (stringBuffer.length() == 0) {
								stringBuffer.append(adapter.getDateList().get(i).getGoods().get(j).getRec_id());
							} else {
								stringBuffer.append(",");
								stringBuffer.append(adapter.getDateList().get(i).getGoods().get(j).getRec_id());
							}
						}
					}
				}
				Log.e("New",stringBuffer.toString()+"删除购物车列表");
				loadDeletDate(stringBuffer.toString(),userInfo.getData().getToken());
			}
		});
		//结算
		acountTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Builds three comma lists in the same group/child order (rec ids, store ids,
				// goods ids), so the k-th entry of each list refers to the same cart item.
				StringBuffer stringBuffer = new StringBuffer();
				for (int i = 0; i < adapter.getDateList().size(); i++) {
					for (int j = 0; j < adapter.getDateList().get(i).getGoods().size(); j++) {
						if (adapter.getDateList().get(i).getGoods().get(j).isChildSelected()) {
							if (stringBuffer.length() == 0) {
								stringBuffer.append(adapter.getDateList().get(i).getGoods().get(j).getRec_id());
							} else {
								stringBuffer.append(",");
								stringBuffer.append(adapter.getDateList().get(i).getGoods().get(j).getRec_id());
							}
						}
					}
				}
				Log.e("New","stringBuffer:@"+stringBuffer.toString());
				StringBuffer stringBuffer1 = new StringBuffer();
				for (int i = 0; i < adapter.getDateList().size(); i++) {
					for (int j = 0; j < adapter.getDateList().get(i).getGoods().size(); j++) {
						if (adapter.getDateList().get(i).getGoods().get(j).isChildSelected()) {
							if (stringBuffer1.length() == 0) {
								stringBuffer1.append(adapter.getDateList().get(i).getGoods().get(j).getStore_id());
							} else {
								stringBuffer1.append(",");
								stringBuffer1.append(adapter.getDateList().get(i).getGoods().get(j).getStore_id());
							}
						}
					}
				}
				Log.e("New","storeId:@"+stringBuffer1.toString());

				goodsId = new StringBuffer();
				for (int i = 0; i < adapter.getDateList().size(); i++) {
					for (int j = 0; j < adapter.getDateList().get(i).getGoods().size(); j++) {
						if (adapter.getDateList().get(i).getGoods().get(j).isChildSelected()) {
							if (goodsId.length() == 0) {
								goodsId.append(adapter.getDateList().get(i).getGoods().get(j).getGoods_id());
							} else {
								goodsId.append(",");
								goodsId.append(adapter.getDateList().get(i).getGoods().get(j).getGoods_id());
							}
						}
					}
				}
				goodsBean = new StringBuffer();
				bean = new GoodsBean();
				for (int i = 0; i < adapter.getDateList().size(); i++) {
					for (int j = 0; j < adapter.getDateList().get(i).getGoods().size(); j++) {
						if (adapter.getDateList().get(i).getGoods().get(j).isChildSelected()) {
							bean.setGoods(adapter.getDateList().get(i).getGoods()
							);
						}
					}
				}

				// Checkout goes ahead only when at least one rec id was collected; otherwise a
				// toast asks the user to choose goods.
				if (stringBuffer.length() != 0) {
					// Recovers the count by stripping the label's words and brackets, e.g.
					// "去结算(3)" becomes "3".
					String goodsCount = acountTv.getText().toString().replace("去","").replace("结","").replace("算","").replace("(","").replace(")","");
					// Clears the select-all icon before opening the order confirmation page, which
					// receives the item lists, the goods count and the displayed total.
					ivCheckAll.setSelected(false);
					IntentClassChangeUtils.startMakeSureOrder(getContext(),"2",
							bean,
							null,stringBuffer.toString(),stringBuffer1.toString(),goodsId.toString(),goodsCount,totalPriceTv.getText().toString());
				} else {
					UiUtils.toast("请选择需要购买的商品");
				}
			}
		});
	}


	@Override
	public void onResume() {
		super.onResume();
		// Every return to the fragment leaves edit mode: delete is hidden, the checkout widgets
		// are shown and the right text goes back to edit.
		isWrite = true;
		titleView.setRightText("编辑");
		deletTv.setVisibility(View.GONE);
		topUpTv.setVisibility(View.VISIBLE);
		totalPriceTv.setVisibility(View.VISIBLE);
		acountTv.setVisibility(View.VISIBLE);
		titleView.setRightText("编辑");
		// Login is read again here so that a login done on another screen takes effect; when
		// false, no cart request is made.
		isLogin = PreUtils.getBoolean(getActivity(), "login", false);
		if (isLogin) {
			userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
			loadShoppingCar(userInfo.getData().getToken());
		}
	}

	/**
	 * 加载titleBar
	 *
	 * @param view
	 */
	@Override
	public void initTitle(View view) {
		((BaseActivity) getActivity()).setTitleVisibility(View.VISIBLE);
		// The view passed in is the title bar; its right text starts as edit, which matches
		// isWrite = true.
		titleView = (TitleView) view;
		titleView.setVisibility(View.VISIBLE);
		titleView.setTitle("商旅易购");
		titleView.setLeftSaoTextVisibility(View.GONE);
		titleView.setMoreBtnVisibility(View.GONE);
		titleView.setRightText("编辑");
		titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
			@Override
			public void onTitleLeftClick(View v) {

			}
		});
		titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
			@Override
			public void onTitleRightClick(View v) {
				// Toggles between the two footer modes; in edit mode totalPriceTv is INVISIBLE
				// rather than GONE, so it keeps its space in the layout.
				if (isWrite) {
					deletTv.setVisibility(View.VISIBLE);
					topUpTv.setVisibility(View.GONE);
					totalPriceTv.setVisibility(View.INVISIBLE);
					acountTv.setVisibility(View.GONE);
					titleView.setRightText("完成");
					isWrite = false;
				} else {
					deletTv.setVisibility(View.GONE);
					topUpTv.setVisibility(View.VISIBLE);
					totalPriceTv.setVisibility(View.VISIBLE);
					acountTv.setVisibility(View.VISIBLE);
					titleView.setRightText("编辑");
					isWrite = true;
				}
			}
		});
	}

	/**
	 * 加载购物车数据
	 */
	public void loadShoppingCar(String token) {
		loading.showLoading();
		OkHttpUtils.post().url(NetUtil.getShoppingCar()).addParams("token", token).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// On network failure the list is emptied and the loading view shows an error
				// image.
				groupLists = new ArrayList<>();
				adapter.refreshDatas(groupLists);
				loading.setLoadError("网络请求失败", R.mipmap.loding_no_date);
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e("New", response + "~~~~~~~~~~~~~~购物车");
				loading.hide();
				// Each response first resets select-all and the footer to a zero count and 0.00,
				// before any data is parsed.
				ivCheckAll.setImageResource(R.mipmap.round_n);
				ivCheckAll.setSelected(false);
				if(!ivCheckAll.isSelected()){
					acountTv.setText("去结算("+0+")");
					totalPriceTv.setText("0.00");
					}
				try {
					// Only a non-empty, valid JSON response is parsed; any other response leaves
					// the list unchanged, and parse exceptions are caught here.
					if (!UiUtils.isStringEmpty(response)) {
						if (JsonParse.isGoodJson(response)) {
							// A response containing "success" carries cart data; an empty item
							// list is shown as an empty cart.
							if (response.contains("success")) {
								shoppingCarListBean = JsonParse.getFromMessageJson(response, ShoppingCarListBean.class);
								groupLists = new ArrayList<>();
								//判断有没有购物车的商品
								if(shoppingCarListBean.getData().getList().size() == 0){
									loading.setLoadError("没有购物车商品", R.mipmap.loding_car);
									groupLists = new ArrayList<>();
									adapter.refreshDatas(groupLists);
									adapter.selectedItem(false,ivCheckAll);
									acountTv.setText("去结算("+0+")");
									totalPriceTv.setText("0.00");
								}else{
									// First pass makes one group per distinct store id, in
									// first-seen order; items with store ids 5, 7, 5 give groups
									// [5, 7].
									for (int i = 0; i < shoppingCarListBean.getData().getList().size(); i++) {
										GoodsBean goodsBean = new GoodsBean();
										goodsBean.setShopId(String.valueOf(shoppingCarListBean.getData().getList().get(i).getStore_id()));
										boolean contain = false;
										if (groupLists.size() != 0) {
											for (int j = 0; j < groupLists.size(); j++) {
												contain = contain || goodsBean.getShopId().equals(groupLists.get(j).getShopId());
											}
										}
										if (!contain) {
											groupLists.add(goodsBean);
										}
									}
									// Second pass gives each group, in response order, the items
									// whose store id matches; with the ids above, group 5 gets
									// items one and three and group 7 gets item two.
									for (int i = 0; i < groupLists.size(); i++) {
										GoodsBean goodsBean = new GoodsBean();
										ArrayList<GoodsBean.GoodsDetailsBean> mChilds = new ArrayList<>();
										for (int j = 0; j < shoppingCarListBean.getData().getList().size(); j++) {
											if (!String.valueOf(shoppingCarListBean.getData().getList().get(j).getStore_id()).equals(groupLists.get(i).getShopId())) continue;
											goodsDetailsBean = new GoodsBean.GoodsDetailsBean();
											goodsDetailsBean.setGoodsName(shoppingCarListBean.getData().getList().get(j).getGoods_name());
											goodsDetailsBean.setGoodsNum(String.valueOf(shoppingCarListBean.getData().getList().get(j).getGoods_num()));
											// goods_price becomes the original price and
											// shop_price the selling price.
											goodsDetailsBean.setGoodsOriPrice(shoppingCarListBean.getData().getList().get(j).getGoods_price());
											goodsDetailsBean.setGoodsPrice(shoppingCarListBean.getData().getList().get(j).getShop_price());
											goodsDetailsBean.setGoodsUrl(shoppingCarListBean.getData().getList().get(j).getGoods_img());
											goodsDetailsBean.setGoods_id(String.valueOf(shoppingCarListBean.getData().getList().get(j).getGoods_id()));
											// The item's id becomes rec_id, the key later sent for
											// delete and checkout.
											goodsDetailsBean.setRec_id(String.valueOf(shoppingCarListBean.getData().getList().get(j).getId()));
											goodsDetailsBean.setGoods_attr(shoppingCarListBean.getData().getList().get(j).getGoods_attr());
											goodsDetailsBean.setStore_id(String.valueOf(shoppingCarListBean.getData().getList().get(j).getStore_id()));
											goodsDetailsBean.setStore_Name(shoppingCarListBean.getData().getList().get(j).getStore_name());
											mChilds.add(goodsDetailsBean);
										}
										groupLists.get(i).setGoods(mChilds);
									}
									for (int i = 0; i < groupLists.size(); i++) {
										Log.e("New", groupLists.get(i).getGoods().get(0).getGoodsName());
									}
									//加入适配器刷新数据
									adapter.refreshDatas(groupLists);
									// Expanding every group after refreshDatas keeps all stores
									// open, which fits the group click handler that blocks
									// collapsing.
									int lg = groupLists.size();
									for (int i = 0; i < lg; i++) {
										expandableListView.expandGroup(i);
									}


									for (int i = 0; i < groupLists.size(); i++) {
										Log.e("New", groupLists.get(i).getGoods().get(0).getGoodsName());
									}

								}
							}else if(response.contains("\\u6ca1\\u6709\\u66f4\\u591a\\u4e86")){
								ShoppingErroeBean erroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
								groupLists = new ArrayList<>();
								adapter.refreshDatas(groupLists);
								adapter.selectedItem(false,ivCheckAll);
								acountTv.setText("去结算("+0+")");
								totalPriceTv.setText("0.00");
								loading.setLoadError("您的购物车空空如也，快去购物吧", R.mipmap.loding_car);

							}
						}
					}
				} catch (Exception e) {
					e.fillInStackTrace();
				}
			}
		});
	}

	/**
	 * 加入购物车
	 * @param goodsId
	 * @param goodsNum
	 * @param token
	 */
	public void loadAddCar(String goodsId,String goodsNum,String token) {
		loading.showLoading();
		// Posts goods_id and goods_num with the token and toasts whatever msg the server returns.
		OkHttpUtils.post().url(NetUtil.getAddCar())
				.addParams("goods_id",goodsId)
				.addParams("goods_num",goodsNum)
				.addParams("token", token).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				UiUtils.toast("网络请求失败");
				loading.hide();
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e("New", response + "加入购物车");
				loading.hide();
				try {
					if (!UiUtils.isStringEmpty(response)) {
						if (JsonParse.isGoodJson(response)) {
							ShoppingErroeBean erroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
							UiUtils.toast(erroeBean.getMsg());
						}
					}
				} catch (Exception e) {
					e.fillInStackTrace();
				}
			}
		});
	}

	/**
	 * 删除购物车内的商品数据
	 * @param recId
	 * @param token
	 */
	public void loadDeletDate(String recId,String token) {
		Log.e("New",recId+"购物车订单Id");
		loading.showLoading();
		// recId is the comma list from the delete button, sent as the clear parameter.
		OkHttpUtils.post().url(NetUtil.deletShoppingCar())
				.addParams("clear",recId)
				.addParams("token", token).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				loading.hide();
				UiUtils.toast("请求数据网络失败");
			}

			@Override
			public void onResponse(String response, int id) {
				loading.hide();
				Log.e("New", response + "===========删除============");
				try {
					if (!UiUtils.isStringEmpty(response)) {
						if (JsonParse.isGoodJson(response)) {
							ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
							// Only this exact message triggers the refresh; any other msg just
							// hides the loading view.
							if (shoppingErroeBean.getMsg().equals("购物车商品删除成功")) {
								UiUtils.toast("删除购物车成功");
								adapter.notifyDataSetChanged();
								adapter.refreshDatas(groupLists);
								// Reloads the cart from the server with the same token so the list
								// reflects the deletion.
								loadShoppingCar(token);
							}
						}
					}
				} catch (Exception e) {
					e.fillInStackTrace();
				}
			}
		});
	}

	/**
	 * 更改购物车数量修改购物车
	 * @param id
	 * @param goodsNum
	 * @param token
	 */
	public void loadUpdateCart(String id,String goodsNum,String token) {
		loading.showLoading();
		// Posts the cart row id and the new quantity; the list is not reloaded, and only the
		// server msg is toasted.
		OkHttpUtils.post().url(NetUtil.updateCart())
				.addParams("id",id)
				.addParams("goods_num",goodsNum)
				.addParams("token", token).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				loading.hide();
				UiUtils.toast("请求数据网络失败");
			}

			@Override
			public void onResponse(String response, int id) {
				loading.hide();
				Log.e("New", response + "修改购物车");
				try {
					if (!UiUtils.isStringEmpty(response)) {
						if (JsonParse.isGoodJson(response)) {
							ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
							UiUtils.toast(shoppingErroeBean.getMsg());
						}
					}
				} catch (Exception e) {
					e.fillInStackTrace();
				}
			}
		});
	}

}
