/*
 * Abstract base for fragment_novo_fale_conosco that exposes eight views as public final fields;
 * subclasses supply them through the protected constructor after mapping them out of the inflated
 * tree. Each static inflate and bind overload routes to ViewDataBinding with
 * R.layout.fragment_novo_fale_conosco. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take one.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract data-binding class for the novo_fale_conosco layout (portrait and landscape Impls).
 */
public abstract class FragmentNovoFaleConoscoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText edtDescricaoFaleConosco;

  @NonNull
  public final FloatingActionButton fabFaleConosco;

  @NonNull
  public final ProgressBar progress;

  /**
   * The two RadioButtons and their RadioGroup are separate fields; this class sets none of their
   * state.
   */
  @NonNull
  public final RadioButton rBtnReclamacao;

  @NonNull
  public final RadioButton rBtnSugestao;

  @NonNull
  public final RadioGroup rGroupFaleConosco;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Fields are assigned in parameter order, and subclasses must pass views in exactly this order;
   * rBtnReclamacao and rBtnSugestao share a type, so swapping them compiles but binds the wrong
   * buttons.
   */
  protected FragmentNovoFaleConoscoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextInputEditText edtDescricaoFaleConosco, FloatingActionButton fabFaleConosco, ProgressBar progress, RadioButton rBtnReclamacao, RadioButton rBtnSugestao, RadioGroup rGroupFaleConosco, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.edtDescricaoFaleConosco = edtDescricaoFaleConosco;
    this.fabFaleConosco = fabFaleConosco;
    this.progress = progress;
    this.rBtnReclamacao = rBtnReclamacao;
    this.rBtnSugestao = rBtnSugestao;
    this.rGroupFaleConosco = rGroupFaleConosco;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentNovoFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovoFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root; otherwise root
    // only provides layout params.
    return ViewDataBinding.<FragmentNovoFaleConoscoBinding>inflateInternal(inflater, R.layout.fragment_novo_fale_conosco, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNovoFaleConoscoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovoFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached from any container.
    return ViewDataBinding.<FragmentNovoFaleConoscoBinding>inflateInternal(inflater, R.layout.fragment_novo_fale_conosco, null, false, component);
  }

  public static FragmentNovoFaleConoscoBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNovoFaleConoscoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being of this type.
    return (FragmentNovoFaleConoscoBinding)bind(component, view, R.layout.fragment_novo_fale_conosco);
  }
}
