/*
 * Binds the trial_view layout's single warning text to a field. inflate attaches the layout's
 * views to the given parent, and bind then requires txt_warning under that parent, throwing with
 * its resource name when it is absent.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class TrialViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtWarning;

  private TrialViewBinding(@NonNull View rootView, @NonNull TextView txtWarning) {
    this.rootView = rootView;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent, not a new view, becomes the binding's root, since the inflated views are added
    // to it directly.
    inflater.inflate(R.layout.trial_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TrialViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_warning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      return new TrialViewBinding(rootView, txtWarning);
    }
    // Only one id is checked, so this message can only name txt_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
