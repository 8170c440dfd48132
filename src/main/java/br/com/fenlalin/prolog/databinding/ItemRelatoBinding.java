/*
 * Binds the item_relato card, a CardView root holding a FrameLayout, a RoundedImageView, a
 * ProgressBar and four TextViews, all required. Both inflate overloads inflate the layout detached
 * and pass the root to bind. bind resolves the seven children in a fixed order and throws with the
 * resource name of the first absent id. When all are found, it casts the root and builds the
 * binding through the private constructor, which stores the references unchanged.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRelatoBinding implements ViewBinding {
  /**
   * The inflated CardView, exposed through getRoot so a caller can attach the whole item.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound by its own id like the other children; all seven fields are non-null once bind returns.
   */
  @NonNull
  public final FrameLayout frameLayout3;

  /**
   * The image view comes from the roundedimageview library and is looked up by id like the
   * platform views.
   */
  @NonNull
  public final RoundedImageView imgItemRelato;

  /**
   * Required like the other children, so a layout without it makes bind throw instead of
   * constructing a binding.
   */
  @NonNull
  public final ProgressBar progressImagemRelato;

  @NonNull
  public final TextView txtItemData;

  @NonNull
  public final TextView txtItemDistancia;

  @NonNull
  public final TextView txtProblema;

  @NonNull
  public final TextView txtReportador;

  private ItemRelatoBinding(@NonNull CardView rootView, @NonNull FrameLayout frameLayout3,
      @NonNull RoundedImageView imgItemRelato, @NonNull ProgressBar progressImagemRelato,
      @NonNull TextView txtItemData, @NonNull TextView txtItemDistancia,
      @NonNull TextView txtProblema, @NonNull TextView txtReportador) {
    this.rootView = rootView;
    this.frameLayout3 = frameLayout3;
    this.imgItemRelato = imgItemRelato;
    this.progressImagemRelato = progressImagemRelato;
    this.txtItemData = txtItemData;
    this.txtItemDistancia = txtItemDistancia;
    this.txtProblema = txtProblema;
    this.txtReportador = txtReportador;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.img_itemRelato;
      RoundedImageView imgItemRelato = ViewBindings.findChildViewById(rootView, id);
      if (imgItemRelato == null) {
        break missingId;
      }

      id = R.id.progress_imagemRelato;
      ProgressBar progressImagemRelato = ViewBindings.findChildViewById(rootView, id);
      if (progressImagemRelato == null) {
        break missingId;
      }

      id = R.id.txt_itemData;
      TextView txtItemData = ViewBindings.findChildViewById(rootView, id);
      if (txtItemData == null) {
        break missingId;
      }

      id = R.id.txt_itemDistancia;
      TextView txtItemDistancia = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDistancia == null) {
        break missingId;
      }

      id = R.id.txt_problema;
      TextView txtProblema = ViewBindings.findChildViewById(rootView, id);
      if (txtProblema == null) {
        break missingId;
      }

      id = R.id.txt_reportador;
      TextView txtReportador = ViewBindings.findChildViewById(rootView, id);
      if (txtReportador == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a non-CardView root with all children
      // present throws ClassCastException here.
      return new ItemRelatoBinding((CardView) rootView, frameLayout3, imgItemRelato,
          progressImagemRelato, txtItemData, txtItemDistancia, txtProblema, txtReportador);
    }
    // For example, a layout lacking both progress_imagemRelato and txt_problema stops at the
    // progress bar, so the message names progress_imagemRelato.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
