/*
 * Base class for context elements whose key is supplied by the constructor.
 */
package coroutine

import kotlin.coroutines.CoroutineContext

abstract class CoroutineElement(
    override val key: CoroutineContext.Key<*>
): CoroutineContext.Element
