/*
 * Binds the fragment_prontuario_condutor layout, a LinearLayout root holding a swipe-to-refresh
 * container, the status view, an occurrences layout, and separate empty, error and progress views.
 * inflate creates the hierarchy and hands it to bind, which resolves all six children in a fixed
 * order before calling the private constructor. A binding therefore either carries every view or
 * is never created; a missing ID surfaces as a NullPointerException that names the resource.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.gente.prontuario_condutor.StatusProntuarioCondutorView;

public final class FragmentProntuarioCondutorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout layoutOcorrencias;

  @NonNull
  public final ProgressBar progress;

  /**
   * The field name matches the resource ID R.id.statutsProntuarioCondutorView that bind looks up,
   * so the two must change together.
   */
  @NonNull
  public final StatusProntuarioCondutorView statutsProntuarioCondutorView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentProntuarioCondutorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorView errorView,
      @NonNull LinearLayout layoutOcorrencias, @NonNull ProgressBar progress,
      @NonNull StatusProntuarioCondutorView statutsProntuarioCondutorView,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.layoutOcorrencias = layoutOcorrencias;
    this.progress = progress;
    this.statutsProntuarioCondutorView = statutsProntuarioCondutorView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProntuarioCondutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProntuarioCondutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; it only uses parent for layout params. Attaching
    // happens below by addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prontuario_condutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProntuarioCondutorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order emptyView, errorView, layout_ocorrencias, progress,
    // statutsProntuarioCondutorView, swipeToRefresh, and id always holds the one being tried, so a
    // break reports exactly the first failure.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_ocorrencias;
      LinearLayout layoutOcorrencias = ViewBindings.findChildViewById(rootView, id);
      if (layoutOcorrencias == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.statutsProntuarioCondutorView;
      StatusProntuarioCondutorView statutsProntuarioCondutorView = ViewBindings.findChildViewById(rootView, id);
      if (statutsProntuarioCondutorView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentProntuarioCondutorBinding((LinearLayout) rootView, emptyView, errorView,
          layoutOcorrencias, progress, statutsProntuarioCondutorView, swipeToRefresh);
    }
    // If both emptyView and progress were missing, only emptyView is named, because the break at
    // its check prevents the later lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
