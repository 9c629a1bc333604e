/*
 * Base list adapter that holds its rows as plain objects. Subclasses build a holder for each view
 * type and bind each row, which must be a ViewHolderModel.
 */
package com.welrevia.stl.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrevia.stl.R

abstract class BaseRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val views: MutableList<Any> = mutableListOf()

    fun setItems(items: List<Any>) {
        views.clear()
        views.addAll(items)
        // Refreshes the whole list: every row rebinds, with no item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = views.size

    /**
     * View types an adapter does not build itself, such as the loader row 10, show the loader.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_loader, parent, false))

    /**
     * Throws ClassCastException if a row is not a ViewHolderModel or a holder is not a
     * BaseViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder as BaseViewHolder, views[position] as ViewHolderModel, position)

    abstract fun onBindViewHolder(holder: BaseViewHolder, holderModel: ViewHolderModel, position: Int)
}
