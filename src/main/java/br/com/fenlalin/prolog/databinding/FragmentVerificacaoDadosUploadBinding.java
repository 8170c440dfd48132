/*
 * Gives typed access to the views of the fragment_verificacao_dados_upload layout, whose root is a
 * LinearLayout. inflate turns the layout into views and then calls bind, which finds each required
 * view by id below the root and builds the holder, or throws if one of them is absent. Once built,
 * the fields point at the same view objects as the inflated tree, so the holder is valid only as
 * long as that hierarchy is.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.DefaultOptionSpinner;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.MonthSelectorView;

/**
 * getRoot returns rootView as a LinearLayout, so callers get the root's own type without a cast.
 */
public final class FragmentVerificacaoDadosUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MonthSelectorView monthSelectorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressSpnUnidade;

  @NonNull
  public final EmptyRecyclerView recyclerVerificacaoDadosUpload;

  @NonNull
  public final Spinner spnAno;

  @NonNull
  public final DefaultOptionSpinner spnUnidade;

  @NonNull
  public final TextView txtDiscontinuedFeature;

  @NonNull
  public final TextView txtSelecioneUnidade;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked that none of
   * these views is null.
   */
  private FragmentVerificacaoDadosUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull MonthSelectorView monthSelectorView,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressSpnUnidade,
      @NonNull EmptyRecyclerView recyclerVerificacaoDadosUpload, @NonNull Spinner spnAno,
      @NonNull DefaultOptionSpinner spnUnidade, @NonNull TextView txtDiscontinuedFeature,
      @NonNull TextView txtSelecioneUnidade) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.monthSelectorView = monthSelectorView;
    this.progress = progress;
    this.progressSpnUnidade = progressSpnUnidade;
    this.recyclerVerificacaoDadosUpload = recyclerVerificacaoDadosUpload;
    this.spnAno = spnAno;
    this.spnUnidade = spnUnidade;
    this.txtDiscontinuedFeature = txtDiscontinuedFeature;
    this.txtSelecioneUnidade = txtSelecioneUnidade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificacaoDadosUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificacaoDadosUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately below, so bind
    // always receives the inflated root and not the parent that inflate would return if asked to
    // attach.
    View root = inflater.inflate(R.layout.fragment_verificacao_dados_upload, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificacaoDadosUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error report.
    // Lookups run in a fixed order, so if both spn_ano and spn_unidade are absent, the message
    // names spn_ano.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.monthSelectorView;
      MonthSelectorView monthSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (monthSelectorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_spnUnidade;
      ProgressBar progressSpnUnidade = ViewBindings.findChildViewById(rootView, id);
      if (progressSpnUnidade == null) {
        break missingId;
      }

      id = R.id.recycler_verificacaoDadosUpload;
      EmptyRecyclerView recyclerVerificacaoDadosUpload = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVerificacaoDadosUpload == null) {
        break missingId;
      }

      id = R.id.spn_ano;
      Spinner spnAno = ViewBindings.findChildViewById(rootView, id);
      if (spnAno == null) {
        break missingId;
      }

      id = R.id.spn_unidade;
      DefaultOptionSpinner spnUnidade = ViewBindings.findChildViewById(rootView, id);
      if (spnUnidade == null) {
        break missingId;
      }

      id = R.id.txt_discontinuedFeature;
      TextView txtDiscontinuedFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscontinuedFeature == null) {
        break missingId;
      }

      id = R.id.txt_selecioneUnidade;
      TextView txtSelecioneUnidade = ViewBindings.findChildViewById(rootView, id);
      if (txtSelecioneUnidade == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new FragmentVerificacaoDadosUploadBinding((LinearLayout) rootView, errorView,
          monthSelectorView, progress, progressSpnUnidade, recyclerVerificacaoDadosUpload, spnAno,
          spnUnidade, txtDiscontinuedFeature, txtSelecioneUnidade);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
