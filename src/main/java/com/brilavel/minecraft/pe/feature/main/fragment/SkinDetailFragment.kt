/*
 * Shows one skin's details and lets the user mark it as a favourite or save its image to a public
 * pictures folder. A host passes the skin in through updateSkin, which stores it and refills the
 * title, counts, designer text, tag chips and favourite icon. The favourite, fill-in and download
 * handlers each return early while no skin is set. A download asks for storage write permission,
 * shows a reused progress dialog, bumps the skin's download count, makes sure the folder exists
 * and hands the URL to the download helper. Its callback then either closes the dialog and shows
 * an interstitial ad, or closes it and shows the error.
 */
package com.brilavel.minecraft.pe.feature.main.fragment

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.brilavel.minecraft.pe.R
import com.brilavel.minecraft.pe.base.BaseFragment
import com.brilavel.minecraft.pe.databinding.FragmentSkinDetailBinding
import com.brilavel.minecraft.pe.extension.loadImage
import com.brilavel.minecraft.pe.extension.showBar
import com.brilavel.minecraft.pe.fb.DbHelper
import com.brilavel.minecraft.pe.feature.dialog.DownloadingDialog
import com.brilavel.minecraft.pe.feature.main.ads.MainAdsHelper
import com.brilavel.minecraft.pe.helper.DownloadHelper
import com.brilavel.minecraft.pe.helper.FavHelper
import com.brilavel.minecraft.pe.local.Skin
import java.io.File
import javax.inject.Inject

class SkinDetailFragment : BaseFragment() {

    /**
     * Null until updateSkin is called; if the view is recreated later, setUpSkin reads it again
     * from onViewCreated.
     */
    private var skin: Skin? = null
    private lateinit var binding: FragmentSkinDetailBinding

    @Inject
    lateinit var adsHelper: MainAdsHelper

    @Inject
    lateinit var downloadHelper: DownloadHelper

    @Inject
    lateinit var dbHelper: DbHelper

    @Inject
    lateinit var favHelper: FavHelper

    /**
     * Created on the first download and reused afterwards, so repeated downloads show the same
     * dialog rather than new ones.
     */
    private var downloadingDialog: DownloadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSkinDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        binding.btnDownload.setOnClickListener { downloadSkin() }
        binding.ivFav.setOnClickListener { onFavClick() }
        setUpSkin()
    }

    /**
     * Toggles the stored state and sets the icon to match the value just written.
     */
    private fun onFavClick() {
        val skin = skin ?: return
        if (favHelper.isFavourite(skin.id))
            run {
                favHelper.removeFav(skin.id)
                binding.ivFav.setImageResource(R.drawable.ic_fav_unchecked)
            }
        else run {
            favHelper.saveFavourite(skin.id)
            binding.ivFav.setImageResource(R.drawable.ic_fav_checked_red)
        }
    }

    private fun setUpSkin() {
        val skin = skin ?: return
        binding.tvTitle.text = skin.title
        binding.tvDownloads.text = skin.downloads.toString()
        binding.tvDesigner.text = skin.designer.name
        binding.tvDescription.text = skin.designer.description
        binding.ivSkin.loadImage(skin.thumbnail)
        // Old chips are cleared first so a second updateSkin call does not append another set of
        // tags.
        binding.chipGroup.removeAllViews()
        skin.tags.forEach { addChips(it) }
        binding.ivFav.setImageResource(
            if (favHelper.isFavourite(skin.id))
                R.drawable.ic_fav_checked_red
            else R.drawable.ic_fav_unchecked
        )
    }

    /**
     * Must run after onCreateView: with the skin now set, setUpSkin reaches the lateinit binding
     * and would throw if it were not yet inflated.
     */
    fun updateSkin(skin: Skin) {
        this.skin = skin
        setUpSkin()
    }

    private fun addChips(title: String) {
        // attachToRoot is false so the chip gets the group's layout params; addView below attaches
        // it.
        val chip = layoutInflater.inflate(
            R.layout.default_chip,
            binding.chipGroup,
            false
        ) as Chip
        chip.text = title
        binding.chipGroup.addView(chip)
    }

    private fun downloadSkin() {
        // The body runs only once the write permission has been granted.
        runWithPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE){
            try {

                val skin = skin ?: return@runWithPermissions

                showDownloading()

                // The count is bumped before the download starts, so it rises even when the
                // download later fails.
                dbHelper.updateDownloadCount(skin.id)


                val path = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ).absolutePath + "/SkinsForMinecraft/"
                )
                if (!path.exists()) {
                    // Also creates any missing parent folders.
                    path.mkdirs()
                }
                // A null result means the download succeeded; otherwise it carries the error message
                downloadHelper.downloadFile(skin.url, path.path) {
                    if (it == null)
                        showAd()
                    else
                        showDownloadingError(it)
                }
            } catch (e: Exception) {
                // Only failures thrown while starting the download land here; failures reported
                // through the callback go to showDownloadingError.
                hideDownloading()
                e.printStackTrace()
            }
        }
    }

    private fun showDownloading() {
        // The run branch executes only while the dialog is null, creating it with the fragment's
        // context.
        downloadingDialog?.show() ?: run {
            downloadingDialog = DownloadingDialog(requireContext())
            downloadingDialog?.show()
        }
    }

    private fun hideDownloading() {
        downloadingDialog?.dismiss()
    }

    internal fun showAd() {
        hideDownloading()
        // The saved message and the next interstitial load are left to the helper's callback.
        adsHelper.showInterstitial(requireActivity()) {
            binding.root.showBar(getString(R.string.msg_saved_to_pictures))
            adsHelper.loadInterstitial()
        }
    }

    internal fun showDownloadingError(message: String) {
        hideDownloading()
        binding.root.showBar(
            message,
            R.drawable.ic_error
        )
    }
}
