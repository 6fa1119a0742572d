/*
 * Drives SkinDetailFragment through MainActivity against a local HTTP server on the loopback
 * address that serves only the Knight file; any other path, the Pilot file included, gets 404.
 * Each test seeds two skins in one category, starts from the splash, and opens a detail by going
 * home and tapping its tile. Checks cover shown fields and tag chips, the favourite heart,
 * downloads with and without storage permission, the saved file and stored count, the download
 * dialog and message bar, and the waiting dialog.
 */
package com.brilavel.minecraft.pe

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brilavel.minecraft.pe.fb.DbHelper
import com.brilavel.minecraft.pe.feature.dialog.DownloadingDialog
import com.brilavel.minecraft.pe.feature.dialog.WaitingDialog
import com.brilavel.minecraft.pe.feature.main.activity.MainActivity
import com.brilavel.minecraft.pe.feature.main.fragment.SkinDetailFragment
import com.brilavel.minecraft.pe.helper.FavHelper
import com.brilavel.minecraft.pe.local.Designer
import com.brilavel.minecraft.pe.local.Skin
import com.google.android.material.chip.ChipGroup
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    /**
     * Body served for the Knight file; the saved file must match it byte for byte.
     */
    private val skinBytes = byteArrayOf(1, 2, 3, 4, 5)
    private lateinit var server: HttpServer
    private lateinit var main: MainActivity
    /**
     * Where a successful Knight download must land, under the public Pictures folder.
     */
    private val savedFile get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SkinsForMinecraft/knight.png")

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; base reads it back after start.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path == "/knight.png") {
                exchange.sendResponseHeaders(200, skinBytes.size.toLong())
                exchange.responseBody.write(skinBytes)
            } else {
                // A length of -1 sends no body, so the Pilot download fails.
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        server.start()
        val base = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}"
        seedSkins(listOf(
            Skin(title = "Knight", downloads = 41, tags = listOf("Medieval", "Armour"), designer = Designer("Ann", "Draws knights"),
                thumbnail = "$base/thumb.png", url = "$base/knight.png", category = "History"),
            Skin(title = "Pilot", tags = listOf("Sky"), designer = Designer("Bo", "Flies"),
                thumbnail = "$base/thumb.png", url = "$base/pilot.png", category = "History")
        ))
        main = launchFromSplash()
    }

    @After
    fun stop() = server.stop(0)

    private fun open(title: String): View {
        tap(main.requireViewById(R.id.ivHome))
        main.tapSkin(title)
        // Exactly one detail fragment must exist after each open, so an earlier one is replaced.
        return main.supportFragmentManager.fragments.filterIsInstance<SkinDetailFragment>().single().requireView()
    }

    private fun text(detail: View, id: Int) = detail.requireViewById<TextView>(id).text.toString()

    /**
     * The drawable resource behind the heart, compared with the favourite icons.
     */
    private fun heart(detail: View) = shadowOf(detail.requireViewById<ImageView>(R.id.ivFav).drawable).createdFromResId

    private fun storedDownloads(): Long {
        var downloads = -1L
        DbHelper().getSkins { skins -> downloads = skins.first { it.title == "Knight" }.downloads }
        idle()
        return downloads
    }

    /**
     * Finds the message bar by its shown text anywhere in the window; null when it is not shown.
     */
    private fun bar(message: String) = main.window.decorView.withText(message) as TextView?

    private val downloading get() = ShadowDialog.getLatestDialog() as DownloadingDialog?

    @Test
    fun detailShowsTheSkinWithOneChipPerTag() {
        var detail = open("Knight")
        assertEquals(listOf("Knight", "41", "Ann", "Draws knights"),
            listOf(R.id.tvTitle, R.id.tvDownloads, R.id.tvDesigner, R.id.tvDescription).map { text(detail, it) })
        assertEquals(listOf("Medieval", "Armour"), detail.requireViewById<ChipGroup>(R.id.chipGroup).shownTexts())
        assertEquals(R.drawable.ic_fav_unchecked, heart(detail))

        // Opening a second skin must replace the content, with one chip for its single tag.
        detail = open("Pilot")
        assertEquals("Pilot", text(detail, R.id.tvTitle))
        assertEquals(listOf("Sky"), detail.requireViewById<ChipGroup>(R.id.chipGroup).shownTexts())
    }

    @Test
    fun heartStoresAndRemovesTheFavourite() {
        val detail = open("Knight")
        val knight = main.skinsRepo.skins.first { it.title == "Knight" }
        tap(detail.requireViewById(R.id.ivFav))
        // The same id is stored, the icon flips, and the repository's favourite list follows at
        // once.
        assertTrue(FavHelper(main.app).isFavourite(knight.id))
        assertEquals(R.drawable.ic_fav_checked_red, heart(detail))
        assertEquals(listOf(knight), main.skinsRepo.getFavSkins())

        tap(detail.requireViewById(R.id.ivFav))
        assertFalse(FavHelper(main.app).isFavourite(knight.id))
        assertEquals(R.drawable.ic_fav_unchecked, heart(detail))
        assertTrue(main.skinsRepo.getFavSkins().isEmpty())
    }

    @Test
    fun downloadSavesTheFileCountsItAndTellsSo() {
        // Granted first, so tapping download goes straight to the dialog without a request.
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        savedFile.delete()
        val detail = open("Knight")
        // No idle here, so the dialog is checked while the download is still running.
        detail.requireViewById<View>(R.id.btnDownload).performClick()
        assertTrue(downloading!!.isShowing)

        waitUntil { bar(main.getString(R.string.msg_saved_to_pictures)) != null }
        assertFalse(downloading!!.isShowing)
        assertArrayEquals(skinBytes, savedFile.readBytes())
        // 41 seeded plus one download gives 42 in the store.
        assertEquals(42L, storedDownloads())
    }

    @Test
    fun failedDownloadClosesTheDialogAndShowsTheErrorWithItsIcon() {
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pilot = main.skinsRepo.skins.first { it.title == "Pilot" }
        tap(open("Pilot").requireViewById(R.id.btnDownload))
        // The failure bar shows the Pilot url as its text.
        waitUntil { bar(pilot.url) != null }
        assertFalse(downloading!!.isShowing)
        // The icon sits at the start of the message text, where showBar places it.
        assertNotNull(bar(pilot.url)!!.compoundDrawablesRelative[0])

        // With the server stopped the Knight download fails too, closing the dialog and leaving no
        // file.
        server.stop(0)
        tap(open("Knight").requireViewById(R.id.btnDownload))
        waitUntil { !downloading!!.isShowing }
        assertFalse(savedFile.exists())
    }

    @Test
    fun refusedPermissionDownloadsNothing() {
        savedFile.delete()
        val detail = open("Knight")
        tap(detail.requireViewById(R.id.btnDownload))
        val request = shadowOf(main).lastRequestedPermission
        // Answers the pending request with denied, as the system dialog would.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // No download dialog, count still 41 and no file: a denial stops the download before it
        // starts.
        assertTrue(ShadowDialog.getLatestDialog() !is DownloadingDialog)
        assertEquals(41L, storedDownloads())
        assertFalse(savedFile.exists())
    }

    @Test
    fun waitingDialogCannotBeCancelled() {
        val dialog = WaitingDialog(main)
        dialog.show()
        idle()
        // Back must not close it, and its cancelable flag must be off.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
    }
}
