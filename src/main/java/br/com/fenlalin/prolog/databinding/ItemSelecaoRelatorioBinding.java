/*
 * Binds the item_selecao_relatorio layout, a LinearLayout root with three text views, to typed
 * fields. inflate builds the tree and hands it to bind. bind finds the children in a fixed order
 * and throws a NullPointerException naming the first ID that is missing.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemSelecaoRelatorioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNovo;

  @NonNull
  public final TextView txtTitle;

  private ItemSelecaoRelatorioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDescription, @NonNull TextView txtNovo, @NonNull TextView txtTitle) {
    // Only stores the references; bind has already checked each one for null.
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtNovo = txtNovo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelecaoRelatorioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelecaoRelatorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the new root is returned, then attaches it with addView only when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_selecao_relatorio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelecaoRelatorioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order description, novo, title; the first one that returns null breaks
    // out with id still set to that ID.
    missingId: {
      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_novo;
      TextView txtNovo = ViewBindings.findChildViewById(rootView, id);
      if (txtNovo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemSelecaoRelatorioBinding((LinearLayout) rootView, txtDescription, txtNovo,
          txtTitle);
    }
    // Converts the failing ID to its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
