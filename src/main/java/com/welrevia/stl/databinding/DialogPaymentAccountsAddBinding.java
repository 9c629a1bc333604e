/*
 * Binds the dialog_payment_accounts_add layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * ID and passes the results to the private constructor, which stores them in public final fields.
 * A binding object therefore exists only when the root is a FrameLayout and all eight child views
 * were found. Otherwise bind throws before construction, and the fields never change once set.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrevia.stl.R;

public final class DialogPaymentAccountsAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText accountName;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final AutoCompleteTextView accountType;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextInputLayout layoutAccountName;

  @NonNull
  public final TextInputLayout layoutAccountNumber;

  @NonNull
  public final FrameLayout loader;

  /**
   * Private, so every instance comes from bind after each reference has been checked for null.
   */
  private DialogPaymentAccountsAddBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText accountName, @NonNull TextInputEditText accountNumber,
      @NonNull AutoCompleteTextView accountType, @NonNull MaterialButton add,
      @NonNull MaterialButton cancel, @NonNull TextInputLayout layoutAccountName,
      @NonNull TextInputLayout layoutAccountNumber, @NonNull FrameLayout loader) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountType = accountType;
    this.add = add;
    this.cancel = cancel;
    this.layoutAccountName = layoutAccountName;
    this.layoutAccountNumber = layoutAccountNumber;
    this.loader = loader;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build the root's LayoutParams from.
   * The caller must supply them when it adds the view.
   */
  @NonNull
  public static DialogPaymentAccountsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentAccountsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is the literal false, so the inflater never attaches the view itself;
    // parent only lets it build matching LayoutParams. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_payment_accounts_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentAccountsAddBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup skip the constructor call. At the break, id still
    // holds the ID that was being looked up, and the code after the block reports it.
    missingId: {
      id = R.id.account_name;
      // findChildViewById searches rootView's descendants. Its generic result is cast to the
      // declared type, so a view with this ID of a different class throws ClassCastException here
      // instead of reaching the null check.
      TextInputEditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextInputEditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_type;
      // In this layout the account_type ID must belong to an AutoCompleteTextView.
      // LayoutPaymentAccountTypeBinding binds the same ID as a MaterialTextView, so each binding
      // fits only its own layout.
      AutoCompleteTextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layout_account_name;
      TextInputLayout layoutAccountName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountName == null) {
        break missingId;
      }

      id = R.id.layout_account_number;
      TextInputLayout layoutAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountNumber == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogPaymentAccountsAddBinding((FrameLayout) rootView, accountName, accountNumber,
          accountType, add, cancel, layoutAccountName, layoutAccountNumber, loader);
    }
    // getResourceName turns the int ID back into package:type/entry form. For example, a missing
    // loader gives a message ending in ":id/loader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
