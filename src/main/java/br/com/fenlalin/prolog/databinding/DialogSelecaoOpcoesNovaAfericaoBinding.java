/*
 * Binds the dialog_selecao_opcoes_nova_afericao layout to nineteen typed fields: two Buttons, a
 * FormaColetaDadosSulcoPressaoView, six ImageViews, five LinearLayouts and five TextViews. inflate
 * produces the tree and hands it to bind. bind checks all nineteen IDs in the same order as the
 * fields and passes the found views plus the root to the private constructor. Callers read the
 * public final fields to configure the views and show getRoot(). One missing ID aborts the whole
 * binding, so no partially filled instance can exist.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.FormaColetaDadosSulcoPressaoView;

public final class DialogSelecaoOpcoesNovaAfericaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelarAfericao;

  @NonNull
  public final Button btnIniciarAfericao;

  @NonNull
  public final FormaColetaDadosSulcoPressaoView formaColetaDadosSulcoPressaoView;

  /**
   * The three img_afericao* and three img_cadeadoAfericao* ImageViews are separate lookups whose
   * names differ only in their prefix, so picking the wrong field compiles and acts on a different
   * view.
   */
  @NonNull
  public final ImageView imgAfericaoPressao;

  @NonNull
  public final ImageView imgAfericaoSulco;

  @NonNull
  public final ImageView imgAfericaoSulcoPressao;

  @NonNull
  public final ImageView imgCadeadoAfericaoPressao;

  @NonNull
  public final ImageView imgCadeadoAfericaoSulco;

  @NonNull
  public final ImageView imgCadeadoAfericaoSulcoPressao;

  /**
   * The four layout_afericao* LinearLayouts and layoutLegendaCadeado share one type with the
   * LinearLayout root, so only the field name tells them apart.
   */
  @NonNull
  public final LinearLayout layoutAfericaoPressao;

  @NonNull
  public final LinearLayout layoutAfericaoSulco;

  @NonNull
  public final LinearLayout layoutAfericaoSulcoPressao;

  @NonNull
  public final LinearLayout layoutAfericaoTipoMedicaoColetada;

  @NonNull
  public final LinearLayout layoutLegendaCadeado;

  @NonNull
  public final TextView txtAfericaoPressao;

  @NonNull
  public final TextView txtAfericaoSulco;

  @NonNull
  public final TextView txtAfericaoSulcoPressao;

  @NonNull
  public final TextView txtSelecioneOqueVaiAferir;

  @NonNull
  public final TextView txtTitle;

  /**
   * Twenty parameters come in runs of the same type: six ImageViews, then five LinearLayouts, then
   * five TextViews. The compiler cannot catch two swapped neighbours within a run, so the order
   * must keep matching the call at the end of bind.
   */
  private DialogSelecaoOpcoesNovaAfericaoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelarAfericao, @NonNull Button btnIniciarAfericao,
      @NonNull FormaColetaDadosSulcoPressaoView formaColetaDadosSulcoPressaoView,
      @NonNull ImageView imgAfericaoPressao, @NonNull ImageView imgAfericaoSulco,
      @NonNull ImageView imgAfericaoSulcoPressao, @NonNull ImageView imgCadeadoAfericaoPressao,
      @NonNull ImageView imgCadeadoAfericaoSulco, @NonNull ImageView imgCadeadoAfericaoSulcoPressao,
      @NonNull LinearLayout layoutAfericaoPressao, @NonNull LinearLayout layoutAfericaoSulco,
      @NonNull LinearLayout layoutAfericaoSulcoPressao,
      @NonNull LinearLayout layoutAfericaoTipoMedicaoColetada,
      @NonNull LinearLayout layoutLegendaCadeado, @NonNull TextView txtAfericaoPressao,
      @NonNull TextView txtAfericaoSulco, @NonNull TextView txtAfericaoSulcoPressao,
      @NonNull TextView txtSelecioneOqueVaiAferir, @NonNull TextView txtTitle) {
    // Fields are stored as given. bind has already checked each for null, and none is reassigned
    // later since all are final.
    this.rootView = rootView;
    this.btnCancelarAfericao = btnCancelarAfericao;
    this.btnIniciarAfericao = btnIniciarAfericao;
    this.formaColetaDadosSulcoPressaoView = formaColetaDadosSulcoPressaoView;
    this.imgAfericaoPressao = imgAfericaoPressao;
    this.imgAfericaoSulco = imgAfericaoSulco;
    this.imgAfericaoSulcoPressao = imgAfericaoSulcoPressao;
    this.imgCadeadoAfericaoPressao = imgCadeadoAfericaoPressao;
    this.imgCadeadoAfericaoSulco = imgCadeadoAfericaoSulco;
    this.imgCadeadoAfericaoSulcoPressao = imgCadeadoAfericaoSulcoPressao;
    this.layoutAfericaoPressao = layoutAfericaoPressao;
    this.layoutAfericaoSulco = layoutAfericaoSulco;
    this.layoutAfericaoSulcoPressao = layoutAfericaoSulcoPressao;
    this.layoutAfericaoTipoMedicaoColetada = layoutAfericaoTipoMedicaoColetada;
    this.layoutLegendaCadeado = layoutLegendaCadeado;
    this.txtAfericaoPressao = txtAfericaoPressao;
    this.txtAfericaoSulco = txtAfericaoSulco;
    this.txtAfericaoSulcoPressao = txtAfericaoSulcoPressao;
    this.txtSelecioneOqueVaiAferir = txtSelecioneOqueVaiAferir;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root bind was given, the view callers display or attach; the
    // override narrows ViewBinding's View return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogSelecaoOpcoesNovaAfericaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, leaving the root detached and its layout_*
    // attributes unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecaoOpcoesNovaAfericaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; the tree is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selecao_opcoes_nova_afericao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecaoOpcoesNovaAfericaoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, so when several IDs are missing the message names the earliest
    // in that order, e.g. btn_iniciarAfericao rather than txt_title if both are absent.
    missingId: {
      id = R.id.btn_cancelarAfericao;
      Button btnCancelarAfericao = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarAfericao == null) {
        break missingId;
      }

      id = R.id.btn_iniciarAfericao;
      Button btnIniciarAfericao = ViewBindings.findChildViewById(rootView, id);
      if (btnIniciarAfericao == null) {
        break missingId;
      }

      id = R.id.formaColetaDadosSulcoPressaoView;
      // This view is looked up by the same ID name as in the fechamento dialog binding. The search
      // is confined to this rootView, so the two dialogs do not match each other's views.
      FormaColetaDadosSulcoPressaoView formaColetaDadosSulcoPressaoView = ViewBindings.findChildViewById(rootView, id);
      if (formaColetaDadosSulcoPressaoView == null) {
        break missingId;
      }

      id = R.id.img_afericaoPressao;
      ImageView imgAfericaoPressao = ViewBindings.findChildViewById(rootView, id);
      if (imgAfericaoPressao == null) {
        break missingId;
      }

      id = R.id.img_afericaoSulco;
      ImageView imgAfericaoSulco = ViewBindings.findChildViewById(rootView, id);
      if (imgAfericaoSulco == null) {
        break missingId;
      }

      id = R.id.img_afericaoSulcoPressao;
      ImageView imgAfericaoSulcoPressao = ViewBindings.findChildViewById(rootView, id);
      if (imgAfericaoSulcoPressao == null) {
        break missingId;
      }

      id = R.id.img_cadeadoAfericaoPressao;
      ImageView imgCadeadoAfericaoPressao = ViewBindings.findChildViewById(rootView, id);
      if (imgCadeadoAfericaoPressao == null) {
        break missingId;
      }

      id = R.id.img_cadeadoAfericaoSulco;
      ImageView imgCadeadoAfericaoSulco = ViewBindings.findChildViewById(rootView, id);
      if (imgCadeadoAfericaoSulco == null) {
        break missingId;
      }

      id = R.id.img_cadeadoAfericaoSulcoPressao;
      ImageView imgCadeadoAfericaoSulcoPressao = ViewBindings.findChildViewById(rootView, id);
      if (imgCadeadoAfericaoSulcoPressao == null) {
        break missingId;
      }

      // This ID is spelled layout_AfericaoPressao with a capital A, as is
      // layout_AfericaoSulcoPressao, unlike layout_afericaoSulco. The XML ids must keep those
      // exact spellings or these lookups fail.
      id = R.id.layout_AfericaoPressao;
      LinearLayout layoutAfericaoPressao = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfericaoPressao == null) {
        break missingId;
      }

      id = R.id.layout_afericaoSulco;
      LinearLayout layoutAfericaoSulco = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfericaoSulco == null) {
        break missingId;
      }

      id = R.id.layout_AfericaoSulcoPressao;
      LinearLayout layoutAfericaoSulcoPressao = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfericaoSulcoPressao == null) {
        break missingId;
      }

      id = R.id.layout_afericaoTipoMedicaoColetada;
      LinearLayout layoutAfericaoTipoMedicaoColetada = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfericaoTipoMedicaoColetada == null) {
        break missingId;
      }

      id = R.id.layout_legendaCadeado;
      LinearLayout layoutLegendaCadeado = ViewBindings.findChildViewById(rootView, id);
      if (layoutLegendaCadeado == null) {
        break missingId;
      }

      id = R.id.txt_afericaoPressao;
      TextView txtAfericaoPressao = ViewBindings.findChildViewById(rootView, id);
      if (txtAfericaoPressao == null) {
        break missingId;
      }

      id = R.id.txt_afericaoSulco;
      TextView txtAfericaoSulco = ViewBindings.findChildViewById(rootView, id);
      if (txtAfericaoSulco == null) {
        break missingId;
      }

      id = R.id.txt_afericaoSulcoPressao;
      TextView txtAfericaoSulcoPressao = ViewBindings.findChildViewById(rootView, id);
      if (txtAfericaoSulcoPressao == null) {
        break missingId;
      }

      id = R.id.txt_selecioneOqueVaiAferir;
      TextView txtSelecioneOqueVaiAferir = ViewBindings.findChildViewById(rootView, id);
      if (txtSelecioneOqueVaiAferir == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root is then cast to LinearLayout, so
      // a root element of another type throws ClassCastException at this point.
      return new DialogSelecaoOpcoesNovaAfericaoBinding((LinearLayout) rootView,
          btnCancelarAfericao, btnIniciarAfericao, formaColetaDadosSulcoPressaoView,
          imgAfericaoPressao, imgAfericaoSulco, imgAfericaoSulcoPressao, imgCadeadoAfericaoPressao,
          imgCadeadoAfericaoSulco, imgCadeadoAfericaoSulcoPressao, layoutAfericaoPressao,
          layoutAfericaoSulco, layoutAfericaoSulcoPressao, layoutAfericaoTipoMedicaoColetada,
          layoutLegendaCadeado, txtAfericaoPressao, txtAfericaoSulco, txtAfericaoSulcoPressao,
          txtSelecioneOqueVaiAferir, txtTitle);
    }
    // id still holds the lookup that failed. With only img_cadeadoAfericaoSulco absent, the seven
    // IDs before it pass, the eighth lookup breaks, and the message ends with that entry's
    // package:id/ name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
