/*
 * Connects PaymentAccountsFragment to the component: onAttach casts the application's component to
 * the fragment's injector and passes itself in. The cast of this throws ClassCastException for any
 * other subclass.
 */
package com.welrevia.stl.ui.payment_accounts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welrevia.stl.MainApplication;
import com.welrevia.stl.common.BaseFragment;
import com.welrevia.stl.common.BaseViewModel;

/**
 * Injects PaymentAccountsFragment's fields from the application's component once, when it first
 * attaches.
 */
public abstract class Hilt_PaymentAccountsFragment<VM extends BaseViewModel> extends BaseFragment<VM> {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The flag stops a later detach and reattach from injecting again.
    if (!injected) {
      injected = true;
      ((PaymentAccountsFragment_GeneratedInjector) ((MainApplication) context.getApplicationContext()).getComponent())
          .injectPaymentAccountsFragment((PaymentAccountsFragment) this);
    }
  }
}
