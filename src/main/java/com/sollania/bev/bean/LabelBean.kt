package com.sollania.bev.bean

/** 标签数据 */
data class LabelBean(
    var value: String = ""
)
