/*
 * Runs the credits history screen. load refreshes the user details, then asks the activity-scoped
 * view model for page 1, and later pages follow whenever the list reaches its bottom. The view
 * model publishes the rows and the next page number, which the fragment holds until the bottom is
 * reached. Cash-in and cash-out clicks open the request sheet with that operation.
 */
package com.welrevia.stl.ui.credits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseFragment
import com.welrevia.stl.common.EventObserver
import com.welrevia.stl.ui.credits.adapters.TransactionAdapter
import com.welrevia.stl.ui.credits_request.CreditsRequestOperation
import dagger.hilt.android.AndroidEntryPoint

/**
 * Credits history: the balances header, then one row per history entry, a page at a time.
 */
@AndroidEntryPoint
class CreditsFragment : BaseFragment<CreditsViewModel>() {
    /**
     * Shared with the activity, so the same instance serves this screen each time its view is
     * rebuilt.
     */
    private val viewModel by activityViewModels<CreditsViewModel>()
    private val adapter = TransactionAdapter()

    /**
     * The page the last answer said comes next; taken once the list reaches its end.
     */
    private var nextPage: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_credits, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.setOnRefreshListener {
            // Hides the swipe spinner at once rather than when the reload ends.
            refresh.isRefreshing = false
            load()
        }
        adapter.onClickCashIn = { openRequest(CreditsRequestOperation.CASH_IN) }
        adapter.onClickCashOut = { openRequest(CreditsRequestOperation.CASH_OUT) }
        view.findViewById<RecyclerView>(R.id.list).let { list ->
            list.layoutManager = LinearLayoutManager(list.context)
            list.adapter = adapter
            // Also called after each layout, so a first page that fits the screen loads the next.
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false only at the bottom, or when the whole list
                    // fits on screen.
                    if (recyclerView.canScrollVertically(1)) return
                    nextPage?.let { page ->
                        nextPage = null
                        viewModel.getItems(page, removeListLoader = true)
                    }
                }
            })
        }
        viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.nextPage.observe(viewLifecycleOwner, EventObserver { nextPage = it })
        initiate(viewModel)
    }

    override fun viewAttached() = load()

    /**
     * Starts again at page 1 once the user details, and so the header's balances, are fresh.
     */
    private fun load() {
        // Dropped first so a scroll during the refresh cannot fetch a stale page: with page 4
        // pending, a refresh discards it and starts at 1.
        nextPage = null
        viewModel.clearData()
        viewModel.refreshCredits { viewModel.getData(1) }
    }

    private fun openRequest(operation: CreditsRequestOperation) = findNavController(this).navigate(
        R.id.action_navigation_credits_to_creditsRequestFragment, bundleOf("operation" to operation)
    )
}
