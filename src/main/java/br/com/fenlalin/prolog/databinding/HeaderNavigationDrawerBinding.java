/*
 * Holds typed references to the views of the header_navigation_drawer layout, rooted in a
 * LinearLayout: two ImageViews, three TextViews, and the root itself again as navigationHeader.
 * Both inflate overloads pass the inflated root to bind. bind resolves the five children by ID and
 * constructs the binding only when all are present.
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

public final class HeaderNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgAppName;

  /**
   * Same object as rootView: bind takes it from the root by casting instead of looking it up, so
   * it can never trigger the missing-view exception.
   */
  @NonNull
  public final LinearLayout navigationHeader;

  @NonNull
  public final TextView txtFuncaoColaborador;

  @NonNull
  public final TextView txtNomeColaborador;

  @NonNull
  public final TextView txtVersion;

  private HeaderNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppLogo, @NonNull ImageView imgAppName,
      @NonNull LinearLayout navigationHeader, @NonNull TextView txtFuncaoColaborador,
      @NonNull TextView txtNomeColaborador, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.imgAppLogo = imgAppLogo;
    this.imgAppName = imgAppName;
    this.navigationHeader = navigationHeader;
    this.txtFuncaoColaborador = txtFuncaoColaborador;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent. The root is attached only by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNavigationDrawerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.img_appLogo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.img_appName;
      ImageView imgAppName = ViewBindings.findChildViewById(rootView, id);
      if (imgAppName == null) {
        break missingId;
      }

      // No lookup or null check here, so id keeps R.id.img_appName. The next lookup sets id again
      // before any break, so the message still names the right view. This cast and the one in the
      // constructor call both require a LinearLayout root; any other root type throws
      // ClassCastException.
      LinearLayout navigationHeader = (LinearLayout) rootView;

      id = R.id.txt_funcaoColaborador;
      TextView txtFuncaoColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtFuncaoColaborador == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaborador;
      TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      return new HeaderNavigationDrawerBinding((LinearLayout) rootView, imgAppLogo, imgAppName,
          navigationHeader, txtFuncaoColaborador, txtNomeColaborador, txtVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
