/*
 * Shows a dialog sheet for submitting a cash-in or cash-out credit request. onViewCreated loads
 * the user's cashable credits from storage, wires the request button and the view-model observers,
 * then calls the base class's initiate with the view model. viewAttached reads the operation from
 * the fragment arguments and sets the texts and the account field to match. For cash-out it also
 * asks the view model for payment accounts, which the items observer loads into the account
 * dropdown. The fragment fields operation, credits and selectedPaymentAccount are shared between
 * validation, the confirm dialog and the success message.
 */
package com.welrevia.stl.ui.credits_request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.welrevia.stl.R
import com.welrevia.stl.common.EventObserver
import com.welrevia.stl.databinding.FragmentCreditsRequestBinding
import com.welrevia.stl.storage.UserAuthenticationStorage
import com.welrevia.stl.ui.credits_request.adapters.CreditRequestPaymentAccountAdapter
import com.welrevia.stl.ui.payment_accounts.models.PaymentAccountModel
import com.welrevia.stl.utils.AlertDialogUtils
import com.welrevia.stl.utils.extensions.displayFieldError
import com.welrevia.stl.utils.extensions.hideKeyboard
import com.welrevia.stl.utils.extensions.toCurrencyFormat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditsRequestFragment: QuickSheetDialogFragment<CreditsRequestViewModel>() {

    private val viewModel by viewModels<CreditsRequestViewModel> ()

    private var _binding: FragmentCreditsRequestBinding? = null
    /**
     * Non-null accessor for the view binding; it throws if used before onCreateView assigns
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * Upper limit for a cash-out amount; it is 0.0 when no user details are stored, so any
     * positive cash-out amount then fails validation.
     */
    private var credits: Double = 0.0
    private var selectedPaymentAccount: PaymentAccountModel? = null
    @Inject
    lateinit var userAuthenticationStorage: UserAuthenticationStorage

    /**
     * Stays CASH_IN unless viewAttached finds arguments; validation, the confirm step and the
     * success text all branch on it.
     */
    private var operation = CreditsRequestOperation.CASH_IN

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreditsRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userData = userAuthenticationStorage.getUserDetails()
        this.credits = userData?.cashableCredits ?: 0.0
        initializeView()
        initializeObservers()
        initiate(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Outside taps do not close the sheet, so it closes only through cancel or a successful
        // request.
        dialog?.setCanceledOnTouchOutside(false)
        // The window attributes are edited and then assigned back so the window uses full width
        // and a height that wraps its content.
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this
        }

    }

    override fun viewAttached() {
        // With no arguments, operation keeps its CASH_IN default and the title and subtitle are
        // left as the layout sets them.
        arguments?.let {
            operation = CreditsRequestFragmentArgs.fromBundle(it).operation
            when (operation) {
                CreditsRequestOperation.CASH_IN -> {
                    binding.title.text = getString(R.string.request_cash_in)
                    binding.subtitle.text = getString(R.string.submit_request_for_cash_in)
                    binding.layoutAccount.visibility = View.GONE
                }

                CreditsRequestOperation.CASH_OUT -> {
                    binding.title.text = getString(R.string.request_cash_out)
                    binding.subtitle.text = getString(R.string.submit_request_for_cash_out, credits.toCurrencyFormat())
                    binding.layoutAccount.visibility = View.VISIBLE
                    // Only cash-out loads accounts; the result arrives through the items observer.
                    viewModel.getPaymentAccounts()

                }
            }
        }
    }
    private fun initializeView() {
        binding.cancel.setOnClickListener { navigateBack() }
        binding.request.setOnClickListener {
            hideKeyboard()
            // Text that is not a whole number, such as "12.5" or an empty field, becomes 0, which
            // the positive-amount check below rejects. An Int is compared with Double credits:
            // with 100.5 credits, 100 passes and 101 fails.
            val amount = binding.amount.text.toString().toIntOrNull() ?: 0
            // Earlier errors are reset first; the checks below may set them again.
            binding.layoutAmount.displayFieldError(null)
            binding.layoutAccount.displayFieldError(null)
            if (operation == CreditsRequestOperation.CASH_OUT) {
                if (amount > credits) {
                    binding.layoutAmount.displayFieldError(getString(R.string.invalid_amount))
                }
            }

            // Applies to both operations; a negative cash-out amount can hit both this check and
            // the credits check.
            if (amount <= 0) {
                binding.layoutAmount.displayFieldError(getString(R.string.invalid_amount))
            }

            if (operation == CreditsRequestOperation.CASH_OUT) {
                if (selectedPaymentAccount == null) {
                    binding.layoutAccount.displayFieldError(getString(R.string.text_error_select_payment_account))
                }
            }

            // Error state is read back from the two input layouts instead of from local flags. For
            // cash-in the hidden account layout was only cleared above, so it never blocks.
            val hasError = listOf(
                binding.layoutAmount.isErrorEnabled,
                binding.layoutAccount.isErrorEnabled)
                .any { error -> error}

            if (!hasError) {
                if (operation == CreditsRequestOperation.CASH_OUT) {
                    showDialogConfirmCashOut(amount)
                } else {
                    // Cash-in is sent right away, with no account and no confirmation.
                    viewModel.requestCredit(operation, amount)
                }
            }
        }
    }

    /**
     * selectedPaymentAccount is read when "yes" is tapped, not when the dialog is built.
     */
    private fun showDialogConfirmCashOut(amount: Int) {
        val dialogModel = AlertDialogUtils.Companion.AlertDialogModel(
            message = getString(R.string.text_confirm_cashout_amount, amount.toCurrencyFormat()),
            positiveText = getString(R.string.yes),
            negativeText = getString(R.string.no),
            positiveOnClick = { dialog,_ ->
                viewModel.requestCredit(CreditsRequestOperation.CASH_OUT, amount, selectedPaymentAccount)
                dialog.dismiss()
                           },
            negativeOnClick = { dialog,_ ->
                dialog.dismiss()
            }
        )
        AlertDialogUtils.createDialog(requireContext(), dialogModel)
    }

    private fun initializeObservers() {
        // A false result does nothing here; only success shows the toast, named for the current
        // operation, and closes the sheet.
        viewModel.isSuccess.observe(viewLifecycleOwner, EventObserver { isSuccess ->
            if (isSuccess) {
                val operationName = if (operation == CreditsRequestOperation.CASH_OUT) getString(R.string.cash_out) else getString(R.string.cash_in)
                Toast.makeText(context, getString(R.string.success_submit_request, operationName), Toast.LENGTH_SHORT).show()
                navigateBack()
            }
        })
        viewModel.dialogLoader.observe(viewLifecycleOwner, EventObserver { isLoading ->
            binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE

        })

        // With an empty list, the field is disabled and shows a placeholder, and
        // selectedPaymentAccount is left unchanged, so a cash-out with no chosen account is
        // flagged. A non-empty list preselects its first account.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            binding.account.isEnabled = items.isNotEmpty()
            if (items.isEmpty()) {
                binding.account.setText(getString(R.string.text_no_payment_account_setup))
            } else {
                binding.account.setAdapter(CreditRequestPaymentAccountAdapter(requireContext(), R.layout.layout_payment_account_type, items))
                binding.account.setOnItemClickListener { _, _, i, _ ->
                    selectedPaymentAccount = viewModel.items.value?.get(i)
                    binding.account.setText(viewModel.items.value?.get(i)?.displayAccountDetails(), false)
                }
                binding.account.setOnClickListener { hideKeyboard() }
                // Preselect the first payment account
                binding.account.setText(items[0].displayAccountDetails(), false)
                selectedPaymentAccount = items[0]
            }
        }

    }
}
