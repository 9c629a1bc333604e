/*
 * Hosts the signed-in screens. Before its fragments attach, it hands each one to the component for
 * injection; it builds activity-scoped view models from the component's factory; and it logs out
 * by clearing storage and finishing.
 */
package com.welrevia.stl.ui.main

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.welrevia.stl.MainApplication
import com.welrevia.stl.R

class MainActivity : AppCompatActivity() {
    private val component get() = (application as MainApplication).component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fragments that extend their bases directly are injected as they attach, restored ones too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // The trailing true registers the callback recursively, so child fragments are
            // injected as well.
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) =
                component.inject(f)
        }, true)
        // super.onCreate re-attaches saved fragments, so the callback has to be registered before
        // it.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = component.viewModelFactory

    /**
     * Ends the session: the stored token and user details are removed and the signed-in screen
     * closes.
     */
    fun logoutUser() {
        component.userAuthenticationStorage.clear()
        finish()
    }
}
