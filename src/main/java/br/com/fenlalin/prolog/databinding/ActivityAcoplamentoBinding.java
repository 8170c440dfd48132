/*
 * Abstract data-binding base for the activity_acoplamento layout, exposing its toolbar,
 * creation/editing and send sections, two background frames, two labels and a fragment container
 * as final fields. Every static inflate and bind overload routes into ViewDataBinding with this
 * layout id. The overloads without a component pass DataBindingUtil's default component. The
 * concrete ActivityAcoplamentoBindingImpl subclass finds the views and passes them to the
 * protected constructor.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public abstract class ActivityAcoplamentoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final FrameLayout layoutBackgroundEnviar;

  @NonNull
  public final FrameLayout layoutBackgroundProximo;

  @NonNull
  public final LinearLayout layoutCriacaoEdicao;

  @NonNull
  public final LinearLayout layoutEnviar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEnviar;

  @NonNull
  public final TextView txtProximo;

  /**
   * The first three arguments go straight to ViewDataBinding. The views arrive already resolved by
   * the subclass and are only stored here.
   */
  protected ActivityAcoplamentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragContainer, FrameLayout layoutBackgroundEnviar,
      FrameLayout layoutBackgroundProximo, LinearLayout layoutCriacaoEdicao,
      LinearLayout layoutEnviar, Toolbar toolbar, TextView txtEnviar, TextView txtProximo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.layoutBackgroundEnviar = layoutBackgroundEnviar;
    this.layoutBackgroundProximo = layoutBackgroundProximo;
    this.layoutCriacaoEdicao = layoutCriacaoEdicao;
    this.layoutEnviar = layoutEnviar;
    this.toolbar = toolbar;
    this.txtEnviar = txtEnviar;
    this.txtProximo = txtProximo;
  }

  @NonNull
  public static ActivityAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which avoids calling the
    // deprecated form from app code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityAcoplamentoBinding>inflateInternal(inflater, R.layout.activity_acoplamento, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcoplamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityAcoplamentoBinding>inflateInternal(inflater, R.layout.activity_acoplamento, null, false, component);
  }

  public static ActivityAcoplamentoBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcoplamentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_acoplamento layout. The cast relies on
    // ViewDataBinding.bind returning this layout's binding type.
    return (ActivityAcoplamentoBinding)bind(component, view, R.layout.activity_acoplamento);
  }
}
