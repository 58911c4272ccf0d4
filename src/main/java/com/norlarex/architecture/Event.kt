package com.norlarex.architecture

/** Wraps a value that is to be handled once. */
class Event<out T>(private val content: T) {

    private var handled = false

    /**
     * Only the first call returns the content; a null content looks the same as one already
     * handled.
     */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
