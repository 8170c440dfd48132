/*
 * Holds typed references to the views of the partial_servico_detalhes_movimentacao layout, whose
 * root must be a LinearLayout. The layout holds two TireView widgets and twelve TextView fields,
 * paired by names ending in PneuNovo and PneuProblema. Both inflate overloads inflate that layout
 * and pass its root to bind. bind looks up every child by id and only then calls the private
 * constructor, so a binding exists only when all fourteen views were found. Callers keep the
 * instance, read its public final fields, and use getRoot to place the layout into a screen.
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

public final class PartialServicoDetalhesMovimentacaoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TireView tireViewPneuNovo;

  @NonNull
  public final TireView tireViewPneuProblema;

  @NonNull
  public final TextView txtMenorSulcoPneuNovo;

  @NonNull
  public final TextView txtMenorSulcoPneuProblema;

  @NonNull
  public final TextView txtPressaoPneuNovo;

  @NonNull
  public final TextView txtPressaoPneuProblema;

  @NonNull
  public final TextView txtSulcoCentralExternoPneuNovo;

  @NonNull
  public final TextView txtSulcoCentralExternoPneuProblema;

  @NonNull
  public final TextView txtSulcoCentralInternoPneuNovo;

  @NonNull
  public final TextView txtSulcoCentralInternoPneuProblema;

  @NonNull
  public final TextView txtSulcoExternoPneuNovo;

  @NonNull
  public final TextView txtSulcoExternoPneuProblema;

  @NonNull
  public final TextView txtSulcoInternoPneuNovo;

  @NonNull
  public final TextView txtSulcoInternoPneuProblema;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private PartialServicoDetalhesMovimentacaoBinding(@NonNull LinearLayout rootView,
      @NonNull TireView tireViewPneuNovo, @NonNull TireView tireViewPneuProblema,
      @NonNull TextView txtMenorSulcoPneuNovo, @NonNull TextView txtMenorSulcoPneuProblema,
      @NonNull TextView txtPressaoPneuNovo, @NonNull TextView txtPressaoPneuProblema,
      @NonNull TextView txtSulcoCentralExternoPneuNovo,
      @NonNull TextView txtSulcoCentralExternoPneuProblema,
      @NonNull TextView txtSulcoCentralInternoPneuNovo,
      @NonNull TextView txtSulcoCentralInternoPneuProblema,
      @NonNull TextView txtSulcoExternoPneuNovo, @NonNull TextView txtSulcoExternoPneuProblema,
      @NonNull TextView txtSulcoInternoPneuNovo, @NonNull TextView txtSulcoInternoPneuProblema) {
    this.rootView = rootView;
    this.tireViewPneuNovo = tireViewPneuNovo;
    this.tireViewPneuProblema = tireViewPneuProblema;
    this.txtMenorSulcoPneuNovo = txtMenorSulcoPneuNovo;
    this.txtMenorSulcoPneuProblema = txtMenorSulcoPneuProblema;
    this.txtPressaoPneuNovo = txtPressaoPneuNovo;
    this.txtPressaoPneuProblema = txtPressaoPneuProblema;
    this.txtSulcoCentralExternoPneuNovo = txtSulcoCentralExternoPneuNovo;
    this.txtSulcoCentralExternoPneuProblema = txtSulcoCentralExternoPneuProblema;
    this.txtSulcoCentralInternoPneuNovo = txtSulcoCentralInternoPneuNovo;
    this.txtSulcoCentralInternoPneuProblema = txtSulcoCentralInternoPneuProblema;
    this.txtSulcoExternoPneuNovo = txtSulcoExternoPneuNovo;
    this.txtSulcoExternoPneuProblema = txtSulcoExternoPneuProblema;
    this.txtSulcoInternoPneuNovo = txtSulcoInternoPneuNovo;
    this.txtSulcoInternoPneuProblema = txtSulcoInternoPneuProblema;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it to a view tree itself.
   */
  @NonNull
  public static PartialServicoDetalhesMovimentacaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialServicoDetalhesMovimentacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from the container's
    // type. Passing false keeps the root detached and makes the call return the layout's own root
    // rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.partial_servico_detalhes_movimentacao, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialServicoDetalhesMovimentacaoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out past the return and leaves id set to the view
    // that was missing, and the code after the block turns that id into an exception.
    missingId: {
      // Lookups run in field order and stop at the first null, so only the first missing view is
      // reported even when several are absent.
      id = R.id.tireView_pneuNovo;
      TireView tireViewPneuNovo = ViewBindings.findChildViewById(rootView, id);
      if (tireViewPneuNovo == null) {
        break missingId;
      }

      id = R.id.tireView_pneuProblema;
      TireView tireViewPneuProblema = ViewBindings.findChildViewById(rootView, id);
      if (tireViewPneuProblema == null) {
        break missingId;
      }

      id = R.id.txt_menorSulcoPneuNovo;
      TextView txtMenorSulcoPneuNovo = ViewBindings.findChildViewById(rootView, id);
      if (txtMenorSulcoPneuNovo == null) {
        break missingId;
      }

      id = R.id.txt_menorSulcoPneuProblema;
      TextView txtMenorSulcoPneuProblema = ViewBindings.findChildViewById(rootView, id);
      if (txtMenorSulcoPneuProblema == null) {
        break missingId;
      }

      id = R.id.txt_pressaoPneuNovo;
      TextView txtPressaoPneuNovo = ViewBindings.findChildViewById(rootView, id);
      if (txtPressaoPneuNovo == null) {
        break missingId;
      }

      id = R.id.txt_pressaoPneuProblema;
      TextView txtPressaoPneuProblema = ViewBindings.findChildViewById(rootView, id);
      if (txtPressaoPneuProblema == null) {
        break missingId;
      }

      id = R.id.txt_sulcoCentralExternoPneuNovo;
      TextView txtSulcoCentralExternoPneuNovo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoCentralExternoPneuNovo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoCentralExternoPneuProblema;
      TextView txtSulcoCentralExternoPneuProblema = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoCentralExternoPneuProblema == null) {
        break missingId;
      }

      id = R.id.txt_sulcoCentralInternoPneuNovo;
      TextView txtSulcoCentralInternoPneuNovo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoCentralInternoPneuNovo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoCentralInternoPneuProblema;
      TextView txtSulcoCentralInternoPneuProblema = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoCentralInternoPneuProblema == null) {
        break missingId;
      }

      id = R.id.txt_sulcoExternoPneuNovo;
      TextView txtSulcoExternoPneuNovo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoExternoPneuNovo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoExternoPneuProblema;
      TextView txtSulcoExternoPneuProblema = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoExternoPneuProblema == null) {
        break missingId;
      }

      id = R.id.txt_sulcoInternoPneuNovo;
      TextView txtSulcoInternoPneuNovo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoInternoPneuNovo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoInternoPneuProblema;
      TextView txtSulcoInternoPneuProblema = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoInternoPneuProblema == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast requires the root passed
      // in to be a LinearLayout.
      return new PartialServicoDetalhesMovimentacaoBinding((LinearLayout) rootView,
          tireViewPneuNovo, tireViewPneuProblema, txtMenorSulcoPneuNovo, txtMenorSulcoPneuProblema,
          txtPressaoPneuNovo, txtPressaoPneuProblema, txtSulcoCentralExternoPneuNovo,
          txtSulcoCentralExternoPneuProblema, txtSulcoCentralInternoPneuNovo,
          txtSulcoCentralInternoPneuProblema, txtSulcoExternoPneuNovo, txtSulcoExternoPneuProblema,
          txtSulcoInternoPneuNovo, txtSulcoInternoPneuProblema);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if only the
    // third lookup failed, id holds R.id.txt_menorSulcoPneuNovo and the message ends in
    // ":id/txt_menorSulcoPneuNovo" after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
