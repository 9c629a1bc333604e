/*
 * Shows the user's payment accounts in a list backed by an activity-scoped view model and reloads
 * them on pull-to-refresh, on a successful add result and from viewAttached. initializeView wires
 * the list, refresh and add button, and initializeObservers pushes each emitted list into the
 * adapter and toggles the empty state. Deleting goes through a yes/no dialog before the view model
 * is asked to remove the account. The adapter is an injected singleton, so it is attached in
 * initializeView and detached in onDestroyView.
 */
package com.welrevia.stl.ui.payment_accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welrevia.stl.R
import com.welrevia.stl.databinding.FragmentPaymentAccountsBinding
import com.welrevia.stl.ui.payment_accounts.adapters.PaymentAccountsAdapter
import com.welrevia.stl.ui.payment_accounts.models.PaymentAccountModel
import com.welrevia.stl.ui.payment_accounts_add.PaymentAccountsAddFragment
import com.welrevia.stl.utils.AlertDialogUtils.Companion.AlertDialogModel
import com.welrevia.stl.utils.AlertDialogUtils.Companion.createDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentAccountsFragment : Hilt_PaymentAccountsFragment<PaymentAccountsViewModel>() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if read
     * outside that window.
     */
    private var _binding: FragmentPaymentAccountsBinding? = null

    private val binding: FragmentPaymentAccountsBinding
        get() = _binding!!

    /**
     * Scoped to the activity, so the loaded items outlive this fragment's view and are shared with
     * other fragments of that activity.
     */
    private val viewModel: PaymentAccountsViewModel by activityViewModels()

    @Inject
    lateinit var adapter: PaymentAccountsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPaymentAccountsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        initializeObservers()
        initiate(viewModel)
        // Reload the list once an account has been added successfully
        setFragmentResultListener(PaymentAccountsAddFragment.RESULT_KEY) { _, bundle ->
            (bundle.getSerializable(PaymentAccountsAddFragment.BUNDLE_KEY) as? Boolean)?.let { status ->
                if (status) {
                    displayList()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared adapter outlives this view: detach it and drop the delete callback that holds
        // this fragment.
        binding.list.adapter = null
        adapter.onDelete = null
        // Must come after the binding-based cleanup above, since binding throws once this is null.
        _binding = null
    }

    override fun viewAttached() {
        displayList()
    }

    private fun displayList() = viewModel.getData()

    private fun initializeView() {
        binding.refresh.setOnRefreshListener {
            // The spinner is stopped at once; the items observer also clears it when new data
            // arrives.
            binding.refresh.isRefreshing = false
            // Held data is cleared before the new request, so the next emission reflects a fresh
            // load.
            viewModel.clearData()
            displayList()
        }
        binding.list.let { rv ->
            rv.layoutManager =
                LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
            (rv.itemAnimator as? SimpleItemAnimator)?.apply {
                // Without this, rows updated in place by setItems would cross-fade on every
                // refresh.
                supportsChangeAnimations = false
            }
            adapter.apply {
                // Set on each view creation because onDestroyView clears it.
                onDelete = {
                    displayDeleteDialog(it)
                }
            }
            rv.adapter = adapter
        }
        binding.addAccount.setOnClickListener {
            val action =
                PaymentAccountsFragmentDirections.actionNavigationPaymentAccountsToDialogAddPaymentAccount()
            navigateTo(action)
        }
    }

    private fun initializeObservers() {
        viewModel.items.observe(viewLifecycleOwner) {
            binding.refresh.isRefreshing = false
            adapter.setItems(it)
            // An empty list keeps the adapter empty and shows the empty layout; the label is
            // filled only if that layout contains it.
            if (it.isEmpty()) {
                binding.layoutEmpty.visibility = View.VISIBLE
                binding.layoutEmpty.findViewById<TextView>(R.id.empty_label)?.let { tv ->
                    tv.text =
                        getString(R.string.text_no_payment_accounts_displayed)
                }
            } else {
                binding.layoutEmpty.visibility = View.GONE
            }
        }
    }

    private fun displayDeleteDialog(model: PaymentAccountModel) =
        createDialog(
            requireContext(),
            AlertDialogModel(
                message = getString(
                    R.string.text_confirm_delete_payment_account,
                    model.displayAccountDetails()
                ),
                positiveText = getString(R.string.yes),
                negativeText = getString(R.string.no),
                positiveOnClick = { d, _ -> viewModel.deleteAccount(model = model); d.dismiss() },
                negativeOnClick = { d, _ -> d.dismiss() }
            )
        )
}
