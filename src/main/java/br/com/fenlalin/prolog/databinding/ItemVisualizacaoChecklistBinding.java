/*
 * Binds the item_visualizacao_checklist layout, whose root is a CardView, to its views. inflate
 * always inflates without attaching and then, if asked, adds the view to the parent itself. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemVisualizacaoChecklistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerThumbnailsMedia;

  @NonNull
  public final TextView txtDescricaoNok;

  @NonNull
  public final TextView txtPergunta;

  @NonNull
  public final View viewItemRespostaChecklist;

  /**
   * rootView and cardView are both given the same CardView by bind, so either field can be used to
   * reach the card.
   */
  private ItemVisualizacaoChecklistBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RecyclerView recyclerThumbnailsMedia, @NonNull TextView txtDescricaoNok,
      @NonNull TextView txtPergunta, @NonNull View viewItemRespostaChecklist) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerThumbnailsMedia = recyclerThumbnailsMedia;
    this.txtDescricaoNok = txtDescricaoNok;
    this.txtPergunta = txtPergunta;
    this.viewItemRespostaChecklist = viewItemRespostaChecklist;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualizacaoChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater while still giving it the parent means the parent's layout
   * params apply without attaching the view. If attachToParent is true, the view is then added by
   * hand, and a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemVisualizacaoChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visualizacao_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualizacaoChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing view message.
      CardView cardView = (CardView) rootView;

      // The children are checked in a fixed order and id is set before each lookup. For example,
      // if recycler_thumbnailsMedia and txt_descricaoNok are found but txt_pergunta is not, id
      // still holds R.id.txt_pergunta when the block is left.
      id = R.id.recycler_thumbnailsMedia;
      RecyclerView recyclerThumbnailsMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThumbnailsMedia == null) {
        break missingId;
      }

      id = R.id.txt_descricaoNok;
      TextView txtDescricaoNok = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricaoNok == null) {
        break missingId;
      }

      id = R.id.txt_pergunta;
      TextView txtPergunta = ViewBindings.findChildViewById(rootView, id);
      if (txtPergunta == null) {
        break missingId;
      }

      id = R.id.view_itemRespostaChecklist;
      View viewItemRespostaChecklist = ViewBindings.findChildViewById(rootView, id);
      if (viewItemRespostaChecklist == null) {
        break missingId;
      }

      return new ItemVisualizacaoChecklistBinding((CardView) rootView, cardView,
          recyclerThumbnailsMedia, txtDescricaoNok, txtPergunta, viewItemRespostaChecklist);
    }
    // Turns the saved int id into its resource name, so the exception message names the view that
    // is missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
