/*
 * Collects the eight views of the vehicle_view layout into typed fields, among them the diagram
 * container, rotate button, horizontal scroll view, a nested SpareTiresView and a
 * VerticalTextView. inflate attaches the layout's views into the caller's parent and binds against
 * that parent, so the parent serves as root. bind checks the eight ids in a fixed order and stops
 * at the first one not found, reporting it by resource name. Every lookup must succeed before the
 * object is built, so no field is null on a returned binding.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.VerticalTextView;
import br.com.fenlalin.prolog.frota.pneu.view.SpareTiresView;

public final class VehicleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout diagramContentLayout;

  @NonNull
  public final ImageButton imgBtnRotateDiagram;

  @NonNull
  public final FrameLayout layoutDiagrama;

  @NonNull
  public final HorizontalScrollView scrollViewVehicleView;

  @NonNull
  public final SpareTiresView spareTiresView;

  @NonNull
  public final VerticalTextView txtFront;

  @NonNull
  public final TextView txtLeftSide;

  /**
   * Declared as a plain View, so any view type carrying view_dividerSpareTires satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDividerSpareTires;

  private VehicleViewBinding(@NonNull View rootView,
      @NonNull LinearLayout diagramContentLayout, @NonNull ImageButton imgBtnRotateDiagram,
      @NonNull FrameLayout layoutDiagrama, @NonNull HorizontalScrollView scrollViewVehicleView,
      @NonNull SpareTiresView spareTiresView, @NonNull VerticalTextView txtFront,
      @NonNull TextView txtLeftSide, @NonNull View viewDividerSpareTires) {
    this.rootView = rootView;
    this.diagramContentLayout = diagramContentLayout;
    this.imgBtnRotateDiagram = imgBtnRotateDiagram;
    this.layoutDiagrama = layoutDiagrama;
    this.scrollViewVehicleView = scrollViewVehicleView;
    this.spareTiresView = spareTiresView;
    this.txtFront = txtFront;
    this.txtLeftSide = txtLeftSide;
    this.viewDividerSpareTires = viewDividerSpareTires;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null, with the parameter name as the message, since the NonNull annotation is not
    // enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent; bind then searches parent, and getRoot returns that same
    // parent.
    inflater.inflate(R.layout.vehicle_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diagram_content_layout;
      LinearLayout diagramContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (diagramContentLayout == null) {
        break missingId;
      }

      id = R.id.imgBtn_rotateDiagram;
      ImageButton imgBtnRotateDiagram = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRotateDiagram == null) {
        break missingId;
      }

      id = R.id.layout_diagrama;
      FrameLayout layoutDiagrama = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagrama == null) {
        break missingId;
      }

      id = R.id.scrollView_vehicleView;
      HorizontalScrollView scrollViewVehicleView = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewVehicleView == null) {
        break missingId;
      }

      // The nested SpareTiresView is looked up only as a single view here; its own inner views are
      // not bound by this class.
      id = R.id.spareTiresView;
      SpareTiresView spareTiresView = ViewBindings.findChildViewById(rootView, id);
      if (spareTiresView == null) {
        break missingId;
      }

      id = R.id.txt_front;
      VerticalTextView txtFront = ViewBindings.findChildViewById(rootView, id);
      if (txtFront == null) {
        break missingId;
      }

      id = R.id.txt_leftSide;
      TextView txtLeftSide = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSide == null) {
        break missingId;
      }

      id = R.id.view_dividerSpareTires;
      View viewDividerSpareTires = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerSpareTires == null) {
        break missingId;
      }

      return new VehicleViewBinding(rootView, diagramContentLayout, imgBtnRotateDiagram,
          layoutDiagrama, scrollViewVehicleView, spareTiresView, txtFront, txtLeftSide,
          viewDividerSpareTires);
    }
    // Worked case: if the first four lookups succeed and spareTiresView is missing, id was last
    // set to R.id.spareTiresView, so the message ends with a name of the form
    // package:id/spareTiresView. Later ids such as txt_front are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
