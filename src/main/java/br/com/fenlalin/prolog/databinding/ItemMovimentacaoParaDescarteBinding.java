/*
 * Gives typed access to the CardView root of the item_movimentacao_para_descarte layout and its
 * fifteen child views. These include a ClickToSelectEditText, its enclosing TextInputLayout, three
 * RoundedImageViews, an ImageButton, two LinearLayouts, a TireView and six TextViews. Both inflate
 * overloads build the view tree, optionally add it to a parent, and pass the root to bind. bind
 * looks up every child by id in a fixed order, stopping at the first one it cannot find. It either
 * returns a binding holding all sixteen references or throws NullPointerException naming the
 * missing view. The references are final and assigned once, through the private constructor, so a
 * binding cannot be created with any view absent.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMovimentacaoParaDescarteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A project-specific subclass of an edit text, so callers get its own API here without casting.
   */
  @NonNull
  public final ClickToSelectEditText edtMotivoDescarte;

  @NonNull
  public final ImageButton imgBtnDeletarMovimentacao;

  /**
   * imgDescarte1, imgDescarte2 and imgDescarte3 each have their own id, and all three must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final RoundedImageView imgDescarte1;

  @NonNull
  public final RoundedImageView imgDescarte2;

  @NonNull
  public final RoundedImageView imgDescarte3;

  @NonNull
  public final LinearLayout layoutInfosDescarte;

  @NonNull
  public final LinearLayout layoutRecapadoraOrigem;

  @NonNull
  public final TireView tireView;

  @NonNull
  public final TextView txtCodigoColeta;

  /**
   * Looked up by its own id, separately from edtMotivoDescarte, so both the input layout and the
   * field inside it must exist; finding one does not supply the other.
   */
  @NonNull
  public final TextInputLayout txtInputTextMotivoDescarte;

  @NonNull
  public final TextView txtMarcaModeloPneuBanda;

  @NonNull
  public final TextView txtMenorSulco;

  @NonNull
  public final TextView txtRecapadora;

  @NonNull
  public final TextView txtStatusInfosDescarte;

  @NonNull
  public final TextView txtVidaAtual;

  /**
   * Private, so bind is the only route to an instance, and it passes views that have all passed
   * their null checks.
   */
  private ItemMovimentacaoParaDescarteBinding(@NonNull CardView rootView,
      @NonNull ClickToSelectEditText edtMotivoDescarte,
      @NonNull ImageButton imgBtnDeletarMovimentacao, @NonNull RoundedImageView imgDescarte1,
      @NonNull RoundedImageView imgDescarte2, @NonNull RoundedImageView imgDescarte3,
      @NonNull LinearLayout layoutInfosDescarte, @NonNull LinearLayout layoutRecapadoraOrigem,
      @NonNull TireView tireView, @NonNull TextView txtCodigoColeta,
      @NonNull TextInputLayout txtInputTextMotivoDescarte,
      @NonNull TextView txtMarcaModeloPneuBanda, @NonNull TextView txtMenorSulco,
      @NonNull TextView txtRecapadora, @NonNull TextView txtStatusInfosDescarte,
      @NonNull TextView txtVidaAtual) {
    this.rootView = rootView;
    this.edtMotivoDescarte = edtMotivoDescarte;
    this.imgBtnDeletarMovimentacao = imgBtnDeletarMovimentacao;
    this.imgDescarte1 = imgDescarte1;
    this.imgDescarte2 = imgDescarte2;
    this.imgDescarte3 = imgDescarte3;
    this.layoutInfosDescarte = layoutInfosDescarte;
    this.layoutRecapadoraOrigem = layoutRecapadoraOrigem;
    this.tireView = tireView;
    this.txtCodigoColeta = txtCodigoColeta;
    this.txtInputTextMotivoDescarte = txtInputTextMotivoDescarte;
    this.txtMarcaModeloPneuBanda = txtMarcaModeloPneuBanda;
    this.txtMenorSulco = txtMenorSulco;
    this.txtRecapadora = txtRecapadora;
    this.txtStatusInfosDescarte = txtStatusInfosDescarte;
    this.txtVidaAtual = txtVidaAtual;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovimentacaoParaDescarteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes cannot become LayoutParams, and the
    // returned view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovimentacaoParaDescarteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return this layout's root rather than parent; the parent is used
    // only for LayoutParams, and attaching is handled below.
    View root = inflater.inflate(R.layout.item_movimentacao_para_descarte, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovimentacaoParaDescarteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before its lookup, so a break leaves id set to the id of the first
    // view found missing. The fifteen lookups run in the order below. For example, if the first
    // four views resolve but img_descarte3 does not, the block exits with id equal to
    // R.id.img_descarte3. The ten remaining lookups are skipped, and the exception names
    // img_descarte3.
    missingId: {
      id = R.id.edt_motivoDescarte;
      ClickToSelectEditText edtMotivoDescarte = ViewBindings.findChildViewById(rootView, id);
      if (edtMotivoDescarte == null) {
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

      id = R.id.layout_infosDescarte;
      LinearLayout layoutInfosDescarte = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfosDescarte == null) {
        break missingId;
      }

      id = R.id.layout_recapadoraOrigem;
      LinearLayout layoutRecapadoraOrigem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecapadoraOrigem == null) {
        break missingId;
      }

      // The search runs only within this rootView, so the same tireView id can appear in other
      // layouts without affecting which view is bound here.
      id = R.id.tireView;
      TireView tireView = ViewBindings.findChildViewById(rootView, id);
      if (tireView == null) {
        break missingId;
      }

      id = R.id.txt_codigoColeta;
      TextView txtCodigoColeta = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigoColeta == null) {
        break missingId;
      }

      id = R.id.txtInputText_motivoDescarte;
      TextInputLayout txtInputTextMotivoDescarte = ViewBindings.findChildViewById(rootView, id);
      if (txtInputTextMotivoDescarte == null) {
        break missingId;
      }

      id = R.id.txt_marcaModeloPneuBanda;
      TextView txtMarcaModeloPneuBanda = ViewBindings.findChildViewById(rootView, id);
      if (txtMarcaModeloPneuBanda == null) {
        break missingId;
      }

      id = R.id.txt_menorSulco;
      TextView txtMenorSulco = ViewBindings.findChildViewById(rootView, id);
      if (txtMenorSulco == null) {
        break missingId;
      }

      id = R.id.txt_recapadora;
      TextView txtRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (txtRecapadora == null) {
        break missingId;
      }

      id = R.id.txt_statusInfosDescarte;
      TextView txtStatusInfosDescarte = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusInfosDescarte == null) {
        break missingId;
      }

      id = R.id.txt_vidaAtual;
      TextView txtVidaAtual = ViewBindings.findChildViewById(rootView, id);
      if (txtVidaAtual == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException at this cast.
      return new ItemMovimentacaoParaDescarteBinding((CardView) rootView, edtMotivoDescarte,
          imgBtnDeletarMovimentacao, imgDescarte1, imgDescarte2, imgDescarte3, layoutInfosDescarte,
          layoutRecapadoraOrigem, tireView, txtCodigoColeta, txtInputTextMotivoDescarte,
          txtMarcaModeloPneuBanda, txtMenorSulco, txtRecapadora, txtStatusInfosDescarte,
          txtVidaAtual);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so the message states
    // which view is missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
