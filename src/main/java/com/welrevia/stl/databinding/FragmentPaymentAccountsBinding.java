/*
 * Binds the fragment_payment_accounts layout, whose root is a CoordinatorLayout, to four children:
 * a FloatingActionButton, an empty-state LinearLayout, a RecyclerView and a SwipeRefreshLayout.
 * inflate creates the tree and passes its root to bind. bind checks the children in order and
 * constructs the binding only when all four are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.welrevia.stl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrevia.stl.R;

public final class FragmentPaymentAccountsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addAccount;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Private, so construction happens only through bind with non-null views.
   */
  private FragmentPaymentAccountsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addAccount, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.layoutEmpty = layoutEmpty;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams and stays detached.
   */
  @NonNull
  public static FragmentPaymentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does so below, and only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAccountsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // When both list and refresh are missing, the break comes at list with id equal to R.id.list,
    // so list is the ID reported.
    missingId: {
      id = R.id.add_account;
      FloatingActionButton addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.list;
      // The lookup searches rootView's descendants. A view with ID list that is not a RecyclerView
      // throws ClassCastException on assignment.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout at the top of the layout.
      return new FragmentPaymentAccountsBinding((CoordinatorLayout) rootView, addAccount,
          layoutEmpty, list, refresh);
    }
    // Converts the failed ID to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
