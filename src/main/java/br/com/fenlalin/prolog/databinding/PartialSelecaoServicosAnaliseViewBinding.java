/*
 * Holds typed references to the views of the partial_selecao_servicos_analise_view layout, which
 * is inflated straight into a parent supplied by the caller instead of under a root of its own.
 * inflate adds the layout's children to that parent and then passes the parent to bind, so the
 * parent itself becomes the view returned by getRoot. bind looks up all thirteen child views by ID
 * in a fixed order and builds the binding only if every lookup succeeds. The first ID that is not
 * found ends the search and is reported by its resource name.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PartialSelecaoServicosAnaliseViewBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class because the root is whatever parent the caller
   * gave to inflate, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText edtNomeTipoServico;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final CardView layoutCadastroTipoServico;

  @NonNull
  public final LinearLayout layoutCancelarCadastroTipoServico;

  @NonNull
  public final LinearLayout layoutSalvarCadastroTipoServico;

  @NonNull
  public final ProgressBar progressSalvarTipoServico;

  @NonNull
  public final RadioButton rBtnSim;

  @NonNull
  public final RadioGroup rGroupIncrementaVidaPneu;

  @NonNull
  public final EmptyRecyclerView recyclerSelecaoServicos;

  @NonNull
  public final TextView txtAvisoMaximoServicosPneu;

  @NonNull
  public final TextView txtCadastroTipoServico;

  @NonNull
  public final TextView txtErroIncrementaVidaPneu;

  @NonNull
  public final TextInputLayout txtInputLayoutNomeTipoServico;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under rootView.
   */
  private PartialSelecaoServicosAnaliseViewBinding(@NonNull View rootView,
      @NonNull TextInputEditText edtNomeTipoServico, @NonNull TextView emptyView,
      @NonNull CardView layoutCadastroTipoServico,
      @NonNull LinearLayout layoutCancelarCadastroTipoServico,
      @NonNull LinearLayout layoutSalvarCadastroTipoServico,
      @NonNull ProgressBar progressSalvarTipoServico, @NonNull RadioButton rBtnSim,
      @NonNull RadioGroup rGroupIncrementaVidaPneu, @NonNull EmptyRecyclerView recyclerSelecaoServicos,
      @NonNull TextView txtAvisoMaximoServicosPneu, @NonNull TextView txtCadastroTipoServico,
      @NonNull TextView txtErroIncrementaVidaPneu,
      @NonNull TextInputLayout txtInputLayoutNomeTipoServico) {
    this.rootView = rootView;
    this.edtNomeTipoServico = edtNomeTipoServico;
    this.emptyView = emptyView;
    this.layoutCadastroTipoServico = layoutCadastroTipoServico;
    this.layoutCancelarCadastroTipoServico = layoutCancelarCadastroTipoServico;
    this.layoutSalvarCadastroTipoServico = layoutSalvarCadastroTipoServico;
    this.progressSalvarTipoServico = progressSalvarTipoServico;
    this.rBtnSim = rBtnSim;
    this.rGroupIncrementaVidaPneu = rGroupIncrementaVidaPneu;
    this.recyclerSelecaoServicos = recyclerSelecaoServicos;
    this.txtAvisoMaximoServicosPneu = txtAvisoMaximoServicosPneu;
    this.txtCadastroTipoServico = txtCadastroTipoServico;
    this.txtErroIncrementaVidaPneu = txtErroIncrementaVidaPneu;
    this.txtInputLayoutNomeTipoServico = txtInputLayoutNomeTipoServico;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This class offers only this form: no one-argument overload and no attachToParent flag, so the
   * layout can only be inflated into an existing parent. A null parent is therefore rejected up
   * front with an NPE naming the parameter.
   */
  @NonNull
  public static PartialSelecaoServicosAnaliseViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull  ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's children end up inside parent.
    // Its return value is the parent, which is why it is ignored here and parent is bound
    // directly.
    inflater.inflate(R.layout.partial_selecao_servicos_analise_view, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose descendants already carry the thirteen IDs. It inflates nothing
   * itself.
   */
  @NonNull
  public static PartialSelecaoServicosAnaliseViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup first stores its ID in id, so when a break leaves the block, id names exactly
    // the view that failed. For example, if edt_nomeTipoServico and emptyView are found but
    // layout_cadastroTipoServico is not, the search stops there and the ten later IDs are never
    // checked.
    missingId: {
      id = R.id.edt_nomeTipoServico;
      TextInputEditText edtNomeTipoServico = ViewBindings.findChildViewById(rootView, id);
      if (edtNomeTipoServico == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_cadastroTipoServico;
      CardView layoutCadastroTipoServico = ViewBindings.findChildViewById(rootView, id);
      if (layoutCadastroTipoServico == null) {
        break missingId;
      }

      id = R.id.layout_cancelarCadastroTipoServico;
      LinearLayout layoutCancelarCadastroTipoServico = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelarCadastroTipoServico == null) {
        break missingId;
      }

      id = R.id.layout_salvarCadastroTipoServico;
      LinearLayout layoutSalvarCadastroTipoServico = ViewBindings.findChildViewById(rootView, id);
      if (layoutSalvarCadastroTipoServico == null) {
        break missingId;
      }

      id = R.id.progress_salvarTipoServico;
      ProgressBar progressSalvarTipoServico = ViewBindings.findChildViewById(rootView, id);
      if (progressSalvarTipoServico == null) {
        break missingId;
      }

      id = R.id.rBtn_sim;
      RadioButton rBtnSim = ViewBindings.findChildViewById(rootView, id);
      if (rBtnSim == null) {
        break missingId;
      }

      id = R.id.rGroup_incrementaVidaPneu;
      RadioGroup rGroupIncrementaVidaPneu = ViewBindings.findChildViewById(rootView, id);
      if (rGroupIncrementaVidaPneu == null) {
        break missingId;
      }

      id = R.id.recycler_selecaoServicos;
      EmptyRecyclerView recyclerSelecaoServicos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelecaoServicos == null) {
        break missingId;
      }

      id = R.id.txt_avisoMaximoServicosPneu;
      TextView txtAvisoMaximoServicosPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtAvisoMaximoServicosPneu == null) {
        break missingId;
      }

      id = R.id.txt_cadastroTipoServico;
      TextView txtCadastroTipoServico = ViewBindings.findChildViewById(rootView, id);
      if (txtCadastroTipoServico == null) {
        break missingId;
      }

      id = R.id.txt_erroIncrementaVidaPneu;
      TextView txtErroIncrementaVidaPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtErroIncrementaVidaPneu == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_nomeTipoServico;
      TextInputLayout txtInputLayoutNomeTipoServico = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutNomeTipoServico == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is what lets every field
      // be declared @NonNull.
      return new PartialSelecaoServicosAnaliseViewBinding(rootView, edtNomeTipoServico, emptyView,
          layoutCadastroTipoServico, layoutCancelarCadastroTipoServico,
          layoutSalvarCadastroTipoServico, progressSalvarTipoServico, rBtnSim,
          rGroupIncrementaVidaPneu, recyclerSelecaoServicos, txtAvisoMaximoServicosPneu,
          txtCadastroTipoServico, txtErroIncrementaVidaPneu, txtInputLayoutNomeTipoServico);
    }
    // Runs only on the failure path: getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is signalled by throwing rather than by returning null, so callers get either a
    // binding with every view present or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
