/*
 * Binds the item_quiz_realizado card: a CardView root with a DonutProgress and two TextViews
 * inside. Both inflate overloads inflate the layout detached and hand the root to bind. bind first
 * casts the root to CardView, then looks up the three children in order and throws with the
 * resource name of the first one absent. On success, the root is passed to the constructor twice,
 * as rootView and as cardView.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.github.lzyzsd.circleprogress.DonutProgress;

public final class ItemQuizRealizadoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root CardView itself, not a child, so cardView and getRoot return the same object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final DonutProgress circleProgressPontuacaoQuiz;

  @NonNull
  public final TextView txtDataRealizacao;

  @NonNull
  public final TextView txtNome;

  private ItemQuizRealizadoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull DonutProgress circleProgressPontuacaoQuiz, @NonNull TextView txtDataRealizacao,
      @NonNull TextView txtNome) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circleProgressPontuacaoQuiz = circleProgressPontuacaoQuiz;
    this.txtDataRealizacao = txtDataRealizacao;
    this.txtNome = txtNome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizRealizadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizRealizadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quiz_realizado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizRealizadoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child is present.
      CardView cardView = (CardView) rootView;

      // The progress view comes from the circleprogress library and is found by id like the
      // TextViews.
      id = R.id.circleProgress_pontuacaoQuiz;
      DonutProgress circleProgressPontuacaoQuiz = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressPontuacaoQuiz == null) {
        break missingId;
      }

      id = R.id.txt_dataRealizacao;
      TextView txtDataRealizacao = ViewBindings.findChildViewById(rootView, id);
      if (txtDataRealizacao == null) {
        break missingId;
      }

      id = R.id.txt_nome;
      TextView txtNome = ViewBindings.findChildViewById(rootView, id);
      if (txtNome == null) {
        break missingId;
      }

      return new ItemQuizRealizadoBinding((CardView) rootView, cardView, circleProgressPontuacaoQuiz,
          txtDataRealizacao, txtNome);
    }
    // For example, if the progress view and txt_dataRealizacao are found but txt_nome is not, id
    // is R.id.txt_nome and the message carries that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
