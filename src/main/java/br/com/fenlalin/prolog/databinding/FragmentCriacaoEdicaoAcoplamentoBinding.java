/*
 * Declares the typed view fields and the view-model slot for the
 * fragment_criacao_edicao_acoplamento layout; its concrete subclass supplies setViewModel. The
 * static inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view that already exists. In both cases the data-binding library builds the binding for
 * this layout id and passes the located views into the constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(); the deprecated ones take the component
 * explicitly.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.AcoplamentoViewModel;

public abstract class FragmentCriacaoEdicaoAcoplamentoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDesfazerAcoplamento;

  @NonNull
  public final Button btnNovoReboque;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutFiltrosErros;

  @NonNull
  public final ConstraintLayout layoutMainContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerAcoplamentos;

  @NonNull
  public final SelecionarFiltroView selecionarFiltroView;

  /**
   * View model shared with the fragment_coleta_km_acoplamento binding type; it is null until
   * setViewModel runs in the subclass, and getViewModel returns it as stored.
   */
  @Bindable
  protected AcoplamentoViewModel mViewModel;

  /**
   * The ten views arrive already located and cast by the subclass, in this parameter order;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentCriacaoEdicaoAcoplamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDesfazerAcoplamento, Button btnNovoReboque,
      ErrorView errorView, FiltroView filtroView, LinearLayout layoutButtons,
      ConstraintLayout layoutFiltrosErros, ConstraintLayout layoutMainContent,
      ProgressBar progress, RecyclerView recyclerAcoplamentos,
      SelecionarFiltroView selecionarFiltroView) {
    // The base class must be initialised with the component and root before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDesfazerAcoplamento = btnDesfazerAcoplamento;
    this.btnNovoReboque = btnNovoReboque;
    this.errorView = errorView;
    this.filtroView = filtroView;
    this.layoutButtons = layoutButtons;
    this.layoutFiltrosErros = layoutFiltrosErros;
    this.layoutMainContent = layoutMainContent;
    this.progress = progress;
    this.recyclerAcoplamentos = recyclerAcoplamentos;
    this.selecionarFiltroView = selecionarFiltroView;
  }

  /**
   * Left abstract so the subclass controls how storing the view model affects its dirty flags.
   */
  public abstract void setViewModel(@Nullable AcoplamentoViewModel viewModel);

  @Nullable
  public AcoplamentoViewModel getViewModel() {
    // Returns whatever was last stored, including null.
    return mViewModel;
  }

  @NonNull
  public static FragmentCriacaoEdicaoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCriacaoEdicaoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root; the new view is added to root only when attachToRoot is
    // true, and the binding is returned either way.
    return ViewDataBinding.<FragmentCriacaoEdicaoAcoplamentoBinding>inflateInternal(inflater, R.layout.fragment_criacao_edicao_acoplamento, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCriacaoEdicaoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCriacaoEdicaoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new hierarchy is not attached anywhere.
    return ViewDataBinding.<FragmentCriacaoEdicaoAcoplamentoBinding>inflateInternal(inflater, R.layout.fragment_criacao_edicao_acoplamento, null, false, component);
  }

  public static FragmentCriacaoEdicaoAcoplamentoBinding bind(@NonNull View view) {
    // The view must come from fragment_criacao_edicao_acoplamento for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCriacaoEdicaoAcoplamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding by layout id and returns it as ViewDataBinding, so the
    // result is cast to this type.
    return (FragmentCriacaoEdicaoAcoplamentoBinding)bind(component, view, R.layout.fragment_criacao_edicao_acoplamento);
  }
}
