package com.norlarex.architecture

abstract class Status {
    object Loading : Status()

    /**
     * result is untyped; readers cast it to what the block returned.
     */
    class Success(val result: Any? = null) : Status()

    open class Failure(val exception: Exception) : Status()

    /** A failure whose action may be run again. */
    class FailureRetry(exception: Exception) : Failure(exception)
}
