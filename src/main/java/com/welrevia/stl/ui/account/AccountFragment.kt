/*
 * Shows the account screen, with a welcome name, bet credits and withdrawable amount, and links to
 * transactions, payment accounts and logout. The AccountViewModel is scoped to the activity, so
 * its data outlives this fragment's view and is shared with other fragments in the same activity.
 * Pull-to-refresh and viewAttached both clear the view model's data and then request it again.
 */
package com.welrevia.stl.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseFragment
import com.welrevia.stl.databinding.FragmentAccountBinding
import com.welrevia.stl.ui.login.LoginViewModel
import com.welrevia.stl.ui.main.MainActivity
import com.welrevia.stl.utils.extensions.toCurrencyFormat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFragment : BaseFragment<LoginViewModel>() {
    private var _binding: FragmentAccountBinding? = null
    private val viewModel by activityViewModels<AccountViewModel>()
    /**
     * The getter throws if it is used before onCreateView or after onDestroyView, so use it only
     * while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is safe: if the host is not MainActivity, the click does nothing.
        binding.logout.setOnClickListener {
            (requireActivity() as? MainActivity)?.logoutUser()
        }
        binding.credits.setOnClickListener {
            val directions = AccountFragmentDirections.actionNavigationAccountToNavigationTransaction()
            navigateTo(directions)
        }

        binding.refresh.setOnRefreshListener {
            // The spinner is hidden at once, before the reload starts, so it does not follow
            // loading progress.
            binding.refresh.isRefreshing = false
            viewModel.clearData()
            viewModel.getData()
        }

        binding.paymentAccounts.setOnClickListener {
            val directions = AccountFragmentDirections.actionNavigationAccountToPaymentAccountsFragment()
            navigateTo(directions)
        }

        initializeObservers()
        initiate(viewModel)
    }

    override fun viewAttached() {
        viewModel.clearData()
        viewModel.getData()
    }

    /**
     * Clearing the binding stops the fragment from holding views after its view is destroyed,
     * since the fragment can outlive its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initializeObservers() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, which
        // matches the binding's lifetime. If account is null, the name is empty and both amounts
        // show 0.toCurrencyFormat(). A null cashableCredits alone also falls back to 0.
        viewModel.availableCredits.observe(viewLifecycleOwner) { account ->
            binding.user.text = getString(R.string.welcome_user, account?.firstName ?: "")
            binding.balance.text = account?.let { user ->
                getString(R.string.text_bet_credits_s, user.betCredits.toCurrencyFormat())
            } ?: getString(R.string.text_bet_credits_s, 0.toCurrencyFormat())
            binding.withdrawableAmount.text = account?.let { user ->
                user.cashableCredits?.let { cashableCredits ->
                    getString(R.string.text_withdrawable_amount_s, cashableCredits.toCurrencyFormat())
                } ?: getString(R.string.text_withdrawable_amount_s, 0.toCurrencyFormat())
            } ?: getString(R.string.text_withdrawable_amount_s, 0.toCurrencyFormat())
        }
    }
}
