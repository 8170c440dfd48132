/*
 * Holds typed references to the views of the fragment_treinamentos layout. That layout is a
 * LinearLayout root containing an error view, a progress bar, an EmptyRecyclerView, a
 * SwipeRefreshLayout and a no-results text. Both inflate overloads build the view tree without
 * attaching it and then call bind. bind looks up each child by id in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find.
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
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public final class FragmentTreinamentosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView revTreinamentos;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtNenhumResultado;

  /**
   * Private so that instances only come from bind, which guarantees every field is non-null.
   */
  private FragmentTreinamentosBinding(@NonNull LinearLayout rootView, @NonNull ErrorView errorView,
      @NonNull ProgressBar progress, @NonNull EmptyRecyclerView revTreinamentos,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtNenhumResultado) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progress = progress;
    this.revTreinamentos = revTreinamentos;
    this.swipeToRefresh = swipeToRefresh;
    this.txtNenhumResultado = txtNenhumResultado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreinamentosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreinamentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the root used below is the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_treinamentos, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreinamentosBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after breaking out of the block it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block; the block can only end normally through
    // the return at its bottom.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rev_treinamentos;
      EmptyRecyclerView revTreinamentos = ViewBindings.findChildViewById(rootView, id);
      if (revTreinamentos == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txt_nenhumResultado;
      TextView txtNenhumResultado = ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumResultado == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new FragmentTreinamentosBinding((LinearLayout) rootView, errorView, progress,
          revTreinamentos, swipeToRefresh, txtNenhumResultado);
    }
    // For example, if the progress bar is absent, id is R.id.progress here and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
