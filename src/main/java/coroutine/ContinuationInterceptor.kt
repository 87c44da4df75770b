package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface ContinuationInterceptor: CoroutineContext.Element {

    /**
     * Returns the element with the given [key] from this element or `null`.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (key is AbstractKey<*, *>) {
            // A polymorphic key matches this element's own key or its base key; the cast then
            // decides whether this element is returned.
            if (key.matchesKey(this.key)) key.tryCast(this) as? E else null
        } else {
            // A plain key matches only the companion Key, so any implementation is found under it.
            if (Key === key) this as E else null
        }

    /**
     * Removes an element with the given [key] from this element.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key is AbstractKey<*, *>) {
            //如果能找到
            if (key.matchesKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext
            else this
        } else {
            if (Key === key) EmptyCoroutineContext else this
        }

    /**
     * Returns an interceptor continuation for the given [continuation].
     */
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Releases a continuation previously obtained via [interceptContinuation].
     */
    fun releaseInterceptedContinuation(continuation: Continuation<*>)

    companion object Key: CoroutineContext.Key<ContinuationInterceptor>

}
