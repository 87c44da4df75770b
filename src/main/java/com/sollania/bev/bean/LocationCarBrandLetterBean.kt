package com.sollania.bev.bean

// 按首字母分类的品牌
data class LocationCarBrandLetterBean(
        var letter: String, // 首字母
        var items: ArrayList<LocationCarBrandBean> // 品牌集合
)
