/*
 * Declares the holder for the fragment_nova_solicitacao_folga layout. It keeps non-null references
 * to nine views, among them a CoordinatorLayout, a ScrollView, two EditTexts, a
 * DefaultOptionSpinner, a FloatingActionButton, a ProgressBar and a TextView. It exposes only
 * these views and has no variable setters. The inflate overloads build the tree and the bind
 * overloads wrap an existing one. Both go through ViewDataBinding, which returns the concrete
 * subclass for this layout id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.DefaultOptionSpinner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentNovaSolicitacaoFolgaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Content;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final EditText edtDataFolga;

  @NonNull
  public final EditText edtMotivoFolga;

  @NonNull
  public final FloatingActionButton fabEnviarSolicitacaoFolga;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DefaultOptionSpinner spnPeriodoFolga;

  @NonNull
  public final TextView txtDiscontinuedFeature;

  /**
   * The concrete subclass passes in the views it found, and the base class receives the count of
   * observable fields to track.
   */
  protected FragmentNovaSolicitacaoFolgaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout Content, CoordinatorLayout container,
      EditText edtDataFolga, EditText edtMotivoFolga, FloatingActionButton fabEnviarSolicitacaoFolga,
      ProgressBar progress, ScrollView scrollView, DefaultOptionSpinner spnPeriodoFolga,
      TextView txtDiscontinuedFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Content = Content;
    this.container = container;
    this.edtDataFolga = edtDataFolga;
    this.edtMotivoFolga = edtMotivoFolga;
    this.fabEnviarSolicitacaoFolga = fabEnviarSolicitacaoFolga;
    this.progress = progress;
    this.scrollView = scrollView;
    this.spnPeriodoFolga = spnPeriodoFolga;
    this.txtDiscontinuedFeature = txtDiscontinuedFeature;
  }

  @NonNull
  public static FragmentNovaSolicitacaoFolgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovaSolicitacaoFolgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; with attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentNovaSolicitacaoFolgaBinding>inflateInternal(inflater, R.layout.fragment_nova_solicitacao_folga, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNovaSolicitacaoFolgaBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovaSolicitacaoFolgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNovaSolicitacaoFolgaBinding>inflateInternal(inflater, R.layout.fragment_nova_solicitacao_folga, null, false, component);
  }

  public static FragmentNovaSolicitacaoFolgaBinding bind(@NonNull View view) {
    // Same default-component shortcut as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNovaSolicitacaoFolgaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds if view came from this same layout id, because the base class chooses
    // the binding class by that id.
    return (FragmentNovaSolicitacaoFolgaBinding)bind(component, view, R.layout.fragment_nova_solicitacao_folga);
  }
}
