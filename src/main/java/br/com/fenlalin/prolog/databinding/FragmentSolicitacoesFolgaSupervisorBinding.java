/*
 * Declares the views of the data-bound fragment_solicitacoes_folga_supervisor layout and the
 * static factories that create or attach its binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in the base class
 * bind, and each returns this abstract type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables; its public
 * fields are the layout's views.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public abstract class FragmentSolicitacoesFolgaSupervisorBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressSolicitacaoFolgaSupervisor;

  @NonNull
  public final EmptyRecyclerView revSolicitacoesFolga;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Stores the views as given; _localFieldCount goes to the base class as the count of observable
   * fields a subclass tracks.
   */
  protected FragmentSolicitacoesFolgaSupervisorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, ErrorView errorView,
      ProgressBar progressSolicitacaoFolgaSupervisor, EmptyRecyclerView revSolicitacoesFolga,
      SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressSolicitacaoFolgaSupervisor = progressSolicitacaoFolgaSupervisor;
    this.revSolicitacoesFolga = revSolicitacoesFolga;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentSolicitacoesFolgaSupervisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, so callers need not pass
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolicitacoesFolgaSupervisorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSolicitacoesFolgaSupervisorBinding>inflateInternal(inflater, R.layout.fragment_solicitacoes_folga_supervisor, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSolicitacoesFolgaSupervisorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolicitacoesFolgaSupervisorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and without a container's layout
    // params.
    return ViewDataBinding.<FragmentSolicitacoesFolgaSupervisorBinding>inflateInternal(inflater, R.layout.fragment_solicitacoes_folga_supervisor, null, false, component);
  }

  public static FragmentSolicitacoesFolgaSupervisorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSolicitacoesFolgaSupervisorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pair view with a binding for this layout; the result is
    // cast to this type.
    return (FragmentSolicitacoesFolgaSupervisorBinding)bind(component, view, R.layout.fragment_solicitacoes_folga_supervisor);
  }
}
