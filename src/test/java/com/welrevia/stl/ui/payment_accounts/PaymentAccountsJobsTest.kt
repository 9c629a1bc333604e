/*
 * Tests the payment accounts screens through AppHost: the list and its refresh, the adapter being
 * let go when the screen is left, the empty state, deleting with confirmation, a delete the server
 * refuses, and the add form with its checks. openAccounts goes there from the account screen and
 * waits for the expected row count, and openAdd goes on to the add form. openAccounts sets host,
 * so every test calls it before stop closes the server.
 */
package com.welrevia.stl.ui.payment_accounts

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonArray
import com.welrevia.stl.R
import com.welrevia.stl.databinding.DialogPaymentAccountsAddBinding
import com.welrevia.stl.databinding.FragmentAccountBinding
import com.welrevia.stl.databinding.FragmentPaymentAccountsBinding
import com.welrevia.stl.databinding.LayoutPaymentAccountDetailBinding
import com.welrevia.stl.host.AppHost
import com.welrevia.stl.pull
import com.welrevia.stl.sampleDataWith
import com.welrevia.stl.ui.account.AccountFragment
import com.welrevia.stl.ui.payment_accounts_add.PaymentAccountsAddFragment
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentAccountsJobsTest {
    private lateinit var host: AppHost

    @After
    fun stop() = host.close()

    /**
     * rows is the count to wait for: 2 with the sample data, 0 when its accounts are emptied.
     */
    private fun openAccounts(host: AppHost = AppHost(), rows: Int = 2): FragmentPaymentAccountsBinding {
        this.host = host
        FragmentAccountBinding.bind(host.screen(AccountFragment::class.java).requireView()).paymentAccounts.performClick()
        val binding = FragmentPaymentAccountsBinding.bind(host.screen(PaymentAccountsFragment::class.java).requireView())
        // The adapter may not be set yet, so the wait treats a missing adapter like a wrong count.
        host.idleUntil { binding.list.adapter?.itemCount?.takeIf { it == rows } }
        return binding
    }

    /**
     * Binds the row shown at a position; it throws if that row has no view holder.
     */
    private fun row(binding: FragmentPaymentAccountsBinding, position: Int) =
        LayoutPaymentAccountDetailBinding.bind(binding.list.findViewHolderForAdapterPosition(position)!!.itemView)

    /** A change made on the server by another device. */
    private fun serverCall(method: String, path: String, body: String? = null) = host.component.authenticatedClient
        .newCall(Request.Builder().url(host.server.baseUrl() + path)
            .method(method, body?.let { okhttp3.RequestBody.create(null, it) }).build())
        .execute().close()

    /**
     * The list has loaded before the add button is tapped.
     */
    private fun openAdd(): DialogPaymentAccountsAddBinding {
        openAccounts().addAccount.performClick()
        return DialogPaymentAccountsAddBinding.bind(host.screen(PaymentAccountsAddFragment::class.java).requireView())
    }

    @Test
    fun theListShowsEachAccountAndPullToRefreshLoadsItAgain() {
        val binding = openAccounts()
        val first = row(binding, 0)
        assertEquals("09171234567", first.accountNumber.text)
        assertEquals("Maria Santos", first.accountName.text)
        // The icon is checked by the drawable resource it was made from, here the GCash logo.
        assertEquals(R.drawable.gcash_logo, shadowOf(first.icon.drawable).createdFromResId)
        assertEquals(View.GONE, binding.layoutEmpty.visibility)

        // The account is added without the app knowing, so only the refresh can bring the count to
        // 3.
        serverCall("POST", "accounts", """{"account_name":"Ana","account_no":"09170000000"}""")
        binding.refresh.pull()
        host.idleUntil { binding.list.adapter!!.itemCount.takeIf { it == 3 } }
    }

    @Test
    fun leavingTheListLetsGoOfTheSharedAdapterAndReturningBindsItAgain() {
        openAccounts()
        val adapter = host.screen(PaymentAccountsFragment::class.java).adapter
        // Going back to the account screen destroys the list's view while the adapter object lives
        // on, so the same reference can be checked afterwards.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.screen(AccountFragment::class.java)
        // No observers means no RecyclerView holds the adapter any more, and the delete callback
        // is cleared as well.
        assertFalse(adapter.hasObservers())
        assertNull(adapter.onDelete)

        // Opening the list again must bind everything afresh: the delete button opens the
        // confirmation, which it could not with onDelete still null.
        row(openAccounts(host), 0).buttonDelete.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
    }

    @Test
    fun noAccountsShowTheEmptyText() {
        // rows = 0 makes openAccounts wait for an empty adapter.
        val binding = openAccounts(AppHost(sampleDataWith { it.add("accounts", JsonArray()) }), rows = 0)
        // The empty layout is shown after the load, so it is waited for separately.
        host.idleUntil { binding.layoutEmpty.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("No payment accounts to display.", binding.layoutEmpty.findViewById<TextView>(R.id.empty_label).text)
    }

    /**
     * Checks that the confirmation names the first account by number and name, then confirms.
     */
    private fun deleteFirstRow(binding: FragmentPaymentAccountsBinding) {
        row(binding, 0).buttonDelete.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Delete the payment account 09171234567 - Maria Santos?",
            dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun deleteAsksThenDeletesAndReloads() {
        val binding = openAccounts()
        deleteFirstRow(binding)
        assertEquals("Account 09171234567 - Maria Santos successfully deleted.",
            host.idleUntil { ShadowToast.getTextOfLatestToast() })
        host.idleUntil { binding.list.adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals("09998887777", row(binding, 0).accountNumber.text)
        // The server's own list confirms the delete, not just the screen.
        assertEquals(1, host.server.accounts().size())
    }

    @Test
    fun aRefusedDeleteIsShownAndTheListReloaded() {
        val binding = openAccounts()
        // Deleting account 1 on the server first makes the app's delete of that row fail.
        serverCall("DELETE", "accounts/1")
        deleteFirstRow(binding)
        assertEquals("Account not found.", host.idleUntil { ShadowToast.getTextOfLatestToast() })
        // After the refusal the list reloads to the one account the server still has.
        host.idleUntil { binding.list.adapter!!.itemCount.takeIf { it == 1 } }
    }

    @Test
    fun addChecksTheFormAddsTheAccountAndReloadsTheList() {
        val form = openAdd()
        // The channel field starts on GCash, which goes to the server as PH_GCASH.
        assertEquals("GCash", form.accountType.text.toString())
        form.accountName.setText("Juan Cruz")
        form.accountNumber.setText("09181112222")
        form.add.performClick()

        assertEquals("Account 09181112222 - Juan Cruz successfully added.",
            host.idleUntil { ShadowToast.getTextOfLatestToast() })
        val list = FragmentPaymentAccountsBinding.bind(host.screen(PaymentAccountsFragment::class.java).requireView())
        host.idleUntil { list.list.adapter!!.itemCount.takeIf { it == 3 } }
        // The add form is gone from the nav host once the account is added.
        assertTrue(host.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.none { it is PaymentAccountsAddFragment })
        // Index 2 is the new account, after the sample's two.
        val added = host.server.accounts()[2].asJsonObject
        assertEquals("Juan Cruz", added["account_name"].asString)
        assertEquals("09181112222", added["account_no"].asString)
        assertEquals("PH_GCASH", added["channel"].asString)
    }

    @Test
    fun theFormRefusesABlankNameAndABadNumber() {
        val form = openAdd()
        // Each bad number is paired with its error: empty, an 08 prefix, and 10 digits, one short
        // of 11.
        val cases = mapOf(
            "" to "Account Number is empty.",
            "08181112222" to "Account Number must start with 09 and have at least 11 digits.",
            "0918111222" to "Account Number must start with 09 and have at least 11 digits."
        )
        for ((number, error) in cases) {
            form.accountNumber.setText(number)
            form.add.performClick()
            assertEquals(error, form.layoutAccountNumber.error)
            // The name stays blank through these rounds, so its error shows on every submit
            // alongside the number's.
            assertEquals("Account Name is empty.", form.layoutAccountName.error)
        }
        form.accountName.setText("Juan Cruz")
        // The last number in the map, 10 digits, is still in the field, so the name error clears
        // while the number error keeps the account from being added; the server still has its 2.
        form.add.performClick()
        assertEquals(null, form.layoutAccountName.error)
        host.idleUntil { true }
        assertEquals(2, host.server.accounts().size())
    }
}
