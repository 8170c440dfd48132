/*
 * Binds the item_item_os_pendente_checklist layout, a CardView holding one image view, four
 * containers (three LinearLayouts and a ConstraintLayout), a RecyclerView and nine text views.
 * inflate builds the layout and passes its root to bind. bind resolves all fifteen children by id
 * in a fixed order and only then calls the private constructor. The first id not found ends the
 * search with a NullPointerException naming it. The fields keep each view's exact type, so callers
 * can use container- or list-specific methods without casting.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemItemOsPendenteChecklistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout layoutHeaderItem;

  @NonNull
  public final LinearLayout layoutImagensChecklist;

  /**
   * Declared as ConstraintLayout while the other containers are LinearLayouts. The lookup in bind
   * assigns to this type, so a view with this id of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutImagensVinculadas;

  @NonNull
  public final LinearLayout layoutTempoRestante;

  /**
   * This class sets no adapter or layout manager on the list; it only hands out the reference
   * found at bind time.
   */
  @NonNull
  public final RecyclerView recyclerThumbnailsMedia;

  @NonNull
  public final TextView txtAlternativa;

  @NonNull
  public final TextView txtCodigoItemOs;

  @NonNull
  public final TextView txtDataHoraApontamento;

  @NonNull
  public final TextView txtLabelImagensVinculadas;

  @NonNull
  public final TextView txtLabelRestantes;

  @NonNull
  public final TextView txtNomeItem;

  @NonNull
  public final TextView txtQtdVezesApontado;

  @NonNull
  public final TextView txtTempoMaximoResolucao;

  @NonNull
  public final TextView txtTempoRestanteResolucao;

  /**
   * Parameters follow the lookup order in bind. When a view is added or removed, this list and the
   * call at the end of bind must change together.
   */
  private ItemItemOsPendenteChecklistBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView6, @NonNull LinearLayout layoutHeaderItem,
      @NonNull LinearLayout layoutImagensChecklist,
      @NonNull ConstraintLayout layoutImagensVinculadas,
      @NonNull LinearLayout layoutTempoRestante, @NonNull RecyclerView recyclerThumbnailsMedia,
      @NonNull TextView txtAlternativa, @NonNull TextView txtCodigoItemOs,
      @NonNull TextView txtDataHoraApontamento, @NonNull TextView txtLabelImagensVinculadas,
      @NonNull TextView txtLabelRestantes, @NonNull TextView txtNomeItem,
      @NonNull TextView txtQtdVezesApontado, @NonNull TextView txtTempoMaximoResolucao,
      @NonNull TextView txtTempoRestanteResolucao) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.layoutHeaderItem = layoutHeaderItem;
    this.layoutImagensChecklist = layoutImagensChecklist;
    this.layoutImagensVinculadas = layoutImagensVinculadas;
    this.layoutTempoRestante = layoutTempoRestante;
    this.recyclerThumbnailsMedia = recyclerThumbnailsMedia;
    this.txtAlternativa = txtAlternativa;
    this.txtCodigoItemOs = txtCodigoItemOs;
    this.txtDataHoraApontamento = txtDataHoraApontamento;
    this.txtLabelImagensVinculadas = txtLabelImagensVinculadas;
    this.txtLabelRestantes = txtLabelRestantes;
    this.txtNomeItem = txtNomeItem;
    this.txtQtdVezesApontado = txtQtdVezesApontado;
    this.txtTempoMaximoResolucao = txtTempoMaximoResolucao;
    this.txtTempoRestanteResolucao = txtTempoRestanteResolucao;
  }

  /**
   * Returns the view bind was given, already typed as CardView by the cast there.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemOsPendenteChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemOsPendenteChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so this method always has the CardView root to bind. The
    // parent passed to the inflater only supplies layout params.
    View root = inflater.inflate(R.layout.item_item_os_pendente_checklist, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here. With false, the
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup checks both presence and type. A child found under the right id but of a different
   * class than its field fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemItemOsPendenteChecklistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // imageView6 is looked up first. Binding a view that is not a ViewGroup, where the search
      // finds nothing, therefore reports this id.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layout_headerItem;
      LinearLayout layoutHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderItem == null) {
        break missingId;
      }

      id = R.id.layout_imagensChecklist;
      LinearLayout layoutImagensChecklist = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagensChecklist == null) {
        break missingId;
      }

      id = R.id.layout_imagensVinculadas;
      ConstraintLayout layoutImagensVinculadas = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagensVinculadas == null) {
        break missingId;
      }

      id = R.id.layout_tempoRestante;
      LinearLayout layoutTempoRestante = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempoRestante == null) {
        break missingId;
      }

      id = R.id.recycler_thumbnailsMedia;
      RecyclerView recyclerThumbnailsMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThumbnailsMedia == null) {
        break missingId;
      }

      id = R.id.txt_alternativa;
      TextView txtAlternativa = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternativa == null) {
        break missingId;
      }

      id = R.id.txt_codigoItemOs;
      TextView txtCodigoItemOs = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigoItemOs == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraApontamento;
      TextView txtDataHoraApontamento = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraApontamento == null) {
        break missingId;
      }

      id = R.id.txt_labelImagensVinculadas;
      TextView txtLabelImagensVinculadas = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelImagensVinculadas == null) {
        break missingId;
      }

      id = R.id.txt_labelRestantes;
      TextView txtLabelRestantes = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelRestantes == null) {
        break missingId;
      }

      id = R.id.txt_nomeItem;
      TextView txtNomeItem = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeItem == null) {
        break missingId;
      }

      id = R.id.txt_qtdVezesApontado;
      TextView txtQtdVezesApontado = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdVezesApontado == null) {
        break missingId;
      }

      id = R.id.txt_tempoMaximoResolucao;
      TextView txtTempoMaximoResolucao = ViewBindings.findChildViewById(rootView, id);
      if (txtTempoMaximoResolucao == null) {
        break missingId;
      }

      id = R.id.txt_tempoRestanteResolucao;
      TextView txtTempoRestanteResolucao = ViewBindings.findChildViewById(rootView, id);
      if (txtTempoRestanteResolucao == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found. The cast throws ClassCastException if
      // the root itself is not a CardView.
      return new ItemItemOsPendenteChecklistBinding((CardView) rootView, imageView6,
          layoutHeaderItem, layoutImagensChecklist, layoutImagensVinculadas, layoutTempoRestante,
          recyclerThumbnailsMedia, txtAlternativa, txtCodigoItemOs, txtDataHoraApontamento,
          txtLabelImagensVinculadas, txtLabelRestantes, txtNomeItem, txtQtdVezesApontado,
          txtTempoMaximoResolucao, txtTempoRestanteResolucao);
    }
    // If txt_alternativa is absent while the six views before it were found, id still holds
    // R.id.txt_alternativa here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
