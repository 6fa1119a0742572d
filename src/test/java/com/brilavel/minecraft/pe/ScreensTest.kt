/*
 * Walks the main screens as a user would, reading every shown TextView in the window: home rows
 * and search, a category's full list with its own filter, the new collection, opening a detail,
 * and favourites from the bar and from settings. Each test seeds skins, launches through the
 * splash, and uses waitUntil wherever filtering finishes off the main thread.
 */
package com.brilavel.minecraft.pe

import android.view.View
import android.widget.EditText
import android.widget.Filterable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brilavel.minecraft.pe.feature.main.activity.MainActivity
import com.brilavel.minecraft.pe.feature.main.fragment.SettingsFragment
import com.brilavel.minecraft.pe.helper.FavHelper
import com.brilavel.minecraft.pe.helper.SkinDataHelper
import com.brilavel.minecraft.pe.local.Skin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private lateinit var main: MainActivity

    private fun start(skins: List<Skin> = SkinDataHelper.getData()) {
        seedSkins(skins)
        main = launchFromSplash()
    }

    private fun texts() = main.window.decorView.shownTexts()

    /**
     * Looks the view up by id in the activity, then taps it with the shared helper.
     */
    private fun tap(id: Int) = tap(main.requireViewById<View>(id))

    /**
     * Fails naming the missing text rather than with a null pointer when nothing under the view
     * shows it.
     */
    private fun click(text: String, under: View = main.window.decorView) =
        tap(under.withText(text) ?: error("no $text shown"))


    private fun search(text: String) = main.requireViewById<EditText>(R.id.etSearch).setText(text)

    private fun icon(id: Int) = shadowOf(main.requireViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun homeShowsEachCategoryWithItsFirstTwoSkinsAndFiltersByTitlePrefix() {
        start()
        // Home shows each category's first two skins, so Soldier3, third in its category, is
        // absent.
        assertTrue(texts().containsAll(listOf("Squid Game", "Soldier", "Soldier2", "Test Category", "Sniper", "Sniper2")))
        assertFalse(texts().contains("Soldier3"))

        // The prefix match ignores case: sni keeps Sniper and Sniper2 and drops the other
        // category's row.
        search("sni")
        waitUntil { !texts().contains("Squid Game") }
        assertTrue(texts().containsAll(listOf("Test Category", "Sniper", "Sniper2")))

        search("")
        waitUntil { texts().contains("Squid Game") }
        assertTrue(texts().contains("Sniper"))

        search("sni")
        waitUntil { !texts().contains("Squid Game") }
        (main.requireViewById<RecyclerView>(R.id.rvCategories).adapter as Filterable).filter.filter(null)
        waitUntil { texts().contains("Squid Game") }
    }

    @Test
    fun viewMoreListsTheWholeCategoryAndFiltersIt() {
        start()
        click("View more")
        assertTrue(texts().containsAll(listOf("Soldier", "Soldier2", "Soldier3")))
        assertFalse(texts().contains("Sniper"))

        tap(R.id.ivHome)
        // Scoped to the second row, so the first row's View more is not matched.
        click("View more", main.requireViewById<RecyclerView>(R.id.rvCategories).getChildAt(1))
        waitUntil { texts().contains("Sniper3") }
        assertFalse(texts().contains("Soldier"))

        // Within this category, sniper2 keeps only Sniper2.
        search("sniper2")
        waitUntil { !texts().contains("Sniper3") }
        assertFalse(texts().contains("Sniper"))
        assertTrue(texts().contains("Sniper2"))
    }

    @Test
    fun newCollectionListsTheTenNewestFirst() {
        // Twelve skins at 1000 to 12000: the ten newest are Skin 12 down to Skin 3, so Skin 2 and
        // Skin 1 are left out.
        start((1..12).map { Skin(title = "Skin $it", category = "C", createAt = it * 1000L) })
        click("New collection")
        val titles = texts().filter { it.startsWith("Skin ") }
        assertEquals(listOf("Skin 12", "Skin 11", "Skin 10", "Skin 9"), titles.take(4))
        assertFalse(titles.contains("Skin 2") || titles.contains("Skin 1"))
    }

    @Test
    fun tapOnASkinOpensItsDetailFromHomeAndFromTheList() {
        start()
        // Tiles open the detail both from home and from the category list.
        main.tapSkin("Soldier2")
        assertEquals("Soldier2", main.requireViewById<android.widget.TextView>(R.id.tvTitle).text.toString())

        tap(R.id.ivHome)
        click("View more")
        main.tapSkin("Soldier3")
        assertEquals("Soldier3", main.requireViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        assertTrue(texts().contains("PixelCrafter"))
    }

    @Test
    fun favouritesOpenFromTheButtonAndFromSettings() {
        start()
        tap(R.id.ivFav)
        // With no favourites the empty view shows and the bar icons swap to mark favourites as
        // current.
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.emptyView).visibility)
        assertEquals(R.drawable.ic_fav_checked, icon(R.id.ivFav))
        assertEquals(R.drawable.ic_home, icon(R.id.ivHome))

        tap(R.id.ivHome)
        assertEquals(R.drawable.ic_home_checked, icon(R.id.ivHome))
        assertEquals(R.drawable.ic_fav, icon(R.id.ivFav))

        val sniper2 = main.skinsRepo.skins.first { it.title == "Sniper2" }
        // Stored directly, then opened through settings: the dialog closes itself and only Sniper2
        // is listed.
        FavHelper(main.app).saveFavourite(sniper2.id)
        tap(R.id.ivSettings)
        val settings = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        click("Favourites", settings.requireView())
        assertTrue(main.supportFragmentManager.fragments.none { it is SettingsFragment })
        assertEquals(View.GONE, main.requireViewById<View>(R.id.emptyView).visibility)
        assertEquals(listOf("Sniper2"), texts().filter { it.startsWith("S") })
        assertEquals(R.drawable.ic_fav_checked, icon(R.id.ivFav))
    }
}
