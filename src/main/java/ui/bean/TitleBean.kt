/*
 * Holds title bar state: the title and menu texts, plus flags for showing the title, the back
 * button and the menu text or image, and for finishing.
 */
package ui.bean

/**
 * @description:标题数据实体
 */
data class TitleBean(
    var title: String = "",
    var showTitle: Boolean = false,
    var finish: Boolean = false,
    var showBack:Boolean = false,
    var menu:String = "",
    var showMenuText:Boolean = false,
    var showMenuImage:Boolean = false){
    override fun toString(): String {
        return "TitleBean(title=$title, showTitle=$showTitle, isFinish=$finish, showBack=$showBack, menu=$menu, showMenuText=$showMenuText, showMenuImage=$showMenuImage)"
    }
}
