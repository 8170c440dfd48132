/*
 * Holds typed references to the views of the partial_bluetooth_status layout, so callers reach
 * them without repeated lookups. inflate adds the layout's content directly to a caller-supplied
 * parent. bind then finds fourteen views under that parent by ID, and the binding's root is the
 * parent itself rather than a view of its own. Lookups run in a fixed order, and the first one
 * that returns null stops construction with an exception naming the missing resource. Instances
 * come only from bind, since the constructor is private, and their fields never change after
 * construction.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialBluetoothStatusBinding implements ViewBinding {
  /**
   * The view passed to bind. For bindings made by inflate this is the caller's parent, so getRoot
   * returns a container the binding did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout backgroundBattery;

  @NonNull
  public final LinearLayout containerBluetoothStatus;

  @NonNull
  public final FrameLayout detailBattery;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageButton imgBtnMore;

  @NonNull
  public final ImageButton imgBtnSend;

  @NonNull
  public final ConstraintLayout layoutBattery;

  @NonNull
  public final FrameLayout layoutBluetoothStatus;

  @NonNull
  public final ProgressBar progressBattery;

  @NonNull
  public final TextView txtAvisoCliqueParaDigitarValor;

  @NonNull
  public final TextView txtBattery;

  @NonNull
  public final TextView txtBluetoothStatus;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the binding.
   */
  private PartialBluetoothStatusBinding(@NonNull View rootView,
      @NonNull FrameLayout backgroundBattery, @NonNull LinearLayout containerBluetoothStatus,
      @NonNull FrameLayout detailBattery, @NonNull ImageButton imgBtnClose,
      @NonNull ImageButton imgBtnMore, @NonNull ImageButton imgBtnSend,
      @NonNull ConstraintLayout layoutBattery, @NonNull FrameLayout layoutBluetoothStatus,
      @NonNull ProgressBar progressBattery, @NonNull TextView txtAvisoCliqueParaDigitarValor,
      @NonNull TextView txtBattery, @NonNull TextView txtBluetoothStatus,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backgroundBattery = backgroundBattery;
    this.containerBluetoothStatus = containerBluetoothStatus;
    this.detailBattery = detailBattery;
    this.imgBtnClose = imgBtnClose;
    this.imgBtnMore = imgBtnMore;
    this.imgBtnSend = imgBtnSend;
    this.layoutBattery = layoutBattery;
    this.layoutBluetoothStatus = layoutBluetoothStatus;
    this.progressBattery = progressBattery;
    this.txtAvisoCliqueParaDigitarValor = txtAvisoCliqueParaDigitarValor;
    this.txtBattery = txtBattery;
    this.txtBluetoothStatus = txtBluetoothStatus;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent choice here: the two-argument inflate with a non-null root adds the
   * content to parent. The lookups that follow search all of parent, not only the newly inflated
   * views.
   */
  @NonNull
  public static PartialBluetoothStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is an annotation and is not enforced at runtime. This check turns a null parent
    // into an immediate NullPointerException naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_bluetooth_status, parent);
    // Binding over parent instead of a returned view is what makes getRoot return parent.
    return bind(parent);
  }

  /**
   * Accepts any view whose children contain all fourteen IDs. rootView itself is neither cast nor
   * type-checked here.
   */
  @NonNull
  public static PartialBluetoothStatusBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives a break
    // and identifies which lookup failed.
    int id;
    // Each break missingId skips the return and falls through to the error path below, so reaching
    // the return means every lookup succeeded. Example: if layout_battery is absent, the six
    // earlier lookups succeed, id is left at R.id.layout_battery, and the exception names that
    // resource.
    missingId: {
      id = R.id.background_battery;
      // ViewBindings.findChildViewById searches the children of rootView, so a view matching only
      // on rootView itself is not returned. The result is cast to FrameLayout on assignment, so a
      // view of another class under this ID fails with ClassCastException rather than null.
      FrameLayout backgroundBattery = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBattery == null) {
        break missingId;
      }

      id = R.id.container_bluetoothStatus;
      LinearLayout containerBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.detail_battery;
      FrameLayout detailBattery = ViewBindings.findChildViewById(rootView, id);
      if (detailBattery == null) {
        break missingId;
      }

      id = R.id.imgBtn_close;
      ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.imgBtn_more;
      ImageButton imgBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMore == null) {
        break missingId;
      }

      id = R.id.imgBtn_send;
      ImageButton imgBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSend == null) {
        break missingId;
      }

      id = R.id.layout_battery;
      ConstraintLayout layoutBattery = ViewBindings.findChildViewById(rootView, id);
      if (layoutBattery == null) {
        break missingId;
      }

      id = R.id.layout_bluetoothStatus;
      FrameLayout layoutBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.progress_battery;
      ProgressBar progressBattery = ViewBindings.findChildViewById(rootView, id);
      if (progressBattery == null) {
        break missingId;
      }

      id = R.id.txt_avisoCliqueParaDigitarValor;
      TextView txtAvisoCliqueParaDigitarValor = ViewBindings.findChildViewById(rootView, id);
      if (txtAvisoCliqueParaDigitarValor == null) {
        break missingId;
      }

      id = R.id.txt_battery;
      TextView txtBattery = ViewBindings.findChildViewById(rootView, id);
      if (txtBattery == null) {
        break missingId;
      }

      id = R.id.txt_bluetoothStatus;
      TextView txtBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PartialBluetoothStatusBinding(rootView, backgroundBattery, containerBluetoothStatus,
          detailBattery, imgBtnClose, imgBtnMore, imgBtnSend, layoutBattery, layoutBluetoothStatus,
          progressBattery, txtAvisoCliqueParaDigitarValor, txtBattery, txtBluetoothStatus,
          txtSubtitle, txtTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
