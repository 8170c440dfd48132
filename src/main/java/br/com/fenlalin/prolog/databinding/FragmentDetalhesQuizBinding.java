/*
 * Gives typed access to seven views of the fragment_detalhes_quiz layout beneath its FrameLayout
 * root. inflate builds the tree and passes it to bind. bind resolves progress, the recycler and
 * five text views by id, in order, before the private constructor stores them. The first id that
 * resolves to null is reported through a NullPointerException, so every field of a returned
 * instance refers to a real view.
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

public final class FragmentDetalhesQuizBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerPerguntasQuiz;

  @NonNull
  public final TextView txtAprovado;

  @NonNull
  public final TextView txtDataRealizacao;

  @NonNull
  public final TextView txtDiscontinuedFeature;

  @NonNull
  public final TextView txtNenhumResultado;

  @NonNull
  public final TextView txtTotalAcertos;

  /**
   * Private; bind is the only caller and has already rejected null for each view.
   */
  private FragmentDetalhesQuizBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progress, @NonNull EmptyRecyclerView recyclerPerguntasQuiz,
      @NonNull TextView txtAprovado, @NonNull TextView txtDataRealizacao,
      @NonNull TextView txtDiscontinuedFeature, @NonNull TextView txtNenhumResultado,
      @NonNull TextView txtTotalAcertos) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerPerguntasQuiz = recyclerPerguntasQuiz;
    this.txtAprovado = txtAprovado;
    this.txtDataRealizacao = txtDataRealizacao;
    this.txtDiscontinuedFeature = txtDiscontinuedFeature;
    this.txtNenhumResultado = txtNenhumResultado;
    this.txtTotalAcertos = txtTotalAcertos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetalhesQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalhesQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot false keeps the return value as the
    // layout root. addView below runs only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_detalhes_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetalhesQuizBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup and read after the block ends, so a break
    // leaves it pointing at the missing view. If txt_aprovado and txt_totalAcertos are both
    // missing, the message names only txt_aprovado, the earlier lookup.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_perguntasQuiz;
      EmptyRecyclerView recyclerPerguntasQuiz = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPerguntasQuiz == null) {
        break missingId;
      }

      id = R.id.txt_aprovado;
      TextView txtAprovado = ViewBindings.findChildViewById(rootView, id);
      if (txtAprovado == null) {
        break missingId;
      }

      id = R.id.txt_dataRealizacao;
      TextView txtDataRealizacao = ViewBindings.findChildViewById(rootView, id);
      if (txtDataRealizacao == null) {
        break missingId;
      }

      id = R.id.txt_discontinuedFeature;
      TextView txtDiscontinuedFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscontinuedFeature == null) {
        break missingId;
      }

      id = R.id.txt_nenhumResultado;
      TextView txtNenhumResultado = ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumResultado == null) {
        break missingId;
      }

      id = R.id.txt_totalAcertos;
      TextView txtTotalAcertos = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAcertos == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type throws ClassCastException here.
      return new FragmentDetalhesQuizBinding((FrameLayout) rootView, progress, recyclerPerguntasQuiz,
          txtAprovado, txtDataRealizacao, txtDiscontinuedFeature, txtNenhumResultado,
          txtTotalAcertos);
    }
    // Produces the full resource name, such as package:id/entry, of the missing view for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
