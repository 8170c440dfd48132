/*
 * Declares the typed view fields of the data-bound fragment_solicitacoes_folga_operacional layout
 * and the static entry points that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in the base class
 * bind, and its result is cast to this type. The class is abstract:
 * FragmentSolicitacoesFolgaOperacionalBindingImpl extends it and passes the views it maps from the
 * layout to the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyViewFab;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public abstract class FragmentSolicitacoesFolgaOperacionalBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final EmptyViewFab emptyFabView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView revSolicitacoesFolga;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtDiscontinuedFeature;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks; the Impl passes 0. The view arguments are stored as given, without null checks.
   */
  protected FragmentSolicitacoesFolgaOperacionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, EmptyViewFab emptyFabView,
      ErrorView errorView, ProgressBar progress, EmptyRecyclerView revSolicitacoesFolga,
      SwipeRefreshLayout swipeToRefresh, TextView txtDiscontinuedFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyFabView = emptyFabView;
    this.errorView = errorView;
    this.progress = progress;
    this.revSolicitacoesFolga = revSolicitacoesFolga;
    this.swipeToRefresh = swipeToRefresh;
    this.txtDiscontinuedFeature = txtDiscontinuedFeature;
  }

  @NonNull
  public static FragmentSolicitacoesFolgaOperacionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated four-argument overload with the default component, so callers need
    // not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolicitacoesFolgaOperacionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSolicitacoesFolgaOperacionalBinding>inflateInternal(inflater, R.layout.fragment_solicitacoes_folga_operacional, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSolicitacoesFolgaOperacionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolicitacoesFolgaOperacionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root is returned detached and without a
    // container's layout params.
    return ViewDataBinding.<FragmentSolicitacoesFolgaOperacionalBinding>inflateInternal(inflater, R.layout.fragment_solicitacoes_folga_operacional, null, false, component);
  }

  public static FragmentSolicitacoesFolgaOperacionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSolicitacoesFolgaOperacionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for this layout; the returned
    // base type is then cast to this class.
    return (FragmentSolicitacoesFolgaOperacionalBinding)bind(component, view, R.layout.fragment_solicitacoes_folga_operacional);
  }
}
