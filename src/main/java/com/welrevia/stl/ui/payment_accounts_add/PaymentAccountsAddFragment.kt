/*
 * Shows a dialog form for adding a payment account: the user picks a type from a dropdown and
 * enters a name and a number. Add runs validation first and only then asks the activity-scoped
 * view model to add the account. Two observers toggle the loader, and when the view model signals
 * success they publish a fragment result before leaving. The binding exists only between
 * onCreateView and onDestroyView, so every view access has to happen inside that window.
 */
package com.welrevia.stl.ui.payment_accounts_add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.welrevia.stl.R
import com.welrevia.stl.common.EventObserver
import com.welrevia.stl.databinding.DialogPaymentAccountsAddBinding
import com.welrevia.stl.ui.payment_accounts.enums.PaymentAccountType
import com.welrevia.stl.ui.payment_accounts_add.adapters.PaymentAccountsTypeAdapter
import com.welrevia.stl.utils.extensions.displayFieldError
import com.welrevia.stl.utils.extensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentAccountsAddFragment: Hilt_PaymentAccountsAddFragment<PaymentAccountsAddViewModel>() {

    /**
     * Set to null in onDestroyView; reading binding outside the view lifecycle throws through the
     * !! below.
     */
    private var _binding : DialogPaymentAccountsAddBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this fragment shares the same view model instance and its
     * LiveData with anything else the activity hosts.
     */
    override val viewModel: PaymentAccountsAddViewModel by activityViewModels()

    /**
     * Starts as the first entry, matching the text set at the end of initializeView, and changes
     * only when a dropdown item is clicked.
     */
    var selectedPaymentAccountType: PaymentAccountType = PaymentAccountType.entries[0]

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogPaymentAccountsAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        initializeObservers()
        // Views and observers are wired before initiate runs.
        initiate(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The attributes are edited and then assigned back so the window applies full width and
        // content height; if there is no dialog or window, nothing changes.
        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }?.let { dialog?.window?.attributes = it }
    }

    private fun initializeView() {
        binding.cancel.setOnClickListener {
            hideKeyboard()
            navigateBack()
        }
        binding.add.setOnClickListener {
            hideKeyboard()
            validateInputs { viewModel.addAccount(selectedPaymentAccountType, binding.accountName.text.toString(), binding.accountNumber.text.toString()) }
        }
        val items = PaymentAccountType.entries
        val adapter = PaymentAccountsTypeAdapter(
            requireContext(),
            R.layout.layout_payment_account_type,
            items
        )
        binding.accountType.setAdapter(adapter)
        // The position indexes the same items list that was handed to the adapter, so the two must
        // stay in sync.
        binding.accountType.setOnItemClickListener { _, _, position, _ ->
            selectedPaymentAccountType = items[position]
            // Passing false sets the text without filtering, so the dropdown keeps offering every
            // type afterwards.
            binding.accountType.setText(items[position].label, false)
        }
        binding.accountType.setOnClickListener {
            hideKeyboard()
        }
        binding.accountType.setText(items[0].label, false)
    }

    private fun validateInputs(completion: () -> Unit) {
        val accountName = binding.accountName.text.toString()
        val accountNumber = binding.accountNumber.text.toString()
        // Account numbers must start with "09" and be at least 11 characters long
        val startsWithValidPrefix = accountNumber.startsWith("09")
        binding.layoutAccountName.displayFieldError(if (accountName.isBlank()) "Account Name is empty." else null)
        binding.layoutAccountNumber.displayFieldError(
            if (accountNumber.isBlank()) {
                getString(R.string.text_account_number_empty)
            } else if (!startsWithValidPrefix || accountNumber.length < 11) {
                getString(R.string.text_account_number_invalid)
            } else { null }
        )

        // Both fields get their error set before this check, so the user sees every problem at
        // once, and the completion runs only when neither layout reports an enabled error.
        if (listOf(
                binding.layoutAccountName.isErrorEnabled,
                binding.layoutAccountNumber.isErrorEnabled
            ).none { it }) {
            completion.invoke()
        }
    }

    private fun initializeObservers() {
        viewModel.dialogLoader.observe(viewLifecycleOwner, EventObserver {
            binding.loader.isVisible = it
        })
        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver {
            // Only a true event closes the dialog; a false value is ignored.
            if (it) {
                // The parent listens under RESULT_KEY and reads BUNDLE_KEY to learn that an
                // account was added.
                setFragmentResult(RESULT_KEY, bundleOf(BUNDLE_KEY to true))
                navigateBack()
            }
        })
    }

    override fun viewAttached() {
    }

    companion object {
        const val RESULT_KEY = "ADD_PAYMENT_ACCOUNT"
        const val BUNDLE_KEY = "STATUS"
    }
}
