/*
 * A stateless helper for bet commission; the zero-ratio guard keeps a division by zero from giving
 * Infinity or NaN.
 */
package com.welrevia.stl.utils

object BetWinningsUtils {
    /**
     * The commission on a bet of betValue when commission is charged for every ratio of bet, e.g.
     * betValue 20, commission 5, ratio 10 gives 10. A ratio of 0 charges nothing.
     */
    fun calculateCommission(betValue: Double, commission: Double, ratio: Double): Double =
        if (ratio == 0.0) 0.0 else betValue * commission / ratio
}
