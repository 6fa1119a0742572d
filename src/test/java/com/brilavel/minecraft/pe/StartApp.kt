package com.brilavel.minecraft.pe

import com.brilavel.minecraft.pe.helper.SkinDataHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric, its host here: the sample skins go into the database
 * stand-in, the launcher activity runs its splash, and the screen it ends on is printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        seedSkins(SkinDataHelper.getData())
        val main = launchFromSplash()
        println("\nScreen: ${main.javaClass.simpleName}")
        main.window.decorView.shownTexts().forEach { println("  $it") }
    }
}
