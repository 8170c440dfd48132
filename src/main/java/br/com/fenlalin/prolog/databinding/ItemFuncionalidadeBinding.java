/*
 * Binds the item_funcionalidade layout, whose root is a LinearLayout, to typed fields for one
 * ImageView, three TextViews and a plain View. Inflation always goes through bind, which resolves
 * the five children in a fixed order and throws on the first one missing, so a built instance
 * never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemFuncionalidadeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFuncionalidade;

  @NonNull
  public final TextView txtFuncionalidade;

  @NonNull
  public final TextView txtNovaFuncionalidade;

  @NonNull
  public final TextView txtSoonFeature;

  @NonNull
  public final View viewDivider;

  /**
   * Reachable only from bind, which guarantees non-null arguments.
   */
  private ItemFuncionalidadeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFuncionalidade, @NonNull TextView txtFuncionalidade,
      @NonNull TextView txtNovaFuncionalidade, @NonNull TextView txtSoonFeature,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgFuncionalidade = imgFuncionalidade;
    this.txtFuncionalidade = txtFuncionalidade;
    this.txtNovaFuncionalidade = txtNovaFuncionalidade;
    this.txtSoonFeature = txtSoonFeature;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuncionalidadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuncionalidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done by hand below, so
    // bind always receives the item's own root.
    View root = inflater.inflate(R.layout.item_funcionalidade, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuncionalidadeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup; breaking out skips the constructor and leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.img_funcionalidade;
      ImageView imgFuncionalidade = ViewBindings.findChildViewById(rootView, id);
      if (imgFuncionalidade == null) {
        break missingId;
      }

      id = R.id.txt_funcionalidade;
      TextView txtFuncionalidade = ViewBindings.findChildViewById(rootView, id);
      if (txtFuncionalidade == null) {
        break missingId;
      }

      id = R.id.txt_novaFuncionalidade;
      TextView txtNovaFuncionalidade = ViewBindings.findChildViewById(rootView, id);
      if (txtNovaFuncionalidade == null) {
        break missingId;
      }

      id = R.id.txt_soonFeature;
      TextView txtSoonFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtSoonFeature == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type, but only after
      // all five children were found.
      return new ItemFuncionalidadeBinding((LinearLayout) rootView, imgFuncionalidade,
          txtFuncionalidade, txtNovaFuncionalidade, txtSoonFeature, viewDivider);
    }
    // The resource name gives the full package-qualified id, so the exception message points to
    // the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
