/*
 * The four draw games, each paired with its key string.
 */
package com.welrevia.stl.enums

/**
 * The draw games; key is the game type a bet transaction names.
 */
enum class Draws(val key: String) {
    DRAW_2D_STL("2D_STL"),
    DRAW_2D("2D"),
    DRAW_3D("3D"),
    DRAW_4D("4D")
}
