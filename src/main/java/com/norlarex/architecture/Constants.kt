/*
 * Declares a shared numeric error code constant.
 */
package com.norlarex.architecture

const val ErrorCodeNoInternetConnection = 2001
