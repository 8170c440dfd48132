/*
 * Binds the fragment_marcacoes_offline layout: a FrameLayout root holding a Button, two
 * LinearLayouts, a ProgressBar and an EmptyRecyclerView. inflate produces the view tree and passes
 * it to bind, which resolves the five children in a fixed order, fails on the first missing id,
 * and otherwise stores them in public final fields.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;

public final class FragmentMarcacoesOfflineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSincronizarAgora;

  /**
   * Bound as a LinearLayout here, while an id of the same name is bound as a TextView in
   * FragmentModeloCheckConfiguracaoBinding; each binding accepts only the class it declares.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerMarcacoesOffline;

  private FragmentMarcacoesOfflineBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSincronizarAgora, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout layoutHeader, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerMarcacoesOffline) {
    this.rootView = rootView;
    this.btnSincronizarAgora = btnSincronizarAgora;
    this.emptyView = emptyView;
    this.layoutHeader = layoutHeader;
    this.progress = progress;
    this.recyclerMarcacoesOffline = recyclerMarcacoesOffline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarcacoesOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters; the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarcacoesOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so the returned view is the layout root that
    // bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_marcacoes_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarcacoesOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If btn_sincronizarAgora is found but emptyView is not, the block breaks with id equal to
    // R.id.emptyView, and layout_header, progress and recycler_marcacoesOffline are never looked
    // up.
    missingId: {
      id = R.id.btn_sincronizarAgora;
      Button btnSincronizarAgora = ViewBindings.findChildViewById(rootView, id);
      if (btnSincronizarAgora == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_marcacoesOffline;
      EmptyRecyclerView recyclerMarcacoesOffline = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMarcacoesOffline == null) {
        break missingId;
      }

      // Runs only when all five views were found; the cast fails with ClassCastException if the
      // layout's top view is not a FrameLayout.
      return new FragmentMarcacoesOfflineBinding((FrameLayout) rootView, btnSincronizarAgora,
          emptyView, layoutHeader, progress, recyclerMarcacoesOffline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
