/*
 * Holds typed references to the views of the product-edition dialog layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_work_order_resolution_product_edition. Every bind overload ends in
 * ViewDataBinding.bind with that same layout. Each factory returns the concrete subclass the data
 * binding library maps to that layout. The view model lives in mViewModel, which only a subclass
 * writes through setViewModel and which getViewModel returns unchanged.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that a layout-specific subclass supplies setViewModel and the rebinding logic; every
 * view field is final and non-null and is assigned exactly once, in the constructor.
 */
public abstract class DialogWorkOrderResolutionProductEditionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnAddItem;
  @NonNull
  public final android.widget.TextView btnCancel;
  @NonNull
  public final android.widget.TextView btnConfirm;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnInfoUseInventory;
  @NonNull
  public final android.widget.CheckBox checkProductMoveInventory;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtCost;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtNotes;
  @NonNull
  public final br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText edtProduct;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtQuantity;
  @NonNull
  public final android.widget.ImageButton imgBtnRegisterProduct;
  @NonNull
  public final android.widget.ImageView imgClose;
  @NonNull
  public final android.widget.ImageView imgItemIcon;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAddItem;
  @NonNull
  public final android.widget.LinearLayout layoutButtons;
  @NonNull
  public final android.widget.LinearLayout layoutContent;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutCost;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutProduct;
  @NonNull
  public final android.widget.LinearLayout layoutProgress;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutQuantity;
  @NonNull
  public final android.widget.ScrollView layoutScroll;
  @NonNull
  public final android.widget.ProgressBar progress;
  @NonNull
  public final br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView recyclerServices;
  @NonNull
  public final android.widget.TextView txtTitle;
  @Bindable
  protected br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderResolutionProductEditionDialogViewModel mViewModel;

  /**
   * Receives every view already located by the caller and stores each in the final field of the
   * same name; _localFieldCount tells the base class how many observable objects this binding can
   * watch at the same time.
   */
  protected DialogWorkOrderResolutionProductEditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAddItem, TextView btnCancel, TextView btnConfirm,
      AppCompatImageView btnInfoUseInventory, CheckBox checkProductMoveInventory,
      TextInputEditText edtCost, TextInputEditText edtNotes, ClickToSelectEditText edtProduct,
      TextInputEditText edtQuantity, ImageButton imgBtnRegisterProduct, ImageView imgClose,
      ImageView imgItemIcon, ConstraintLayout layoutAddItem, LinearLayout layoutButtons,
      LinearLayout layoutContent, TextInputLayout layoutCost, TextInputLayout layoutProduct,
      LinearLayout layoutProgress, TextInputLayout layoutQuantity, ScrollView layoutScroll,
      ProgressBar progress, EmptyRecyclerView recyclerServices, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddItem = btnAddItem;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnInfoUseInventory = btnInfoUseInventory;
    this.checkProductMoveInventory = checkProductMoveInventory;
    this.edtCost = edtCost;
    this.edtNotes = edtNotes;
    this.edtProduct = edtProduct;
    this.edtQuantity = edtQuantity;
    this.imgBtnRegisterProduct = imgBtnRegisterProduct;
    this.imgClose = imgClose;
    this.imgItemIcon = imgItemIcon;
    this.layoutAddItem = layoutAddItem;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.layoutCost = layoutCost;
    this.layoutProduct = layoutProduct;
    this.layoutProgress = layoutProgress;
    this.layoutQuantity = layoutQuantity;
    this.layoutScroll = layoutScroll;
    this.progress = progress;
    this.recyclerServices = recyclerServices;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the model in mViewModel and arrange a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderResolutionProductEditionDialogViewModel viewModel);

  @Nullable
  public br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderResolutionProductEditionDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static DialogWorkOrderResolutionProductEditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogWorkOrderResolutionProductEditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and binds it, returning the instance
    // typed by the generic argument.
    return androidx.databinding.ViewDataBinding.<DialogWorkOrderResolutionProductEditionBinding>inflateInternal(inflater, R.layout.dialog_work_order_resolution_product_edition, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container until someone adds it.
   */
  @NonNull
  public static DialogWorkOrderResolutionProductEditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogWorkOrderResolutionProductEditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogWorkOrderResolutionProductEditionBinding>inflateInternal(inflater, R.layout.dialog_work_order_resolution_product_edition, null, false, component);
  }
  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static DialogWorkOrderResolutionProductEditionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogWorkOrderResolutionProductEditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this same layout resource.
    return (DialogWorkOrderResolutionProductEditionBinding)bind(component, view, R.layout.dialog_work_order_resolution_product_edition);
  }
}
