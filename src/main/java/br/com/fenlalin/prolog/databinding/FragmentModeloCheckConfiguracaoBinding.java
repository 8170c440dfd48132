/*
 * Binds the fragment_modelo_check_configuracao layout, exposing fifteen required views under a
 * FrameLayout root: two Buttons, four TextViews, two LinearLayouts, a child FrameLayout, an
 * ImageView, a ProgressBar, an EmptyRecyclerView, an ErrorView, a FiltroView and a
 * FloatingHintTextView. Both inflate overloads build the tree and hand it to bind. bind looks up
 * each id in a fixed order and throws, naming the first one that is absent; otherwise it passes
 * every view to the private constructor, and the fields stay fixed from then on.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;

public final class FragmentModeloCheckConfiguracaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBuscarDadosUnidade;

  @NonNull
  public final Button btnForcarAtualizacaoDados;

  /**
   * A TextView here, even though an id of the same name is a LinearLayout in
   * FragmentMarcacoesOfflineBinding; the class declared in each binding must match its own layout.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout emptyViewDadosUnidade;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final FloatingHintTextView floatingHintColaboradorLogado;

  @NonNull
  public final ImageView imgUnidadeSemDadosBdLocal;

  /**
   * The same class as the root but a separate view: the lookup skips the root itself, so this
   * always refers to a descendant.
   */
  @NonNull
  public final FrameLayout layoutColaboradorLogado;

  @NonNull
  public final LinearLayout layoutDadosUnidade;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerCheckOffConfig;

  @NonNull
  public final TextView txtDataHoraUltimaSincronizacao;

  @NonNull
  public final TextView txtUnidadeSemDadosBdLocal;

  @NonNull
  public final TextView txtVersaoDadosUnidade;

  /**
   * Accepts only views that bind has already resolved and checked for null, so no field is ever
   * null.
   */
  private FragmentModeloCheckConfiguracaoBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBuscarDadosUnidade, @NonNull Button btnForcarAtualizacaoDados,
      @NonNull TextView emptyView, @NonNull LinearLayout emptyViewDadosUnidade,
      @NonNull ErrorView errorView, @NonNull FiltroView filtroView,
      @NonNull FloatingHintTextView floatingHintColaboradorLogado,
      @NonNull ImageView imgUnidadeSemDadosBdLocal, @NonNull FrameLayout layoutColaboradorLogado,
      @NonNull LinearLayout layoutDadosUnidade, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerCheckOffConfig,
      @NonNull TextView txtDataHoraUltimaSincronizacao, @NonNull TextView txtUnidadeSemDadosBdLocal,
      @NonNull TextView txtVersaoDadosUnidade) {
    this.rootView = rootView;
    this.btnBuscarDadosUnidade = btnBuscarDadosUnidade;
    this.btnForcarAtualizacaoDados = btnForcarAtualizacaoDados;
    this.emptyView = emptyView;
    this.emptyViewDadosUnidade = emptyViewDadosUnidade;
    this.errorView = errorView;
    this.filtroView = filtroView;
    this.floatingHintColaboradorLogado = floatingHintColaboradorLogado;
    this.imgUnidadeSemDadosBdLocal = imgUnidadeSemDadosBdLocal;
    this.layoutColaboradorLogado = layoutColaboradorLogado;
    this.layoutDadosUnidade = layoutDadosUnidade;
    this.progress = progress;
    this.recyclerCheckOffConfig = recyclerCheckOffConfig;
    this.txtDataHoraUltimaSincronizacao = txtDataHoraUltimaSincronizacao;
    this.txtUnidadeSemDadosBdLocal = txtUnidadeSemDadosBdLocal;
    this.txtVersaoDadosUnidade = txtVersaoDadosUnidade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModeloCheckConfiguracaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModeloCheckConfiguracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's top view even when attaching; parent must be
    // non-null if attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_modelo_check_configuracao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModeloCheckConfiguracaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The order of the lookups only decides which id is reported when several are missing; for
    // example, with both progress and txt_versaoDadosUnidade absent, only progress is named.
    missingId: {
      id = R.id.btn_buscarDadosUnidade;
      Button btnBuscarDadosUnidade = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscarDadosUnidade == null) {
        break missingId;
      }

      id = R.id.btn_forcarAtualizacaoDados;
      Button btnForcarAtualizacaoDados = ViewBindings.findChildViewById(rootView, id);
      if (btnForcarAtualizacaoDados == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The lookup casts to the declared type, so a view under this id that is not a TextView
      // throws ClassCastException instead of returning null.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyView_dadosUnidade;
      LinearLayout emptyViewDadosUnidade = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDadosUnidade == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.filtroView;
      // FiltroView comes from the ui.filtro package rather than ui.custom; the view under this id
      // must be that class or a subclass of it.
      FiltroView filtroView = ViewBindings.findChildViewById(rootView, id);
      if (filtroView == null) {
        break missingId;
      }

      id = R.id.floatingHint_colaboradorLogado;
      // Like every step, this sets id before the lookup, so that a null result leaves this view's
      // id for the exception message.
      FloatingHintTextView floatingHintColaboradorLogado = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintColaboradorLogado == null) {
        break missingId;
      }

      id = R.id.img_unidadeSemDadosBdLocal;
      ImageView imgUnidadeSemDadosBdLocal = ViewBindings.findChildViewById(rootView, id);
      if (imgUnidadeSemDadosBdLocal == null) {
        break missingId;
      }

      id = R.id.layout_colaboradorLogado;
      FrameLayout layoutColaboradorLogado = ViewBindings.findChildViewById(rootView, id);
      if (layoutColaboradorLogado == null) {
        break missingId;
      }

      id = R.id.layout_dadosUnidade;
      LinearLayout layoutDadosUnidade = ViewBindings.findChildViewById(rootView, id);
      if (layoutDadosUnidade == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_checkOffConfig;
      EmptyRecyclerView recyclerCheckOffConfig = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCheckOffConfig == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraUltimaSincronizacao;
      TextView txtDataHoraUltimaSincronizacao = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraUltimaSincronizacao == null) {
        break missingId;
      }

      id = R.id.txt_unidadeSemDadosBdLocal;
      TextView txtUnidadeSemDadosBdLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidadeSemDadosBdLocal == null) {
        break missingId;
      }

      id = R.id.txt_versaoDadosUnidade;
      TextView txtVersaoDadosUnidade = ViewBindings.findChildViewById(rootView, id);
      if (txtVersaoDadosUnidade == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the FrameLayout cast is the final check on
      // the layout's top view.
      return new FragmentModeloCheckConfiguracaoBinding((FrameLayout) rootView,
          btnBuscarDadosUnidade, btnForcarAtualizacaoDados, emptyView, emptyViewDadosUnidade,
          errorView, filtroView, floatingHintColaboradorLogado, imgUnidadeSemDadosBdLocal,
          layoutColaboradorLogado, layoutDadosUnidade, progress, recyclerCheckOffConfig,
          txtDataHoraUltimaSincronizacao, txtUnidadeSemDadosBdLocal, txtVersaoDadosUnidade);
    }
    // Runs only after a break, with id still holding the failed lookup, so the message names that
    // id's full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
