/*
 * Adds a setter descriptor, typed as a unary function from the value to AppConfig.
 */
package app.reflect.descriptor

import core.AppConfig
import func.UnaryFunction

// 可变属性描述符接口，带有Setter的属性
interface MutablePropertyDescriptor<V> : DelegatedPropertyDescriptor<V>, PropertyDescriptor<V> {
    // Setter描述符，继承自构造函数描述符
    interface PropertySetterDescriptor<V> : ConstructorDescriptor<V>, UnaryFunction<V, AppConfig> {
    }

    val setter: PropertySetterDescriptor<V>  // Setter描述符实例
}
