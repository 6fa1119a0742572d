/*
 * Builds a fixed in-memory list of six Skin records, each with a Designer attribution and a
 * creation time taken when the list is built. getData creates a new list and new objects on every
 * call, and calls getTime once per skin, so each call gets fresh timestamps. Nothing is cached or
 * shared between calls. The skins fall into two categories of three each, every entry uses the
 * same thumbnail and image addresses, and id and downloads are left at their defaults.
 */
package com.brilavel.minecraft.pe.helper

import com.brilavel.minecraft.pe.local.Designer
import com.brilavel.minecraft.pe.local.Skin
import java.util.Calendar
import java.util.TimeZone

/**
 * A stateless singleton, so getData can be called from anywhere without setup.
 */
object SkinDataHelper {

    /**
     * Returns milliseconds since the epoch. That value is the same in every time zone, so asking
     * for UTC does not change the result.
     */
    private fun getTime(): Long {
        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        return now.timeInMillis
    }

    /**
     * Returns a read-only list in the order written. Every id stays an empty string and every
     * downloads count stays 0, so a caller that needs unique ids must assign them through the
     * mutable id property. The six createAt values may differ by a few milliseconds because each
     * entry reads the clock separately.
     */
    fun getData(): List<Skin> {
        return listOf(
            Skin(
                title = "Soldier",
                tags = listOf("Series", "Squid Game"),
                designer = Designer("PixelCrafter", "Digital skin artist"),
                thumbnail = "https://storage.example/o/Soldier%2Fic_skin_place_holder.png?alt=media&token=YOUR_TOKEN_HERE",
                url = "https://storage.example/o/Soldier%2FSoldier-Guard-3-squid-game-on-planetminecraft-com.png?alt=media&token=YOUR_TOKEN_HERE",
                category = "Squid Game",
                createAt = getTime()
            ),
            Skin(
                title = "Soldier2",
                tags = listOf("Series", "Squid Game"),
                designer = Designer("PixelCrafter", "Digital skin artist"),
                thumbnail = "https://storage.example/o/Soldier%2Fic_skin_place_holder.png?alt=media&token=YOUR_TOKEN_HERE",
                url = "https://storage.example/o/Soldier%2FSoldier-Guard-3-squid-game-on-planetminecraft-com.png?alt=media&token=YOUR_TOKEN_HERE",
                category = "Squid Game",
                createAt = getTime()
            ),
            Skin(
                title = "Soldier3",
                tags = listOf("Series", "Squid Game"),
                designer = Designer("PixelCrafter", "Digital skin artist"),
                thumbnail = "https://storage.example/o/Soldier%2Fic_skin_place_holder.png?alt=media&token=YOUR_TOKEN_HERE",
                url = "https://storage.example/o/Soldier%2FSoldier-Guard-3-squid-game-on-planetminecraft-com.png?alt=media&token=YOUR_TOKEN_HERE",
                category = "Squid Game",
                createAt = getTime()
            ),
            Skin(
                title = "Sniper",
                tags = listOf("Yo", "Yeah"),
                designer = Designer("BlockSmith", "Futuristic artist"),
                thumbnail = "https://storage.example/o/Soldier%2Fic_skin_place_holder.png?alt=media&token=YOUR_TOKEN_HERE",
                url = "https://storage.example/o/Soldier%2FSoldier-Guard-3-squid-game-on-planetminecraft-com.png?alt=media&token=YOUR_TOKEN_HERE",
                category = "Test Category",
                createAt = getTime()
            ),
            Skin(
                title = "Sniper2",
                tags = listOf("Yo", "Yeah"),
                designer = Designer("BlockSmith", "Futuristic artist"),
                thumbnail = "https://storage.example/o/Soldier%2Fic_skin_place_holder.png?alt=media&token=YOUR_TOKEN_HERE",
                url = "https://storage.example/o/Soldier%2FSoldier-Guard-3-squid-game-on-planetminecraft-com.png?alt=media&token=YOUR_TOKEN_HERE",
                category = "Test Category",
                createAt = getTime()
            ),
            Skin(
                title = "Sniper3",
                tags = listOf("Yo", "Yeah"),
                designer = Designer("BlockSmith", "Futuristic artist"),
                thumbnail = "https://storage.example/o/Soldier%2Fic_skin_place_holder.png?alt=media&token=YOUR_TOKEN_HERE",
                url = "https://storage.example/o/Soldier%2FSoldier-Guard-3-squid-game-on-planetminecraft-com.png?alt=media&token=YOUR_TOKEN_HERE",
                category = "Test Category",
                createAt = getTime()
            )
        )
    }
}
