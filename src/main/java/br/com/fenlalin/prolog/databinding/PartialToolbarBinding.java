/*
 * Binds a LinearLayout root holding a banner container, two TextViews and an appcompat Toolbar,
 * each resolved by id. inflate creates the view detached, attaches it when asked and hands it to
 * bind. bind finds the four children in a fixed order and builds the binding only when all exist.
 * A missing child stops the search at once and raises an exception naming its resource id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout invoiceStatusBannerContainer;

  @NonNull
  public final TextView invoiceStatusFinanceTeam;

  @NonNull
  public final TextView invoiceStatusMessage;

  @NonNull
  public final Toolbar toolbar;

  private PartialToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout invoiceStatusBannerContainer,
      @NonNull TextView invoiceStatusFinanceTeam, @NonNull TextView invoiceStatusMessage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.invoiceStatusBannerContainer = invoiceStatusBannerContainer;
    this.invoiceStatusFinanceTeam = invoiceStatusFinanceTeam;
    this.invoiceStatusMessage = invoiceStatusMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; attachToParent true
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.partial_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share one exit: the first null breaks out with id pointing at that view, so
    // later views are never checked. For example, a layout lacking invoice_status_message fails
    // after two successful lookups and reports that id without ever looking for toolbar.
    missingId: {
      id = R.id.invoice_status_banner_container;
      LinearLayout invoiceStatusBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatusBannerContainer == null) {
        break missingId;
      }

      id = R.id.invoice_status_finance_team;
      TextView invoiceStatusFinanceTeam = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatusFinanceTeam == null) {
        break missingId;
      }

      id = R.id.invoice_status_message;
      TextView invoiceStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatusMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup result is cast to the androidx Toolbar type, so a view of another class
      // with this id fails with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PartialToolbarBinding((LinearLayout) rootView, invoiceStatusBannerContainer,
          invoiceStatusFinanceTeam, invoiceStatusMessage, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
