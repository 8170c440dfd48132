/*
 * Gives typed access to the spare_tires_view layout's add button, spare-tire container and label
 * once they sit inside a caller-supplied parent. inflate adds the layout's children into that
 * parent and binds against it, so the parent is the binding's root. bind can also be called
 * directly on a view that already contains the three ids.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class SpareTiresViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton imgBtnAddSpareTire;

  @NonNull
  public final LinearLayout layoutSpareTires;

  @NonNull
  public final TextView txtLabelEstepe;

  private SpareTiresViewBinding(@NonNull View rootView, @NonNull ImageButton imgBtnAddSpareTire,
      @NonNull LinearLayout layoutSpareTires, @NonNull TextView txtLabelEstepe) {
    this.rootView = rootView;
    this.imgBtnAddSpareTire = imgBtnAddSpareTire;
    this.layoutSpareTires = layoutSpareTires;
    this.txtLabelEstepe = txtLabelEstepe;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpareTiresViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front, because the annotation does not stop a null at run time and bind(parent)
    // needs a real container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.spare_tires_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SpareTiresViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing id is reported
      // even if several are absent.
      id = R.id.imgBtn_addSpareTire;
      ImageButton imgBtnAddSpareTire = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAddSpareTire == null) {
        break missingId;
      }

      id = R.id.layout_spareTires;
      LinearLayout layoutSpareTires = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpareTires == null) {
        break missingId;
      }

      id = R.id.txt_labelEstepe;
      TextView txtLabelEstepe = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelEstepe == null) {
        break missingId;
      }

      return new SpareTiresViewBinding(rootView, imgBtnAddSpareTire, layoutSpareTires,
          txtLabelEstepe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
