/*
 * Adds a name string to a descriptor.
 */
package app.reflect.descriptor

// 提供获取元素名称的能力
interface NamedDescriptor<T> : ContainerDescriptor, AnnotatedDescriptor {
    val name: String  // 名称属性
}
