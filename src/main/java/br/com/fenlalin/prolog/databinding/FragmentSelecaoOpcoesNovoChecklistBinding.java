/*
 * Declares the typed view fields for R.layout.fragment_selecao_opcoes_novo_checklist as a
 * data-binding class rather than a plain view binding. Construction goes through ViewDataBinding,
 * and the concrete subclass supplies views mapped from the inflated tree. Every static inflate and
 * bind variant ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * ID. Variants without a component argument use DataBindingUtil's default component. The fields
 * are final and assigned once, in the protected constructor.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.frota.checklist.novo.SelecaoSaidaRetornoView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSelecaoOpcoesNovoChecklistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnInfoNoResultsFoundPlate;

  @NonNull
  public final AppCompatImageView btnInfoNoResultsFoundTemplate;

  @NonNull
  public final Button btnIniciarChecklist;

  @NonNull
  public final ClickToSelectEditText edtModeloChecklist;

  @NonNull
  public final ClickToSelectEditText edtPlaca;

  @NonNull
  public final ClickToSelectEditText edtRegional;

  @NonNull
  public final ClickToSelectEditText edtUnidade;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SelecaoSaidaRetornoView selecaoSaidaRetornoView;

  @NonNull
  public final TextInputLayout txtInputLayoutModeloChecklist;

  @NonNull
  public final TextInputLayout txtInputLayoutPlaca;

  @NonNull
  public final TextInputLayout txtInputLayoutRegional;

  @NonNull
  public final TextInputLayout txtInputLayoutUnidade;

  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep2;

  @NonNull
  public final TextView txtStep3;

  @NonNull
  public final TextView txtStep4;

  @NonNull
  public final ImageView viewConfigurarUnidades;

  @NonNull
  public final TextView viewIniciarChecklistDesativado;

  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  @NonNull
  public final View viewStep3;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable local fields the
   * binding tracks. The view arguments are stored exactly as given, in the same order as the field
   * declarations.
   */
  protected FragmentSelecaoOpcoesNovoChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnInfoNoResultsFoundPlate,
      AppCompatImageView btnInfoNoResultsFoundTemplate, Button btnIniciarChecklist,
      ClickToSelectEditText edtModeloChecklist, ClickToSelectEditText edtPlaca,
      ClickToSelectEditText edtRegional, ClickToSelectEditText edtUnidade, ErrorView errorView,
      ProgressBar progress, ScrollView scrollView,
      SelecaoSaidaRetornoView selecaoSaidaRetornoView,
      TextInputLayout txtInputLayoutModeloChecklist, TextInputLayout txtInputLayoutPlaca,
      TextInputLayout txtInputLayoutRegional, TextInputLayout txtInputLayoutUnidade,
      TextView txtStep1, TextView txtStep2, TextView txtStep3, TextView txtStep4,
      ImageView viewConfigurarUnidades, TextView viewIniciarChecklistDesativado, View viewStep1,
      View viewStep2, View viewStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfoNoResultsFoundPlate = btnInfoNoResultsFoundPlate;
    this.btnInfoNoResultsFoundTemplate = btnInfoNoResultsFoundTemplate;
    this.btnIniciarChecklist = btnIniciarChecklist;
    this.edtModeloChecklist = edtModeloChecklist;
    this.edtPlaca = edtPlaca;
    this.edtRegional = edtRegional;
    this.edtUnidade = edtUnidade;
    this.errorView = errorView;
    this.progress = progress;
    this.scrollView = scrollView;
    this.selecaoSaidaRetornoView = selecaoSaidaRetornoView;
    this.txtInputLayoutModeloChecklist = txtInputLayoutModeloChecklist;
    this.txtInputLayoutPlaca = txtInputLayoutPlaca;
    this.txtInputLayoutRegional = txtInputLayoutRegional;
    this.txtInputLayoutUnidade = txtInputLayoutUnidade;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
    this.txtStep4 = txtStep4;
    this.viewConfigurarUnidades = viewConfigurarUnidades;
    this.viewIniciarChecklistDesativado = viewIniciarChecklistDesativado;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
  }

  @NonNull
  public static FragmentSelecaoOpcoesNovoChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component held by DataBindingUtil, which stays null unless the app sets
    // one there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelecaoOpcoesNovoChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery and returns the
    // binding created for it. attachToRoot is passed through unchanged, so when it is true, root
    // must be a container able to take the view.
    return ViewDataBinding.<FragmentSelecaoOpcoesNovoChecklistBinding>inflateInternal(inflater, R.layout.fragment_selecao_opcoes_novo_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelecaoOpcoesNovoChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so both no-component paths share one code path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelecaoOpcoesNovoChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, but always without a parent for LayoutParams and never
    // attached.
    return ViewDataBinding.<FragmentSelecaoOpcoesNovoChecklistBinding>inflateInternal(inflater, R.layout.fragment_selecao_opcoes_novo_checklist, null, false, component);
  }

  public static FragmentSelecaoOpcoesNovoChecklistBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelecaoOpcoesNovoChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets ViewDataBinding choose the binding class registered for this layout. The
    // result is then narrowed to this abstract type.
    return (FragmentSelecaoOpcoesNovoChecklistBinding)bind(component, view, R.layout.fragment_selecao_opcoes_novo_checklist);
  }
}
