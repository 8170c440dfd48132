/*
 * Declares the typed view fields for layout fragment_listagem_historico_acoplamento as an abstract
 * data-binding class. Its static inflate and bind methods route through ViewDataBinding and
 * DataBindingUtil. Those pick the concrete subclass for that layout id and fill these fields
 * through the protected constructor. Overloads without a component argument read DataBindingUtil's
 * default component and forward to the deprecated overloads that take one explicitly.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.DataInicialFinalView;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;

/**
 * Being abstract, it is only instantiated through a subclass; the Impl class in this document
 * supplies the nine views from its binding array.
 */
public abstract class FragmentListagemHistoricoAcoplamentoBinding extends ViewDataBinding {
  @NonNull
  public final DataInicialFinalView dataInicialFinalView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final LinearLayout linearLayoutFiltros;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerAcoplamentos;

  @NonNull
  public final SelecionarFiltroView selecionarFiltroView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0. _bindingComponent and _root go to ViewDataBinding, and the views are stored as given.
   */
  protected FragmentListagemHistoricoAcoplamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataInicialFinalView dataInicialFinalView, TextView emptyView,
      ErrorView errorView, FiltroView filtroView, LinearLayout linearLayoutFiltros,
      ProgressBar progress, EmptyRecyclerView recyclerAcoplamentos,
      SelecionarFiltroView selecionarFiltroView, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataInicialFinalView = dataInicialFinalView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.filtroView = filtroView;
    this.linearLayoutFiltros = linearLayoutFiltros;
    this.progress = progress;
    this.recyclerAcoplamentos = recyclerAcoplamentos;
    this.selecionarFiltroView = selecionarFiltroView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentListagemHistoricoAcoplamentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last registered with
    // DataBindingUtil.setDefaultComponent, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListagemHistoricoAcoplamentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and attaches it to root when
    // attachToRoot is true. It returns the binding built for that layout id, and the explicit type
    // argument fixes the return type.
    return ViewDataBinding.<FragmentListagemHistoricoAcoplamentoBinding>inflateInternal(inflater, R.layout.fragment_listagem_historico_acoplamento, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListagemHistoricoAcoplamentoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListagemHistoricoAcoplamentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentListagemHistoricoAcoplamentoBinding>inflateInternal(inflater, R.layout.fragment_listagem_historico_acoplamento, null, false, component);
  }

  public static FragmentListagemHistoricoAcoplamentoBinding bind(@NonNull View view) {
    // For a view that already exists, inflated from the same layout; the default component is read
    // at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListagemHistoricoAcoplamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to create, so view must come from
    // fragment_listagem_historico_acoplamento; the cast relies on that.
    return (FragmentListagemHistoricoAcoplamentoBinding)bind(component, view, R.layout.fragment_listagem_historico_acoplamento);
  }
}
