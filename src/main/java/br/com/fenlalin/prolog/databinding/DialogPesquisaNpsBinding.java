/*
 * Declares the typed handle for the NPS survey dialog layout: public final references to its
 * views, set once in the constructor, plus a bindable view-model field that a concrete subclass
 * fills through setViewModel. Callers get an instance from the static inflate or bind factories.
 * The factories that take no component look up DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads end in ViewDataBinding.inflateInternal or bind with
 * the dialog_pesquisa_nps layout id, so the class registered for that layout supplies the actual
 * wiring.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.SegmentedButton;
import br.com.fenlalin.prolog.pesquisanps.PesquisaNpsViewModel;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that the concrete binding for the layout decides how the view model reaches the
 * views; this class only holds the references and the factories.
 */
public abstract class DialogPesquisaNpsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtRespostaDescritiva;

  @NonNull
  public final EditText edtTelefone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutCabecalho;

  @NonNull
  public final SegmentedButton segmentedButtonNotas;

  @NonNull
  public final TextView textViewDescricaoPesquisa;

  @NonNull
  public final TextView textViewInformacoesDeContato;

  @NonNull
  public final TextView textViewLegendaAlta;

  @NonNull
  public final TextView textViewLegendaBaixa;

  @NonNull
  public final TextView textViewTituloPerguntaDescritica;

  @NonNull
  public final TextView textViewTituloPerguntaEscala;

  @NonNull
  public final TextView textViewTituloPesquisa;

  @NonNull
  public final TextView txtCancelar;

  @NonNull
  public final TextView txtConfirmar;

  @NonNull
  public final TextInputLayout txtInputLayoutEmail;

  @NonNull
  public final TextInputLayout txtInputLayoutRespostaDescritiva;

  @NonNull
  public final TextInputLayout txtInputLayoutTelefone;

  @NonNull
  public final View viewSeparator;

  /**
   * Current view model, read by getViewModel and by the subclass while rebinding. It stays null
   * until setViewModel runs, and it is protected so the subclass can assign it.
   */
  @Bindable
  protected PesquisaNpsViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each one as given, so the subclass
   * decides which slot of its bindings array feeds which field. _localFieldCount is passed to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected DialogPesquisaNpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, EditText edtRespostaDescritiva, EditText edtTelefone, ImageView imgClose,
      LinearLayout layoutCabecalho, SegmentedButton segmentedButtonNotas,
      TextView textViewDescricaoPesquisa, TextView textViewInformacoesDeContato,
      TextView textViewLegendaAlta, TextView textViewLegendaBaixa,
      TextView textViewTituloPerguntaDescritica, TextView textViewTituloPerguntaEscala,
      TextView textViewTituloPesquisa, TextView txtCancelar, TextView txtConfirmar,
      TextInputLayout txtInputLayoutEmail, TextInputLayout txtInputLayoutRespostaDescritiva,
      TextInputLayout txtInputLayoutTelefone, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtRespostaDescritiva = edtRespostaDescritiva;
    this.edtTelefone = edtTelefone;
    this.imgClose = imgClose;
    this.layoutCabecalho = layoutCabecalho;
    this.segmentedButtonNotas = segmentedButtonNotas;
    this.textViewDescricaoPesquisa = textViewDescricaoPesquisa;
    this.textViewInformacoesDeContato = textViewInformacoesDeContato;
    this.textViewLegendaAlta = textViewLegendaAlta;
    this.textViewLegendaBaixa = textViewLegendaBaixa;
    this.textViewTituloPerguntaDescritica = textViewTituloPerguntaDescritica;
    this.textViewTituloPerguntaEscala = textViewTituloPerguntaEscala;
    this.textViewTituloPesquisa = textViewTituloPesquisa;
    this.txtCancelar = txtCancelar;
    this.txtConfirmar = txtConfirmar;
    this.txtInputLayoutEmail = txtInputLayoutEmail;
    this.txtInputLayoutRespostaDescritiva = txtInputLayoutRespostaDescritiva;
    this.txtInputLayoutTelefone = txtInputLayoutTelefone;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind; null is accepted
   * and results in every bound text being set to null on the next pass.
   */
  public abstract void setViewModel(@Nullable PesquisaNpsViewModel viewModel);

  @Nullable
  public PesquisaNpsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPesquisaNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPesquisaNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding registered for this layout id, typed as this class.
    return ViewDataBinding.<DialogPesquisaNpsBinding>inflateInternal(inflater, R.layout.dialog_pesquisa_nps, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPesquisaNpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPesquisaNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPesquisaNpsBinding>inflateInternal(inflater, R.layout.dialog_pesquisa_nps, null, false, component);
  }

  @NonNull
  public static DialogPesquisaNpsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPesquisaNpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding by layout id and returns a plain ViewDataBinding,
    // hence the cast.
    return (DialogPesquisaNpsBinding)bind(component, view, R.layout.dialog_pesquisa_nps);
  }
}
