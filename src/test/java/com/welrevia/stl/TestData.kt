/*
 * Test helpers: one fires a layout's refresh listener directly, the other writes an edited copy of
 * the sample data for an AppHost to load.
 */
package com.welrevia.stl

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * A pull-to-refresh: Robolectric cannot drag, so the layout's own listener is called.
 */
fun SwipeRefreshLayout.pull() =
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        .get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

/**
 * A stand-in data file: the sample with the given change.
 */
fun sampleDataWith(change: (JsonObject) -> Unit): Path {
    // Reads sample-data.json under stubs relative to the working directory and lets the caller
    // edit the parsed object in place; the result goes to a new temp file whose path is returned.
    val data = JsonParser.parseString(Files.readString(Paths.get("stubs", "sample-data.json"))).asJsonObject
    change(data)
    return Files.createTempFile("stand-in", ".json").also { Files.writeString(it, data.toString()) }
}
