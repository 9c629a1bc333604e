/*
 * Base row holder, plus a small builder that each row type extends to inflate its own layout into
 * a given parent.
 */
package com.welrevia.stl.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each holder's Builder inflates its layout into the parent it is given.
     */
    abstract class BaseViewHolderBuilder {
        var parent: ViewGroup? = null
            private set

        fun parent(parent: ViewGroup): BaseViewHolderBuilder {
            this.parent = parent
            return this
        }

        /**
         * parent must be set first through parent(), or the !! throws NullPointerException.
         */
        fun layoutInflater(): LayoutInflater = LayoutInflater.from(parent!!.context)

        abstract fun build(): BaseViewHolder
    }
}
