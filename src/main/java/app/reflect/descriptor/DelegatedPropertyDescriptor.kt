package app.reflect.descriptor

import func.ValueProvider

// 表示委托属性的描述符
interface DelegatedPropertyDescriptor<V> : PropertyDescriptor<V>, ValueProvider<V> {

    // 获取委托属性Getter的描述符，继承自属性Getter描述符和基本取值接口
    interface DelegatedPropertyGetterDescriptor<V> : PropertyDescriptor.PropertyGetterDescriptor<V>, ValueProvider<V> {
    }

    // 获取代理对象，返回一个Any类型的委托值
    val delegate: Any

    // 获取委托属性的Getter描述符
    val getter: DelegatedPropertyGetterDescriptor<V>
}
