/*
 * Binds the fragment_account layout, whose root is a ConstraintLayout, to eight typed child views.
 * The views are text labels, clickable cards, an image and a SwipeRefreshLayout. Both inflate
 * overloads end in bind, which checks each child in a fixed order and only then calls the private
 * constructor. The first absent ID stops binding with a NullPointerException that names it. The
 * stored references are final and point into the one tree that was inflated or passed to bind.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrevia.stl.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final CardView credits;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView logout;

  @NonNull
  public final CardView paymentAccounts;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView withdrawableAmount;

  /**
   * Reachable only from bind, so no field can hold null.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull CardView credits, @NonNull ImageView imageView, @NonNull CardView logout,
      @NonNull CardView paymentAccounts, @NonNull SwipeRefreshLayout refresh, @NonNull TextView user,
      @NonNull TextView withdrawableAmount) {
    this.rootView = rootView;
    this.balance = balance;
    this.credits = credits;
    this.imageView = imageView;
    this.logout = logout;
    this.paymentAccounts = paymentAccounts;
    this.refresh = refresh;
    this.user = user;
    this.withdrawableAmount = withdrawableAmount;
  }

  /**
   * The covariant return lets callers use ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes are not turned into LayoutParams at
   * inflation time.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, parent.addView does it instead,
    // and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // Each failed check breaks out with id left set to the lookup that failed. If both credits and
    // logout are missing, id is R.id.credits at the break, so credits is reported.
    missingId: {
      id = R.id.balance;
      // The lookup covers rootView's descendants. A view with this ID that is not a TextView
      // throws ClassCastException on assignment.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.credits;
      CardView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      // The ID is the camel-case imageView, so R.id.imageView must match the layout's ID exactly.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logout;
      CardView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.payment_accounts;
      CardView paymentAccounts = ViewBindings.findChildViewById(rootView, id);
      if (paymentAccounts == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Here refresh is a child of the ConstraintLayout root, not the root itself, so it goes
      // through the same lookup as the other views.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.withdrawable_amount;
      TextView withdrawableAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawableAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentAccountBinding((ConstraintLayout) rootView, balance, credits, imageView,
          logout, paymentAccounts, refresh, user, withdrawableAmount);
    }
    // The resource name of the failed ID, in package:id/entry form, is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
