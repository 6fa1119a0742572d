/*
 * Process-wide counter that allows an ad on the first call and then on every third call.
 * Successive calls return true, false, false, true, false, false, and so on, because count goes
 * -1→0, then 1, 2, then 3 resets to 0.
 */
package com.brilavel.minecraft.pe.helper

object ActivityCountHelper {
    private var count: Int = -1

    fun shouldShowAd(): Boolean {
        when (count) {
            -1 -> count = 0
            else -> {
                ++count
                when {
                    count < 3 -> return false
                    else -> count = 0
                }
            }
        }
        return true
    }
}
