/*
 * Binds R.layout.fragment_selecao_pneu_disponivel to typed fields for an empty-state text, an
 * error view, a list and a progress bar. Both inflate methods produce the view tree and pass it to
 * bind. bind checks that all four children exist before wrapping the FrameLayout root, and throws
 * otherwise.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public final class FragmentSelecaoPneuDisponivelBinding implements ViewBinding {
  /**
   * bind casts the received view to FrameLayout, so the layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progress;

  private FragmentSelecaoPneuDisponivelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorView errorView, @NonNull ListView list,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.list = list;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelecaoPneuDisponivelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelecaoPneuDisponivelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; it is joined below when attachToParent is true, and
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_selecao_pneu_disponivel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelecaoPneuDisponivelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // On the first failed lookup, control leaves the block with id still set to the ID that was
    // not found.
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

      // Uses the platform ID android.R.id.list rather than an app ID, so the ListView in the
      // layout must carry it. If it is absent, the message names it as "android:id/list".
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentSelecaoPneuDisponivelBinding((FrameLayout) rootView, emptyView, errorView,
          list, progress);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
