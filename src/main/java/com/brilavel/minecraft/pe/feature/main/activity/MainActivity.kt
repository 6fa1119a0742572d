/*
 * Hosts the main screen, one container that switches between a home list, a skins list and a skin
 * detail view in response to the bottom bar and the fragments' callbacks. Every navigation request
 * from the fragments goes through one listener. When the shared counter says so, that listener
 * shows an interstitial first and navigates only after it closes, then loads the next
 * interstitial. At creation the activity also starts the consent check and registers a network
 * callback that loads the banner and interstitial whenever a network becomes available. It then
 * asks for an in-app review and an immediate update, and each fragment is built lazily once and
 * reused across switches.
 */
package com.brilavel.minecraft.pe.feature.main.activity

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.brilavel.minecraft.pe.R
import com.brilavel.minecraft.pe.base.BaseActivity
import com.brilavel.minecraft.pe.constant.AdsConstant
import com.brilavel.minecraft.pe.databinding.ActivityMainBinding
import com.brilavel.minecraft.pe.extension.handler
import com.brilavel.minecraft.pe.feature.main.ads.MainAdsHelper
import com.brilavel.minecraft.pe.feature.main.fragment.MainFragment
import com.brilavel.minecraft.pe.feature.main.fragment.SettingsFragment
import com.brilavel.minecraft.pe.feature.main.fragment.SkinDetailFragment
import com.brilavel.minecraft.pe.feature.main.fragment.SkinsFragment
import com.brilavel.minecraft.pe.feature.main.interface_.MainFragmentActionListener
import com.brilavel.minecraft.pe.feature.main.repository.SkinsRepository
import com.brilavel.minecraft.pe.fb.DbHelper
import com.brilavel.minecraft.pe.helper.ActivityCountHelper
import com.brilavel.minecraft.pe.helper.AdsClickHelper
import com.brilavel.minecraft.pe.local.AppReviewPrefs
import com.brilavel.minecraft.pe.local.Skin
import javax.inject.Inject

class MainActivity : BaseActivity() {
    companion object {
        /**
         * Opens this screen and finishes every activity in the caller's task affinity, so back
         * cannot return to the screens that came before it.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finishAffinity()
        }
    }

    private lateinit var binding: ActivityMainBinding
    private lateinit var consentInformation: ConsentInformation
    private lateinit var consentForm: ConsentForm
    /**
     * The banner currently inside bannerContainer. Each loadBanner call destroys it and replaces
     * it with a new one.
     */
    private var adView: AdView? = null
    /**
     * Kept so that onDestroy unregisters the same callback object that registerNetworkListener
     * registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Lazy, so each fragment is built once and the same instance is passed to replaceFragment
     * every time; its identity check depends on that.
     */
    private val mainFragment by lazy { getNewMainFragment() }
    private val skinsFragment by lazy { getSkinFragment() }
    private val skinDetailFragment by lazy { SkinDetailFragment() }
    /**
     * Shared by MainFragment and SkinsFragment. When ActivityCountHelper.shouldShowAd() is true,
     * each action runs its navigation inside the interstitial's completion callback and then loads
     * the next interstitial; otherwise it navigates at once.
     */
    private val mainActionListener by lazy {
        object : MainFragmentActionListener {
            override fun onViewMore(skins: List<Skin>) {
                if (ActivityCountHelper.shouldShowAd()) {
                    adsHelper.showInterstitial(this@MainActivity) {
                        navigateToSkins()
                        // Runs after navigateToSkins, whose executePendingTransactions has already
                        // attached the skins fragment.
                        skinsFragment.updateList(skins)
                        adsHelper.loadInterstitial()
                    }
                } else {
                    navigateToSkins()
                    skinsFragment.updateList(skins)
                }
            }

            override fun onSkinClick(skin: Skin) {
                if (ActivityCountHelper.shouldShowAd()) {
                    adsHelper.showInterstitial(this@MainActivity) {
                        navigateToSkinDetails(skin)
                        adsHelper.loadInterstitial()
                    }
                } else {
                    navigateToSkinDetails(skin)
                }
            }

            override fun onViewNewCollection() {
                if (ActivityCountHelper.shouldShowAd()) {
                    adsHelper.showInterstitial(this@MainActivity) {
                        navigateToSkins()
                        // Works like onViewMore, but the list comes from the repository's latest
                        // collection rather than from the caller.
                        skinsFragment.updateList(skinsRepo.getLatestCollection())
                        adsHelper.loadInterstitial()
                    }
                } else {
                    navigateToSkins()
                    skinsFragment.updateList(skinsRepo.getLatestCollection())
                }
            }
        }
    }

    @Inject
    lateinit var skinsRepo: SkinsRepository

    @Inject
    lateinit var adsHelper: MainAdsHelper

    @Inject
    lateinit var adsClickHelper: AdsClickHelper

    @Inject
    lateinit var appReview: AppReviewPrefs

    @Inject
    lateinit var dbHelper: DbHelper

    /**
     * Created on first use by checkForAppUpdate or onResume, which both run after the activity
     * exists.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    private fun getNewMainFragment(): MainFragment {
        return MainFragment().apply {
            actionListener = mainActionListener
        }
    }

    private fun getSkinFragment(): SkinsFragment {
        return SkinsFragment().apply {
            // Clicks in the skins list take the same ad-gated path as clicks on the home screen.
            onSkinClick = mainActionListener::onSkinClick
        }
    }

    /**
     * The binding must be inflated before setUpBottomBar, navigateToHome or a later network
     * callback reaches its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpBottomBar()
        setUpGdpr()
        registerNetworkListener()
        checkForInAppReview()
        checkForAppUpdate()
        // Only shows the home fragment. The home icon is marked selected only when the home button
        // is tapped.
        navigateToHome()
    }

    private fun setUpBottomBar() {
        binding.bottomBar.ivHome.setOnClickListener {
            navigateToHome()
            setHomeSelected()
        }

        binding.bottomBar.ivFav.setOnClickListener {
            navigateToSkins()
            // Favourites reuse the skins fragment, filled with the repository's favourite list,
            // instead of a separate screen.
            skinsFragment.updateList(skinsRepo.getFavSkins())
            setFavSelected()
        }

        // Settings opens as a dialog over the current screen, so the bottom bar icons are not
        // changed here.
        binding.bottomBar.ivSettings.setOnClickListener {
            showSettings()
        }
    }


    private fun setHomeSelected() {
        with(binding.bottomBar) {
            ivHome.setImageResource(R.drawable.ic_home_checked)
            ivFav.setImageResource(R.drawable.ic_fav)
            ivSettings.setImageResource(R.drawable.ic_settings)
        }
    }

    private fun setFavSelected() {
        with(binding.bottomBar) {
            ivHome.setImageResource(R.drawable.ic_home)
            ivFav.setImageResource(R.drawable.ic_fav_checked)
            ivSettings.setImageResource(R.drawable.ic_settings)
        }
    }

    private fun showSettings() {
        // The lambda handed to SettingsFragment does the same as tapping ivFav: it marks the
        // favourites icon and shows the favourite list.
        SettingsFragment{
            setFavSelected()
            navigateToSkins()
            skinsFragment.updateList(skinsRepo.getFavSkins())
        }.show(supportFragmentManager, null)
    }

    private fun navigateToHome() {
        replaceFragment(mainFragment)
    }

    private fun navigateToSkins() {
        replaceFragment(skinsFragment)
    }

    private fun navigateToSkinDetails(skin: Skin) {
        replaceFragment(skinDetailFragment)
        // replaceFragment has already run the transaction, so the fragment is attached when
        // updateSkin runs. If the detail view was already showing, the replace is skipped and only
        // the skin changes.
        skinDetailFragment.updateSkin(skin)
    }

    private fun replaceFragment(fragment: Fragment) {
        // Returning early when the requested fragment is already in the container avoids replacing
        // a fragment with itself, which would remove it and add it again.
        if (fragment == supportFragmentManager.findFragmentById(R.id.mainContainer)) {
            return
        }

        supportFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, fragment)
                .commit()

        // Running the commit at once lets callers update the new fragment as soon as this returns.
        supportFragmentManager.executePendingTransactions()
    }

    // Requests the consent information and loads the consent form when one is available.
    private fun setUpGdpr() {

        // Set tag for under age of consent. false means users are not under age
        // of consent.
        val debugSettings = ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .build()

        // Marks the user as not under the age of consent; only these params go to
        // requestConsentInfoUpdate.
        val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        consentInformation.requestConsentInfoUpdate(this,
                params,
                {
                    // The form is loaded only when the platform reports that one exists. Errors
                    // from either consent callback are only printed.
                    if (consentInformation.isConsentFormAvailable) {
                        loadConsentForm()
                    }
                }, {
                    System.out.print(it)
                })
    }

    // Let's load the form for the user.
    private fun loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(this,
                {
                    onGettingConsentForm(it)
                },
                {
                    System.out.print(it)
                }
        )
    }

    // Hey, This is our form,
    // Let's show it to the user if it's needed.
    private fun onGettingConsentForm(form: ConsentForm) {
        consentForm = form

        // The form is shown only while the status is REQUIRED. Dismissing it loads the form again,
        // which comes back here and shows it again only if the status is still REQUIRED.
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(this) {
                // Handle dismissal by reloading form.
                loadConsentForm()
            }
        }
    }

    private fun registerNetworkListener() {
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        // Network callbacks arrive on their own thread, so the ad and view work is
                        // posted through handler rather than run there.
                        handler.post {
                            // Every network that becomes available reloads both the banner and the
                            // interstitial.
                            loadBanner()
                            adsHelper.loadInterstitial()
                        }
                    }

                    override fun onLost(network: Network) {
                        handler.post {
                            // Losing the network hides the container but keeps the AdView; the
                            // next onAvailable replaces it.
                            binding.bannerContainer.visibility = View.GONE
                        }
                    }
                }.also { networkCallback = it })
    }

    private fun loadBanner() {
        // When canLoadAds is false, the container is hidden and no AdView is created.
        if (!adsHelper.canLoadAds()) {
            binding.bannerContainer.visibility = View.GONE
            return
        }

        // The size is measured before removeAllViews, while the container still has its laid-out
        // width.
        val adSize = getAdSize()
        // The banner shown before is taken out and destroyed, so only one is shown and loading.
        adView?.destroy()
        binding.bannerContainer.removeAllViews()
        adView = AdView(this)

        adView?.let { adView ->
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // The container is shown only after an ad loads. A failed load hides it again.
                    binding.bannerContainer.visibility = View.VISIBLE
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    // Each click is recorded by AdsClickHelper, and its callback decides through
                    // handleAdsClick whether the banner returns.
                    adsClickHelper.saveAdClick {
                        handleAdsClick(it)
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    binding.bannerContainer.visibility = View.GONE
                }
            }

            // The view is added before its unit id and size are set, and loadAd is called only
            // after both are set.
            binding.bannerContainer.addView(adView)
            adView.adUnitId = AdsConstant.ADS_ADAPTIVE_BANNER
            adView.setAdSize(adSize)

            // Create an ad request.
            val adRequest = AdRequest.Builder().build()

            // Start loading the ad in the background.
            adView.loadAd(adRequest)
        }
    }

    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)

        val density = outMetrics.density

        // The container's width in pixels, which is zero before the first layout pass.
        var adWidthPixels = binding.bannerContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392 dp, the width
        // passed to the adaptive size.
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth)
    }

    private fun handleAdsClick(shouldHide: Boolean) {
        // Every click hides the banner. When shouldHide is true it stays hidden; when false, a
        // fresh banner loads after 5000 ms unless the activity is finishing.
        binding.bannerContainer.visibility = View.GONE

        if (!shouldHide) {
            handler.postDelayed({
                if (!isFinishing) loadBanner()
            }, 5000)
        }
    }

    private fun checkForInAppReview() {
        // The review flow is requested only when AppReviewPrefs allows it, and its outcome is only
        // printed.
        if (appReview.showInAppReview()) {
            val manager = ReviewManagerFactory.create(this)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We can get the ReviewInfo object
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener {
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                        System.out.print(it)
                    }
                } else {
                    // There was some problem, log or handle the error code.
                    System.out.print("Issue")
                }
            }
        }
    }

    private fun checkForAppUpdate() {
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        17)
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the callback stored by registerNetworkListener and skips this when none was
        // stored.
        networkCallback?.let {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // On each resume, an immediate update that is already in progress is started again so it
        // takes the screen back; it uses the same request code as checkForAppUpdate.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        17)
            }
        }
    }
}
