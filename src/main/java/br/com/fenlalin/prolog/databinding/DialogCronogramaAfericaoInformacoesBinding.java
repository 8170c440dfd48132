/*
 * Holds the views of the dialog_cronograma_afericao_informacoes layout: a ConstraintLayout root, a
 * confirmation button, a RoundedImageView from an external library and an instructions text.
 * inflate produces the detached tree, attaches it to the parent only on request and passes it to
 * bind. bind resolves each of the three children by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogCronogramaAfericaoInformacoesBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the inflated layout, returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmarCiencia;

  @NonNull
  public final RoundedImageView imgExemploPequisa;

  @NonNull
  public final TextView txtInstrucoes;

  private DialogCronogramaAfericaoInformacoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmarCiencia, @NonNull RoundedImageView imgExemploPequisa,
      @NonNull TextView txtInstrucoes) {
    this.rootView = rootView;
    this.btnConfirmarCiencia = btnConfirmarCiencia;
    this.imgExemploPequisa = imgExemploPequisa;
    this.txtInstrucoes = txtInstrucoes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCronogramaAfericaoInformacoesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCronogramaAfericaoInformacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the ConstraintLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_cronograma_afericao_informacoes, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCronogramaAfericaoInformacoesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks out with id naming the missing view.
    missingId: {
      id = R.id.btn_confirmarCiencia;
      Button btnConfirmarCiencia = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmarCiencia == null) {
        break missingId;
      }

      id = R.id.img_exemploPequisa;
      // The generic lookup casts the found view to RoundedImageView on assignment, so a plain
      // ImageView under this id throws ClassCastException.
      RoundedImageView imgExemploPequisa = ViewBindings.findChildViewById(rootView, id);
      if (imgExemploPequisa == null) {
        break missingId;
      }

      id = R.id.txt_instrucoes;
      TextView txtInstrucoes = ViewBindings.findChildViewById(rootView, id);
      if (txtInstrucoes == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must be a ConstraintLayout
      // for this cast.
      return new DialogCronogramaAfericaoInformacoesBinding((ConstraintLayout) rootView,
          btnConfirmarCiencia, imgExemploPequisa, txtInstrucoes);
    }
    // Reports the resource name of the first id, in lookup order, whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
