/*
 * Tests the credits flow end to end through AppHost: the history list with its header and paging,
 * the request sheet opened from the header's cash-in and cash-out buttons, the amount and account
 * checks, the cash-out confirmation dialog and a refusal from the server. The helpers build on
 * each other: openCredits goes to the history from the account screen, openRequest then taps a
 * header button, and request types an amount and submits it. openCredits sets host and list, which
 * the later helpers and stop read, so every test calls it first.
 */
package com.welrevia.stl.ui.credits

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.welrevia.stl.R
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.databinding.FragmentAccountBinding
import com.welrevia.stl.databinding.FragmentCreditsRequestBinding
import com.welrevia.stl.databinding.LayoutTransactionHeaderBinding
import com.welrevia.stl.host.AppHost
import com.welrevia.stl.pull
import com.welrevia.stl.sampleDataWith
import com.welrevia.stl.ui.account.AccountFragment
import com.welrevia.stl.ui.credits.adapters.TransactionAdapter
import com.welrevia.stl.ui.credits.models.CreditsDetailModel
import com.welrevia.stl.ui.credits_request.CreditsRequestFragment
import com.welrevia.stl.ui.credits_request.CreditsRequestOperation
import com.welrevia.stl.ui.credits_request.CreditsRequestViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreditsJobsTest {
    private lateinit var host: AppHost
    private lateinit var list: RecyclerView

    @After
    fun stop() = host.close()

    private fun openCredits(host: AppHost = AppHost()): TransactionAdapter {
        this.host = host
        FragmentAccountBinding.bind(host.screen(AccountFragment::class.java).requireView()).credits.performClick()
        list = host.screen(CreditsFragment::class.java).requireView().findViewById(R.id.list)
        // 17 rows is the header, a first page of 15 entries and a trailing loader row; waiting for
        // that count makes the first page ready before any check.
        return host.idleUntil { (list.adapter as TransactionAdapter).takeIf { it.itemCount == 17 } }
    }

    /**
     * The type comes from the adapter's backing list: in these tests 6 is a history entry and 10
     * the loader at the end.
     */
    private fun rowType(adapter: TransactionAdapter, position: Int) = (adapter.views[position] as ViewHolderModel).type

    private fun openRequest(
        host: AppHost = AppHost(),
        button: (LayoutTransactionHeaderBinding) -> TextView
    ): FragmentCreditsRequestBinding {
        openCredits(host)
        // The header is adapter position 0; its binding gives the cash-in or cash-out button the
        // caller picks.
        button(LayoutTransactionHeaderBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)).performClick()
        return FragmentCreditsRequestBinding.bind(host.screen(CreditsRequestFragment::class.java).requireView())
    }

    private fun request(binding: FragmentCreditsRequestBinding, amount: String): CharSequence? {
        binding.amount.setText(amount)
        binding.request.performClick()
        // idleUntil with a constant true runs the main looper once, so work the click posted
        // settles before the error is read.
        host.idleUntil { true }
        // Null means the amount passed validation.
        return binding.layoutAmount.error
    }

    /**
     * Waits until the nav host's child fragments no longer include the request sheet, that is
     * until it has been dismissed.
     */
    private fun sheetClosed() = host.idleUntil {
        host.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.none { it is CreditsRequestFragment }.takeIf { it }
    }

    @Test
    fun creditsHistoryShowsTheHeaderAndPagesOfEntries() {
        val adapter = openCredits()
        val header = LayoutTransactionHeaderBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("1,100.00", header.betCredits.text)
        assertEquals("400.00", header.withdrawableAmount.text)
        val entry = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("cash_in", entry.findViewById<TextView>(R.id.transaction_title).text)
        assertEquals("Cash-in via GCash", entry.findViewById<TextView>(R.id.remarks).text)
        // Entry amounts show the raw Double text after a peso sign, not the two-decimal format the
        // header uses.
        assertEquals("₱500.0", entry.findViewById<TextView>(R.id.transaction_amount).text)
        assertEquals("₱1500.0", entry.findViewById<TextView>(R.id.balance).text)
        assertEquals("Dec 15, 2026 09:00 AM", entry.findViewById<TextView>(R.id.transaction_date).text)
        // The model at position 4 carries the fee operation's name as given in the data.
        assertEquals("Web-Admin Fee", ((adapter.views[4] as ViewHolderModel).data as CreditsDetailModel).operation)
        assertEquals(10, rowType(adapter, 16))

        // The end of the list takes the next page in place of the loader row.
        list.scrollToPosition(16)
        // 21 rows is the header plus the 15 entries of the first page and 5 of the next, with the
        // loader gone.
        host.idleUntil { adapter.itemCount.takeIf { it == 21 } }
        assertTrue((1..20).all { rowType(adapter, it) == 6 })

        // Refreshing drops the later page and goes back to the first page of 17 rows, loader last.
        list.rootView.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh).pull()
        host.idleUntil { adapter.itemCount.takeIf { it == 17 } }
        assertEquals(10, rowType(adapter, 16))
    }

    @Test
    fun cashInSendsTheRequestAndClosesTheSheet() {
        val binding = openRequest { it.cashIn }
        assertEquals("Request Cash In", binding.title.text)
        assertNull(request(binding, "250"))
        // The toast is shown only after the server answers, so the wait returns its text once
        // there is one.
        assertEquals("Your Cash In request was submitted.", host.idleUntil { ShadowToast.getTextOfLatestToast() })
        sheetClosed()
        // creditRequests holds the bodies the server received, in order; index 0 is this test's
        // only request.
        val sent = host.server.creditRequests()[0].asJsonObject
        assertEquals(250, sent["amount"].asInt)
        assertEquals("cash_in", sent["operation"].asString)
    }

    @Test
    fun anAmountThatIsEmptyZeroOrNotWholeIsInvalid() {
        val binding = openRequest { it.cashIn }
        // Each bad value is submitted in turn on the same sheet, and none reaches the server, as
        // the count of 0 shows.
        for (amount in listOf("", "0", "10.5")) assertEquals("Invalid amount", request(binding, amount))
        assertEquals(0, host.server.creditRequests().size())
    }

    @Test
    fun cashOutConfirmsAndSendsTheAccount() {
        val binding = openRequest { it.cashOut }
        // The subtitle carries the withdrawable amount, 400.00, the same figure the history header
        // shows.
        assertEquals("Submit a request to withdraw credits. Withdrawable amount: 400.00", binding.subtitle.text)
        // The account field fills once the payment accounts have loaded, as number and name.
        host.idleUntil { binding.account.text.toString().takeIf { it == "09171234567 - Maria Santos" } }
        // 401 is above the withdrawable 400, so it is refused before any dialog.
        assertEquals("Invalid amount", request(binding, "401"))

        // 300 passes, and a cash-out then asks for confirmation instead of sending at once.
        assertNull(request(binding, "300"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The confirmation repeats the amount in the two-decimal format.
        assertEquals("Cash out 300.00 to the selected account?", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        sheetClosed()
        assertEquals("Your Cash Out request was submitted.", ShadowToast.getTextOfLatestToast())
        val sent = host.server.creditRequests()[0].asJsonObject
        assertEquals("cash_out", sent["operation"].asString)
        assertEquals("Maria Santos", sent["account_name"].asString)
        assertEquals("09171234567", sent["account_no"].asString)
    }

    @Test
    fun cashOutWithoutAPaymentAccountIsRefused() {
        // An empty accounts array in the data leaves the user with no payment account.
        val binding = openRequest(AppHost(sampleDataWith { it.add("accounts", JsonArray()) })) { it.cashOut }
        host.idleUntil { binding.account.text.toString().takeIf { it == "No payment account set up" } }
        assertFalse(binding.account.isEnabled)

        // The amount is valid, so the null amount error shows the refusal comes from the account
        // check alone.
        assertNull(request(binding, "100"))
        assertEquals("Select a payment account.", binding.layoutAccount.error)
        // The latest dialog is not an AlertDialog, so no confirmation opened.
        assertTrue(ShadowDialog.getLatestDialog() !is AlertDialog)
    }

    @Test
    fun aRefusalFromTheServerIsShownAsAToast() {
        openRequest { it.cashIn }
        val fragment = host.screen(CreditsRequestFragment::class.java)
        // Calling the view model directly sends a cash-out that the sheet would have refused, so
        // the server's own refusal can be seen.
        ViewModelProvider(fragment)[CreditsRequestViewModel::class.java].requestCredit(CreditsRequestOperation.CASH_OUT, 100)
        assertEquals("A payment account is required for a cash-out.",
            host.idleUntil { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("A payment") } })
        // The sheet stays open after a refusal.
        assertTrue(fragment.isAdded)
    }
}
