/*
 * Binds a dialog layout with a FrameLayout root: inflate creates it and bind requires a
 * CadastroMarcaModeloView, a ProgressBar and a title TextView, checked in that order. The first
 * one missing stops the lookup, and its id is reported by resource name in a NullPointerException.
 * Callers work with the form view and the progress bar through the public fields.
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
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.CadastroMarcaModeloView;

public final class DialogCadastroMarcaModeloBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup returns this custom type directly, so a view of another type under this id would
   * throw ClassCastException at the assignment instead of breaking out.
   */
  @NonNull
  public final CadastroMarcaModeloView cadastroMarcaModeloView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtTitle;

  private DialogCadastroMarcaModeloBinding(@NonNull FrameLayout rootView,
      @NonNull CadastroMarcaModeloView cadastroMarcaModeloView, @NonNull ProgressBar progress,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cadastroMarcaModeloView = cadastroMarcaModeloView;
    this.progress = progress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCadastroMarcaModeloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCadastroMarcaModeloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.dialog_cadastro_marca_modelo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCadastroMarcaModeloBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the error message names the view that failed.
      id = R.id.cadastroMarcaModeloView;
      CadastroMarcaModeloView cadastroMarcaModeloView = ViewBindings.findChildViewById(rootView, id);
      if (cadastroMarcaModeloView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all three views were found; the root must be a FrameLayout or the cast
      // throws.
      return new DialogCadastroMarcaModeloBinding((FrameLayout) rootView,
          cadastroMarcaModeloView, progress, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
