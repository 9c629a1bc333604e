/*
 * Single-method contract; each implementer decides which fields the map holds.
 */
package com.welrevia.stl.data.remote.models

/**
 * A request model that can also be given as a map of its JSON keys.
 */
interface RequestBody {
    fun toMap(): Map<String, Any>
}
