/*
 * One-shot wrapper shared by all observers: the first getContentIfNotHandled call returns the
 * content, and every later call returns null.
 */
package com.welrevia.stl.common

/**
 * A value handed to observers once, so a toast or a navigation is not repeated when the view
 * observes again.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
