/*
 * Gives typed access to the fragment_visualizacao_veiculo_historico_acoplamento layout through
 * public final references to six of its views and one bindable
 * VeiculoAcoplamentoHistoricoVisualizacao variable. Callers get an instance from inflate or bind.
 * Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, and the default DataBindingComponent is used unless one is passed. The setter is abstract,
 * so FragmentVisualizacaoVeiculoHistoricoAcoplamentoBindingImpl decides how a new model reaches
 * the views; the getter only returns the last stored reference.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao;

/**
 * Abstract base whose view fields are filled once by the constructor and never reassigned, so
 * callers may cache them for the binding's lifetime.
 */
public abstract class FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding extends ViewDataBinding {
  @NonNull
  public final FloatingHintTextView floatingHintColaborador;

  @NonNull
  public final FloatingHintTextView floatingHintDataRealizacao;

  @NonNull
  public final FloatingHintTextView floatingHintObservacao;

  @NonNull
  public final LinearLayout linearLayoutInfosGerais;

  @NonNull
  public final RecyclerView recyclerAcoplamentos;

  @NonNull
  public final TextView textViewVeiculosEnvolvidos;

  /**
   * Last model handed to the setter, or null before any call; the concrete subclass reads it when
   * it rebinds.
   */
  @Bindable
  protected VeiculoAcoplamentoHistoricoVisualizacao mVeiculoAcoplamentoHistorico;

  /**
   * Takes views that the subclass has already located, so no lookup happens here; the first three
   * arguments go unchanged to ViewDataBinding.
   */
  protected FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FloatingHintTextView floatingHintColaborador,
      FloatingHintTextView floatingHintDataRealizacao, FloatingHintTextView floatingHintObservacao,
      LinearLayout linearLayoutInfosGerais, RecyclerView recyclerAcoplamentos,
      TextView textViewVeiculosEnvolvidos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingHintColaborador = floatingHintColaborador;
    this.floatingHintDataRealizacao = floatingHintDataRealizacao;
    this.floatingHintObservacao = floatingHintObservacao;
    this.linearLayoutInfosGerais = linearLayoutInfosGerais;
    this.recyclerAcoplamentos = recyclerAcoplamentos;
    this.textViewVeiculosEnvolvidos = textViewVeiculosEnvolvidos;
  }

  /**
   * Accepts null; the subclass stores the value and schedules a rebind rather than updating views
   * at once.
   */
  public abstract void setVeiculoAcoplamentoHistorico(
      @Nullable VeiculoAcoplamentoHistoricoVisualizacao veiculoAcoplamentoHistorico);

  @Nullable
  public VeiculoAcoplamentoHistoricoVisualizacao getVeiculoAcoplamentoHistorico() {
    return mVeiculoAcoplamentoHistorico;
  }

  /**
   * Uses DataBindingUtil's default component by delegating to the four-argument overload.
   */
  @NonNull
  public static FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to ensure the
   * default DataBindingComponent is used.
   */
  @NonNull
  @Deprecated
  public static FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the returned root has no parent yet, and the caller must add it to
    // one.
    return ViewDataBinding.<FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding>inflateInternal(inflater, R.layout.fragment_visualizacao_veiculo_historico_acoplamento, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same delegation to the default component as the three-argument inflate, for callers with no
    // parent at hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} to ensure the
   * default DataBindingComponent is used.
   */
  @NonNull
  @Deprecated
  public static FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root is inflated detached, so layout parameters that depend
    // on a parent are not resolved here.
    return ViewDataBinding.<FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding>inflateInternal(inflater, R.layout.fragment_visualizacao_veiculo_historico_acoplamento, null, false, component);
  }

  @NonNull
  public static FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} to ensure the
   * default DataBindingComponent is used.
   */
  @NonNull
  @Deprecated
  public static FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the cast depends on ViewDataBinding.bind returning this
    // binding type for this layout id.
    return (FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding)bind(component, view, R.layout.fragment_visualizacao_veiculo_historico_acoplamento);
  }
}
