/*
 * Base bottom sheet that mirrors BaseFragment: initiate hooks up the shared view-model events,
 * then viewAttached loads data, and navigateBack pops the navigation stack.
 */
package com.welrevia.stl.ui.credits_request

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrevia.stl.MainApplication
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.observeBaseViewModel

/**
 * A bottom sheet with the same view-model handling as BaseFragment.
 */
abstract class QuickSheetDialogFragment<VM : BaseViewModel> : BottomSheetDialogFragment() {

    fun initiate(viewModel: BaseViewModel) {
        observeBaseViewModel(viewModel)
        viewAttached()
    }

    abstract fun viewAttached()

    fun navigateBack() {
        findNavController(this).popBackStack()
    }

    /**
     * View models from viewModels() here come from the component's class-name map, so each one
     * must be registered there.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (requireContext().applicationContext as MainApplication).component.viewModelFactory
}
