/*
 * Gives typed access to the fragment_itens_ordem_servico layout, whose root must be a FrameLayout.
 * The inflate overloads create the view tree and hand its root to bind. bind looks up errorView,
 * progress, recycler_itensOrdemServico and txt_nenhumResultado in that order, and returns a
 * binding only when all four exist. A missing view causes a NullPointerException that names its
 * id.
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
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

/**
 * Instances come only from bind, so each of the four public fields is a non-null view found under
 * the root.
 */
public final class FragmentItensOrdemServicoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerItensOrdemServico;

  @NonNull
  public final TextView txtNenhumResultado;

  /**
   * Keeps the references as passed; bind is the sole caller and checks each one for null first.
   */
  private FragmentItensOrdemServicoBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorView, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerItensOrdemServico,
      @NonNull TextView txtNenhumResultado) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerItensOrdemServico = recyclerItensOrdemServico;
    this.txtNenhumResultado = txtNenhumResultado;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentItensOrdemServicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItensOrdemServicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; the root is added to it
    // afterwards when asked. A null parent with attachToParent true fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_itens_ordem_servico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItensOrdemServicoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // On success the return inside this block exits the method; any break falls to the throw.
    // Example: if the first three views are found and txt_nenhumResultado is not, id is
    // R.id.txt_nenhumResultado and the message names it.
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

      id = R.id.recycler_itensOrdemServico;
      EmptyRecyclerView recyclerItensOrdemServico = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItensOrdemServico == null) {
        break missingId;
      }

      id = R.id.txt_nenhumResultado;
      TextView txtNenhumResultado = ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumResultado == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, after all four children were
      // found.
      return new FragmentItensOrdemServicoBinding((FrameLayout) rootView, errorView, progress,
          recyclerItensOrdemServico, txtNenhumResultado);
    }
    // getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
