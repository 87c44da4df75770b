/*
 * Adds infix, external, suspend, inline and operator flags to an invokable callable descriptor.
 */
package app.reflect.descriptor

import core.Invokable

// 表示函数描述符，继承自可调用描述符和函数接口
interface FunctionDescriptor<R> : CallableDescriptor<R>, Invokable<R> {
    val isInfix: Boolean  // 是否是中缀调用
    val isExternal: Boolean  // 是否是外部函数
    override val isSuspend: Boolean  // 是否是挂起函数
    val isInline: Boolean  // 是否是内联函数

    val isOperator: Boolean  // 是否是运算符
}
