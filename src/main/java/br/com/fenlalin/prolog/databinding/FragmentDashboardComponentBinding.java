/*
 * Wraps the fragment_dashboard_component layout, whose root is a LinearLayout, in an object
 * exposing twelve of its child views as typed final fields. The inflate overloads create the view
 * tree and delegate to bind, which looks up each view in a fixed order. Only when every view is
 * found does bind call the private constructor. A missing view ends the process with a
 * NullPointerException that carries the resource name of the first id not found.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public final class FragmentDashboardComponentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout instead of the plain View the
   * ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout layoutClose;

  @NonNull
  public final FrameLayout layoutComponent;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutShare;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtDescricao;

  @NonNull
  public final TextView txtSubtitulo;

  @NonNull
  public final TextView txtTitulo;

  @NonNull
  public final TextView txtUnidadesSelecionadas;

  /**
   * Reachable only from bind, which guarantees that none of the thirteen arguments is null.
   */
  private FragmentDashboardComponentBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull FrameLayout layoutClose,
      @NonNull FrameLayout layoutComponent, @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout layoutShare, @NonNull LinearLayout layoutToolbar,
      @NonNull ProgressBar progress, @NonNull ScrollView scrollView, @NonNull TextView txtDescricao,
      @NonNull TextView txtSubtitulo, @NonNull TextView txtTitulo,
      @NonNull TextView txtUnidadesSelecionadas) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.layoutClose = layoutClose;
    this.layoutComponent = layoutComponent;
    this.layoutContent = layoutContent;
    this.layoutShare = layoutShare;
    this.layoutToolbar = layoutToolbar;
    this.progress = progress;
    this.scrollView = scrollView;
    this.txtDescricao = txtDescricao;
    this.txtSubtitulo = txtSubtitulo;
    this.txtTitulo = txtTitulo;
    this.txtUnidadesSelecionadas = txtUnidadesSelecionadas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root. Otherwise
    // the inflater would return parent, and the LinearLayout cast in bind would fail. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardComponentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, then breaks out on null. After the block, id
    // therefore names exactly the view that was missing. For example, if errorView through
    // txt_subtitulo are all present but txt_titulo is not, the exception message names txt_titulo,
    // and txt_unidadesSelecionadas is never looked up.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_close;
      FrameLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layout_component;
      FrameLayout layoutComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_share;
      FrameLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_descricao;
      TextView txtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao == null) {
        break missingId;
      }

      id = R.id.txt_subtitulo;
      TextView txtSubtitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitulo == null) {
        break missingId;
      }

      id = R.id.txt_titulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      id = R.id.txt_unidadesSelecionadas;
      TextView txtUnidadesSelecionadas = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidadesSelecionadas == null) {
        break missingId;
      }

      // All twelve views were found; the cast to LinearLayout throws ClassCastException if
      // rootView has another type.
      return new FragmentDashboardComponentBinding((LinearLayout) rootView, errorView, layoutClose,
          layoutComponent, layoutContent, layoutShare, layoutToolbar, progress, scrollView,
          txtDescricao, txtSubtitulo, txtTitulo, txtUnidadesSelecionadas);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
