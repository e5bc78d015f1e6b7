/*
 * Collects a farm product listing on one screen and uploads it as a multipart form. Picker screens
 * opened for a result supply the category, spec tags, unit and postage template. A picture bottom
 * menu feeds three photo sets: one cover image, up to nine banner images and up to nine detail
 * images. All of these come back through onActivityResult into fields of the activity. Choosing a
 * category asks the presenter for that category's options, and the tag and unit pickers stay
 * blocked until updateOptions stores them. Commit runs publishProduct to validate the form and
 * fill parm, then a password dialog calls overInput, which lets commitData send everything;
 * success shows a dialog whose confirm button closes the screen.
 */
package com.example.yunlian.farmer.home.publish

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.adapter.GridViewAdapter
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.FarmerHomeCatBean
import com.example.yunlian.farmer.bean.PostageInfo
import com.example.yunlian.farmer.bean.ProductAttr
import com.example.yunlian.farmer.bean.ProductAttrInfo
import com.example.yunlian.farmer.bean.ProductAttrOption
import com.example.yunlian.farmer.bean.ProductOptionParm
import com.example.yunlian.farmer.bean.UnitBean
import com.example.yunlian.farmer.cat.ActivityThreeRuralCat
import com.example.yunlian.farmer.cat.tag.ActivityProductTag
import com.example.yunlian.farmer.cat.unit.ActivityProductUnit
import com.example.yunlian.farmer.dialog.CompletePublishDialog
import com.example.yunlian.farmer.dialog.DialogOverInputListener
import com.example.yunlian.farmer.dialog.PasswordDialog
import com.example.yunlian.farmer.mine.postage.ActivityPostageTemplate
import com.example.yunlian.popup.AddressPopwindowNew
import com.example.yunlian.utils.Define
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.IntentClassChangeUtils
import com.example.yunlian.utils.PreUtils
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.BottomMenu
import com.example.yunlian.widget.MultipleStatusView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Serves as the view of PubListProductPresenter, as the listener of the password dialog through
 * overInput, and as the listener of the completion dialog through onSureClick.
 */
class ActivityPublishProduct : KBaseActivity(),
				PublishProductView, DialogOverInputListener, CompletePublishDialog.OnSureClickListener {
	override fun layoutResId(): Int = R.layout.activity_farmer_publish_product

	private val mBack: ImageView by bindView(this, R.id.back_iv)
	private val mTitle: TextView by bindView(this, R.id.title_tv)
	private val mCommitTv: TextView by bindView(this, R.id.commit_tv)
	private val mRootView: View by bindView(this, R.id.root_rl)
	private val multipleStatusView: MultipleStatusView by bindView(this, R.id.multipleStatusView)

	private val mBannerGridView: GridView by bindView(this, R.id.photo_select)
	private val mDetailGridView: GridView by bindView(this, R.id.photo_detail)
	private val mFirstImg: ImageView by bindView(this, R.id.photo_first_img)

	private val mChooseCat: TextView by bindView(this, R.id.choose_cat_tv)
	private val mTags: TextView by bindView(this, R.id.tag_tv)
	private val mUnit: TextView by bindView(this, R.id.product_unit)
	private val mName: EditText by bindView(this, R.id.product_name)
	private val mLessStock: EditText by bindView(this, R.id.stock_less)
	private val mPrice: EditText by bindView(this, R.id.price)
	private val mSalePrice: EditText by bindView(this, R.id.sale_price)
	private val mStock: EditText by bindView(this, R.id.stock_tv)
	private val mLessSale: EditText by bindView(this, R.id.less_sale)
	private val mPhone: EditText by bindView(this, R.id.phone)
	private val mAverage: EditText by bindView(this, R.id.average_weight)

	private val mRadioGroup: RadioGroup by bindView(this, R.id.radio_group)

	private val mPostageRl: View by bindView(this, R.id.postage_rl)
	private val mSelectPostage: TextView by bindView(this, R.id.postage_select)
	private val mProvince: TextView by bindView(this, R.id.province_tv)
	private val mDetailArea: EditText by bindView(this, R.id.detail_address_tv)

	private val firstWeight: TextView by bindView(this, R.id.first_weight)
	private val firstPrice: TextView by bindView(this, R.id.first_price)
	private val secondWeight: TextView by bindView(this, R.id.second_weight)
	private val secondPrice: TextView by bindView(this, R.id.second_price)
	private val thirdPrice: TextView by bindView(this, R.id.third_weight)

	/**
	 * Created in initData, so every later call goes through a null-safe access.
	 */
	private var mPresenter: PubListProductPresenter? = null
	/**
	 * Required cover image; only the first picked entry is kept, and commitData uploads it as
	 * goods_img.
	 */
	private var mIndexPhoto: LocalMedia? = null
	private var mDetailPhotos: MutableList<LocalMedia> = ArrayList()

	private var mBannerBottomMenu: BottomMenu? = null
	private var mDetailBottomMenu: BottomMenu? = null
	private var mIndexBottomMenu: BottomMenu? = null
	/**
	 * Caps each photo grid and each multi-choice picker; once a grid holds this many photos,
	 * tapping its last cell previews instead of opening the picker.
	 */
	private val maxPhotoSize: Int = 9
	/**
	 * These request codes must stay distinct from each other and from PictureConfig.CHOOSE_REQUEST
	 * and PictureConfig.REQUEST_CAMERA in onActivityResult, or a result would land in the wrong
	 * branch.
	 */
	private val mDetailPhotoRequstCode = 10001
	private val mDetailCameraRequestCode = 10002
	private val mIndexPhotoRequstCode = 1003
	private val mIndexCameraRequestCode = 1004

	private val mSelectCatRequestCode = 1005
	private val mTagCatRequestCode = 1006
	private val mUnitRequestCode = 1007
	private val mPostageRequestCode = 1008

	private var catBean: FarmerHomeCatBean? = null
	/**
	 * Options of the chosen category, set by updateOptions; its lists feed the tag picker and its
	 * units feed the unit picker.
	 */
	private var mProductAttr: ProductAttr? = null
	private var mCatTags: ArrayList<ProductAttrOption> = ArrayList()
	private val mAllCatTags: ArrayList<ProductAttrInfo> = ArrayList()
	/**
	 * One [attr_id, g_attr_id] pair per chosen tag, built by setCatDatas and sent as JSON in
	 * goods_attr.
	 */
	private var mTagIds: Array<Array<String?>?>? = null
	private var mUnitBean: UnitBean? = null

	private var mPostageInfo: PostageInfo? = null
	/**
	 * These stay empty until the address popup fills them; publishProduct requires province and
	 * city, but district may stay empty.
	 */
	private var provinceId: String = ""
	private var cityId: String = ""
	private var districtId: String = ""
	/**
	 * Sent as free_send; it starts at 1, and the company radio button sets 0, which then makes a
	 * postage template mandatory.
	 */
	private var freeSend = 1

	override fun initData() {
		mTitle.text = "发布产品"
		mPresenter = PubListProductPresenter(this)
		initBannerGridView()
		initDetailGridView()
	}

	/**
	 * onActivityResult changes this list in place and then notifies the adapter that
	 * initBannerGridView built from it.
	 */
	private var mBannerPhotos: MutableList<LocalMedia> = ArrayList()

	@SuppressLint("SetTextI18n")
	override fun initView() {
		setStatusColor()
		mChooseCat.setOnClickListener {
			ActivityThreeRuralCat.gotoAcitvityForResult(this@ActivityPublishProduct,
					mSelectCatRequestCode, true)
		}

		mTags.setOnClickListener {
			// The tag and unit pickers need mProductAttr, which is cleared whenever a new category
			// is chosen and is set again only when its options load.
			if (mProductAttr == null) {
				UiUtils.toast("请先选择产品分类")
			} else {
				ActivityProductTag.goToActivity(this@ActivityPublishProduct,
						mTagCatRequestCode, mProductAttr?.lists!!, mCatTags)
			}

		}

		mUnit.setOnClickListener {
			if (mProductAttr == null) {
				UiUtils.toast("请先选择产品分类")
			} else {
				ActivityProductUnit.goToActivity(this@ActivityPublishProduct,
						mProductAttr?.units!!, mUnitRequestCode)
			}

		}

		mFirstImg.setOnClickListener { initIndexBottom() }

		mBack.setOnClickListener { finish() }
		// publishProduct toasts the first missing field and returns false; on success, the stored
		// preference value (default "0") is passed to the password dialog as the price.
		mCommitTv.setOnClickListener {
			if (publishProduct()) {
				val value = PreUtils.getString(this@ActivityPublishProduct,
						"farm_goods_publish_price", "0")
				if (value != "0") {
					hideKeyBord(mPrice, this@ActivityPublishProduct)
					showPasswordDialog(value)
				} else {
					hideKeyBord(mPrice, this@ActivityPublishProduct)
					showPasswordDialog(value)
				}
			}
		}

		mSelectPostage.setOnClickListener {
			ActivityPostageTemplate.gotoActivityForResult(this@ActivityPublishProduct, mPostageRequestCode, true)
		}

		mPostageRl.setOnClickListener {
			ActivityPostageTemplate.gotoActivityForResult(this@ActivityPublishProduct, mPostageRequestCode, true)
		}

		mProvince.setOnClickListener {
			val npw = AddressPopwindowNew(this@ActivityPublishProduct)
			hideKeyBord(mName, this@ActivityPublishProduct)
			npw.showAtLocation(it, Gravity.BOTTOM, 0, 0)
			// Keeps the three region ids for the upload and shows the region names joined by
			// spaces.
			npw.setAddresskListener { province, city, area ->
				provinceId = province.region_id
				cityId = city.region_id
				districtId = area.region_id
				mProvince.text = province.region_name + " " + city.region_name + " " + area.region_name
			}
		}
		// Company mode (freeSend 0) shows the template details if a template is already chosen,
		// otherwise it shows the link to pick one; person mode (freeSend 1) hides both.
		mRadioGroup.setOnCheckedChangeListener { _, i ->
			when (i) {
				R.id.merchants_companybtn -> {
					freeSend = 0
					if (mPostageInfo != null) {
						mPostageRl.visibility = View.VISIBLE
						mSelectPostage.visibility = View.GONE
						setPostageData()
					} else {
						mPostageRl.visibility = View.GONE
						mSelectPostage.visibility = View.VISIBLE
					}


				}
				R.id.merchants_personbtn -> {
					freeSend = 1
					mPostageRl.visibility = View.GONE
					mSelectPostage.visibility = View.GONE
				}
			}
		}

	}

	@SuppressLint("SetTextI18n")
	private fun setPostageData() {
		firstWeight.text = "${mPostageInfo?.start_weight}"
		firstPrice.text = "${mPostageInfo?.start_price}"
		secondWeight.text = "${mPostageInfo?.add_weight}"
		secondPrice.text = "${mPostageInfo?.add_price}"
		thirdPrice.text = "${mPostageInfo?.free_amount}"
	}

	override fun loadData() {
	}

	override fun updateData() {
	}

	/**
	 * Tapping the last visible cell (childCount - 1) opens the picker while fewer than nine photos
	 * are chosen; any other cell, or the last cell once the grid is full, opens a preview through
	 * the menu at that position.
	 */
	private fun initBannerGridView() {
		mBannerGridAdapter = GridViewAdapter(this, mBannerPhotos, maxPhotoSize)
		mBannerGridView.adapter = mBannerGridAdapter
		mBannerGridView.onItemClickListener = AdapterView.OnItemClickListener { adapterView, _, position, _ ->
			if (position == adapterView.childCount - 1) {
				if (mBannerPhotos.size == maxPhotoSize) {
					mBannerBottomMenu?.priviewPhoto(this, position, mBannerPhotos)
				} else {
					initBannerBottom()
				}
			} else {
				mBannerBottomMenu?.priviewPhoto(this, position, mBannerPhotos)
			}
		}
	}

	private fun initDetailGridView() {
		mDetailGridAdapter = GridViewAdapter(this, mDetailPhotos, maxPhotoSize)
		mDetailGridView.adapter = mDetailGridAdapter
		mDetailGridView.onItemClickListener = AdapterView.OnItemClickListener { adapterView, _, position, _ ->
			if (position == adapterView.childCount - 1) {
				if (mDetailPhotos.size == maxPhotoSize) {
					mDetailBottomMenu?.priviewPhoto(this, position, mDetailPhotos)
				} else {
					initDetailBottom()
				}
			} else {
				mDetailBottomMenu?.priviewPhoto(this, position, mDetailPhotos)
			}
		}
	}

	private var mBannerGridAdapter: GridViewAdapter? = null
	private var mDetailGridAdapter: GridViewAdapter? = null

	/**
	 * The banner menu sets no request codes of its own, and onActivityResult handles its results
	 * under PictureConfig.CHOOSE_REQUEST and REQUEST_CAMERA. The menu is reused between opens and
	 * receives the current list as hasSelect.
	 */
	private fun initBannerBottom() {
		if (mBannerBottomMenu == null) {
			mBannerBottomMenu = BottomMenu()
		}
		mBannerBottomMenu?.isChooseMuti = true
		mBannerBottomMenu?.isCompress = true
		mBannerBottomMenu?.maxTotal = maxPhotoSize
		mBannerBottomMenu?.hasSelect = mBannerPhotos
		mBannerBottomMenu?.show(fragmentManager, "")
	}

	/**
	 * Works like the banner menu, but uses its own request codes so that results fill
	 * mDetailPhotos.
	 */
	private fun initDetailBottom() {
		if (mDetailBottomMenu == null) {
			mDetailBottomMenu = BottomMenu()
		}
		mDetailBottomMenu?.isChooseMuti = true
		mDetailBottomMenu?.isCompress = true
		mDetailBottomMenu?.maxTotal = maxPhotoSize
		mDetailBottomMenu?.hasSelect = mDetailPhotos
		mDetailBottomMenu?.chooseRequestCode = mDetailPhotoRequstCode
		mDetailBottomMenu?.cameraRequstCode = mDetailCameraRequestCode

		mDetailBottomMenu?.show(fragmentManager, "")
	}

	/**
	 * A single-choice menu with no maxTotal or hasSelect, because only one cover image is kept.
	 */
	private fun initIndexBottom() {
		if (mIndexBottomMenu == null) {
			mIndexBottomMenu = BottomMenu()
		}
		mIndexBottomMenu?.isChooseMuti = false
		mIndexBottomMenu?.isCompress = true
		mIndexBottomMenu?.chooseRequestCode = mIndexPhotoRequstCode
		mIndexBottomMenu?.cameraRequstCode = mIndexCameraRequestCode

		mIndexBottomMenu?.show(fragmentManager, "")
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Cancelled picks and results without data are ignored, so earlier selections survive.
		if (resultCode == Activity.RESULT_OK && data != null) {
			if (requestCode == PictureConfig.CHOOSE_REQUEST) {
				// banner photos picked from the gallery replace the current selection
				mBannerBottomMenu?.dismiss()
				mBannerPhotos.clear()
				val obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
				mBannerPhotos.addAll(obtainMultipleResult)
				mBannerGridAdapter?.notifyDataSetChanged()
			} else if (requestCode == PictureConfig.REQUEST_CAMERA) {
				// banner photo taken with the camera is appended
				mBannerBottomMenu?.dismiss()
				val obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
				mBannerPhotos.addAll(obtainMultipleResult)
				mBannerGridAdapter?.notifyDataSetChanged()
			} else if (requestCode == mDetailPhotoRequstCode) {
				mDetailBottomMenu?.dismiss()
				mDetailPhotos.clear()
				val obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
				mDetailPhotos.addAll(obtainMultipleResult)
				mDetailGridAdapter?.notifyDataSetChanged()
			} else if (requestCode == mDetailCameraRequestCode) {
				mDetailBottomMenu?.dismiss()
				val obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
				mDetailPhotos.addAll(obtainMultipleResult)
				mDetailGridAdapter?.notifyDataSetChanged()
			} else if (requestCode == mIndexPhotoRequstCode) {
				mIndexBottomMenu?.dismiss()
				// Only the first result becomes the cover; the compressed file is shown when one
				// exists, otherwise the original path.
				mIndexPhoto = PictureSelector.obtainMultipleResult(data)[0]
				val indexPath = if (mIndexPhoto?.isCompressed!!) mIndexPhoto?.compressPath else mIndexPhoto?.path
				ImageLoader.load(indexPath, mFirstImg)
			} else if (requestCode == mIndexCameraRequestCode) {
				mIndexBottomMenu?.dismiss()
				mIndexPhoto = PictureSelector.obtainMultipleResult(data)[0]
				val indexPath = if (mIndexPhoto?.isCompressed!!) mIndexPhoto?.compressPath else mIndexPhoto?.path
				ImageLoader.load(indexPath, mFirstImg)
			} else if (requestCode == mSelectCatRequestCode) {
				// A new category makes the earlier options, tags and unit invalid, so they are
				// cleared before the presenter fetches the options for this cat_id.
				catBean = data.getParcelableExtra<FarmerHomeCatBean>("CAT_RESULT")
				mChooseCat.text = catBean?.cat_name
				mProductAttr = null
				mCatTags = ArrayList()
				mTagIds = null
				mUnitBean = null
				mTags.text = ""
				mUnit.text = ""
				Define.authCatId = catBean?.p_id
				Define.authCatName = catBean?.cat_name
				val token = TokenUtil.getToken(this)
				mPresenter?.getOptions(ProductOptionParm(catBean?.cat_id!!, token))
			} else if (requestCode == mTagCatRequestCode) {
				// The tag picker returns the full selection, which replaces the old one before the
				// text and id pairs are rebuilt.
				mCatTags = data.extras?.getParcelableArrayList("CAT_TAGS")!!
				setCatDatas()
			} else if (requestCode == mUnitRequestCode) {
				mUnitBean = data.getParcelableExtra<UnitBean>("UNIT_RESULT")
				mUnit.text = mUnitBean?.unit_name
			} else if (requestCode == mPostageRequestCode) {
				// The template details are shown only when a template came back; a null result
				// leaves the current view unchanged.
				mPostageInfo = data.getParcelableExtra<PostageInfo>("POSTAGE_INFO")
				if (mPostageInfo != null) {
					mPostageRl.visibility = View.VISIBLE
					mSelectPostage.visibility = View.GONE
					setPostageData()
				}
			}
		}
	}

	/**
	 * Builds the tag text and mTagIds in a single pass. For example, options with values A and B
	 * and ids (a1, g1) and (a2, g2) give the text "A|B" and the pairs [[a1, g1], [a2, g2]]. An
	 * empty selection gives empty text and an empty array, which publishProduct rejects.
	 */
	private fun setCatDatas() {
		mTagIds = arrayOfNulls(mCatTags.size)
		var desc = ""
		mCatTags.forEachIndexed { index, productAttrOption ->
			desc = if (index == 0) {
				productAttrOption.goods_attr_value
			} else {
				desc + "|" + productAttrOption.goods_attr_value
			}
			mTagIds!![index] = arrayOf<String?>(productAttrOption.attr_id, productAttrOption.g_attr_id)
		}
		mTags.text = desc
	}

	override fun showEmpty() {
	}

	override fun showError() {
	}

	override fun showLoading() {
		multipleStatusView.showLoading()
	}

	override fun hideLoading() {
		multipleStatusView.showContent()
	}

	/**
	 * Runs after getOptions succeeds and unlocks the tag and unit pickers.
	 */
	override fun updateOptions(attrInfo: ProductAttr) {
		mProductAttr = attrInfo
	}

	override fun publishProductSuccess() {
		val dialog = CompletePublishDialog.newInstance()
		dialog.setSureListener(this)
		dialog.show(supportFragmentManager, "")
	}

	override fun onSureClick() {
		finish()
	}

	private fun showPasswordDialog(price: String) {
		val dialog = PasswordDialog.newInstance(price)
		dialog.setOverListener(this)
		dialog.show(supportFragmentManager, "")
	}

	/**
	 * The form fields are written here by publishProduct on each commit, overwriting earlier
	 * values under the same keys; the password is added only later, in overInput.
	 */
	var parm: HashMap<String, String> = HashMap()

	/**
	 * Checks the form in a fixed order and stops at the first failure: login token, category,
	 * specs, unit, text fields, postage template, photos, then origin. Only when every check
	 * passes does it fill parm and return true. A missing token opens the login screen instead of
	 * showing a toast.
	 */
	private fun publishProduct(): Boolean {
		val token = TokenUtil.getToken(this)
		if (token.isNullOrEmpty()) {
			IntentClassChangeUtils.startLoginActivity(this)
			return false
		}
		//分类
		val catId = catBean?.cat_id
		if (catId.isNullOrEmpty()) {
			UiUtils.toast("请先选择分类")
			return false
		}
		//属性
		if (mTagIds.isNullOrEmpty()) {
			UiUtils.toast("请先选择产品规格")
			return false
		}
		// Also rejects the specs when any slot in the pair array was left unset.
		if(mTagIds?.contains(null)!!){
			UiUtils.toast("请先选择产品规格")
			return false
		}
		//单位
		val unitId = mUnitBean?.unit_id
		if (unitId.isNullOrEmpty()) {
			UiUtils.toast("请先选择产品单位")
			return false
		}
		//产品名称
		val name = mName.text.toString()
		if (name.isNullOrEmpty()) {
			UiUtils.toast("请先输入产品名称")
			return false
		}
		//预警库存
		val lessStock = mLessStock.text.toString()
		if (lessStock.isNullOrEmpty()) {
			UiUtils.toast("请先输入预警库存")
			return false
		}
		//市场价格
		val price = mPrice.text.toString()
		if (price.isNullOrEmpty()) {
			UiUtils.toast("请先输入市场价格")
			return false
		}
		//销售价格
		val salePrice = mSalePrice.text.toString()
		if (salePrice.isNullOrEmpty()) {
			UiUtils.toast("请输入售卖价格")
			return false
		}
		//库存
		val stock = mStock.text.toString()
		if (stock.isNullOrEmpty()) {
			UiUtils.toast("请先输入库存")
			return false
		}
		//最低起售数量
		val lessSale = mLessSale.text.toString()
		if (lessSale.isNullOrEmpty()) {
			UiUtils.toast("请先输入最低起售数量")
			return false
		}
		val phone = mPhone.text.toString()
		if (phone.isNullOrEmpty()) {
			UiUtils.toast("请先输入联系方式")
			return false
		}
		val average = mAverage.text.toString()
		if (average.isNullOrEmpty()) {
			UiUtils.toast("请先输入商品均重")
			return false
		}
		// A postage template is required only in company mode (freeSend 0).
		if(freeSend == 0 && mPostageInfo == null){
			UiUtils.toast("请先选择邮费模板")
			return false
		}
		// 首图
		if (mIndexPhoto == null) {
			UiUtils.toast("请先选择首图")
			return false
		}
		// 产品图片
		if (mBannerPhotos.isNullOrEmpty()) {
			UiUtils.toast("请先选产品图片")
			return false
		}
		// 详情图片
		if (mDetailPhotos.isNullOrEmpty()) {
			UiUtils.toast("请先选择产品详情图片")
			return false
		}
		//产地
		if (provinceId.isNullOrEmpty() || cityId.isNullOrEmpty()) {
			UiUtils.toast("请先选择产地")
			return false
		}
		val detailArea = mDetailArea.text.toString()
		parm.put("goods_cat", catId)
		// Gson writes the nested array as JSON, for example [["a1","g1"],["a2","g2"]].
		val goodsAttr = Gson().toJson(mTagIds)
		parm.put("goods_attr", goodsAttr)
		parm.put("unit_id", unitId)
		parm.put("goods_name",name)
		parm.put("goods_num",stock)
		parm.put("stock_alarm",lessStock)
		parm.put("goods_price",price)
		parm.put("shop_price",salePrice)
		parm.put("goods_weight",average)
		parm.put("free_send",freeSend.toString()+"")
		parm.put("province_id",provinceId)
		parm.put("city_id",cityId)
		parm.put("district_id",districtId)
		parm.put("area_address",detailArea)
		parm.put("token",token)
		parm.put("farmer_tel",phone)
		parm.put("sales_limit",lessSale)

		// Sends the template's id in company mode and "0" in every other case.
		if(freeSend == 0){
			if(mPostageInfo != null){
				parm.put("exp_blade_id",mPostageInfo!!.exp_blade_id!!)
			}else{
				parm.put("exp_blade_id","0")
			}
		}else{
			parm.put("exp_blade_id","0")
		}
		return true
	}

	/**
	 * An empty password from the dialog is ignored, and nothing is sent.
	 */
	override fun overInput(password: String) {
		hideKeyBord(mName, this)
		if (password.isNullOrEmpty().not()) {
			parm.put("password",password)
			commitData()
		}
	}

	/**
	 * Adds every entry of parm as a text part, then the image files: the cover under goods_img,
	 * each banner image under goods_images[], and each detail image under goods_details[].
	 */
	private fun commitData() {
		val body = MultipartBody.Builder().setType(MultipartBody.FORM)
		parm.forEach { (k, v) -> body.addFormDataPart(k, v) }
		// Uses the compressed file when there is one, otherwise the original path, and labels
		// every image part as image/png.
		val addPhoto = { key: String, m: LocalMedia ->
			val file = File(if (m.isCompressed) m.compressPath else m.path)
			body.addFormDataPart(key, file.name, RequestBody.create(MediaType.parse("image/png"), file))
		}
		// mIndexPhoto is non-null here because publishProduct must pass before the password dialog
		// can call overInput.
		addPhoto("goods_img", mIndexPhoto!!)
		mBannerPhotos.forEach { addPhoto("goods_images[]", it) }
		mDetailPhotos.forEach { addPhoto("goods_details[]", it) }
		mPresenter?.publishProduct(body.build())
	}

	companion object {

		/**
		 * Starts the screen without asking for a result, so the caller is not told whether a
		 * product was published.
		 */
		fun goToActivity(context: Context) {
			val intent = Intent()
			intent.setClass(context, ActivityPublishProduct::class.java)
			context.startActivity(intent)
		}
	}
}
