/*
 * Central entry point that forwards each reflection request to one factory, chosen once when the
 * object is first initialised. Every method delegates to factory, so the loaded implementation
 * decides all results.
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
 * 反射入口：优先加载ReflectionFactoryImpl，失败时使用默认的ReflectionFactory
 */
internal object ReflectionHolder {


    /**
     * Loads the implementation by name and creates it with its no-argument constructor. If the
     * class is absent, is not a ReflectionFactory, or cannot be instantiated or accessed, the
     * default ReflectionFactory is used instead. Other failures propagate out of object
     * initialisation.
     */
    val factory: ReflectionFactory = try {
            val implClass = java.lang.Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
            implClass.newInstance() as ReflectionFactory
        } catch (e: ClassCastException) {
            ReflectionFactory()
        } catch (e: java.lang.ClassNotFoundException) {
            ReflectionFactory()
        } catch (e: java.lang.InstantiationException) {
            ReflectionFactory()
        } catch (e: java.lang.IllegalAccessException) {
            ReflectionFactory()
        }

    fun function(reference: FunctionReference): FunctionDescriptor  = factory.function(reference)

    @JvmField
    val EMPTY_KCLASSES: Array<NamedDescriptor> = arrayOf()

    fun getKClass(c: Class<*>): NamedDescriptor {
        return factory.createKClass(c)
    }

    fun getKClassWithoutName(c: Class<*>): ClassDescriptor {
        return factory.createKClassWithName(c, "")
    }

    fun getKClassWithName(c: Class<*>, moduleName: String?): ClassDescriptor {
        // A null moduleName throws NullPointerException here, before the factory is called.
        return factory.createKClassWithName(c, moduleName!!)
    }

    fun mutableProperty0(reference: MutablePropertyReference0): MutablePropertyDescriptor {
        return factory.mutableProperty0(reference)
    }

    fun property0(reference: PropertyReference0): DelegatedPropertyDescriptor {
        return factory.property0(reference)
    }

    fun renderFunctionType(function: FunctionBase<*>): String {
        return factory.renderFunctionType(function)
    }

    fun renderLambda(lambda: Lambda<*>): String {
        return factory.renderLambda(lambda)
    }
}
