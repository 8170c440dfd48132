/*
 * Gives typed access to the LinearLayout root of the item_movimentacao_motivo_movimento layout,
 * together with a TireView, a TextView and a plain View inside it. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up the three children by id in a fixed order. It
 * returns a binding only when all three are found; otherwise it throws on the first one it could
 * not find. The fields are final and are set once, through the private constructor.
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
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

public final class ItemMovimentacaoMotivoMovimentoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TireView tireView;

  @NonNull
  public final TextView txtMotivoSelecionado;

  /**
   * Typed as a plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View viewStatusMotivoAplicado;

  private ItemMovimentacaoMotivoMovimentoBinding(@NonNull LinearLayout rootView,
      @NonNull TireView tireView, @NonNull TextView txtMotivoSelecionado,
      @NonNull View viewStatusMotivoAplicado) {
    this.rootView = rootView;
    this.tireView = tireView;
    this.txtMotivoSelecionado = txtMotivoSelecionado;
    this.viewStatusMotivoAplicado = viewStatusMotivoAplicado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovimentacaoMotivoMovimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without a parent to build LayoutParams
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovimentacaoMotivoMovimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not parent, which bind requires; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_movimentacao_motivo_movimento, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovimentacaoMotivoMovimentoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out, id names
    // that missing view. For example, if tireView is found but txt_motivoSelecionado is not, the
    // exception reports txt_motivoSelecionado, and view_statusMotivoAplicado is never looked up.
    missingId: {
      id = R.id.tireView;
      TireView tireView = ViewBindings.findChildViewById(rootView, id);
      if (tireView == null) {
        break missingId;
      }

      id = R.id.txt_motivoSelecionado;
      TextView txtMotivoSelecionado = ViewBindings.findChildViewById(rootView, id);
      if (txtMotivoSelecionado == null) {
        break missingId;
      }

      id = R.id.view_statusMotivoAplicado;
      View viewStatusMotivoAplicado = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusMotivoAplicado == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemMovimentacaoMotivoMovimentoBinding((LinearLayout) rootView, tireView,
          txtMotivoSelecionado, viewStatusMotivoAplicado);
    }
    // getResourceName turns the int id into a package:id/entry name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
