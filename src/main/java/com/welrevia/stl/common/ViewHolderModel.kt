/*
 * Row model read by BaseRecyclerViewAdapter, whose bind step casts every item to it.
 */
package com.welrevia.stl.common

/**
 * One list row: the view type its adapter builds a holder for, and the data it binds.
 */
class ViewHolderModel(viewType: Int, val data: ViewHolderData? = null) {
    val type: Int = viewType
}
