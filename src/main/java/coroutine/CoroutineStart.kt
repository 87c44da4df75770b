/*
 * Starts a suspend lambda, with or without a receiver, by creating it unintercepted, wrapping it
 * with the context's interceptor, then resuming it with Unit.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) =
    createCoroutineUnintercepted(completion).intercepted().resume(Unit)

/* 带接收者的版本 */
fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) =
    createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
