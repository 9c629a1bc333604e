/*
 * Checks and parses imported bet lines for four draw kinds, chosen by the Draws value passed in.
 * getRegexPattern gives the pattern a line must match from its start. getSampleFormat gives the
 * matching example text. extractInput splits a line on hyphens into an ImportCombination holding
 * the combination, the type and the amount. The functions are stateless companion members and
 * share no data, so they can be called in any order.
 */
package com.welrevia.stl.utils

import com.welrevia.stl.enums.Draws
import com.welrevia.stl.enums.Draws.*
import com.welrevia.stl.ui.draw.viewholders.Draw2dViewHolder
import com.welrevia.stl.ui.draw_import.ImportCombination
import java.util.regex.Pattern

class ImportCombinationUtils
{
    companion object {

        /**
         * Each pattern is anchored only with ^ and has no $, so text after the match is not
         * checked. The amount may have zero to 100 digits and may end in one T or R of either
         * case.
         */
        fun getRegexPattern(drawType: Draws): Pattern
        {
            return when (drawType){
                DRAW_2D_STL -> {
                    Pattern.compile("^[0-9]{2}-[0-9]{0,100}[TRtr]?")
                }
                DRAW_2D -> {
                    // Takes two numbers of one or two digits each before the amount, for example
                    // "4-19-10".
                    Pattern.compile("^[0-9]{1,2}-[0-9]{1,2}-[0-9]{0,100}[TRtr]?")
                }
                DRAW_3D -> {
                    Pattern.compile("^[0-9]{3}-[0-9]{0,100}[TRtr]?")
                }
                DRAW_4D -> {
                    Pattern.compile("^[0-9]{4}-[0-9]{0,100}[TRtr]?")
                }
            }
        }

        /**
         * Each sample line here should also match the pattern that getRegexPattern returns for the
         * same kind.
         */
        fun getSampleFormat(drawType: Draws): String
        {
            return when (drawType){
                DRAW_2D_STL -> {
                    "Data Format: Combination,Type(T/R),Amount\n" +
                            "Sample Format:\n12-10\n34-20R"
                }
                DRAW_2D -> {
                    "Data Format: Combination,Type(T/R),Amount\n" +
                            "Sample Format:\n4-19-10\n11-23-20R"
                }
                DRAW_3D -> {
                    "Data Format: Combination,Type(T/R),Amount\n" +
                            "Sample Format:\n123-10\n456-20R"
                }
                DRAW_4D -> {
                    "Data Format: Combination,Type(T/R),Amount\n" +
                            "Sample Format:\n1234-10\n5678-20R"
                }
            }
        }

        /**
         * Returns null when there is no amount part after a hyphen, or when the combination part
         * is blank.
         */
        fun extractInput(data: String, drawType: Draws): ImportCombination?
        {
            return when(drawType){
                DRAW_2D_STL -> {
                    val components = data.trim().split("-")
                    if (components.size >= 2 && components[0].isNotBlank()){
                        // The last character of the amount part picks the type. For "34-20r" this
                        // gives "R", so the amount becomes "20"; any other last character gives
                        // type "T" and leaves the amount as it is.
                        val optionType = components[1].takeLast(1).uppercase().trim()
                        val isValidOption = arrayOf("R", "T").contains(optionType)
                        val type = if (isValidOption && optionType == "R"){
                            "R"
                        } else "T"
                        val amount = if (isValidOption){
                            components[1].dropLast(1)
                        } else components[1]
                        // Puts a hyphen between every digit, so "34" becomes "3-4".
                        val comb = components[0].toCharArray().joinToString("-")
                        ImportCombination(comb, type, amount)
                    } else null
                }
                DRAW_2D -> {
                    val components = data.trim().split("-")
                    //filtering out values above the maximum entry
                    val validComb = arrayOf(components[0], components[1]).mapNotNull {
                        if (it.toInt() <= Draw2dViewHolder.MAXIMUM_ENTRY){
                            it
                        } else null
                    }
                    if (components.size >= 2 && validComb.isNotEmpty()){
                        // Both numbers must pass the filter, because the amount is then read from
                        // the third part.
                        if (validComb.size >= 2){
                            val optionType = components[2].takeLast(1).uppercase().trim()
                            val isValidOption = arrayOf("R", "T").contains(optionType)
                            val type = if (isValidOption && optionType == "R"){
                                "R"
                            } else "T"
                            val amount = if (isValidOption){
                                components[2].dropLast(1)
                            } else components[2]

                            // Pads single digits to two, so "4-19-10" gives comb "04-19", amount
                            // "10" and type "T".
                            val formattedCombinations = validComb.map {
                                if (it.length == 1) {
                                    "0$it"
                                } else it
                            }
                            val comb = formattedCombinations.joinToString("-")
                            ImportCombination(comb, type, amount)
                        } else{
                            null
                        }
                    } else null
                }
                // Parses the same way as DRAW_2D_STL, so "1234-10" gives comb "1-2-3-4" and amount
                // "10".
                DRAW_3D, DRAW_4D -> {
                    val components = data.trim().split("-")
                    if (components.size >= 2 && components[0].isNotBlank()){
                        val optionType = components[1].takeLast(1).uppercase().trim()
                        val isValidOption = arrayOf("R", "T").contains(optionType)
                        val type = if (isValidOption && optionType == "R"){
                            "R"
                        } else "T"
                        val amount = if (isValidOption){
                            components[1].dropLast(1)
                        } else components[1]
                        val comb = components[0].toCharArray().joinToString("-")
                        ImportCombination(comb, type, amount)
                    } else null
                }
            }
        }
    }
}
