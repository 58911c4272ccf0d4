/*
 * Prints an exception's stack trace and pairs the exception with the HTTP error body text.
 */
package com.norlarex.architecture

import retrofit2.HttpException

open class LaunchErrorHandler {

    open fun handleError(exception: Exception): Pair<Exception, String?> {
        exception.printStackTrace()
        // The body is null for non-HTTP exceptions or when the response has no error body.
        val errorBody = (exception as? HttpException)?.response()?.errorBody()?.string()
        return Pair(exception, errorBody)
    }
}
