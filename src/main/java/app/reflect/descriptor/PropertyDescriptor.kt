/*
 * Describes a property with const and lateinit flags and a nested getter type.
 */
package app.reflect.descriptor

// 属性描述符接口，表示一个属性
interface PropertyDescriptor<V> : CallableDescriptor<V> {

    // Getter描述符，描述属性的获取方法
    interface PropertyGetterDescriptor<V> : FunctionDescriptor<V> {

    }

    val isConst: Boolean  // 是否是常量
    val isLateinit: Boolean  // 是否是延迟初始化的属性

}
