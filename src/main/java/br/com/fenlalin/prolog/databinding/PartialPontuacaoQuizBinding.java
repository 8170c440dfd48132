/*
 * Gives typed access to the views of the quiz score layout: a LinearLayout root holding finish and
 * retry buttons, a DonutProgress ring from the circleprogress library and an approval text view.
 * The inflate overloads inflate the layout without attaching it and delegate to bind. bind looks
 * up each child by id and either returns a fully filled binding or throws with the resource name
 * of the first missing view.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.github.lzyzsd.circleprogress.DonutProgress;

public final class PartialPontuacaoQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinalizarQuiz;

  @NonNull
  public final Button btnTentarNovamente;

  @NonNull
  public final DonutProgress circleProgressPontuacaoQuiz;

  /**
   * Holds the root itself rather than a child found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutPontuacaoQuiz;

  @NonNull
  public final TextView txtAprovacaoQuiz;

  private PartialPontuacaoQuizBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinalizarQuiz, @NonNull Button btnTentarNovamente,
      @NonNull DonutProgress circleProgressPontuacaoQuiz, @NonNull LinearLayout layoutPontuacaoQuiz,
      @NonNull TextView txtAprovacaoQuiz) {
    this.rootView = rootView;
    this.btnFinalizarQuiz = btnFinalizarQuiz;
    this.btnTentarNovamente = btnTentarNovamente;
    this.circleProgressPontuacaoQuiz = circleProgressPontuacaoQuiz;
    this.layoutPontuacaoQuiz = layoutPontuacaoQuiz;
    this.txtAprovacaoQuiz = txtAprovacaoQuiz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPontuacaoQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPontuacaoQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_pontuacao_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPontuacaoQuizBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Order matters for errors: if the retry button and the ring are both absent, only
      // btn_tentarNovamente is named, because the search stops at the first failure.
      id = R.id.btn_finalizarQuiz;
      Button btnFinalizarQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizarQuiz == null) {
        break missingId;
      }

      id = R.id.btn_tentarNovamente;
      Button btnTentarNovamente = ViewBindings.findChildViewById(rootView, id);
      if (btnTentarNovamente == null) {
        break missingId;
      }

      id = R.id.circleProgress_pontuacaoQuiz;
      DonutProgress circleProgressPontuacaoQuiz = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressPontuacaoQuiz == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException
      // before the text view is looked up.
      LinearLayout layoutPontuacaoQuiz = (LinearLayout) rootView;

      id = R.id.txt_aprovacaoQuiz;
      TextView txtAprovacaoQuiz = ViewBindings.findChildViewById(rootView, id);
      if (txtAprovacaoQuiz == null) {
        break missingId;
      }

      return new PartialPontuacaoQuizBinding((LinearLayout) rootView, btnFinalizarQuiz,
          btnTentarNovamente, circleProgressPontuacaoQuiz, layoutPontuacaoQuiz, txtAprovacaoQuiz);
    }
    // Reached only by a break from the labeled block, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
