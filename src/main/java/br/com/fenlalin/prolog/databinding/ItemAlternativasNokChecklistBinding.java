/*
 * Inflates or binds the item_alternativas_nok_checklist layout and exposes its LinearLayout root
 * and eight child views: containers, an ImageView, TextViews and a plain View. Callers go through
 * inflate or bind. bind checks each id in turn, builds the instance only after all eight are found
 * and throws at the first absent one. No state is kept beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemAlternativasNokChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageViewsContainer;

  @NonNull
  public final ImageView imgButtonAdicionarImagem;

  @NonNull
  public final LinearLayout layoutAdicionarImagem;

  @NonNull
  public final LinearLayout layoutCheckedText;

  /**
   * Typed as FrameLayout, unlike the LinearLayout containers beside it. The assignment in bind
   * casts the lookup result to this type, so the element with this id must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutImagensAlternativaNok;

  @NonNull
  public final TextView txtAlternativa;

  @NonNull
  public final TextView txtRespostaOutros;

  /**
   * Declared as plain View, so any widget with this id satisfies bind, and callers get only View
   * methods without casting.
   */
  @NonNull
  public final View viewIndicatorPrioridade;

  private ItemAlternativasNokChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageViewsContainer, @NonNull ImageView imgButtonAdicionarImagem,
      @NonNull LinearLayout layoutAdicionarImagem, @NonNull LinearLayout layoutCheckedText,
      @NonNull FrameLayout layoutImagensAlternativaNok, @NonNull TextView txtAlternativa,
      @NonNull TextView txtRespostaOutros, @NonNull View viewIndicatorPrioridade) {
    this.rootView = rootView;
    this.imageViewsContainer = imageViewsContainer;
    this.imgButtonAdicionarImagem = imgButtonAdicionarImagem;
    this.layoutAdicionarImagem = layoutAdicionarImagem;
    this.layoutCheckedText = layoutCheckedText;
    this.layoutImagensAlternativaNok = layoutImagensAlternativaNok;
    this.txtAlternativa = txtAlternativa;
    this.txtRespostaOutros = txtRespostaOutros;
    this.viewIndicatorPrioridade = viewIndicatorPrioridade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlternativasNokChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented inflation: the root's layout_* attributes are not turned into LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlternativasNokChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; the parent, when given, only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.item_alternativas_nok_checklist, parent, false);
    // Attachment happens after inflation, and a null parent with attachToParent true fails inside
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlternativasNokChecklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null result breaks out with id left on the failing lookup. Example: if
    // img_buttonAdicionarImagem is absent, the block exits on the second check, the exception
    // names that id, and the six later ids are not examined.
    missingId: {
      id = R.id.image_views_container;
      LinearLayout imageViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewsContainer == null) {
        break missingId;
      }

      id = R.id.img_buttonAdicionarImagem;
      ImageView imgButtonAdicionarImagem = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonAdicionarImagem == null) {
        break missingId;
      }

      id = R.id.layout_adicionarImagem;
      LinearLayout layoutAdicionarImagem = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdicionarImagem == null) {
        break missingId;
      }

      id = R.id.layout_checkedText;
      LinearLayout layoutCheckedText = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckedText == null) {
        break missingId;
      }

      id = R.id.layout_imagensAlternativaNok;
      FrameLayout layoutImagensAlternativaNok = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagensAlternativaNok == null) {
        break missingId;
      }

      id = R.id.txt_alternativa;
      TextView txtAlternativa = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternativa == null) {
        break missingId;
      }

      id = R.id.txt_respostaOutros;
      TextView txtRespostaOutros = ViewBindings.findChildViewById(rootView, id);
      if (txtRespostaOutros == null) {
        break missingId;
      }

      id = R.id.view_indicatorPrioridade;
      View viewIndicatorPrioridade = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorPrioridade == null) {
        break missingId;
      }

      // Casting requires the top element to be a LinearLayout, which matches the return type of
      // getRoot.
      return new ItemAlternativasNokChecklistBinding((LinearLayout) rootView, imageViewsContainer,
          imgButtonAdicionarImagem, layoutAdicionarImagem, layoutCheckedText,
          layoutImagensAlternativaNok, txtAlternativa, txtRespostaOutros, viewIndicatorPrioridade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
