/*
 * Binds six views of the partial_checklist_selecao_saida_retorno_view layout, arranged as two
 * parallel sets, saida and retorno, each with a LinearLayout, an arrow ImageView and a TextView.
 * inflate adds the layout's content to a caller-supplied parent and then binds over that parent,
 * which getRoot returns. bind looks the views up in a fixed order and throws at the first one
 * absent, naming the missing resource.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialChecklistSelecaoSaidaRetornoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgArrowRetorno;

  @NonNull
  public final ImageView imgArrowSaida;

  @NonNull
  public final LinearLayout layoutRetorno;

  @NonNull
  public final LinearLayout layoutSaida;

  @NonNull
  public final TextView txtRetorno;

  @NonNull
  public final TextView txtSaida;

  /**
   * Arguments follow alphabetical field order rather than grouping the saida and retorno views,
   * matching the order in which bind supplies them.
   */
  private PartialChecklistSelecaoSaidaRetornoViewBinding(@NonNull View rootView,
      @NonNull ImageView imgArrowRetorno, @NonNull ImageView imgArrowSaida,
      @NonNull LinearLayout layoutRetorno, @NonNull LinearLayout layoutSaida,
      @NonNull TextView txtRetorno, @NonNull TextView txtSaida) {
    this.rootView = rootView;
    this.imgArrowRetorno = imgArrowRetorno;
    this.imgArrowSaida = imgArrowSaida;
    this.layoutRetorno = layoutRetorno;
    this.layoutSaida = layoutSaida;
    this.txtRetorno = txtRetorno;
    this.txtSaida = txtSaida;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialChecklistSelecaoSaidaRetornoViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so the explicit check rejects a null parent
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_checklist_selecao_saida_retorno_view, parent);
    // Binding over parent makes it the root, and the lookups search all of its children.
    return bind(parent);
  }

  @NonNull
  public static PartialChecklistSelecaoSaidaRetornoViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the failing view. Example:
    // with layout_saida absent, img_arrowRetorno, img_arrowSaida and layout_retorno are found
    // first, then id stays at R.id.layout_saida.
    int id;
    missingId: {
      id = R.id.img_arrowRetorno;
      ImageView imgArrowRetorno = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRetorno == null) {
        break missingId;
      }

      id = R.id.img_arrowSaida;
      ImageView imgArrowSaida = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowSaida == null) {
        break missingId;
      }

      id = R.id.layout_retorno;
      LinearLayout layoutRetorno = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetorno == null) {
        break missingId;
      }

      id = R.id.layout_saida;
      LinearLayout layoutSaida = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaida == null) {
        break missingId;
      }

      id = R.id.txt_retorno;
      TextView txtRetorno = ViewBindings.findChildViewById(rootView, id);
      if (txtRetorno == null) {
        break missingId;
      }

      id = R.id.txt_saida;
      TextView txtSaida = ViewBindings.findChildViewById(rootView, id);
      if (txtSaida == null) {
        break missingId;
      }

      return new PartialChecklistSelecaoSaidaRetornoViewBinding(rootView, imgArrowRetorno,
          imgArrowSaida, layoutRetorno, layoutSaida, txtRetorno, txtSaida);
    }
    // The numeric ID is converted to its resource name so the message is readable. An ID unknown
    // to rootView's resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
