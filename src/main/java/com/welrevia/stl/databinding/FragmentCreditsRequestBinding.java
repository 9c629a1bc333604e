/*
 * Binds the fragment_credits_request layout, whose root is a FrameLayout, to nine typed child
 * views. The views are an AutoCompleteTextView and a TextInputEditText with their TextInputLayout
 * wrappers, two MaterialButtons, a loader FrameLayout, and title and subtitle TextViews. inflate
 * produces the tree and delegates to bind, which finds the children in a fixed order. bind either
 * returns a fully populated binding or throws a NullPointerException naming the first missing ID.
 * The fields are final, so one binding stays tied to one view tree.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrevia.stl.R;

public final class FragmentCreditsRequestBinding implements ViewBinding {
  /**
   * Root view, private and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView account;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextInputLayout layoutAccount;

  @NonNull
  public final TextInputLayout layoutAmount;

  /**
   * Bound under R.id.loader, the same ID that DialogPaymentAccountsAddBinding binds. The ID is
   * resolved within each layout's own tree, so the two lookups do not conflict.
   */
  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final MaterialButton request;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private FragmentCreditsRequestBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView account, @NonNull TextInputEditText amount,
      @NonNull MaterialButton cancel, @NonNull TextInputLayout layoutAccount,
      @NonNull TextInputLayout layoutAmount, @NonNull FrameLayout loader,
      @NonNull MaterialButton request, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.cancel = cancel;
    this.layoutAccount = layoutAccount;
    this.layoutAmount = layoutAmount;
    this.loader = loader;
    this.request = request;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the FrameLayout root instead of a plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent overload: the root gets no LayoutParams from inflation, and the view is left
   * detached.
   */
  @NonNull
  public static FragmentCreditsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is the literal false. Attaching happens on the next lines, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credits_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsRequestBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // The block ends either in a return or in a break. After a break, id names the view that
    // failed. For example, if amount is missing, the break comes before cancel is looked up, and
    // R.id.amount is reported.
    missingId: {
      id = R.id.account;
      // A view with this ID that is not an AutoCompleteTextView throws ClassCastException here,
      // not a NullPointerException.
      AutoCompleteTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The layout_ wrappers are checked after cancel, so if a wrapper and request are both
      // missing, the wrapper is reported.
      id = R.id.layout_account;
      TextInputLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      TextInputLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.request;
      MaterialButton request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentCreditsRequestBinding((FrameLayout) rootView, account, amount, cancel,
          layoutAccount, layoutAmount, loader, request, subtitle, title);
    }
    // Turns the numeric ID into its package:id/entry resource name for the message, for example
    // one ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
