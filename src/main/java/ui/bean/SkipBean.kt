/*
 * Marks a pending jump; the action code defaults to -1.
 */
package ui.bean

/**
 * @description:标记跳转数据实体
 */

data class SkipBean(
    var skip:Boolean = false,
    var action:Int = -1
){
    override fun toString(): String {
        return "SkipBean(isSkip=$skip, action=$action)"
    }
}
