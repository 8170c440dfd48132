/*
 * Binds the item_pergunta_quiz layout, whose root must be a LinearLayout, to three typed fields
 * for its image, inner layout and question text. Both inflate overloads keep inflation separate
 * from attachment and end in bind. bind resolves the three ids in order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemPerguntaQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAcertouResposta;

  @NonNull
  public final LinearLayout layoutPerguntaQuiz;

  @NonNull
  public final TextView txtPergunta;

  /**
   * Only reached from bind after all three views were found, so no field is ever null once an
   * instance exists.
   */
  private ItemPerguntaQuizBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView imgAcertouResposta,
                                  @NonNull LinearLayout layoutPerguntaQuiz,
                                  @NonNull TextView txtPergunta) {
    this.rootView = rootView;
    this.imgAcertouResposta = imgAcertouResposta;
    this.layoutPerguntaQuiz = layoutPerguntaQuiz;
    this.txtPergunta = txtPergunta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerguntaQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerguntaQuizBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the inflated root, not parent;
    // parent still supplies the layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_pergunta_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerguntaQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any break leaves id set to the failed lookup. The message therefore names the first missing
    // view in the order img_acertouResposta, layout_perguntaQuiz, txt_pergunta, even when several
    // are absent.
    missingId: {
      id = R.id.img_acertouResposta;
      ImageView imgAcertouResposta = ViewBindings.findChildViewById(rootView, id);
      if (imgAcertouResposta == null) {
        break missingId;
      }

      id = R.id.layout_perguntaQuiz;
      LinearLayout layoutPerguntaQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerguntaQuiz == null) {
        break missingId;
      }

      id = R.id.txt_pergunta;
      TextView txtPergunta = ViewBindings.findChildViewById(rootView, id);
      if (txtPergunta == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPerguntaQuizBinding((LinearLayout) rootView, imgAcertouResposta,
          layoutPerguntaQuiz, txtPergunta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
