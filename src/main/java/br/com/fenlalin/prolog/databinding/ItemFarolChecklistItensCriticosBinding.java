/*
 * Holds typed references to the item_farol_checklist_itens_criticos layout's LinearLayout root and
 * its two text views. inflate builds the tree and passes it to bind, which looks up
 * txt_dataHoraApontamento and then txt_itemCritico. It throws a NullPointerException naming the
 * first one that is missing.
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

public final class ItemFarolChecklistItensCriticosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDataHoraApontamento;

  @NonNull
  public final TextView txtItemCritico;

  private ItemFarolChecklistItensCriticosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDataHoraApontamento, @NonNull TextView txtItemCritico) {
    this.rootView = rootView;
    this.txtDataHoraApontamento = txtDataHoraApontamento;
    this.txtItemCritico = txtItemCritico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarolChecklistItensCriticosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarolChecklistItensCriticosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind; it is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_farol_checklist_itens_criticos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarolChecklistItensCriticosBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the missing view, skipping the
    // return.
    missingId: {
      id = R.id.txt_dataHoraApontamento;
      TextView txtDataHoraApontamento = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraApontamento == null) {
        break missingId;
      }

      id = R.id.txt_itemCritico;
      TextView txtItemCritico = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCritico == null) {
        break missingId;
            }

      // Reached only when both lookups succeeded, and the root must be a LinearLayout for the
      // cast.
      return new ItemFarolChecklistItensCriticosBinding((LinearLayout) rootView,
          txtDataHoraApontamento, txtItemCritico);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
