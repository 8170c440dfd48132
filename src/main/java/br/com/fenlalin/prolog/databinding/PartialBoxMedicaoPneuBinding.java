/*
 * Binds the two text views of the partial_box_medicao_pneu layout, a title and a value, after
 * inflating that layout straight into a caller-supplied parent. The parent becomes the binding's
 * root, and bind throws an exception naming the first of the two IDs it cannot find.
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

public final class PartialBoxMedicaoPneuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtBoxTitle;

  @NonNull
  public final TextView txtBoxValue;

  private PartialBoxMedicaoPneuBinding(@NonNull View rootView, @NonNull TextView txtBoxTitle,
      @NonNull TextView txtBoxValue) {
    this.rootView = rootView;
    this.txtBoxTitle = txtBoxTitle;
    this.txtBoxValue = txtBoxValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBoxMedicaoPneuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced, so a null parent is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_box_medicao_pneu, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialBoxMedicaoPneuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_boxTitle;
      TextView txtBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxTitle == null) {
        break missingId;
      }

      // If only this lookup fails, id still holds R.id.txt_boxValue, and the message names
      // txt_boxValue rather than txt_boxTitle.
      id = R.id.txt_boxValue;
      TextView txtBoxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxValue == null) {
        break missingId;
      }

      return new PartialBoxMedicaoPneuBinding(rootView, txtBoxTitle, txtBoxValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
