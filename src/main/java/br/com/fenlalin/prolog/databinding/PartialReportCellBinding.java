/*
 * Wraps a report cell layout whose root is a single TextView and has no child views to look up.
 * inflate creates the view detached, optionally adds it to the parent and then passes it to bind,
 * which only checks it and casts it.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class PartialReportCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PartialReportCellBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialReportCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the TextView gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialReportCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_report_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialReportCellBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with the argument name rather than at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException here.
    return new PartialReportCellBinding((TextView) rootView);
  }
}
