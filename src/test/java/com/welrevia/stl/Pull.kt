package com.welrevia.stl

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pull-to-refresh: Robolectric cannot drag, so the layout's own listener is called.
 */
fun SwipeRefreshLayout.pull() =
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        .get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
