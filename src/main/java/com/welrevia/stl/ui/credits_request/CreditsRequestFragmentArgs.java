/*
 * Typed view of a navigation Bundle: fromBundle pulls out the serialized CreditsRequestOperation,
 * and the instance only hands it back.
 */
package com.welrevia.stl.ui.credits_request;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Reads the request sheet's required "operation" argument.
 */
public class CreditsRequestFragmentArgs implements NavArgs {
  @NonNull
  private final CreditsRequestOperation operation;

  private CreditsRequestFragmentArgs(@NonNull CreditsRequestOperation operation) {
    this.operation = operation;
  }

  @NonNull
  public static CreditsRequestFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Sets the class loader so getSerializable can resolve the app's enum class.
    bundle.setClassLoader(CreditsRequestFragmentArgs.class.getClassLoader());
    CreditsRequestOperation operation = (CreditsRequestOperation) bundle.getSerializable("operation");
    // A missing key and a stored null both end here; a value of another type fails earlier with
    // ClassCastException.
    if (operation == null) {
      throw new IllegalArgumentException("Required argument \"operation\" is missing or null.");
    }
    return new CreditsRequestFragmentArgs(operation);
  }

  @NonNull
  public CreditsRequestOperation getOperation() {
    return operation;
  }
}
