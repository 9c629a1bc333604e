/*
 * Drives the account screen through AppHost: balances loaded from the server, pull-to-refresh,
 * logout, an expired session and a null cashable amount, plus the betCredits rule of
 * UserDetailsResponse. Each screen test opens through open, which records the host so stop can
 * close it after the test.
 */
package com.welrevia.stl.ui.account

import com.google.gson.JsonNull
import com.welrevia.stl.data.remote.response.UserDetailsResponse
import com.welrevia.stl.databinding.FragmentAccountBinding
import com.welrevia.stl.host.AppHost
import com.welrevia.stl.pull
import com.welrevia.stl.sampleDataWith
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var host: AppHost

    @After
    fun stop() {
        // The last test never calls open, so host may be uninitialized here; closing only when it
        // is set avoids an exception.
        if (::host.isInitialized) host.close()
    }

    private fun open(host: AppHost): FragmentAccountBinding {
        this.host = host
        val binding = FragmentAccountBinding.bind(host.screen(AccountFragment::class.java).requireView())
        // The greeting is the sign that the user details have arrived, so callers can read the
        // balances straight after.
        host.idleUntil { binding.user.text.takeIf { it == "Welcome, Maria" } }
        return binding
    }

    @Test
    fun balancesComeFromTheServerAndPullToRefreshLoadsThemAgain() {
        val binding = open(AppHost())
        assertEquals("Bet Credits: 1,100.00", binding.balance.text)
        assertEquals("Withdrawable Amount: 400.00", binding.withdrawableAmount.text)

        // Both fields are blanked first, so the wait below can only pass once the refresh has
        // written them again.
        binding.user.text = ""
        binding.balance.text = ""
        binding.refresh.pull()
        host.idleUntil { binding.balance.text.takeIf { it == "Bet Credits: 1,100.00" } }
        assertEquals("Welcome, Maria", binding.user.text)
    }

    @Test
    fun logoutEndsTheSession() {
        val binding = open(AppHost())
        binding.logout.performClick()

        val storage = host.component.userAuthenticationStorage
        assertNull(storage.getAuthenticatedToken())
        assertNull(storage.getUserDetails())
        assertTrue(host.activity.isFinishing)
    }

    @Test
    fun anExpiredSessionEndsTheSessionAndTellsTheUser() {
        val binding = open(AppHost())
        // Replacing the stored token makes the next call go out with a token the server refuses.
        host.component.userAuthenticationStorage.setAuthenticatedToken("expired")
        binding.refresh.pull()

        host.idleUntil { host.activity.isFinishing.takeIf { it } }
        assertEquals("Your session has expired.", ShadowToast.getTextOfLatestToast())
        assertNull(host.component.userAuthenticationStorage.getAuthenticatedToken())
        assertNull(host.component.userAuthenticationStorage.getUserDetails())
    }

    @Test
    fun aMissingCashableAmountShowsZero() {
        // The edited data sets credits to 50 and cashable_credits to null.
        val binding = open(AppHost(sampleDataWith { data ->
            data.getAsJsonObject("user").apply {
                addProperty("credits", 50.0)
                add("cashable_credits", JsonNull.INSTANCE)
            }
        }))

        // A null cashable amount shows as 0.00 and leaves the full 50.00 as bet credits.
        assertEquals("Bet Credits: 50.00", binding.balance.text)
        assertEquals("Withdrawable Amount: 0.00", binding.withdrawableAmount.text)
    }

    @Test
    fun betCreditsNeverGoBelowZero() {
        // betCredits is credits minus cashableCredits, floored at zero: 50 minus 60 gives 0, 50
        // minus 20 gives 30.
        assertEquals(0.0, UserDetailsResponse(credits = 50.0, cashableCredits = 60.0).betCredits, 0.0)
        assertEquals(30.0, UserDetailsResponse(credits = 50.0, cashableCredits = 20.0).betCredits, 0.0)
    }
}
