/*
 * Base for screens that show view-model events the same way. initiate attaches observers that
 * toggle the activity's loading view, show toast messages and log out on an expired session, then
 * calls the screen's viewAttached so it can load. Bottom sheets share the same observer function,
 * and navigation goes through the fragment's NavController.
 */
package com.welrevia.stl.common

import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment.findNavController
import com.welrevia.stl.R
import com.welrevia.stl.ui.main.MainActivity

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    /**
     * Shows the view model's loader, toasts and session end on this view, then lets the screen
     * load its data.
     */
    fun initiate(viewModel: BaseViewModel) {
        observeBaseViewModel(viewModel)
        viewAttached()
    }

    abstract fun viewAttached()

    fun navigateTo(directions: NavDirections) = findNavController(this).navigate(directions)

    fun navigateBack() {
        findNavController(this).popBackStack()
    }
}

/**
 * Shared by BaseFragment and QuickSheetDialogFragment. An expired session ends like a log out,
 * after the user is told.
 */
internal fun Fragment.observeBaseViewModel(viewModel: BaseViewModel) {
    // Must run once the view exists, since viewLifecycleOwner throws before onCreateView returns;
    // the observers stop when the view is destroyed.
    viewModel.loader.observe(viewLifecycleOwner, EventObserver { isLoading ->
        activity?.findViewById<View>(R.id.loading)?.isVisible = isLoading
    })
    viewModel.toast.observe(viewLifecycleOwner, EventObserver { message ->
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    })
    viewModel.sessionExpired.observe(viewLifecycleOwner, EventObserver {
        // Outside MainActivity only the long toast shows and no logout happens.
        Toast.makeText(requireContext(), R.string.your_session_has_expired, Toast.LENGTH_LONG).show()
        (activity as? MainActivity)?.logoutUser()
    })
}
