/*
 * Holds typed references to the ten views of the partial_servico_recapagem_view layout, whose root
 * must be a CardView. They are three TextInputLayout containers, a TextInputEditText, two
 * ClickToSelectEditText fields, two ImageButtons and two TextViews. Both inflate overloads inflate
 * the layout and hand its root to bind. bind resolves every id before building the instance, so a
 * returned binding never holds a missing view.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PartialServicoRecapagemViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the incoming view to CardView, so a different root
   * type raises a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText edtCusto;

  @NonNull
  public final ClickToSelectEditText edtMarcaBanda;

  @NonNull
  public final ClickToSelectEditText edtModeloBanda;

  @NonNull
  public final ImageButton imgBtnCadastrarMarcaBanda;

  @NonNull
  public final ImageButton imgBtnCadastrarModeloBanda;

  @NonNull
  public final TextView txtAvisoPneuRecapado;

  @NonNull
  public final TextInputLayout txtInputLayoutCusto;

  @NonNull
  public final TextInputLayout txtInputLayoutMarcaBanda;

  @NonNull
  public final TextInputLayout txtInputLayoutModeloBanda;

  @NonNull
  public final TextView txtNomeServico;

  /**
   * Private, so the only way to get an instance is through bind or inflate once all ten views are
   * found.
   */
  private PartialServicoRecapagemViewBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText edtCusto, @NonNull ClickToSelectEditText edtMarcaBanda,
      @NonNull ClickToSelectEditText edtModeloBanda,
      @NonNull ImageButton imgBtnCadastrarMarcaBanda,
      @NonNull ImageButton imgBtnCadastrarModeloBanda, @NonNull TextView txtAvisoPneuRecapado,
      @NonNull TextInputLayout txtInputLayoutCusto, @NonNull TextInputLayout txtInputLayoutMarcaBanda,
      @NonNull TextInputLayout txtInputLayoutModeloBanda, @NonNull TextView txtNomeServico) {
    this.rootView = rootView;
    this.edtCusto = edtCusto;
    this.edtMarcaBanda = edtMarcaBanda;
    this.edtModeloBanda = edtModeloBanda;
    this.imgBtnCadastrarMarcaBanda = imgBtnCadastrarMarcaBanda;
    this.imgBtnCadastrarModeloBanda = imgBtnCadastrarModeloBanda;
    this.txtAvisoPneuRecapado = txtAvisoPneuRecapado;
    this.txtInputLayoutCusto = txtInputLayoutCusto;
    this.txtInputLayoutMarcaBanda = txtInputLayoutMarcaBanda;
    this.txtInputLayoutModeloBanda = txtInputLayoutModeloBanda;
    this.txtNomeServico = txtNomeServico;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, leaving the caller to add getRoot to a container.
   */
  @NonNull
  public static PartialServicoRecapagemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialServicoRecapagemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters suited to that container.
    // With false, the inflater returns the layout's own root, which is the view bind needs rather
    // than parent.
    View root = inflater.inflate(R.layout.partial_servico_recapagem_view, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialServicoRecapagemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this block with id still naming the view that was not found,
    // and control skips the return and reaches the exception below.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing;
      // the first failure wins.
      id = R.id.edt_custo;
      TextInputEditText edtCusto = ViewBindings.findChildViewById(rootView, id);
      if (edtCusto == null) {
        break missingId;
      }

      id = R.id.edt_marcaBanda;
      ClickToSelectEditText edtMarcaBanda = ViewBindings.findChildViewById(rootView, id);
      if (edtMarcaBanda == null) {
        break missingId;
      }

      id = R.id.edt_modeloBanda;
      ClickToSelectEditText edtModeloBanda = ViewBindings.findChildViewById(rootView, id);
      if (edtModeloBanda == null) {
        break missingId;
      }

      id = R.id.imgBtn_cadastrarMarcaBanda;
      ImageButton imgBtnCadastrarMarcaBanda = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCadastrarMarcaBanda == null) {
        break missingId;
      }

      id = R.id.imgBtn_cadastrarModeloBanda;
      ImageButton imgBtnCadastrarModeloBanda = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCadastrarModeloBanda == null) {
        break missingId;
      }

      id = R.id.txt_avisoPneuRecapado;
      TextView txtAvisoPneuRecapado = ViewBindings.findChildViewById(rootView, id);
      if (txtAvisoPneuRecapado == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_custo;
      TextInputLayout txtInputLayoutCusto = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutCusto == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_marcaBanda;
      TextInputLayout txtInputLayoutMarcaBanda = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutMarcaBanda == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_modeloBanda;
      TextInputLayout txtInputLayoutModeloBanda = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutModeloBanda == null) {
        break missingId;
      }

      id = R.id.txt_nomeServico;
      TextView txtNomeServico = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeServico == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new PartialServicoRecapagemViewBinding((CardView) rootView, edtCusto, edtMarcaBanda,
          edtModeloBanda, imgBtnCadastrarMarcaBanda, imgBtnCadastrarModeloBanda,
          txtAvisoPneuRecapado, txtInputLayoutCusto, txtInputLayoutMarcaBanda,
          txtInputLayoutModeloBanda, txtNomeServico);
    }
    // Converts the numeric id into its package:type/entry name so the message names the missing
    // view; for example, a missing edt_custo reports a name ending in ":id/edt_custo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
