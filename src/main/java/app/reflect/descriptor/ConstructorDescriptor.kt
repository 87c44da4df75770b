package app.reflect.descriptor

import core.AppConfig

// 表示构造函数描述符，继承自函数描述符
interface ConstructorDescriptor<V> : FunctionDescriptor<AppConfig> {
}
