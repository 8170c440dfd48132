/*
 * Holds typed references to the views of partial_forma_coleta_dados_sulco_pressao_view, which has
 * two matching groups of views: an Aferidor group and a Manual group. Each group has a lock image,
 * an icon, a LinearLayout and a label. The layout has no root of its own, so inflate adds its
 * children straight into the given parent and binds that parent. bind looks up all eight ids in a
 * fixed order and throws a NullPointerException naming the first one missing.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialFormaColetaDadosSulcoPressaoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgCadeadoFormaColetaAferidor;

  @NonNull
  public final ImageView imgCadeadoFormaColetaManual;

  @NonNull
  public final ImageView imgFormaColetaAferidor;

  @NonNull
  public final ImageView imgFormaColetaManual;

  @NonNull
  public final LinearLayout layoutFormaColetaAferidor;

  @NonNull
  public final LinearLayout layoutFormaColetaManual;

  @NonNull
  public final TextView txtFormaColetaAferidor;

  @NonNull
  public final TextView txtFormaColetaManual;

  private PartialFormaColetaDadosSulcoPressaoViewBinding(@NonNull View rootView,
      @NonNull ImageView imgCadeadoFormaColetaAferidor,
      @NonNull ImageView imgCadeadoFormaColetaManual, @NonNull ImageView imgFormaColetaAferidor,
      @NonNull ImageView imgFormaColetaManual,
      @NonNull LinearLayout layoutFormaColetaAferidor, @NonNull LinearLayout layoutFormaColetaManual,
      @NonNull TextView txtFormaColetaAferidor, @NonNull TextView txtFormaColetaManual) {
    this.rootView = rootView;
    this.imgCadeadoFormaColetaAferidor = imgCadeadoFormaColetaAferidor;
    this.imgCadeadoFormaColetaManual = imgCadeadoFormaColetaManual;
    this.imgFormaColetaAferidor = imgFormaColetaAferidor;
    this.imgFormaColetaManual = imgFormaColetaManual;
    this.layoutFormaColetaAferidor = layoutFormaColetaAferidor;
    this.layoutFormaColetaManual = layoutFormaColetaManual;
    this.txtFormaColetaAferidor = txtFormaColetaAferidor;
    this.txtFormaColetaManual = txtFormaColetaManual;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFormaColetaDadosSulcoPressaoViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is checked at run time despite the @NonNull annotation, because the children
    // cannot exist without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the layout's children become direct
    // children of parent.
    inflater.inflate(R.layout.partial_forma_coleta_dados_sulco_pressao_view, parent);
    // Binding the parent works because the eight views now sit in parent's hierarchy; parent's
    // other children are not inspected beyond these ids.
    return bind(parent);
  }

  @NonNull
  public static PartialFormaColetaDadosSulcoPressaoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block, and id keeps the failing id so the
    // exception can name it.
    missingId: {
      id = R.id.img_cadeadoFormaColetaAferidor;
      ImageView imgCadeadoFormaColetaAferidor = ViewBindings.findChildViewById(rootView, id);
      if (imgCadeadoFormaColetaAferidor == null) {
        // Lookups run in declaration order, so when several views are missing, the error reports
        // img_cadeadoFormaColetaAferidor before any later id.
        break missingId;
      }

      id = R.id.img_cadeadoFormaColetaManual;
      ImageView imgCadeadoFormaColetaManual = ViewBindings.findChildViewById(rootView, id);
      if (imgCadeadoFormaColetaManual == null) {
        break missingId;
      }

      id = R.id.img_formaColetaAferidor;
      ImageView imgFormaColetaAferidor = ViewBindings.findChildViewById(rootView, id);
      if (imgFormaColetaAferidor == null) {
        break missingId;
      }

      id = R.id.img_formaColetaManual;
      ImageView imgFormaColetaManual = ViewBindings.findChildViewById(rootView, id);
      if (imgFormaColetaManual == null) {
        break missingId;
      }

      id = R.id.layout_formaColetaAferidor;
      // The lookup is generic, so a view with this id that is not a LinearLayout causes a
      // ClassCastException here instead of the missing-view error.
      LinearLayout layoutFormaColetaAferidor = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormaColetaAferidor == null) {
        break missingId;
      }

      id = R.id.layout_formaColetaManual;
      LinearLayout layoutFormaColetaManual = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormaColetaManual == null) {
        break missingId;
      }

      id = R.id.txt_formaColetaAferidor;
      TextView txtFormaColetaAferidor = ViewBindings.findChildViewById(rootView, id);
      if (txtFormaColetaAferidor == null) {
        break missingId;
      }

      id = R.id.txt_formaColetaManual;
      TextView txtFormaColetaManual = ViewBindings.findChildViewById(rootView, id);
      if (txtFormaColetaManual == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded, so every public field is non-null.
      return new PartialFormaColetaDadosSulcoPressaoViewBinding(rootView,
          imgCadeadoFormaColetaAferidor, imgCadeadoFormaColetaManual, imgFormaColetaAferidor,
          imgFormaColetaManual, layoutFormaColetaAferidor, layoutFormaColetaManual,
          txtFormaColetaAferidor, txtFormaColetaManual);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
