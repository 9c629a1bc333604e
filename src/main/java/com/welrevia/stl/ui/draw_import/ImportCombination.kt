package com.welrevia.stl.ui.draw_import

/**
 * One imported bet line: combination, type (T or R) and amount, as text.
 */
data class ImportCombination(val combination: String, val type: String, val amount: String)
