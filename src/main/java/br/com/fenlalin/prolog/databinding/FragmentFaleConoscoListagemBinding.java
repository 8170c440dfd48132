/*
 * Abstract binding for fragment_fale_conosco_listagem that exposes its seven views as final
 * fields, filled in by a subclass through the protected constructor. Each static inflate overload
 * ends in inflateInternal with this layout id; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one. The bind overloads
 * attach to a view that is already inflated and cast the result to this type.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyViewFab;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

/**
 * Abstract data-binding class for the fale_conosco_listagem layout; the generated Impl supplies the views.
 */
public abstract class FragmentFaleConoscoListagemBinding extends ViewDataBinding {
  /**
   * Three separate EmptyViewFab views share this type; each constructor argument is assigned to
   * the field of the same position.
   */
  @NonNull
  public final EmptyViewFab emptyViewFab;

  @NonNull
  public final EmptyViewFab emptyViewFaleConoscoPendente;

  @NonNull
  public final EmptyViewFab emptyViewFaleConoscoRespondido;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerFaleConosco;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the matching Impl
   * passes 0. Views must arrive in this parameter order, because the three EmptyViewFab arguments
   * can be swapped without a compile error.
   */
  protected FragmentFaleConoscoListagemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewFab emptyViewFab, EmptyViewFab emptyViewFaleConoscoPendente, EmptyViewFab emptyViewFaleConoscoRespondido, ErrorView errorView, ProgressBar progress, EmptyRecyclerView recyclerFaleConosco, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewFab = emptyViewFab;
    this.emptyViewFaleConoscoPendente = emptyViewFaleConoscoPendente;
    this.emptyViewFaleConoscoRespondido = emptyViewFaleConoscoRespondido;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerFaleConosco = recyclerFaleConosco;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentFaleConoscoListagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaleConoscoListagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentFaleConoscoListagemBinding>inflateInternal(inflater, R.layout.fragment_fale_conosco_listagem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaleConoscoListagemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaleConoscoListagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the view detached, so the root element's layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentFaleConoscoListagemBinding>inflateInternal(inflater, R.layout.fragment_fale_conosco_listagem, null, false, component);
  }

  public static FragmentFaleConoscoListagemBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaleConoscoListagemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentFaleConoscoListagemBinding)bind(component, view, R.layout.fragment_fale_conosco_listagem);
  }
}
