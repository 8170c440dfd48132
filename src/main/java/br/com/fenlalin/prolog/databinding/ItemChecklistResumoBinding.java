/*
 * Wraps the item_checklist_resumo layout with a CardView root and holds its children, including a
 * RecyclerView for thumbnails. bind uses the root itself as cardView, then finds six more children
 * by id in a fixed order. It throws NullPointerException naming the first absent one. Both inflate
 * overloads feed their new tree into bind, and a returned binding has every field set, with none
 * able to change.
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

public final class ItemChecklistResumoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerThumbnailsMedia;

  @NonNull
  public final TextView txtAlterarAlternativas;

  @NonNull
  public final TextView txtAlterarImagensPergunta;

  @NonNull
  public final TextView txtDescricaoNok;

  @NonNull
  public final TextView txtMudarOkNok;

  @NonNull
  public final TextView txtPergunta;

  /**
   * Typed as plain View, so the lookup accepts any view class under view_itemRespostaChecklist.
   */
  @NonNull
  public final View viewItemRespostaChecklist;

  private ItemChecklistResumoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RecyclerView recyclerThumbnailsMedia, @NonNull TextView txtAlterarAlternativas,
      @NonNull TextView txtAlterarImagensPergunta, @NonNull TextView txtDescricaoNok,
      @NonNull TextView txtMudarOkNok, @NonNull TextView txtPergunta,
      @NonNull View viewItemRespostaChecklist) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerThumbnailsMedia = recyclerThumbnailsMedia;
    this.txtAlterarAlternativas = txtAlterarAlternativas;
    this.txtAlterarImagensPergunta = txtAlterarImagensPergunta;
    this.txtDescricaoNok = txtDescricaoNok;
    this.txtMudarOkNok = txtMudarOkNok;
    this.txtPergunta = txtPergunta;
    this.viewItemRespostaChecklist = viewItemRespostaChecklist;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistResumoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's root for bind, while a parent still
    // supplies layout params. addView attaches it afterwards and throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_checklist_resumo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistResumoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root becomes cardView by cast, with no lookup, so a non-CardView root throws
      // ClassCastException here before any child is searched.
      CardView cardView = (CardView) rootView;

      // Each step stores id before searching, so after a break id names the first absent child.
      // For example, missing both txt_pergunta and view_itemRespostaChecklist yields txt_pergunta.
      id = R.id.recycler_thumbnailsMedia;
      RecyclerView recyclerThumbnailsMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThumbnailsMedia == null) {
        break missingId;
      }

      id = R.id.txt_alterarAlternativas;
      TextView txtAlterarAlternativas = ViewBindings.findChildViewById(rootView, id);
      if (txtAlterarAlternativas == null) {
        break missingId;
      }

      id = R.id.txt_alterarImagensPergunta;
      TextView txtAlterarImagensPergunta = ViewBindings.findChildViewById(rootView, id);
      if (txtAlterarImagensPergunta == null) {
        break missingId;
      }

      id = R.id.txt_descricaoNok;
      TextView txtDescricaoNok = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricaoNok == null) {
        break missingId;
      }

      id = R.id.txt_mudarOkNok;
      TextView txtMudarOkNok = ViewBindings.findChildViewById(rootView, id);
      if (txtMudarOkNok == null) {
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

      return new ItemChecklistResumoBinding((CardView) rootView, cardView, recyclerThumbnailsMedia,
          txtAlterarAlternativas, txtAlterarImagensPergunta, txtDescricaoNok, txtMudarOkNok,
          txtPergunta, viewItemRespostaChecklist);
    }
    // Only reachable by a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
