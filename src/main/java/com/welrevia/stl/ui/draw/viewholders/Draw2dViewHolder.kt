/*
 * Holder for one 2D row; its companion constant can be read without a holder instance.
 */
package com.welrevia.stl.ui.draw.viewholders

import android.view.View
import com.welrevia.stl.common.BaseViewHolder

/**
 * A 2D bet row. The draw screen is not part of this app yet; the import reads its limit.
 */
class Draw2dViewHolder(view: View) : BaseViewHolder(view) {
    companion object {
        /**
         * The highest number a 2D combination may hold.
         */
        const val MAXIMUM_ENTRY = 31
    }
}
