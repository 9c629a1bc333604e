/*
 * Display-ready strings for one credits history row, bound by CreditsEntryViewHolder.
 */
package com.welrevia.stl.ui.credits.models

import com.welrevia.stl.common.ViewHolderData

class CreditsDetailModel(
    val operation: String,
    val remarks: String,
    val newBalance: String,
    val amount: String,
    val updatedDate: String,
) : ViewHolderData()
