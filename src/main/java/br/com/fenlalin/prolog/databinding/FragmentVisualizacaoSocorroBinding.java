/*
 * Gives typed access to the views of the fragment_visualizacao_socorro layout, whose root is a
 * FrameLayout and which includes a Google Maps MapView alongside the screen's custom views.
 * inflate builds the view tree and then calls bind, which looks up each required view by id
 * beneath the root. bind either returns a filled holder or throws, naming the first view it could
 * not find. The holder keeps no state beyond these references, so it is valid only as long as the
 * hierarchy it was bound to.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.PermissionExplanationView;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao.VisualizacaoSocorroView;

import com.google.android.gms.maps.MapView;

/**
 * The MapView field is only a reference; this holder forwards no lifecycle calls such as onCreate
 * or onResume to it, so whoever owns the binding has to.
 */
public final class FragmentVisualizacaoSocorroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final LinearLayout layoutAcoesSocorro;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final PermissionExplanationView permissionExplanationView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAtenderFinalizarSocorro;

  @NonNull
  public final TextView txtInvalidarSocorro;

  @NonNull
  public final TextView txtPlacaStatusSocorro;

  /**
   * Typed as a plain View because no widget behaviour is needed for it, yet bind still treats its
   * lookup as required.
   */
  @NonNull
  public final View viewDividerAcoesSocorro;

  @NonNull
  public final VisualizacaoSocorroView visualizacaoSocorroView;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have found their views.
   */
  private FragmentVisualizacaoSocorroBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorView, @NonNull ImageButton imgBtnClose,
      @NonNull LinearLayout layoutAcoesSocorro, @NonNull LinearLayout layoutContent,
      @NonNull MapView mapView, @NonNull PermissionExplanationView permissionExplanationView,
      @NonNull ProgressBar progress, @NonNull ScrollView scrollView,
      @NonNull TextView txtAtenderFinalizarSocorro, @NonNull TextView txtInvalidarSocorro,
      @NonNull TextView txtPlacaStatusSocorro, @NonNull View viewDividerAcoesSocorro,
      @NonNull VisualizacaoSocorroView visualizacaoSocorroView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.imgBtnClose = imgBtnClose;
    this.layoutAcoesSocorro = layoutAcoesSocorro;
    this.layoutContent = layoutContent;
    this.mapView = mapView;
    this.permissionExplanationView = permissionExplanationView;
    this.progress = progress;
    this.scrollView = scrollView;
    this.txtAtenderFinalizarSocorro = txtAtenderFinalizarSocorro;
    this.txtInvalidarSocorro = txtInvalidarSocorro;
    this.txtPlacaStatusSocorro = txtPlacaStatusSocorro;
    this.viewDividerAcoesSocorro = viewDividerAcoesSocorro;
    this.visualizacaoSocorroView = visualizacaoSocorroView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisualizacaoSocorroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualizacaoSocorroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout parameters; attaching is done by hand below,
    // so the value passed to bind is always the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_visualizacao_socorro, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; addView places the view after
      // the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualizacaoSocorroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from errorView down to visualizacaoSocorroView, and the first null breaks out of
    // the block, so later views are never searched. A layout lacking both mapView and scrollView
    // therefore reports only mapView.
    missingId: {
      id = R.id.errorView;
      // findChildViewById searches beneath rootView rather than rootView itself, so each of these
      // ids must belong to a descendant of the root FrameLayout.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.imgBtn_close;
      ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.layout_acoesSocorro;
      LinearLayout layoutAcoesSocorro = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcoesSocorro == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.permissionExplanationView;
      PermissionExplanationView permissionExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplanationView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_atenderFinalizarSocorro;
      TextView txtAtenderFinalizarSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtAtenderFinalizarSocorro == null) {
        break missingId;
      }

      id = R.id.txt_invalidarSocorro;
      TextView txtInvalidarSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidarSocorro == null) {
        break missingId;
      }

      id = R.id.txt_placaStatusSocorro;
      TextView txtPlacaStatusSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaStatusSocorro == null) {
        break missingId;
      }

      id = R.id.view_dividerAcoesSocorro;
      View viewDividerAcoesSocorro = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAcoesSocorro == null) {
        break missingId;
      }

      id = R.id.visualizacaoSocorroView;
      VisualizacaoSocorroView visualizacaoSocorroView = ViewBindings.findChildViewById(rootView, id);
      if (visualizacaoSocorroView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVisualizacaoSocorroBinding((FrameLayout) rootView, errorView, imgBtnClose,
          layoutAcoesSocorro, layoutContent, mapView, permissionExplanationView, progress,
          scrollView, txtAtenderFinalizarSocorro, txtInvalidarSocorro, txtPlacaStatusSocorro,
          viewDividerAcoesSocorro, visualizacaoSocorroView);
    }
    // Converts the failed id to its full resource name so the NullPointerException identifies the
    // view; for example, a missing close button is reported by the name of imgBtn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
