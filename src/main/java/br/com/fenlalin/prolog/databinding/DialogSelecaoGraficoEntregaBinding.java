/*
 * Binds the dialog_selecao_grafico_entrega layout to three typed fields: a FloatingActionButton, a
 * ListView and a TextView. inflate builds the tree and calls bind, bind resolves the children and
 * constructs the binding, and getRoot returns the LinearLayout root for display.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogSelecaoGraficoEntregaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView txtGrafico;

  private DialogSelecaoGraficoEntregaBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabShare, @NonNull ListView listView,
      @NonNull TextView txtGrafico) {
    this.rootView = rootView;
    this.fabShare = fabShare;
    this.listView = listView;
    this.txtGrafico = txtGrafico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecaoGraficoEntregaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_* attributes are dropped, and attachToParent is
    // false, so the result is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecaoGraficoEntregaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selecao_grafico_entrega, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecaoGraficoEntregaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fab_share;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txt_grafico;
      TextView txtGrafico = ViewBindings.findChildViewById(rootView, id);
      if (txtGrafico == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found; a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new DialogSelecaoGraficoEntregaBinding((LinearLayout) rootView, fabShare, listView,
          txtGrafico);
    }
    // getResourceName gives the package:type/entry form, so a missing list reports its ID entry
    // listView as spelled in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
