/*
 * Checks the consent form and the review request through a start from the splash, reading consent
 * from the UMP consent information and counting forms from UMP log lines.
 */
package com.brilavel.minecraft.pe

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConsentReviewTest {
    private fun consentStatus() = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()).consentStatus

    private fun formsShown() = ShadowLog.getLogsForTag("UMP").count { it.msg == "consent form shown" }

    @Test
    fun consentFormShowsOnceOnTheFirstStartOnly() {
        seedSkins()
        // A fresh test starts with consent required; one launch must obtain it and log one form,
        // and the next launch logs none.
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, consentStatus())
        launchFromSplash()
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consentStatus())
        assertEquals(1, formsShown())

        launchFromSplash()
        assertEquals(1, formsShown())
    }

    @Test
    fun reviewIsAskedForOnTheSecondLaunchOnly() {
        seedSkins()
        val main = launchFromSplash()
        // Three calls after one launch: true once, then false twice.
        assertEquals(listOf(true, false, false), List(3) { main.appReview.showInAppReview() })
    }
}
