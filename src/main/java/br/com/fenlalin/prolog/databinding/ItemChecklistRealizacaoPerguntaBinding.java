/*
 * Wraps the item_checklist_realizacao_pergunta layout, whose root is a CardView, and exposes its
 * children, including a ThumbnailMediaChecklistView from the app's own package. bind takes the
 * root itself as cardChecklist without a lookup, then resolves seven children by id. It fails with
 * a NullPointerException that names the first missing one. Both inflate overloads route every new
 * tree through bind, and since the fields are final a binding stays tied to one view tree.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistView;

public final class ItemChecklistRealizacaoPerguntaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind passes the root for both, so this is the root card itself,
   * not a nested one.
   */
  @NonNull
  public final CardView cardChecklist;

  @NonNull
  public final ImageView imgFoto;

  @NonNull
  public final FrameLayout layoutNok;

  @NonNull
  public final FrameLayout layoutOk;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A custom view type; the lookup's generic result is assigned to it, so a different view class
   * under this id fails with ClassCastException at that assignment in bind.
   */
  @NonNull
  public final ThumbnailMediaChecklistView thumbnailMediaChecklist;

  @NonNull
  public final TextView txtImagemNaoDisponivel;

  @NonNull
  public final TextView txtNumPergunta;

  @NonNull
  public final TextView txtPergunta;

  private ItemChecklistRealizacaoPerguntaBinding(@NonNull CardView rootView,
      @NonNull CardView cardChecklist, @NonNull ImageView imgFoto, @NonNull FrameLayout layoutNok,
      @NonNull FrameLayout layoutOk, @NonNull LinearLayout linearLayout,
      @NonNull ThumbnailMediaChecklistView thumbnailMediaChecklist,
      @NonNull TextView txtImagemNaoDisponivel, @NonNull TextView txtNumPergunta,
      @NonNull TextView txtPergunta) {
    this.rootView = rootView;
    this.cardChecklist = cardChecklist;
    this.imgFoto = imgFoto;
    this.layoutNok = layoutNok;
    this.layoutOk = layoutOk;
    this.linearLayout = linearLayout;
    this.thumbnailMediaChecklist = thumbnailMediaChecklist;
    this.txtImagemNaoDisponivel = txtImagemNaoDisponivel;
    this.txtNumPergunta = txtNumPergunta;
    this.txtPergunta = txtPergunta;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistRealizacaoPerguntaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistRealizacaoPerguntaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this item's root, which bind needs. The parent
    // only supplies layout params, and addView below does the attaching, throwing if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_checklist_realizacao_pergunta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistRealizacaoPerguntaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast rather than looked up, so it can never be the missing view.
      // The cast throws ClassCastException before any lookup if the root is not a CardView.
      CardView cardChecklist = (CardView) rootView;

      // Every lookup assigns id first, so breaking out leaves id at the failed view. If img_foto
      // is absent it is reported even when later ids are also absent.
      id = R.id.img_foto;
      ImageView imgFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto == null) {
        break missingId;
      }

      id = R.id.layout_nok;
      FrameLayout layoutNok = ViewBindings.findChildViewById(rootView, id);
      if (layoutNok == null) {
        break missingId;
      }

      id = R.id.layout_ok;
      FrameLayout layoutOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutOk == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailMediaChecklist;
      ThumbnailMediaChecklistView thumbnailMediaChecklist = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailMediaChecklist == null) {
        break missingId;
      }

      id = R.id.txt_imagemNaoDisponivel;
      TextView txtImagemNaoDisponivel = ViewBindings.findChildViewById(rootView, id);
      if (txtImagemNaoDisponivel == null) {
        break missingId;
      }

      id = R.id.txt_numPergunta;
      TextView txtNumPergunta = ViewBindings.findChildViewById(rootView, id);
      if (txtNumPergunta == null) {
        break missingId;
      }

      id = R.id.txt_pergunta;
      TextView txtPergunta = ViewBindings.findChildViewById(rootView, id);
      if (txtPergunta == null) {
        break missingId;
      }

      return new ItemChecklistRealizacaoPerguntaBinding((CardView) rootView, cardChecklist, imgFoto,
          layoutNok, layoutOk, linearLayout, thumbnailMediaChecklist, txtImagemNaoDisponivel,
          txtNumPergunta, txtPergunta);
    }
    // Reached only through a break; turns the last assigned id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
