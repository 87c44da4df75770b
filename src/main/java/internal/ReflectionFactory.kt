/*
 * Default factory that turns Java classes and Kotlin reference objects into the app's descriptor
 * types. ReflectionHolder uses it when no other implementation loads. Each method is open, so a
 * subclass can replace it.
 */
package internal

import reflect.ClassDescriptor
import app.reflect.descriptor.DelegatedPropertyDescriptor
import app.reflect.descriptor.FunctionDescriptor
import app.reflect.descriptor.MutablePropertyDescriptor
import app.reflect.descriptor.NamedDescriptor
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.PropertyReference0

/**
 * 反射工厂的默认实现
 */
open class ReflectionFactory {
    open fun createKClass(c: Class<*>): NamedDescriptor {
        return ClassImpl(c)
    }

    open fun createKClassWithName(c: Class<*>, moduleName: String): ClassDescriptor {
        return ClassReferenceImpl(c, moduleName)
    }

    open fun renderFunctionType(function: FunctionBase<*>): String {
        // Renders the first generic interface and drops the kotlin.jvm.functions. prefix, so
        // kotlin.jvm.functions.Function1<...> becomes Function1<...>.
        val genericString = function.javaClass.genericInterfaces[0].toString()
        if (genericString.startsWith("kotlin.jvm.functions.")) {
            return genericString.substring("kotlin.jvm.functions.".length)
        }
        return genericString
    }

    open fun renderLambda(lambda: Lambda<*>): String {
        return renderFunctionType(lambda)
    }

    /**
     * The reference objects already are descriptors, so these methods return them unchanged.
     */
    open fun function(reference: FunctionReference): FunctionDescriptor {
        return reference
    }


    open fun mutableProperty0(reference: MutablePropertyReference0): MutablePropertyDescriptor {
        return reference
    }


    open fun property0(reference: PropertyReference0): DelegatedPropertyDescriptor {
        return reference
    }


}
