/*
 * Checks ImportCombinationUtils, which reads one imported text line for a draw into an
 * ImportCombination of combination, type and amount, or gives null. The tests cover the sample
 * formats each draw shows, how the digits are split, the 2D range limit, and lines with no amount
 * or trailing characters.
 */
package com.welrevia.stl.utils

import com.welrevia.stl.enums.Draws
import com.welrevia.stl.ui.draw_import.ImportCombination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ImportCombinationUtilsTest {
    @Test
    fun eachDrawsSampleMatchesItsPatternAndImports() {
        for (draw in Draws.entries) {
            // Every line after the sample header must match the draw's pattern from its start, and
            // the second must import with type R.
            val samples = ImportCombinationUtils.getSampleFormat(draw).substringAfter("Sample Format:\n").lines()
            for (sample in samples) {
                assertTrue("$draw $sample", ImportCombinationUtils.getRegexPattern(draw).matcher(sample).lookingAt())
            }
            assertEquals("$draw", "R", ImportCombinationUtils.extractInput(samples[1], draw)!!.type)
        }
        // The 3D pattern rejects a two-digit combination.
        assertFalse(ImportCombinationUtils.getRegexPattern(Draws.DRAW_3D).matcher("12-10").lookingAt())
    }

    @Test
    fun combinationsSplitPerDigitExceptThePadded2d() {
        // For 2D both numbers are zero-padded to two digits and the type defaults to T; the other
        // draws split the digits with dashes and accept a t or r suffix in either case.
        assertEquals(ImportCombination("04-19", "T", "10"), ImportCombinationUtils.extractInput("4-19-10", Draws.DRAW_2D))
        assertEquals(ImportCombination("1-2-3", "R", "20"), ImportCombinationUtils.extractInput("123-20R", Draws.DRAW_3D))
        assertEquals(ImportCombination("1-2-3-4", "T", "15"), ImportCombinationUtils.extractInput(" 1234-15t ", Draws.DRAW_4D))
        assertEquals(ImportCombination("3-4", "R", "20"), ImportCombinationUtils.extractInput("34-20r", Draws.DRAW_2D_STL))
    }

    @Test
    fun a2dEntryAboveTheMaximumIsNotImported() {
        // 32 is over the 2D limit in either place, while 31 is accepted.
        assertNull(ImportCombinationUtils.extractInput("4-32-10", Draws.DRAW_2D))
        assertNull(ImportCombinationUtils.extractInput("32-33-10", Draws.DRAW_2D))
        assertEquals("31-01", ImportCombinationUtils.extractInput("31-1-10", Draws.DRAW_2D)!!.combination)
        assertNull(ImportCombinationUtils.extractInput("-10", Draws.DRAW_3D))
    }

    @Test
    fun aLineWithNoAmountOrATrailingSpaceStillImports() {
        assertEquals(ImportCombination("1-2", "T", ""), ImportCombinationUtils.extractInput("12-", Draws.DRAW_2D_STL))
        assertEquals(ImportCombination("04-19", "T", ""), ImportCombinationUtils.extractInput("4-19-", Draws.DRAW_2D))
        assertEquals(ImportCombination("1-2-3", "T", ""), ImportCombinationUtils.extractInput("123-", Draws.DRAW_3D))
        // A trailing carriage return, as in text with Windows line endings, still imports.
        assertEquals(ImportCombination("04-19", "R", "10"), ImportCombinationUtils.extractInput("4-19-10R\r", Draws.DRAW_2D))
    }
}
