package com.welrevia.stl

import android.widget.TextView
import com.welrevia.stl.databinding.FragmentAccountBinding
import com.welrevia.stl.ui.account.AccountFragment
import com.welrevia.stl.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainActivityOpensOnTheAccountScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue(fragment is AccountFragment)
        val binding = FragmentAccountBinding.bind(fragment!!.requireView())
        assertEquals("Credits", (binding.credits.getChildAt(0) as TextView).text)
        assertEquals("Payment Accounts", (binding.paymentAccounts.getChildAt(0) as TextView).text)
    }
}
