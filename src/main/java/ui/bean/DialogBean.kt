/*
 * Holds whether a dialog is shown and its optional message.
 */
package ui.bean

/**
 * @description:按钮对话框样式数据实体
 */
data class DialogBean(
    var show:Boolean = false,
    var msg:String?= null
){
    override fun toString(): String {
        return "DialogBean(isShow=$show, msg=$msg)"
    }
}
