package com.sollania.mvvm.bean

/**
 * 栏目对象
 * @param title  栏目标题
 * @param showTitle  是否显示栏目标题
 * @param isFinish 是否要销毁当前栏目
 * @param showBack  是否显示返回图片
 * @param menu  文字内容
 * @param showMenuText  是否显示文字
 * @param showMenuImage  是否显示图片
 */
data class TitleBean(var title: String = "", var showTitle: Boolean = false,
                     var isFinish: Boolean = false, var showBack: Boolean = false, var menu: String = "",
                     var showMenuText: Boolean = false, var showMenuImage: Boolean = false)
