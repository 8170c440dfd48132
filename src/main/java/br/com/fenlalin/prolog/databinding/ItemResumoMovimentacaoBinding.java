/*
 * Holds typed references to the views of the item_resumo_movimentacao layout, whose root is a
 * CardView, so callers reach each child without searching by ID. The inflate overloads build the
 * view tree from the layout and pass it to bind. bind looks up all twenty-five child views in a
 * fixed order and constructs the binding only when every one is found. The first missing ID stops
 * the lookup and is reported by resource name in a NullPointerException. The references are final,
 * so one binding stays tied to the one view tree it was built from.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoView;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemResumoMovimentacaoBinding implements ViewBinding {
  /**
   * The CardView that bind received, not one of the looked-up children; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The layout element with this ID must be a ClickToSelectEditText or a subclass, because the
   * lookup result is assigned to this type and a mismatch fails in bind with a ClassCastException.
   */
  @NonNull
  public final ClickToSelectEditText edtMotivoDescarte;

  @NonNull
  public final TextInputEditText edtObservacao;

  @NonNull
  public final ImageButton imgBtnDeletarMovimentacao;

  /**
   * Three separate image slots with their own IDs; bind requires all three to be present in the
   * layout.
   */
  @NonNull
  public final RoundedImageView imgDescarte1;

  @NonNull
  public final RoundedImageView imgDescarte2;

  @NonNull
  public final RoundedImageView imgDescarte3;

  @NonNull
  public final ImageView imgSwapPneus;

  @NonNull
  public final LinearLayout layoutInfosColeta;

  @NonNull
  public final LinearLayout layoutInfosDescarte;

  @NonNull
  public final LinearLayout layoutMotivoMovimento;

  @NonNull
  public final LinearLayout layoutNenhumaFotoCapturada;

  @NonNull
  public final LinearLayout layoutServicosPneu;

  /**
   * pneuView and pneuViewSwap come from two distinct IDs, so they are always two different
   * TireView objects.
   */
  @NonNull
  public final TireView pneuView;

  @NonNull
  public final TireView pneuViewSwap;

  /**
   * Exactly four ServicoRealizadoView slots are exposed, one field per ID, and bind requires all
   * four.
   */
  @NonNull
  public final ServicoRealizadoView servicoRealizadoView1;

  @NonNull
  public final ServicoRealizadoView servicoRealizadoView2;

  @NonNull
  public final ServicoRealizadoView servicoRealizadoView3;

  @NonNull
  public final ServicoRealizadoView servicoRealizadoView4;

  @NonNull
  public final TextView txtCodigoColeta;

  @NonNull
  public final TextView txtDestino;

  /**
   * The TextInputLayout is looked up by its own ID, separately from the edtMotivoDescarte field
   * above, so both must exist in the layout.
   */
  @NonNull
  public final TextInputLayout txtInputTextMotivoDescarte;

  @NonNull
  public final TextView txtLabelRecapadora;

  @NonNull
  public final TextView txtMotivoMovimento;

  @NonNull
  public final TextView txtOrigem;

  @NonNull
  public final TextView txtRecapadora;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling; the body only stores the references.
   */
  private ItemResumoMovimentacaoBinding(@NonNull CardView rootView,
      @NonNull ClickToSelectEditText edtMotivoDescarte, @NonNull TextInputEditText edtObservacao,
      @NonNull ImageButton imgBtnDeletarMovimentacao, @NonNull RoundedImageView imgDescarte1,
      @NonNull RoundedImageView imgDescarte2, @NonNull RoundedImageView imgDescarte3,
      @NonNull ImageView imgSwapPneus, @NonNull LinearLayout layoutInfosColeta,
      @NonNull LinearLayout layoutInfosDescarte, @NonNull LinearLayout layoutMotivoMovimento,
      @NonNull LinearLayout layoutNenhumaFotoCapturada, @NonNull LinearLayout layoutServicosPneu,
      @NonNull TireView pneuView, @NonNull TireView pneuViewSwap,
      @NonNull ServicoRealizadoView servicoRealizadoView1,
      @NonNull ServicoRealizadoView servicoRealizadoView2,
      @NonNull ServicoRealizadoView servicoRealizadoView3,
      @NonNull ServicoRealizadoView servicoRealizadoView4, @NonNull TextView txtCodigoColeta,
      @NonNull TextView txtDestino, @NonNull TextInputLayout txtInputTextMotivoDescarte,
      @NonNull TextView txtLabelRecapadora, @NonNull TextView txtMotivoMovimento,
      @NonNull TextView txtOrigem, @NonNull TextView txtRecapadora) {
    this.rootView = rootView;
    this.edtMotivoDescarte = edtMotivoDescarte;
    this.edtObservacao = edtObservacao;
    this.imgBtnDeletarMovimentacao = imgBtnDeletarMovimentacao;
    this.imgDescarte1 = imgDescarte1;
    this.imgDescarte2 = imgDescarte2;
    this.imgDescarte3 = imgDescarte3;
    this.imgSwapPneus = imgSwapPneus;
    this.layoutInfosColeta = layoutInfosColeta;
    this.layoutInfosDescarte = layoutInfosDescarte;
    this.layoutMotivoMovimento = layoutMotivoMovimento;
    this.layoutNenhumaFotoCapturada = layoutNenhumaFotoCapturada;
    this.layoutServicosPneu = layoutServicosPneu;
    this.pneuView = pneuView;
    this.pneuViewSwap = pneuViewSwap;
    this.servicoRealizadoView1 = servicoRealizadoView1;
    this.servicoRealizadoView2 = servicoRealizadoView2;
    this.servicoRealizadoView3 = servicoRealizadoView3;
    this.servicoRealizadoView4 = servicoRealizadoView4;
    this.txtCodigoColeta = txtCodigoColeta;
    this.txtDestino = txtDestino;
    this.txtInputTextMotivoDescarte = txtInputTextMotivoDescarte;
    this.txtLabelRecapadora = txtLabelRecapadora;
    this.txtMotivoMovimento = txtMotivoMovimento;
    this.txtOrigem = txtOrigem;
    this.txtRecapadora = txtRecapadora;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView, so callers can use CardView methods
   * without a cast; the same object is returned on every call.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout parameters that depend on a parent are not resolved,
   * and the new view is left unattached.
   */
  @NonNull
  public static ItemResumoMovimentacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumoMovimentacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually afterwards, so parent only supplies layout
    // parameters. The inflater then returns the new root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.item_resumo_movimentacao, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block missingId lets any failed lookup skip the constructor call and jump straight
   * to the error path below, with id still holding the ID that failed.
   */
  @NonNull
  public static ItemResumoMovimentacaoBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read the last ID that was tried.
    int id;
    missingId: {
      // Example: if edt_motivoDescarte is present but edt_observacao is not, the break runs with
      // id equal to R.id.edt_observacao, and that name appears in the exception message.
      id = R.id.edt_motivoDescarte;
      ClickToSelectEditText edtMotivoDescarte = ViewBindings.findChildViewById(rootView, id);
      if (edtMotivoDescarte == null) {
        break missingId;
      }

      id = R.id.edt_observacao;
      TextInputEditText edtObservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtObservacao == null) {
        break missingId;
      }

      id = R.id.imgBtn_deletarMovimentacao;
      ImageButton imgBtnDeletarMovimentacao = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDeletarMovimentacao == null) {
        break missingId;
      }

      id = R.id.img_descarte1;
      RoundedImageView imgDescarte1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDescarte1 == null) {
        break missingId;
      }

      id = R.id.img_descarte2;
      RoundedImageView imgDescarte2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDescarte2 == null) {
        break missingId;
      }

      id = R.id.img_descarte3;
      RoundedImageView imgDescarte3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDescarte3 == null) {
        break missingId;
      }

      id = R.id.img_swapPneus;
      ImageView imgSwapPneus = ViewBindings.findChildViewById(rootView, id);
      if (imgSwapPneus == null) {
        break missingId;
      }

      id = R.id.layout_infosColeta;
      LinearLayout layoutInfosColeta = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfosColeta == null) {
        break missingId;
      }

      id = R.id.layout_infosDescarte;
      LinearLayout layoutInfosDescarte = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfosDescarte == null) {
        break missingId;
      }

      id = R.id.layout_motivoMovimento;
      LinearLayout layoutMotivoMovimento = ViewBindings.findChildViewById(rootView, id);
      if (layoutMotivoMovimento == null) {
        break missingId;
      }

      id = R.id.layout_nenhumaFotoCapturada;
      LinearLayout layoutNenhumaFotoCapturada = ViewBindings.findChildViewById(rootView, id);
      if (layoutNenhumaFotoCapturada == null) {
        break missingId;
      }

      id = R.id.layout_servicosPneu;
      LinearLayout layoutServicosPneu = ViewBindings.findChildViewById(rootView, id);
      if (layoutServicosPneu == null) {
        break missingId;
      }

      id = R.id.pneuView;
      TireView pneuView = ViewBindings.findChildViewById(rootView, id);
      if (pneuView == null) {
        break missingId;
      }

      id = R.id.pneuViewSwap;
      TireView pneuViewSwap = ViewBindings.findChildViewById(rootView, id);
      if (pneuViewSwap == null) {
        break missingId;
      }

      id = R.id.servicoRealizadoView1;
      ServicoRealizadoView servicoRealizadoView1 = ViewBindings.findChildViewById(rootView, id);
      if (servicoRealizadoView1 == null) {
        break missingId;
      }

      id = R.id.servicoRealizadoView2;
      ServicoRealizadoView servicoRealizadoView2 = ViewBindings.findChildViewById(rootView, id);
      if (servicoRealizadoView2 == null) {
        break missingId;
      }

      id = R.id.servicoRealizadoView3;
      ServicoRealizadoView servicoRealizadoView3 = ViewBindings.findChildViewById(rootView, id);
      if (servicoRealizadoView3 == null) {
        break missingId;
      }

      id = R.id.servicoRealizadoView4;
      ServicoRealizadoView servicoRealizadoView4 = ViewBindings.findChildViewById(rootView, id);
      if (servicoRealizadoView4 == null) {
        break missingId;
      }

      id = R.id.txt_codigoColeta;
      TextView txtCodigoColeta = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigoColeta == null) {
        break missingId;
      }

      id = R.id.txt_destino;
      TextView txtDestino = ViewBindings.findChildViewById(rootView, id);
      if (txtDestino == null) {
        break missingId;
      }

      id = R.id.txtInputText_motivoDescarte;
      TextInputLayout txtInputTextMotivoDescarte = ViewBindings.findChildViewById(rootView, id);
      if (txtInputTextMotivoDescarte == null) {
        break missingId;
      }

      id = R.id.txt_labelRecapadora;
      TextView txtLabelRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelRecapadora == null) {
        break missingId;
      }

      id = R.id.txt_motivoMovimento;
      TextView txtMotivoMovimento = ViewBindings.findChildViewById(rootView, id);
      if (txtMotivoMovimento == null) {
        break missingId;
      }

      id = R.id.txt_origem;
      TextView txtOrigem = ViewBindings.findChildViewById(rootView, id);
      if (txtOrigem == null) {
        break missingId;
      }

      id = R.id.txt_recapadora;
      TextView txtRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (txtRecapadora == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast requires rootView to be a
      // CardView; any other root fails with a ClassCastException instead of the missing-ID error.
      return new ItemResumoMovimentacaoBinding((CardView) rootView, edtMotivoDescarte,
          edtObservacao, imgBtnDeletarMovimentacao, imgDescarte1, imgDescarte2, imgDescarte3,
          imgSwapPneus, layoutInfosColeta, layoutInfosDescarte, layoutMotivoMovimento,
          layoutNenhumaFotoCapturada, layoutServicosPneu, pneuView, pneuViewSwap,
          servicoRealizadoView1, servicoRealizadoView2, servicoRealizadoView3, servicoRealizadoView4,
          txtCodigoColeta, txtDestino, txtInputTextMotivoDescarte, txtLabelRecapadora,
          txtMotivoMovimento, txtOrigem, txtRecapadora);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
