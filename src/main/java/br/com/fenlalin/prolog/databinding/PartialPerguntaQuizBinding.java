/*
 * Gives typed access to the views of the quiz question layout, whose root is a ScrollView, so
 * callers can reach the next button, question image, alternatives list, image progress bar and two
 * text views without repeated lookups. Both inflate overloads inflate the layout without attaching
 * it and pass the new root to bind. bind looks up each required child by id in a fixed order and
 * either builds the binding or throws an exception naming the first id it could not find. Every
 * field is final and set once in the private constructor.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialPerguntaQuizBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnProximaPergunta;

  @NonNull
  public final ImageView imgPergunta;

  @NonNull
  public final ListView listViewAlternativasPergunta;

  /**
   * Not found by id: bind fills this with the root itself, so this field and getRoot return the
   * same ScrollView instance.
   */
  @NonNull
  public final ScrollView nestedScrollViewQuiz;

  @NonNull
  public final ProgressBar progressImgQuiz;

  @NonNull
  public final TextView txtComoResponder;

  @NonNull
  public final TextView txtPergunta;

  private PartialPerguntaQuizBinding(@NonNull ScrollView rootView,
      @NonNull Button btnProximaPergunta, @NonNull ImageView imgPergunta,
      @NonNull ListView listViewAlternativasPergunta, @NonNull ScrollView nestedScrollViewQuiz,
      @NonNull ProgressBar progressImgQuiz, @NonNull TextView txtComoResponder,
      @NonNull TextView txtPergunta) {
    this.rootView = rootView;
    this.btnProximaPergunta = btnProximaPergunta;
    this.imgPergunta = imgPergunta;
    this.listViewAlternativasPergunta = listViewAlternativasPergunta;
    this.nestedScrollViewQuiz = nestedScrollViewQuiz;
    this.progressImgQuiz = progressImgQuiz;
    this.txtComoResponder = txtComoResponder;
    this.txtPergunta = txtPergunta;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPerguntaQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the root gets no layout params from a parent and is not added
    // to any hierarchy; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPerguntaQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always left to addView below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.partial_pergunta_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPerguntaQuizBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one here is
      // reported.
      id = R.id.btn_proximaPergunta;
      Button btnProximaPergunta = ViewBindings.findChildViewById(rootView, id);
      if (btnProximaPergunta == null) {
        break missingId;
      }

      id = R.id.img_pergunta;
      ImageView imgPergunta = ViewBindings.findChildViewById(rootView, id);
      if (imgPergunta == null) {
        break missingId;
      }

      id = R.id.listView_alternativasPergunta;
      ListView listViewAlternativasPergunta = ViewBindings.findChildViewById(rootView, id);
      if (listViewAlternativasPergunta == null) {
        break missingId;
      }

      // The layout root must be a ScrollView; any other root type makes this cast throw
      // ClassCastException.
      ScrollView nestedScrollViewQuiz = (ScrollView) rootView;

      id = R.id.progress_imgQuiz;
      ProgressBar progressImgQuiz = ViewBindings.findChildViewById(rootView, id);
      if (progressImgQuiz == null) {
        break missingId;
      }

      id = R.id.txt_comoResponder;
      TextView txtComoResponder = ViewBindings.findChildViewById(rootView, id);
      if (txtComoResponder == null) {
        break missingId;
      }

      id = R.id.txt_pergunta;
      TextView txtPergunta = ViewBindings.findChildViewById(rootView, id);
      if (txtPergunta == null) {
        break missingId;
      }

      return new PartialPerguntaQuizBinding((ScrollView) rootView, btnProximaPergunta, imgPergunta,
          listViewAlternativasPergunta, nestedScrollViewQuiz, progressImgQuiz, txtComoResponder,
          txtPergunta);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
