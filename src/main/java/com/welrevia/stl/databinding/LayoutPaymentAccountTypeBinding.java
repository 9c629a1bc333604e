/*
 * Binds the layout_payment_account_type layout, whose root is a ConstraintLayout, to three
 * children: a MaterialTextView, a CardView and an ImageView. inflate creates the tree and passes
 * its root to bind. bind either returns a binding with all three references or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welrevia.stl.R;

public final class LayoutPaymentAccountTypeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView accountType;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageView icon;

  /**
   * Only bind calls this, with all three references already checked for null.
   */
  private LayoutPaymentAccountTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView accountType, @NonNull CardView cardIcon, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.cardIcon = cardIcon;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the view is detached and has no LayoutParams.
   */
  @NonNull
  public static LayoutPaymentAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.layout_payment_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentAccountTypeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // The lookups run in the order account_type, card_icon, icon, and a break leaves id at the
    // first missing one.
    missingId: {
      id = R.id.account_type;
      // Here account_type must be a MaterialTextView, while DialogPaymentAccountsAddBinding binds
      // the same ID as an AutoCompleteTextView. A mismatch with this layout throws
      // ClassCastException.
      MaterialTextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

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

      // Requires a ConstraintLayout root, or the cast fails.
      return new LayoutPaymentAccountTypeBinding((ConstraintLayout) rootView, accountType, cardIcon,
          icon);
    }
    // The failed ID's package:id/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
