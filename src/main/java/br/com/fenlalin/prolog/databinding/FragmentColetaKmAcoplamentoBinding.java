/*
 * Declares the typed view fields and the view-model slot for the fragment_coleta_km_acoplamento
 * layout, and leaves setViewModel to a concrete subclass. Each static inflate and bind overload
 * hands the layout id to the data-binding library, which builds the binding for that layout and
 * passes the located views into the constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.AcoplamentoViewModel;

public abstract class FragmentColetaKmAcoplamentoBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout layoutErrorView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final EmptyRecyclerView recyclerColetaKm;

  /**
   * Current view model, null until one is set; the subclass's setViewModel writes it and
   * getViewModel reads it back.
   */
  @Bindable
  protected AcoplamentoViewModel mViewModel;

  /**
   * Receives the already-located views from the subclass; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentColetaKmAcoplamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, ErrorView errorView,
      FrameLayout layoutErrorView, FrameLayout progress, EmptyRecyclerView recyclerColetaKm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.layoutErrorView = layoutErrorView;
    this.progress = progress;
    this.recyclerColetaKm = recyclerColetaKm;
  }

  /**
   * Declared abstract so that the subclass decides what setting the view model does to its own
   * binding state.
   */
  public abstract void setViewModel(@Nullable AcoplamentoViewModel viewModel);

  @Nullable
  public AcoplamentoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentColetaKmAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColetaKmAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns its binding; the view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentColetaKmAcoplamentoBinding>inflateInternal(inflater, R.layout.fragment_coleta_km_acoplamento, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColetaKmAcoplamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColetaKmAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new hierarchy is not attached anywhere.
    return ViewDataBinding.<FragmentColetaKmAcoplamentoBinding>inflateInternal(inflater, R.layout.fragment_coleta_km_acoplamento, null, false, component);
  }

  public static FragmentColetaKmAcoplamentoBinding bind(@NonNull View view) {
    // Binds a view that already exists; it must have been inflated from
    // fragment_coleta_km_acoplamento for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColetaKmAcoplamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a plain ViewDataBinding for the given layout id, hence the cast to this
    // type.
    return (FragmentColetaKmAcoplamentoBinding)bind(component, view, R.layout.fragment_coleta_km_acoplamento);
  }
}
