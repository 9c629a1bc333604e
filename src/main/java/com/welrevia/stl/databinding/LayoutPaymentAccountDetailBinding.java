/*
 * Binds the layout_payment_account_detail layout, whose root is a ConstraintLayout, to six
 * children: two MaterialTextViews, an ImageButton, two CardViews and an ImageView. inflate creates
 * the tree and calls bind. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. Only when all six are found does it call the
 * private constructor. Each binding keeps final references into a single tree.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welrevia.stl.R;

public final class LayoutPaymentAccountDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound under R.id.account_name. In DialogPaymentAccountsAddBinding that ID is a
   * TextInputEditText, and here it must be a MaterialTextView; each lookup follows its own layout.
   */
  @NonNull
  public final MaterialTextView accountName;

  @NonNull
  public final MaterialTextView accountNumber;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView result;

  /**
   * Private, so every field is set from a lookup that bind has already checked.
   */
  private LayoutPaymentAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView accountName, @NonNull MaterialTextView accountNumber,
      @NonNull ImageButton buttonDelete, @NonNull CardView cardIcon, @NonNull ImageView icon,
      @NonNull CardView result) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.buttonDelete = buttonDelete;
    this.cardIcon = cardIcon;
    this.icon = icon;
    this.result = result;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflated root gets no LayoutParams and is not attached.
   */
  @NonNull
  public static LayoutPaymentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_payment_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentAccountDetailBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // A missing view breaks out with id still set to its ID. For example, if icon is absent, id is
    // R.id.icon and result is never looked up.
    missingId: {
      id = R.id.account_name;
      MaterialTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      MaterialTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.button_delete;
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      // card_icon and icon are also bound by LayoutPaymentAccountTypeBinding. This binding
      // resolves them only inside its own root.
      id = R.id.card_icon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.result;
      CardView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutPaymentAccountDetailBinding((ConstraintLayout) rootView, accountName,
          accountNumber, buttonDelete, cardIcon, icon, result);
    }
    // The message ends with the failed view's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
