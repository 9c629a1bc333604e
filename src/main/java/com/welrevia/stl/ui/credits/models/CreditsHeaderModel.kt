/*
 * Carries the two ready-made strings shown in the credits header row.
 */
package com.welrevia.stl.ui.credits.models

import com.welrevia.stl.common.ViewHolderData

class CreditsHeaderModel(
    val betCredits : String,
    val withdrawableAmount : String,
) : ViewHolderData()
