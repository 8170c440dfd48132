/*
 * Wraps the fragment_report view tree, a FrameLayout root holding four required children, as typed
 * fields. inflate builds the tree, optionally adds it to a parent, and passes it to bind, which
 * resolves each child by id and throws if any is absent.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ReportView reportView;

  @NonNull
  public final TextView txtSelecioneFiltro;

  private FragmentReportBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorView,
      @NonNull ProgressBar progress, @NonNull ReportView reportView,
      @NonNull TextView txtSelecioneFiltro) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progress = progress;
    this.reportView = reportView;
    this.txtSelecioneFiltro = txtSelecioneFiltro;
  }

  /**
   * Returns the FrameLayout that bind cast the given root to, rather than a plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields layout params from the parent without adding the
    // view twice; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorView;
      // findChildViewById searches beneath rootView, not rootView itself, so a root that happens
      // to carry one of these ids does not satisfy the check.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reportView;
      ReportView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.txt_selecioneFiltro;
      TextView txtSelecioneFiltro = ViewBindings.findChildViewById(rootView, id);
      if (txtSelecioneFiltro == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; a root that is not a FrameLayout then
      // fails here with ClassCastException.
      return new FragmentReportBinding((FrameLayout) rootView, errorView, progress, reportView,
          txtSelecioneFiltro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException. For example, with progress absent,
    // the message ends in the resource name of R.id.progress and reportView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
