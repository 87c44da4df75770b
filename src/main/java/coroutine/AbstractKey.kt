package coroutine

import kotlin.coroutines.CoroutineContext

/*可以按 baseKey 匹配的 CoroutineContext.Key*/
abstract class AbstractKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {

    /*判断两个Key相同的原则是baseKey相同*/
    private val baseKey: CoroutineContext.Key<*> =
        (baseKey as? AbstractKey<*, *>)?.baseKey ?: baseKey

    /*判断两个Key是否相同*/
    fun matchesKey(key: CoroutineContext.Key<*>): Boolean = key === this || baseKey === key

    /**
     * 强制类型转换
     * Returns [element] cast to [E] via the given safe cast, or `null`.
     */
    fun tryCast(element: CoroutineContext.Element): E? = safeCast(element)

}
