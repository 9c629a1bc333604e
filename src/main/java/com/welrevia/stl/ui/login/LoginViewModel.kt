package com.welrevia.stl.ui.login

import com.welrevia.stl.common.BaseViewModel

/**
 * The sign-in screen's view model; this app names it only as AccountFragment's type argument.
 */
class LoginViewModel : BaseViewModel()
