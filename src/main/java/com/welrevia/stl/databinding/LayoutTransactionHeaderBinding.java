/*
 * Binds the layout_transaction_header layout, whose root is a ConstraintLayout, to seven children:
 * three MaterialButtons, three MaterialTextViews and a ShapeableImageView. Both inflate overloads
 * end in bind. bind searches the root's descendants for each ID in a fixed order and calls the
 * private constructor only after every lookup succeeds. A missing view makes bind throw a
 * NullPointerException naming its ID, so a returned binding never holds null references.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welrevia.stl.R;

public final class LayoutTransactionHeaderBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView betCredits;

  @NonNull
  public final MaterialButton cashIn;

  @NonNull
  public final MaterialButton cashOut;

  @NonNull
  public final MaterialButton history;

  @NonNull
  public final MaterialTextView labelAvailableCredits;

  @NonNull
  public final ShapeableImageView logo;

  /**
   * The same R.id.withdrawable_amount is bound as a plain TextView in FragmentAccountBinding. Here
   * the view must be a MaterialTextView, which is a TextView subclass.
   */
  @NonNull
  public final MaterialTextView withdrawableAmount;

  /**
   * Private, so instances come only from bind.
   */
  private LayoutTransactionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView betCredits, @NonNull MaterialButton cashIn,
      @NonNull MaterialButton cashOut, @NonNull MaterialButton history,
      @NonNull MaterialTextView labelAvailableCredits, @NonNull ShapeableImageView logo,
      @NonNull MaterialTextView withdrawableAmount) {
    this.rootView = rootView;
    this.betCredits = betCredits;
    this.cashIn = cashIn;
    this.cashOut = cashOut;
    this.history = history;
    this.labelAvailableCredits = labelAvailableCredits;
    this.logo = logo;
    this.withdrawableAmount = withdrawableAmount;
  }

  /**
   * The covariant return gives callers the ConstraintLayout type directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view is inflated detached and without LayoutParams.
   */
  @NonNull
  public static LayoutTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because the third argument is false. addView attaches only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_transaction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionHeaderBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // For example, if history is the first view not found, id equals R.id.history at the break,
    // and later views such as logo are never looked up.
    missingId: {
      id = R.id.bet_credits;
      MaterialTextView betCredits = ViewBindings.findChildViewById(rootView, id);
      if (betCredits == null) {
        break missingId;
      }

      id = R.id.cash_in;
      MaterialButton cashIn = ViewBindings.findChildViewById(rootView, id);
      if (cashIn == null) {
        break missingId;
      }

      id = R.id.cash_out;
      MaterialButton cashOut = ViewBindings.findChildViewById(rootView, id);
      if (cashOut == null) {
        break missingId;
      }

      id = R.id.history;
      MaterialButton history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.label_available_credits;
      MaterialTextView labelAvailableCredits = ViewBindings.findChildViewById(rootView, id);
      if (labelAvailableCredits == null) {
        break missingId;
      }

      id = R.id.logo;
      // A view with ID logo that is not a ShapeableImageView throws ClassCastException on this
      // assignment.
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.withdrawable_amount;
      MaterialTextView withdrawableAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawableAmount == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new LayoutTransactionHeaderBinding((ConstraintLayout) rootView, betCredits, cashIn,
          cashOut, history, labelAvailableCredits, logo, withdrawableAmount);
    }
    // Converts the failed ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
