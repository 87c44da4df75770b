/*
 * Hosts the car-release form: a RecyclerView whose rows come from the view model's viewBeansLive,
 * each row opening a sub-screen for one field of the listing. onSkip receives a row step and
 * starts the matching screen with startActivityForResult, passing the current carLive bean or
 * media lists in a Bundle. onActivityResult reads what the sub-screen returns, hands it to the
 * view model with the row index, and redraws only that row. The isCar flag, read from the
 * launching intent, switches between a layout of rows 0–6 (brand, images, archives, price,
 * introduction, labels, city) and one of rows 0–4 (brand, images, introduction, price, city), so
 * the same index can mean different screens. initView must load the intent before building the
 * adapter, because the adapter reads the row list only once, when it is created.
 */
package com.sollania.bev.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.bev.bean.release.ReleaseCarViewBean
import com.sollania.bev.location.brand.BrandActivity
import com.sollania.bev.location.city.CityActivity
import com.sollania.bev.release.archives.CarArchivesActivity
import com.sollania.bev.release.image.CarImageActivity
import com.sollania.bev.release.introduce.CarIntroduceActivity
import com.sollania.bev.release.label.CarLabelActivity
import com.sollania.bev.release.price.CarPriceActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationV
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityReleaseCarBinding
import com.luck.picture.lib.entity.LocalMedia
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import app.util.AppUtils
import app.util.ToastLog

class ReleaseCarActivity :
    BaseViewModelDataBindingActivity<ActivityReleaseCarBinding, ReleaseCarViewModel>() {

    var adapter: ReleaseCarAdapter? = null

    /**
     * Set from the launching intent; it stays false when the intent has no extras or no isCar
     * entry. It decides which screen steps 2 and 4 open, and which row a returned introduction or
     * city updates.
     */
    var isCar = false
    /**
     * Request codes 0–6 equal the onSkip steps of the car layout. They must stay distinct, because
     * onActivityResult tells the returning screen apart only by this value.
     */
    var brandRequestCode = 0//车辆品牌
    var imageRequestCode = 1//车辆图片
    var archivesRequestCode = 2//车辆档案
    var priceRequestCode = 3//车辆价格
    var introduceRequestCode = 4//车辆介绍
    var labelRequestCode = 5//车辆标签
    var cityRequestCode = 6//位置城市

    override fun getLayoutId(): Int = 0

    override val layoutResId: Int
        get() = R.layout.activity_release_car

    override fun isImmersive() = true
    /**
     * With isSkip true, step is the tapped row's index. With isSkip false, step 1 closes this
     * screen reporting RESULT_OK, step 0 redraws every row, and any other step is ignored.
     */
    override fun onSkip(isSkip: Boolean, step: Int) {
        if (isSkip) {
            when (step) {
                0 -> startBrandActivity()//汽车规格
                1 -> startCarImageActivity()//车辆图片
                // Without isCar the rows shift: step 2 is the introduction and step 4 the city.
                // For example, tapping row 4 in the non-car layout opens CityActivity instead of
                // CarIntroduceActivity.
                2 -> if (isCar) startCarArchivesActivity() else startCarIntroduceActivity(isCar)//车辆档案或者车辆介绍
                3 -> startCarPriceActivity(isCar)//车辆价格
                4 -> if (isCar) startCarIntroduceActivity() else startCityActivity()//车辆介绍或者所在地点
                5 -> startCarLabelActivity()//车辆标签
                6 -> startCityActivity()//车辆所在地点
                else -> {}
            }
        } else {
            val index = step
            if (index != 0) {
                if (index == 1) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                // Rebinds every row without replacing the adapter or its list.
                adapter!!.notifyItemRangeChanged(
                    0, adapter!!.itemCount
                )
            }
        }
    }

    override fun onEvent(event: Any?) {}
    /**
     * Order matters here. The binding gets its view model first, the car is loaded before the
     * adapter reads viewBeansLive, and the item decoration is sized from that same list.
     */
    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this
        setPaddingTop(myViewDataBinding.titleBinding.rootLayout)
        //从Intent中加载车辆信息
        loadCarFromIntent()
        //刷新Adapter
        refreshAdapter()
        //设置ItemDecoration
        setupItemDecoration()
    }

    /**
     * 加载Intent中的车辆信息
     */
    fun loadCarFromIntent() {
        // With no extras nothing is loaded and isCar keeps its false default. With extras, the
        // brand and car beans must be present or the !! throws, while the archive CarBean may be
        // null.
        val bundle = intent.extras
        if (bundle != null) {
            val bbrand: LocationCarBrandBean? =
                bundle.getParcelable("locationCarBrandBean")
            val bcar: LocationCarBean? =
                bundle.getParcelable("locationCarBean")
            val archivesCarBean: CarBean? =
                bundle.getParcelable("carBean")
            isCar = bundle.getBoolean("isCar")
            myBaseViewModel.loadCarForEdit(
                bbrand!!,
                bcar!!,
                archivesCarBean,
                isCar
            )
        }
    }

    //车辆规格界面
    fun startBrandActivity() {
        startActivityForResult(
            Intent(this, BrandActivity::class.java),
            brandRequestCode
        )
    }

    //车辆档案界面
    fun startCarArchivesActivity() {
        val it = Intent(this, CarArchivesActivity::class.java)
        val b = Bundle()
        // The cast keeps a null carLive value as null, so the sub-screen can receive no bean.
        b.putParcelable("carBean", myBaseViewModel.carLive.value as Parcelable?)
        it.putExtras(b)
        startActivityForResult(it, archivesRequestCode)
    }

    //车辆图片界面
    fun startCarImageActivity() {
        val it = Intent(this, CarImageActivity::class.java)
        val b = Bundle()
        // The chosen media and the old image list (sent as deleteList) must both be non-null in
        // the view model; the image screen gets them as its starting state, together with isCar.
        val list: ArrayList<LocalMedia> =
            myBaseViewModel.localMediaLive.value!!
        val deleteList: ArrayList<String> = myBaseViewModel.oldImagesLive.value!!
        b.putBoolean("isCar", isCar)
        b.putParcelableArrayList("list", list)
        b.putStringArrayList("deleteList", deleteList)
        it.putExtras(b)
        startActivityForResult(it, imageRequestCode)
    }

    //车辆介绍界面
    fun startCarIntroduceActivity(model: Boolean = true) {
        val it = Intent(this, CarIntroduceActivity::class.java)
        val b = Bundle()
        b.putBoolean("isCar", model)
        b.putParcelable("carBean", myBaseViewModel.carLive.value as Parcelable?)
        it.putExtras(b)
        startActivityForResult(it, introduceRequestCode)
    }

    //车辆标签界面
    fun startCarLabelActivity() {
        val it = Intent(this, CarLabelActivity::class.java)
        val b = Bundle()
        b.putParcelable("carBean", myBaseViewModel.carLive.value as Parcelable?)
        it.putExtras(b)
        startActivityForResult(it, labelRequestCode)
    }

    //车辆价格界面
    fun startCarPriceActivity(model: Boolean) {
        val it = Intent(this, CarPriceActivity::class.java)
        val b = Bundle()
        b.putBoolean("isCar", model)
        b.putParcelable("carBean", myBaseViewModel.carLive.value as Parcelable?)
        it.putExtras(b)
        startActivityForResult(it, priceRequestCode)
    }

    //选择城市界面
    fun startCityActivity() {
        val it = Intent(this, CityActivity::class.java)
        val b = Bundle()
        b.putBoolean("isShowMenu", false)
        it.putExtras(b)
        startActivityForResult(it, cityRequestCode)
    }

    //刷新Adapter
    fun refreshAdapter() {
        // The first call builds the adapter from the current row list. Later calls only notify a
        // full data change, because the adapter keeps the list it read at creation.
        if (adapter == null) {
            adapter = ReleaseCarAdapter(myBaseViewModel, createItemViews())
            myViewDataBinding.recyclerView.adapter = adapter
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }

    //Recycler的Views
    fun createItemViews(): ArrayList<ListItem> {
        // Registers two view types, 1001 and 1002, each with its layout. The adapter treats index
        // 0 and index 1 of this list as the item-one and item-two bindings, so this order must
        // stay.
        val list: ArrayList<ListItem> = ArrayList<ListItem>()
        list.add(
            ListItem(
                1001,
                R.layout.activity_release_car_item_one
            )
        )
        list.add(
            ListItem(
                1002,
                R.layout.activity_release_car_item_two
            )
        )
        return list
    }

    //设置ItemDecoration
    fun setupItemDecoration() {
        // viewBeansLive must be non-null by now. The decoration receives 0, 15 and 0 dp converted
        // to pixels, and the row count is fixed at this moment.
        val list: ArrayList<ListItem> =
            myBaseViewModel.viewBeansLive.value!!
        val size = list.size
        val dp_right: Int = AppUtils.dp2px(0)
        val dp_space: Int = AppUtils.dp2px(15)
        val dp_left: Int = AppUtils.dp2px(0)
        myViewDataBinding.recyclerView.addItemDecoration(
            MyLinearItemDecorationV(dp_right, dp_space, dp_left, size)
        )
    }

    /**
     * Only RESULT_OK is handled: a cancelled sub-screen, or one returning no data or no extras,
     * leaves the form unchanged. Each branch passes the result to the view model with the row
     * index it belongs to and redraws just that row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == brandRequestCode) {
                if (data != null) {
                    val b = data.extras
                    if (b != null) {
                        //选择车辆界面数据
                        val locationCarBrandBean: LocationCarBrandBean? =
                            b.getParcelable("LocationCarBrandBean")
                        val locationCarBean: LocationCarBean =
                            b.getParcelable("LocationCarBean")!!
                        ToastLog.logDebug("选择的车辆是" + locationCarBean.cartypename)
                        //应用到ViewModel
                        myBaseViewModel.applySelectedCar(locationCarBrandBean!!, locationCarBean)
                        //更新Adapter
                        adapter!!.notifyItemChanged(0)
                    }
                }
            } else if (requestCode == imageRequestCode) {
                if (data != null) {
                    val b = data.extras
                    if (b != null) {
                        //车辆图片界面数据
                        val list: ArrayList<LocalMedia>? =
                            b.getParcelableArrayList("list")
                        val deleteList: ArrayList<String>? = b.getStringArrayList("deleteList")
                        // The image result is stored against the current carLive bean, which must
                        // be non-null, and both returned lists must be present.
                        val bean: CarBean = myBaseViewModel.carLive.value!!
                        myBaseViewModel.updateItemValue(
                            bean,
                            1,
                            list!!,
                            deleteList!!
                        )
                        adapter!!.notifyItemChanged(1)
                    }
                }
            } else if (requestCode == archivesRequestCode) {
                if (data != null) {
                    val b = data.extras
                    if (b != null) {
                        //车辆档案界面数据
                        val bean: CarBean?
                        bean = b.getParcelable("carBean")!!
                        ToastLog.logDebug("车辆档案上牌日期是" + bean.time)
                        //更新ViewModel
                        myBaseViewModel.updateItemValue(bean, 2)
                        adapter!!.notifyItemChanged(2)
                    }
                }
            } else if (requestCode == priceRequestCode) {
                if (data != null) {
                    val b = data.extras
                    if (b != null) {
                        //车辆价格界面数据
                        val bean: CarBean
                        bean = b.getParcelable("carBean")!!
                        val price = bean.price
                        ToastLog.logDebug("车辆价格：$price")
                        //更新ViewModel
                        myBaseViewModel.updateItemValue(bean, 3, price = price)
                        adapter!!.notifyItemChanged(3)
                    }
                }
            } else if (requestCode == introduceRequestCode) {
                if (data != null) {
                    val b = data.extras
                    if (b != null) {
                        //车辆介绍界面数据
                        val bean: CarBean
                        bean = b.getParcelable("carBean")!!
                        ToastLog.logDebug("车辆标题：" + bean.title)
                        ToastLog.logDebug("车辆介绍：" + bean.info)
                        //更新ViewModel
                        if (isCar) {
                            myBaseViewModel.updateItemValue(bean, 4)
                            adapter!!.notifyItemChanged(4)
                        } else {
                            myBaseViewModel.updateItemValue(bean, 2)
                            adapter!!.notifyItemChanged(2)
                        }
                    }
                }
            } else if (requestCode == labelRequestCode) {
                if (data != null) {
                    val b = data.extras
                    if (b != null) {
                        //车辆标签界面数据
                        val bean: CarBean
                        bean = b.getParcelable("carBean")!!
                        val size = bean.myLabels.size
                        ToastLog.logDebug("车辆标签：$size")
                        //更新ViewModel
                        myBaseViewModel.updateItemValue(bean, 5, count = size)
                        adapter!!.notifyItemChanged(5)
                    }
                }
            } else if (requestCode == cityRequestCode) {
                //车辆所在地点界面数据
                if (isCar) {
                    // The city row does not read data. It takes myBaseViewModel.useCity instead,
                    // at row 6 with isCar and row 4 without, and passes the city as the change
                    // payload.
                    myBaseViewModel.setCityItem(6, myBaseViewModel.useCity)
                    adapter!!.notifyItemChanged(6, myBaseViewModel.useCity)
                } else {
                    myBaseViewModel.setCityItem(4, myBaseViewModel.useCity)
                    adapter!!.notifyItemChanged(4, myBaseViewModel.useCity)
                }
            }
        }
    }
}
