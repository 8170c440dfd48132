/*
 * Declares the data-binding base for the item_vehicle_list layout: typed view fields plus a
 * bindable VehicleDto item. The concrete behavior of setItem lives in a subclass, which applies
 * the item to the views. The static inflate and bind methods route through ViewDataBinding and
 * DataBindingUtil, with the non-deprecated overloads filling in the default binding component.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleDto;

public abstract class ItemVehicleListBinding extends ViewDataBinding {
  @Bindable
  protected VehicleDto mItem;

  public final LinearLayout layoutBranchOffice;

  public final LinearLayout layoutCurrentOdometer;

  public final LinearLayout layoutFleetId;

  public final LinearLayout layoutLabelVehicleType;

  public final LinearLayout layoutLicencePlate;

  public final LinearLayout layoutMake;

  public final LinearLayout layoutModel;

  public final LinearLayout layoutVehicleCoupled;

  public final TextView txtBranchOffice;

  public final TextView txtCurrentOdometer;

  public final TextView txtFleetId;

  public final TextView txtLabelFleetId;

  public final TextView txtLabelLicencePlate;

  public final TextView txtLabelVehicleMake;

  public final TextView txtLabelVehicleModel;

  public final TextView txtLabelVehicleType;

  public final TextView txtLicencePlateVehicleList;

  public final TextView txtVehicleCoupled;

  public final TextView txtVehicleMake;

  public final TextView txtVehicleModel;

  public final TextView txtVehicleStatus;

  public final TextView txtVehicleType;

  /**
   * Receives the views already located by the data-binding framework; _bindingComponent, _root and
   * _localFieldCount are forwarded unchanged to ViewDataBinding.
   */
  protected ItemVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBranchOffice, LinearLayout layoutCurrentOdometer,
      LinearLayout layoutFleetId, LinearLayout layoutLabelVehicleType,
      LinearLayout layoutLicencePlate, LinearLayout layoutMake, LinearLayout layoutModel,
      LinearLayout layoutVehicleCoupled, TextView txtBranchOffice, TextView txtCurrentOdometer,
      TextView txtFleetId, TextView txtLabelFleetId, TextView txtLabelLicencePlate,
      TextView txtLabelVehicleMake, TextView txtLabelVehicleModel, TextView txtLabelVehicleType,
      TextView txtLicencePlateVehicleList, TextView txtVehicleCoupled, TextView txtVehicleMake,
      TextView txtVehicleModel, TextView txtVehicleStatus, TextView txtVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBranchOffice = layoutBranchOffice;
    this.layoutCurrentOdometer = layoutCurrentOdometer;
    this.layoutFleetId = layoutFleetId;
    this.layoutLabelVehicleType = layoutLabelVehicleType;
    this.layoutLicencePlate = layoutLicencePlate;
    this.layoutMake = layoutMake;
    this.layoutModel = layoutModel;
    this.layoutVehicleCoupled = layoutVehicleCoupled;
    this.txtBranchOffice = txtBranchOffice;
    this.txtCurrentOdometer = txtCurrentOdometer;
    this.txtFleetId = txtFleetId;
    this.txtLabelFleetId = txtLabelFleetId;
    this.txtLabelLicencePlate = txtLabelLicencePlate;
    this.txtLabelVehicleMake = txtLabelVehicleMake;
    this.txtLabelVehicleModel = txtLabelVehicleModel;
    this.txtLabelVehicleType = txtLabelVehicleType;
    this.txtLicencePlateVehicleList = txtLicencePlateVehicleList;
    this.txtVehicleCoupled = txtVehicleCoupled;
    this.txtVehicleMake = txtVehicleMake;
    this.txtVehicleModel = txtVehicleModel;
    this.txtVehicleStatus = txtVehicleStatus;
    this.txtVehicleType = txtVehicleType;
  }

  /**
   * Abstract: the subclass stores item in mItem and applies it to the views; null is accepted.
   */
  public abstract void setItem(@Nullable VehicleDto item);

  @Nullable
  public VehicleDto getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to inflateInternal along with the layout id, instead of
    // inflating detached and adding the view by hand as the ViewBinding classes do.
    return ViewDataBinding.<ItemVehicleListBinding>inflateInternal(inflater, R.layout.item_vehicle_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, yielding a binding with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is returned unattached.
    return ViewDataBinding.<ItemVehicleListBinding>inflateInternal(inflater, R.layout.item_vehicle_list, null, false, component);
  }

  public static ItemVehicleListBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type;
    // the view is expected to come from item_vehicle_list.
    return (ItemVehicleListBinding)bind(component, view, R.layout.item_vehicle_list);
  }
}
