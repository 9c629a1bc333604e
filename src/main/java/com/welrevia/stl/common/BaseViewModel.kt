/*
 * Holds the shared loader, toast and session-expired streams that BaseFragment's observers
 * display, each value wrapped as a one-shot Event.
 */
package com.welrevia.stl.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Events every screen shows the same way. Repositories answer on OkHttp's threads, so each is
 * posted rather than set.
 */
abstract class BaseViewModel : ViewModel() {
    private val _loader = MutableLiveData<Event<Boolean>>()
    val loader: LiveData<Event<Boolean>> get() = _loader

    private val _toast = MutableLiveData<Event<String>>()
    val toast: LiveData<Event<String>> get() = _toast

    private val _sessionExpired = MutableLiveData<Event<Boolean>>()
    val sessionExpired: LiveData<Event<Boolean>> get() = _sessionExpired

    /**
     * postValue keeps only the latest value until the main thread runs, so a show quickly followed
     * by a hide may reach observers as just the hide.
     */
    fun showLoader() = _loader.postValue(Event(true))

    fun hideLoader() = _loader.postValue(Event(false))

    fun showToast(message: String) = _toast.postValue(Event(message))

    fun userSessionExpired() = _sessionExpired.postValue(Event(true))
}
