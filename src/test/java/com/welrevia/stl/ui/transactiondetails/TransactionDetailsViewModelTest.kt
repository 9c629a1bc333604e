/*
 * Checks TransactionDetailsViewModel's receipt text and its combination rows, using one sample
 * transaction of three records, the third of which carries an error. Each test sets betTransaction
 * first and then calls generateReceipt or displayCombinations.
 */
package com.welrevia.stl.ui.transactiondetails

import android.os.Looper
import com.welrevia.stl.ui.transactiondetails.models.TransactionOverviewModel
import com.welrevia.stl.ui.transactiondetails.models.TransactionRecordModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransactionDetailsViewModelTest {
    /**
     * The view model reads its strings from the Robolectric application's resources.
     */
    private val viewModel = TransactionDetailsViewModel(RuntimeEnvironment.getApplication().resources)

    /**
     * type and the first combination vary per test; the other values stay fixed so the totals can
     * be traced.
     */
    private fun transaction(type: String, first: String) = TransactionOverviewModel(
        code = "TX-1", type = type, schedule = "9PM", createdAt = "2026-12-15T21:30:00",
        records = listOf(
            TransactionRecordModel(first, "T", 20.0, possibleWinning = 1400.0, possibleCommission = 70.0,
                ratioBet = 10.0, ratioWin = 700.0, commission = 2.0),
            TransactionRecordModel("11-23", "R", 10.0, possibleWinning = 700.0, possibleCommission = 0.0,
                ratioBet = 10.0, ratioWin = 700.0, commission = 5.0),
            TransactionRecordModel("01-02", "T", 50.0, ratioBet = 20.0, ratioWin = 900.0, errors = listOf("Sold out"))
        )
    )

    @Test
    fun theReceiptListsErrorFreeRecordsWithTotalsAndTheLastRatio() {
        viewModel.betTransaction = transaction("2D", "04-19")
        // Net is possibleWinning less possibleCommission, 1400 - 70 = 1330, and a zero commission
        // drops the fee part; the errored 50.00 record is left out, so the total is 20 + 10 = 30.
        // The last line takes the last error-free record: ratio 10, commission 5, net 700 - 5 =
        // 695.
        assertEquals(
            "BetDNumber\n" +
                "Date: Dec 15, 2026 09:30 PM\n" +
                "Game: 2D\n" +
                "Time: 9PM\n" +
                "Transaction Code: TX-1\n" +
                "\n" +
                "Combinations:\n" +
                "04-19 T  ₱20.00  Web-Admin Fee: ₱70.00, Net: ₱1,330.00\n" +
                "11-23 R  ₱10.00, Net: ₱700.00\n" +
                "\n" +
                "Bet Total: ₱30.00\n" +
                "\n" +
                "Bet-Win Ratio: ₱10.00  Comm: ₱5.00, Net: ₱695.00",
            viewModel.generateReceipt()
        )
    }

    @Test
    fun dashesStayOnlyForThe2dDraw() {
        viewModel.betTransaction = transaction("3D", "1-2-3")
        val lines = viewModel.generateReceipt().lines()
        // For 3D the dashes are stripped, so 1-2-3 shows as 123 and 11-23 as 1123.
        assertEquals("123 T  ₱20.00  Web-Admin Fee: ₱70.00, Net: ₱1,330.00", lines[7])
        assertEquals("1123 R  ₱10.00, Net: ₱700.00", lines[8])
    }

    @Test
    fun displayCombinationsPostsARowPerRecord() {
        viewModel.betTransaction = transaction("2D", "04-19")
        viewModel.displayCombinations()
        // The rows are posted, so the main looper runs before items is read.
        shadowOf(Looper.getMainLooper()).idle()
        // All three records become rows of type 6, the errored one included, unlike the receipt.
        assertEquals(listOf(6, 6, 6), viewModel.items.value!!.map { it.type })
        assertEquals("01-02", (viewModel.items.value!![2].data as TransactionRecordModel).combinations)
    }
}
