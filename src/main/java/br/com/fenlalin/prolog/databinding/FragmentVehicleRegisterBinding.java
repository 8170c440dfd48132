/*
 * Holds typed references to the views with ids in the fragment_vehicle_register layout, plus the
 * VehicleRegisterViewModel bound to that layout, so the screen can reach its input fields,
 * buttons, progress and error views without id lookups. The class is abstract, so callers obtain
 * an instance only through the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding and cast the result to this type. The model is kept in mViewModel, read through
 * getViewModel and handed in through the abstract setViewModel, so the layout's binding
 * expressions can follow it.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.frota.veiculo.cadastro.VehicleRegisterViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentVehicleRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNotHubodometer;

  @NonNull
  public final Button btnVehicleRegisterSave;

  @NonNull
  public final Button btnYesHubodometer;

  @NonNull
  public final TextInputEditText edtVehicleRegisterAdditionalId;

  @NonNull
  public final ClickToSelectEditText edtVehicleRegisterBranch;

  @NonNull
  public final TextInputEditText edtVehicleRegisterCurrentKm;

  @NonNull
  public final TextInputEditText edtVehicleRegisterFleetId;

  @NonNull
  public final ClickToSelectEditText edtVehicleRegisterGroup;

  @NonNull
  public final ClickToSelectEditText edtVehicleRegisterMake;

  @NonNull
  public final ClickToSelectEditText edtVehicleRegisterModel;

  @NonNull
  public final TextInputEditText edtVehicleRegisterPlate;

  @NonNull
  public final ClickToSelectEditText edtVehicleRegisterType;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutHubodometer;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtErroHasHubodometer;

  @NonNull
  public final TextInputLayout txtInputLayoutVehicleRegisterAdditionalId;

  @NonNull
  public final TextInputLayout txtInputLayoutVehicleRegisterBranch;

  @NonNull
  public final TextInputLayout txtInputLayoutVehicleRegisterCurrentKm;

  @NonNull
  public final TextInputLayout txtInputLayoutVehicleRegisterFleetId;

  @NonNull
  public final TextInputLayout txtInputLayoutVehicleRegisterGroup;

  @NonNull
  public final TextView txtInputLayoutVehicleRegisterHubodometer;

  @NonNull
  public final TextInputLayout txtInputLayoutVehicleRegisterMake;

  @NonNull
  public final TextInputLayout txtInputLayoutVehicleRegisterModel;

  @NonNull
  public final TextInputLayout txtInputLayoutVehicleRegisterPlate;

  @NonNull
  public final TextInputLayout txtInputLayoutVehicleRegisterType;

  @Bindable
  protected VehicleRegisterViewModel mViewModel;

  /**
   * Receives views that were already located in the inflated hierarchy; the binding component,
   * root and local field count go straight to ViewDataBinding, which uses the count to size its
   * tracking of the observable fields the layout refers to.
   */
  protected FragmentVehicleRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNotHubodometer, Button btnVehicleRegisterSave, Button btnYesHubodometer,
      TextInputEditText edtVehicleRegisterAdditionalId, ClickToSelectEditText edtVehicleRegisterBranch,
      TextInputEditText edtVehicleRegisterCurrentKm, TextInputEditText edtVehicleRegisterFleetId,
      ClickToSelectEditText edtVehicleRegisterGroup, ClickToSelectEditText edtVehicleRegisterMake,
      ClickToSelectEditText edtVehicleRegisterModel, TextInputEditText edtVehicleRegisterPlate,
      ClickToSelectEditText edtVehicleRegisterType, ErrorView errorView, LinearLayout layoutContent,
      LinearLayout layoutHubodometer, FrameLayout layoutProgress, ProgressBar progress,
      ScrollView scrollView, TextView txtErroHasHubodometer,
      TextInputLayout txtInputLayoutVehicleRegisterAdditionalId,
      TextInputLayout txtInputLayoutVehicleRegisterBranch,
      TextInputLayout txtInputLayoutVehicleRegisterCurrentKm,
      TextInputLayout txtInputLayoutVehicleRegisterFleetId,
      TextInputLayout txtInputLayoutVehicleRegisterGroup,
      TextView txtInputLayoutVehicleRegisterHubodometer,
      TextInputLayout txtInputLayoutVehicleRegisterMake,
      TextInputLayout txtInputLayoutVehicleRegisterModel,
      TextInputLayout txtInputLayoutVehicleRegisterPlate,
      TextInputLayout txtInputLayoutVehicleRegisterType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotHubodometer = btnNotHubodometer;
    this.btnVehicleRegisterSave = btnVehicleRegisterSave;
    this.btnYesHubodometer = btnYesHubodometer;
    this.edtVehicleRegisterAdditionalId = edtVehicleRegisterAdditionalId;
    this.edtVehicleRegisterBranch = edtVehicleRegisterBranch;
    this.edtVehicleRegisterCurrentKm = edtVehicleRegisterCurrentKm;
    this.edtVehicleRegisterFleetId = edtVehicleRegisterFleetId;
    this.edtVehicleRegisterGroup = edtVehicleRegisterGroup;
    this.edtVehicleRegisterMake = edtVehicleRegisterMake;
    this.edtVehicleRegisterModel = edtVehicleRegisterModel;
    this.edtVehicleRegisterPlate = edtVehicleRegisterPlate;
    this.edtVehicleRegisterType = edtVehicleRegisterType;
    this.errorView = errorView;
    this.layoutContent = layoutContent;
    this.layoutHubodometer = layoutHubodometer;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.scrollView = scrollView;
    this.txtErroHasHubodometer = txtErroHasHubodometer;
    this.txtInputLayoutVehicleRegisterAdditionalId = txtInputLayoutVehicleRegisterAdditionalId;
    this.txtInputLayoutVehicleRegisterBranch = txtInputLayoutVehicleRegisterBranch;
    this.txtInputLayoutVehicleRegisterCurrentKm = txtInputLayoutVehicleRegisterCurrentKm;
    this.txtInputLayoutVehicleRegisterFleetId = txtInputLayoutVehicleRegisterFleetId;
    this.txtInputLayoutVehicleRegisterGroup = txtInputLayoutVehicleRegisterGroup;
    this.txtInputLayoutVehicleRegisterHubodometer = txtInputLayoutVehicleRegisterHubodometer;
    this.txtInputLayoutVehicleRegisterMake = txtInputLayoutVehicleRegisterMake;
    this.txtInputLayoutVehicleRegisterModel = txtInputLayoutVehicleRegisterModel;
    this.txtInputLayoutVehicleRegisterPlate = txtInputLayoutVehicleRegisterPlate;
    this.txtInputLayoutVehicleRegisterType = txtInputLayoutVehicleRegisterType;
  }

  /**
   * Abstract, so this type only fixes the contract that a model, or null, can be handed to the
   * binding; the stored value is read back through getViewModel.
   */
  public abstract void setViewModel(@Nullable VehicleRegisterViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds, which is null before any model has been set.
   */
  @Nullable
  public VehicleRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil; root supplies layout
   * parameters and also becomes the parent of the new view when attachToRoot is true.
   */
  @NonNull
  public static FragmentVehicleRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_vehicle_register against the given root and
    // returns its binding typed as this class.
    return ViewDataBinding.<FragmentVehicleRegisterBinding>inflateInternal(inflater, R.layout.fragment_vehicle_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVehicleRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<FragmentVehicleRegisterBinding>inflateInternal(inflater, R.layout.fragment_vehicle_register, null, false, component);
  }

  @NonNull
  public static FragmentVehicleRegisterBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_vehicle_register instead of inflating a
    // new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVehicleRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view under the given layout id, and the
    // cast narrows that result to this class.
    return (FragmentVehicleRegisterBinding)bind(component, view, R.layout.fragment_vehicle_register);
  }
}
