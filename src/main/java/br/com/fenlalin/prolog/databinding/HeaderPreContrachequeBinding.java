/*
 * Holds typed references to the three TextViews of the header_pre_contracheque layout, whose root
 * is a LinearLayout. Both inflate paths end in bind, which checks each view in turn and throws for
 * the first one missing. A binding is returned only when all three exist.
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

public final class HeaderPreContrachequeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDescricao;

  @NonNull
  public final TextView txtSubDescricao;

  @NonNull
  public final TextView txtValor;

  private HeaderPreContrachequeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDescricao, @NonNull TextView txtSubDescricao,
      @NonNull TextView txtValor) {
    this.rootView = rootView;
    this.txtDescricao = txtDescricao;
    this.txtSubDescricao = txtSubDescricao;
    this.txtValor = txtValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPreContrachequeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment; the caller adds getRoot()
    // to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPreContrachequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_pre_contracheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPreContrachequeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is overwritten before every lookup. For a layout lacking txt_subDescricao, the block
      // exits holding R.id.txt_subDescricao, and txt_valor is never searched.
      id = R.id.txt_descricao;
      TextView txtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao == null) {
        break missingId;
      }

      id = R.id.txt_subDescricao;
      TextView txtSubDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDescricao == null) {
        break missingId;
      }

      id = R.id.txt_valor;
      TextView txtValor = ViewBindings.findChildViewById(rootView, id);
      if (txtValor == null) {
        break missingId;
      }

      return new HeaderPreContrachequeBinding((LinearLayout) rootView, txtDescricao,
          txtSubDescricao, txtValor);
    }
    // Runs only after a break; id then names the missing view, and getResourceName converts it to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
