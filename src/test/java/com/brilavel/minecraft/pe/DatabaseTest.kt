/*
 * Round-trips skins and ad unit ids through DbHelper and checks SkinsRepository and FavHelper on
 * top. Each test seeds the skins and ids first; reads answer through callbacks that run only once
 * the main looper is idled. The ad id test writes AdsConstant's shared fields, so it clears the
 * stored ids and restores the interstitial id at the end.
 */
package com.brilavel.minecraft.pe

import com.brilavel.minecraft.pe.constant.AdsConstant
import com.brilavel.minecraft.pe.fb.DbHelper
import com.brilavel.minecraft.pe.feature.main.repository.SkinsRepository
import com.brilavel.minecraft.pe.helper.FavHelper
import com.brilavel.minecraft.pe.helper.SkinDataHelper
import com.brilavel.minecraft.pe.local.Skin
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val dbHelper = DbHelper()

    /**
     * Fails instead of returning empty when the callback has not run once the looper is idle.
     */
    private fun loadSkins(): List<Skin> {
        var skins: List<Skin>? = null
        dbHelper.getSkins { skins = it }
        idle()
        return skins ?: error("getSkins did not answer")
    }

    @Test
    fun uploadedSkinsComeBackWithTheKeysTheyWerePushedUnder() {
        val uploaded = SkinDataHelper.getData()
        seedSkins(uploaded)

        val loaded = loadSkins()
        // Six distinct non-empty ids, one key per seeded skin, and order and fields survive the
        // round trip.
        assertEquals(6, loaded.map { it.id }.filter { it.isNotEmpty() }.toSet().size)
        assertEquals(uploaded, loaded)
        assertEquals(listOf("Series", "Squid Game"), loaded[0].tags)
        assertEquals("PixelCrafter", loaded[0].designer.name)
    }

    @Test
    fun adsIdsOverwriteTheConstantsOnlyWhereStored() {
        seedSkins(emptyList())
        val results = mutableListOf<Boolean>()
        val before = AdsConstant.ADS_INTERSTITIAL_ID
        dbHelper.getAdsData { results += it }
        idle()
        // With nothing stored the call still reports true and leaves the constant as it was.
        assertEquals(before, AdsConstant.ADS_INTERSTITIAL_ID)

        FirebaseDatabase.getInstance().getReference("adsIds").setValue(
            mapOf("interstitialAdUnitId" to "i-1", "bannerAdUnitId" to "b-1", "appOpenAdUnitId" to "o-1")
        )
        dbHelper.getAdsData { results += it }
        idle()
        assertEquals(listOf(true, true), results)
        assertEquals(listOf("i-1", "b-1", "o-1"),
            listOf(AdsConstant.ADS_INTERSTITIAL_ID, AdsConstant.ADS_ADAPTIVE_BANNER, AdsConstant.APP_OPEN_AD))
        FirebaseDatabase.getInstance().getReference("adsIds").setValue(null)
        AdsConstant.ADS_INTERSTITIAL_ID = before
    }

    @Test
    fun downloadCountRisesByOneFromStoredOrMissingCount() {
        seedSkins(listOf(Skin(title = "Counted", downloads = 41)))
        val counted = loadSkins().single()
        // Deleting the stored count makes the increment start from a missing value, which gives 1.
        FirebaseDatabase.getInstance().getReference("skins").child(counted.id).child("downloads").setValue(null)
        dbHelper.updateDownloadCount(counted.id)
        idle()
        assertEquals(1L, loadSkins().single().downloads)

        seedSkins(listOf(Skin(title = "Counted", downloads = 41)))
        dbHelper.updateDownloadCount(loadSkins().single().id)
        idle()
        // With 41 stored, the same call gives 42.
        assertEquals(42L, loadSkins().single().downloads)
    }

    @Test
    fun repositoryGivesTheTenNewestAndTheFavourites() {
        // Shuffled so order must come from createAt: twelve skins at 1000 to 12000, the newest ten
        // being Skin 12 down to Skin 3.
        seedSkins((1..12).map { Skin(title = "Skin $it", createAt = it * 1000L) }.shuffled())
        val favHelper = FavHelper(RuntimeEnvironment.getApplication() as App)
        val repo = SkinsRepository(dbHelper, favHelper)
        // Loads the repository's skins; getLatestCollection and getFavSkins then work on that
        // loaded list.
        repo.getSkins {}
        idle()

        assertEquals((12 downTo 3).map { "Skin $it" }, repo.getLatestCollection().map { it.title })

        val favourite = repo.skins.first { it.title == "Skin 5" }
        favHelper.saveFavourite(favourite.id)
        // A favourite id with no loaded skin is left out of getFavSkins.
        favHelper.saveFavourite("not-loaded")
        assertEquals(listOf(favourite), repo.getFavSkins())
        favHelper.removeFav(favourite.id)
        assertTrue(repo.getFavSkins().isEmpty())
    }
}
