/*
 * Binds the views of the partial_socorro_rota_detalhes_status_view layout after it has been
 * inflated straight into a caller-supplied container. The container itself becomes the binding's
 * root. The single inflate overload requires a non-null parent and adds the layout's views to it.
 * It then runs bind on that parent, which resolves ten child ids and builds the instance only if
 * all are present.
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

public final class PartialSocorroRotaDetalhesStatusViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root here is the container passed to inflate or bind, not a
   * view the layout defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgMaisDetalhes;

  @NonNull
  public final LinearLayout layoutConteudoStatus;

  @NonNull
  public final LinearLayout layoutMaisDetalhesAcao;

  @NonNull
  public final TextView txtConteudoMaisDetalhes;

  @NonNull
  public final TextView txtInformacoesPrincipaisStatusSocorro;

  @NonNull
  public final TextView txtIniciarFinalizarDeslocamento;

  @NonNull
  public final TextView txtMaisDetalhes;

  @NonNull
  public final TextView txtNomeStatus;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final View viewLineProgress;

  /**
   * Private, so instances exist only after bind has found all ten views.
   */
  private PartialSocorroRotaDetalhesStatusViewBinding(@NonNull View rootView,
      @NonNull ImageView imgMaisDetalhes, @NonNull LinearLayout layoutConteudoStatus,
      @NonNull LinearLayout layoutMaisDetalhesAcao, @NonNull TextView txtConteudoMaisDetalhes,
      @NonNull TextView txtInformacoesPrincipaisStatusSocorro,
      @NonNull TextView txtIniciarFinalizarDeslocamento, @NonNull TextView txtMaisDetalhes,
      @NonNull TextView txtNomeStatus, @NonNull TextView txtNumber,
      @NonNull View viewLineProgress) {
    this.rootView = rootView;
    this.imgMaisDetalhes = imgMaisDetalhes;
    this.layoutConteudoStatus = layoutConteudoStatus;
    this.layoutMaisDetalhesAcao = layoutMaisDetalhesAcao;
    this.txtConteudoMaisDetalhes = txtConteudoMaisDetalhes;
    this.txtInformacoesPrincipaisStatusSocorro = txtInformacoesPrincipaisStatusSocorro;
    this.txtIniciarFinalizarDeslocamento = txtIniciarFinalizarDeslocamento;
    this.txtMaisDetalhes = txtMaisDetalhes;
    this.txtNomeStatus = txtNomeStatus;
    this.txtNumber = txtNumber;
    this.viewLineProgress = viewLineProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached variant exists: the layout is always inflated into parent, and the binding is
   * built over that parent.
   */
  @NonNull
  public static PartialSocorroRotaDetalhesStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the annotation, so a null parent fails immediately with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call adds the inflated views to parent and returns
    // parent. That is why its result is ignored and parent is bound instead.
    inflater.inflate(R.layout.partial_socorro_rota_detalhes_status_view, parent);
    // Lookups run over the whole of parent. Views parent already holds with these ids, such as
    // from an earlier inflate into the same container, can be matched instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static PartialSocorroRotaDetalhesStatusViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each missing view breaks out of this block with id naming it, skipping the return.
    missingId: {
      id = R.id.img_maisDetalhes;
      ImageView imgMaisDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (imgMaisDetalhes == null) {
        break missingId;
      }

      id = R.id.layout_conteudoStatus;
      LinearLayout layoutConteudoStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutConteudoStatus == null) {
        break missingId;
      }

      id = R.id.layout_maisDetalhesAcao;
      LinearLayout layoutMaisDetalhesAcao = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaisDetalhesAcao == null) {
        break missingId;
      }

      id = R.id.txt_conteudoMaisDetalhes;
      TextView txtConteudoMaisDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (txtConteudoMaisDetalhes == null) {
        break missingId;
      }

      id = R.id.txt_informacoesPrincipaisStatusSocorro;
      TextView txtInformacoesPrincipaisStatusSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtInformacoesPrincipaisStatusSocorro == null) {
        break missingId;
      }

      id = R.id.txt_iniciarFinalizarDeslocamento;
      TextView txtIniciarFinalizarDeslocamento = ViewBindings.findChildViewById(rootView, id);
      if (txtIniciarFinalizarDeslocamento == null) {
        break missingId;
      }

      id = R.id.txt_maisDetalhes;
      TextView txtMaisDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (txtMaisDetalhes == null) {
        break missingId;
      }

      id = R.id.txt_nomeStatus;
      TextView txtNomeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeStatus == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // Declared as plain View, so any view type with this id satisfies the lookup.
      id = R.id.view_lineProgress;
      View viewLineProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewLineProgress == null) {
        break missingId;
      }

      // No cast is applied to rootView, so this binding accepts a root of any View type.
      return new PartialSocorroRotaDetalhesStatusViewBinding(rootView, imgMaisDetalhes,
          layoutConteudoStatus, layoutMaisDetalhesAcao, txtConteudoMaisDetalhes,
          txtInformacoesPrincipaisStatusSocorro, txtIniciarFinalizarDeslocamento, txtMaisDetalhes,
          txtNomeStatus, txtNumber, viewLineProgress);
    }
    // Turns the id of the first missing view into its resource name, for example a name ending in
    // ":id/txt_number" when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
