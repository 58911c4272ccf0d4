/*
 * General helpers: a Pair-to-Triple shortcut, wrappers that run a block and return null when it
 * throws, null-receiver scope functions, LiveData map shortcuts and a list comparison. The short
 * tryCatch and tryCatchSuspend overloads pass no catcher and no finalizer, so failures are only
 * printed.
 */
package com.norlarex.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import kotlin.coroutines.cancellation.CancellationException

val Ignored: () -> Unit = {}

val ignored: Unit = Unit

/**
 * For example, (1 to 2) too 3 gives Triple(1, 2, 3).
 */
infix fun <A, B, C> Pair<A, B>.too(third: C) = Triple(first, second, third)

fun <A> Pair<A, A>.switch() = Pair(second, first)

fun <T> tryCatch(method: () -> T): T? = tryCatch(method, null, null)

suspend fun <T> tryCatchSuspend(method: suspend () -> T): T? = tryCatchSuspend(method, null, null)

fun <T> tryCatch(
    method: () -> T,
    catcher: ((Exception) -> Unit)? = null,
    finalizer: (() -> Unit)? = null
): T? {
    // Only Exception is caught, so Errors still propagate; the finalizer runs on success, on a
    // caught exception and on a propagating one alike.
    return try {
        method()
    } catch (e: Exception) {
        // When a catcher is given, invoke returns Unit, which is non-null, so the stack trace is
        // printed only when no catcher is given.
        catcher?.invoke(e) ?: e.printStackTrace()
        null
    } finally {
        finalizer?.invoke()
    }
}

/**
 * CancellationException is rethrown, so a cancelled coroutine still stops.
 */
suspend fun <T> tryCatchSuspend(
    method: suspend () -> T,
    catcher: ((Exception) -> Unit)? = null,
    finalizer: (() -> Unit)? = null
): T? {
    return try {
        method()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        catcher?.invoke(e) ?: e.printStackTrace()
        null
    } finally {
        finalizer?.invoke()
    }
}

/**
 * The block's result is discarded; withNotNullAndReturn keeps it.
 */
inline fun <T : Any, R> T?.withNotNull(block: T.() -> R) {
    this?.let(block)
}

inline fun <T : Any, R> T?.withNotNullAndReturn(block: T.() -> R?): R? =
    this?.let(block)

inline fun <T> T.withAndReturn(block: T.() -> Unit): T = apply(block)

inline fun <T, R> LiveData<T>.mapTransformNullable(crossinline mapFun: (T?) -> R?): LiveData<R> {
    return Transformations.map(this) { mapFun(it) }
}

inline fun <T, R> LiveData<T>.mapTransform(crossinline mapFun: (T) -> R?): LiveData<R> {
    return Transformations.map(this) { mapFun(it) }
}

/**
 * Any null side gives false, so null isEqualTo null is false, while listOf(1, 2) isEqualTo
 * listOf(1, 2) is true.
 */
infix fun <T> List<T>?.isEqualTo(other: List<T>?): Boolean {
    if (this == null || other == null) return false
    if (other.size != this.size) return false
    return zip(other).all { (a, b) -> a == b }
}

fun Any?.isNotNull(): Boolean {
    return this != null
}
