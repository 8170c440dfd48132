/*
 * Binds the fragment_servico layout, a LinearLayout root holding 26 required child views, to
 * public final fields typed as declared below. Both inflate methods inflate the layout and end in
 * bind. bind looks the views up one by one in a fixed order, stops at the first one absent and
 * throws, or else passes all of them to the private constructor. Callers reach the root only
 * through getRoot and the children through the fields, and nothing is reassigned after
 * construction.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView;
import br.com.fenlalin.prolog.frota.pneu.servicos.fechados.ServicoDetalhesView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;

public final class FragmentServicoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout, the same class bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the view ids with underscores dropped and the next letter capitalised:
   * R.id.btn_info gives btnInfo and R.id.floatingHint_kmColetado gives floatingHintKmColetado.
   */
  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ErrorView errorView;

  /**
   * Ten FloatingHintTextView fields follow, one per floatingHint_ id; because they share a type,
   * two of these ids swapped in the layout would still bind without error, so only the id decides
   * which field gets which view.
   */
  @NonNull
  public final FloatingHintTextView floatingHintColaborador;

  @NonNull
  public final FloatingHintTextView floatingHintDataAbertura;

  @NonNull
  public final FloatingHintTextView floatingHintDataFechamento;

  @NonNull
  public final FloatingHintTextView floatingHintFormaColetaDados;

  @NonNull
  public final FloatingHintTextView floatingHintIdFrotaVeiculo;

  @NonNull
  public final FloatingHintTextView floatingHintKmColetado;

  @NonNull
  public final FloatingHintTextView floatingHintPlacaVeiculo;

  @NonNull
  public final FloatingHintTextView floatingHintPneuProblema;

  @NonNull
  public final FloatingHintTextView floatingHintTempoConserto;

  @NonNull
  public final FloatingHintTextView floatingHintTipoServico;

  /**
   * Five LinearLayout children besides the root. R.id.layout_content is also looked up by the
   * calibragem inspecao binding, and each binding only sees the instance under its own root.
   */
  @NonNull
  public final LinearLayout layoutAbrirAfericao;

  @NonNull
  public final LinearLayout layoutCarregandoAfericao;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFechadoAutomaticamente;

  @NonNull
  public final LinearLayout layoutInfosServico;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressAfericao;

  @NonNull
  public final ServicoDetalhesView servicoDetalhesView;

  @NonNull
  public final TextView txtCarregamentoOk;

  @NonNull
  public final TextView txtCarregandoAfericao;

  @NonNull
  public final TextView txtFechadoAutomaticamenteAviso;

  @NonNull
  public final VehicleView vehicleView;

  /**
   * The two dividers are typed as plain View, so whatever view class the layout declares under
   * those ids passes the assignment in bind.
   */
  @NonNull
  public final View viewDividerFormaColetaDados;

  @NonNull
  public final View viewDividerNomeColaborador;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   * Parameters run in alphabetical field order, matching the order of the lookups in bind.
   */
  private FragmentServicoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnInfo,
      @NonNull ErrorView errorView, @NonNull FloatingHintTextView floatingHintColaborador,
      @NonNull FloatingHintTextView floatingHintDataAbertura,
      @NonNull FloatingHintTextView floatingHintDataFechamento,
      @NonNull FloatingHintTextView floatingHintFormaColetaDados,
      @NonNull FloatingHintTextView floatingHintIdFrotaVeiculo,
      @NonNull FloatingHintTextView floatingHintKmColetado,
      @NonNull FloatingHintTextView floatingHintPlacaVeiculo,
      @NonNull FloatingHintTextView floatingHintPneuProblema,
      @NonNull FloatingHintTextView floatingHintTempoConserto,
      @NonNull FloatingHintTextView floatingHintTipoServico,
      @NonNull LinearLayout layoutAbrirAfericao, @NonNull LinearLayout layoutCarregandoAfericao,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutFechadoAutomaticamente,
      @NonNull LinearLayout layoutInfosServico, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressAfericao, @NonNull ServicoDetalhesView servicoDetalhesView,
      @NonNull TextView txtCarregamentoOk, @NonNull TextView txtCarregandoAfericao,
      @NonNull TextView txtFechadoAutomaticamenteAviso, @NonNull VehicleView vehicleView,
      @NonNull View viewDividerFormaColetaDados, @NonNull View viewDividerNomeColaborador) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.errorView = errorView;
    this.floatingHintColaborador = floatingHintColaborador;
    this.floatingHintDataAbertura = floatingHintDataAbertura;
    this.floatingHintDataFechamento = floatingHintDataFechamento;
    this.floatingHintFormaColetaDados = floatingHintFormaColetaDados;
    this.floatingHintIdFrotaVeiculo = floatingHintIdFrotaVeiculo;
    this.floatingHintKmColetado = floatingHintKmColetado;
    this.floatingHintPlacaVeiculo = floatingHintPlacaVeiculo;
    this.floatingHintPneuProblema = floatingHintPneuProblema;
    this.floatingHintTempoConserto = floatingHintTempoConserto;
    this.floatingHintTipoServico = floatingHintTipoServico;
    this.layoutAbrirAfericao = layoutAbrirAfericao;
    this.layoutCarregandoAfericao = layoutCarregandoAfericao;
    this.layoutContent = layoutContent;
    this.layoutFechadoAutomaticamente = layoutFechadoAutomaticamente;
    this.layoutInfosServico = layoutInfosServico;
    this.progress = progress;
    this.progressAfericao = progressAfericao;
    this.servicoDetalhesView = servicoDetalhesView;
    this.txtCarregamentoOk = txtCarregamentoOk;
    this.txtCarregandoAfericao = txtCarregandoAfericao;
    this.txtFechadoAutomaticamenteAviso = txtFechadoAutomaticamenteAviso;
    this.vehicleView = vehicleView;
    this.viewDividerFormaColetaDados = viewDividerFormaColetaDados;
    this.viewDividerNomeColaborador = viewDividerNomeColaborador;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type, so callers get the LinearLayout
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentServicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here because attachToRoot is false. Attaching
    // is done by addView on the next lines, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_servico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflating a layout that lacks a required id throws
    // instead of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentServicoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single failure exit: every null check breaks to the code after
    // it, where id still holds the id that was being sought when its lookup failed.
    missingId: {
      id = R.id.btn_info;
      // findChildViewById is generic, so the view type comes from the variable; a view under
      // btn_info that is not an ImageButton throws ClassCastException here rather than reaching
      // the missing-id message.
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are absent: if
      // errorView and vehicleView are both absent, only errorView is named.
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.floatingHint_colaborador;
      FloatingHintTextView floatingHintColaborador = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintColaborador == null) {
        break missingId;
      }

      id = R.id.floatingHint_dataAbertura;
      FloatingHintTextView floatingHintDataAbertura = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintDataAbertura == null) {
        break missingId;
      }

      id = R.id.floatingHint_dataFechamento;
      FloatingHintTextView floatingHintDataFechamento = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintDataFechamento == null) {
        break missingId;
      }

      id = R.id.floatingHint_formaColetaDados;
      FloatingHintTextView floatingHintFormaColetaDados = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintFormaColetaDados == null) {
        break missingId;
      }

      id = R.id.floatingHint_idFrotaVeiculo;
      FloatingHintTextView floatingHintIdFrotaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintIdFrotaVeiculo == null) {
        break missingId;
      }

      id = R.id.floatingHint_kmColetado;
      FloatingHintTextView floatingHintKmColetado = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintKmColetado == null) {
        break missingId;
      }

      id = R.id.floatingHint_placaVeiculo;
      FloatingHintTextView floatingHintPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.floatingHint_pneuProblema;
      FloatingHintTextView floatingHintPneuProblema = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintPneuProblema == null) {
        break missingId;
      }

      id = R.id.floatingHint_tempoConserto;
      FloatingHintTextView floatingHintTempoConserto = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintTempoConserto == null) {
        break missingId;
      }

      id = R.id.floatingHint_tipoServico;
      FloatingHintTextView floatingHintTipoServico = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintTipoServico == null) {
        break missingId;
      }

      id = R.id.layout_abrirAfericao;
      LinearLayout layoutAbrirAfericao = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbrirAfericao == null) {
        break missingId;
      }

      id = R.id.layout_carregandoAfericao;
      LinearLayout layoutCarregandoAfericao = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarregandoAfericao == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_fechadoAutomaticamente;
      LinearLayout layoutFechadoAutomaticamente = ViewBindings.findChildViewById(rootView, id);
      if (layoutFechadoAutomaticamente == null) {
        break missingId;
      }

      id = R.id.layout_infosServico;
      LinearLayout layoutInfosServico = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfosServico == null) {
        break missingId;
      }

      // R.id.progress is also bound by the selecao tipo intervalo binding; the lookup is scoped to
      // this rootView, so each binding gets the view from its own layout.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_afericao;
      ProgressBar progressAfericao = ViewBindings.findChildViewById(rootView, id);
      if (progressAfericao == null) {
        break missingId;
      }

      // ServicoDetalhesView and, further down, VehicleView are app classes; the layout must
      // declare that class or a subclass under each id, or the assignment throws
      // ClassCastException.
      id = R.id.servicoDetalhesView;
      ServicoDetalhesView servicoDetalhesView = ViewBindings.findChildViewById(rootView, id);
      if (servicoDetalhesView == null) {
        break missingId;
      }

      id = R.id.txt_carregamentoOk;
      TextView txtCarregamentoOk = ViewBindings.findChildViewById(rootView, id);
      if (txtCarregamentoOk == null) {
        break missingId;
      }

      id = R.id.txt_carregandoAfericao;
      TextView txtCarregandoAfericao = ViewBindings.findChildViewById(rootView, id);
      if (txtCarregandoAfericao == null) {
        break missingId;
      }

      id = R.id.txt_fechadoAutomaticamenteAviso;
      TextView txtFechadoAutomaticamenteAviso = ViewBindings.findChildViewById(rootView, id);
      if (txtFechadoAutomaticamenteAviso == null) {
        break missingId;
      }

      id = R.id.vehicleView;
      VehicleView vehicleView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleView == null) {
        break missingId;
      }

      id = R.id.view_dividerFormaColetaDados;
      View viewDividerFormaColetaDados = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerFormaColetaDados == null) {
        break missingId;
      }

      id = R.id.view_dividerNomeColaborador;
      View viewDividerNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerNomeColaborador == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast requires the inflated root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentServicoBinding((LinearLayout) rootView, btnInfo, errorView,
          floatingHintColaborador, floatingHintDataAbertura, floatingHintDataFechamento,
          floatingHintFormaColetaDados, floatingHintIdFrotaVeiculo, floatingHintKmColetado,
          floatingHintPlacaVeiculo, floatingHintPneuProblema, floatingHintTempoConserto,
          floatingHintTipoServico, layoutAbrirAfericao, layoutCarregandoAfericao, layoutContent,
          layoutFechadoAutomaticamente, layoutInfosServico, progress, progressAfericao,
          servicoDetalhesView, txtCarregamentoOk, txtCarregandoAfericao,
          txtFechadoAutomaticamenteAviso, vehicleView, viewDividerFormaColetaDados,
          viewDividerNomeColaborador);
    }
    // getResourceName turns the numeric id into package:type/entry form, so an absent
    // R.id.vehicleView yields a message ending in id/vehicleView. The failure is thrown as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
