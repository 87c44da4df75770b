/*
 * Holds one CarBean and a nine-row list of title and value rows built from it for the car archive
 * form, both exposed as read-only LiveData. setCarBean swaps in a bean and rebuilds the rows. Each
 * edit goes through setFieldValue, which writes the bean, and then refreshItem, which copies that
 * field back into its row and signals the page with the row index plus 9. buildOptionItems
 * supplies the choice lists for rows 4 to 8, and submit signals code 18 only after checkAllFilled
 * finds no empty row. Row indices 0 to 8 are the shared key across all of these methods.
 */
package com.sollania.bev.release.archives

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.bean.release.ReleaseCarArchivesViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.jalredor.technology.ev.R
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import app.util.AppUtils
import app.util.DateUtils
import app.util.ToastLog

class CarArchivesViewModel : BaseViewModel() {

    /**
     * Only init and setCarBean write this, and both pass non-null beans, which is what every !!
     * read below relies on.
     */
    private val carData = MutableLiveData<CarBean?>()

    val carLiveData = carData as LiveData<CarBean?>

    /**
     * Starts empty and holds nine rows only after setCarBean. Until then submit passes the fill
     * check and refreshItem indexes an empty list and throws.
     */
    private var itemsData = MutableLiveData<ArrayList<ListItem>>()

    val itemsLiveData: LiveData<ArrayList<ListItem>> = itemsData

    /**
     * Row labels in row order. Index i here is the key 0 to 8 used by buildItems, setFieldValue
     * and refreshItem, and the array's size fixes the row count at nine.
     */
    private val itemTitles = arrayOf(
        AppUtils.getStringRes(R.string.release_car_archives_zero),
        AppUtils.getStringRes(R.string.release_car_archives_one),
        AppUtils.getStringRes(R.string.release_car_archives_two),
        AppUtils.getStringRes(R.string.release_car_archives_three),
        AppUtils.getStringRes(R.string.release_car_archives_four),
        AppUtils.getStringRes(R.string.release_car_archives_five),
        AppUtils.getStringRes(R.string.release_car_archives_six),
        AppUtils.getStringRes(R.string.release_car_archives_seven),
        AppUtils.getStringRes(R.string.release_car_archives_eight)
    )

    /**
     * Choice labels for rows 4 to 8, picked by buildOptionItems. The five arrays hold 7, 4, 4, 4
     * and 5 entries.
     */
    private val paintLevels = arrayOf("完美","轻微划痕","中度划痕","重度划痕","少量补漆","中度补漆","大量补漆")
    private val interiorLevels = arrayOf("完美","轻微磨损","中度磨损","重度磨损")
    private val accidentLevels = arrayOf("否","轻微剐蹭","中度事故","大型事故")
    private val refitLevels = arrayOf("否","少量改装","中度改装","大量改装")
    private val batteryLevels = arrayOf("完美","优","良","中","差")

    init {
        // Starting with an empty bean and an empty row list means the !! reads never see null,
        // even before setCarBean.
        carData.value = CarBean()
        itemsData.value = ArrayList()
        // Publishes the title with refresh left false.
        updateTitle()
    }

    /**
     * View type given to each option row built by buildOptionItems.
     */
    private val VIEW_TYPE_OPTION = 1001

    fun setCarBean(carBean: CarBean){
        // The bean is set first because buildItems reads carData.value, and the rebuilt list
        // replaces the old one outright.
        carData.value = carBean
        itemsData.value = buildItems()
    }

    fun submit() {
        if (checkAllFilled()){
            // Code 18 lies past the row signals 9 to 17 sent by refreshItem. Nothing is sent when
            // a row is empty, since checkAllFilled has already shown a toast.
            skipLiveData.show(false, 18)
        }
    }

    fun refreshTitle(){
        // Same title as init, but with refresh passed as true.
        updateTitle(true)
    }

    /**
     * 根据下标返回对应的下拉选项列表
     */
    fun buildOptionItems(keyName: Int): ArrayList<ListItem> {
        val list = ArrayList<ListItem>()

        // Only keys 4 to 8 have choices, and any other key yields a one-entry list holding the
        // fallback label. For example, keyName 5 gives four rows, each with view type 1001.
        val options: Array<String> = when (keyName) {
            4 -> paintLevels
            5 -> interiorLevels
            6 -> accidentLevels
            7 -> refitLevels
            8 -> batteryLevels
            else -> arrayOf("下标错误")
        }

        for (option in options)
            list.add(ItemViewBean(option , VIEW_TYPE_OPTION))
        return list
    }

    fun buildItems(): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()

        // 自动填充时间（如果没填）
        if (carData.value!!.time.isEmpty()) {
            carData.value!!.time = DateUtils.getCurrentDate()
        }

        // One row per title, in title order. For example, index 2 pairs the third title with
        // myBuyCount.
        for (index in itemTitles.indices) {
            val value = when (index) {
                0 -> carData.value!!.mTime
                1 -> carData.value!!.myMileage
                2 -> carData.value!!.myBuyCount
                3 -> carData.value!!.property
                4 -> carData.value!!.paint
                5 -> carData.value!!.interior
                6 -> carData.value!!.accident
                7 -> carData.value!!.refit
                8 -> carData.value!!.battery
                else -> ""
            }
            items.add(ReleaseCarArchivesViewBean(itemTitles[index], value))
        }

        return items
    }

    fun updateTitle(refresh:Boolean = false){
        val confirmText = AppUtils.getStringRes(R.string.update_car_info)
        val status = AppUtils.getStringRes(R.string.ok)
        // Callers differ only in refresh; the other arguments are fixed.
        titleLiveData.show(confirmText, true, refresh, true, status,true)
    }

    /**
     * 校验是否全部填写完整
     */
    private fun checkAllFilled(): Boolean {
        // Checks rows in order and stops at the first empty value, so the toast names only the
        // first missing row. Items that are not ReleaseCarArchivesViewBean are skipped, and an
        // empty list passes.
        val list = itemsData.value!!
        for (item in list) {
            if (item is ReleaseCarArchivesViewBean) {
                if (item.value.isEmpty()) {
                    ToastLog.postToast("请完善" + item.key)
                    return false
                }
            }
        }
        return true
    }

    /**
     * 更新字段值到 CarBean
     */
    fun setFieldValue(value: String, keyStringResId: Int) {
        // Empty input is dropped, so a field cannot be cleared here, and keys outside 0 to 8
        // change nothing. Only the bean changes; call refreshItem afterwards to copy the value
        // into its row.
        if (value.isNotEmpty()) {
            when (keyStringResId) {
                0 -> carData.value!!.time = value
                1 -> carData.value!!.mileage = value
                2 -> carData.value!!.buycount = value
                3 -> carData.value!!.property = value
                4 ->  carData.value!!.paint = value
                5 -> carData.value!!.interior = value
                6 -> carData.value!!.accident = value
                7 ->  carData.value!!.refit = value
                8 -> carData.value!!.battery = value
            }
        }
    }

    /**
     * 把 CarBean 中对应下标的值同步到列表项，并以下标 + 9 通知页面
     */
    fun refreshItem(keyStringResId: Int) {
        // The cast and the index assume setCarBean has filled the nine rows, and keyStringResId
        // must be 0 to 8.
        val item = itemsLiveData.value!![keyStringResId] as ReleaseCarArchivesViewBean
        when (keyStringResId) {
            0 -> item.value = carData.value!!.time
            1 -> item.value = carData.value!!.myMileage
            2 -> item.value = carData.value!!.myBuyCount
            3 -> item.value = carData.value!!.property
            4 -> item.value = carData.value!!.paint
            5 -> item.value = carData.value!!.interior
            6 -> item.value = carData.value!!.accident
            7 -> item.value = carData.value!!.refit
            8 -> item.value = carData.value!!.battery
        }
        itemsLiveData.value!![keyStringResId] = item
        // Writing into the list does not notify itemsLiveData observers, so the row change is
        // signalled here with an offset of 9. Key 3, for example, sends 12, which keeps these
        // codes apart from the raw keys sent by notifyChanged.
        skipLiveData.show(false, keyStringResId + 9)
    }

    fun notifyChanged(keyStringResId: Int){
        // Sends the key unshifted, unlike refreshItem, so codes 0 to 8 and 9 to 17 stay distinct.
        skipLiveData.show(false, keyStringResId)
    }

}
