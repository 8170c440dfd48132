/*
 * Keeps the views of a vehicle registration form in step with a VehicleRegisterViewModel and its
 * observable VehicleRegisterViewModelInfos, in both directions. Model changes arrive through
 * onFieldChange, which sets bits in mDirtyFlags. executeBindings then reads and clears those bits,
 * fetches only the properties whose masks match, and pushes text, selections, error messages,
 * colours and visibility into the views. User edits flow back through seven InverseBindingListener
 * fields that write into the infos object, but only when both the view model and its infos are
 * non-null. Those text watchers and selection listeners are attached only on a pass that carries
 * the invalidateAll bit 0x80000, which the constructor triggers.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.DataBindingUtils;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.frota.veiculo.cadastro.VehicleRegisterViewModel;
import br.com.fenlalin.prolog.frota.veiculo.cadastro.VehicleRegisterViewModelInfos;

/**
 * Concrete binding whose bit masks tie each observed property of the infos object to the views it
 * drives; the masks must stay consistent across onChangeViewModelVehicleInfos and executeBindings.
 */
public class FragmentVehicleRegisterBindingImpl extends FragmentVehicleRegisterBinding {

    /**
     * Always null, because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id, with the slot each one takes
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 18 to 29 go to plain id views; slots 0 to 17 are the bound views that mapBindings
        // finds through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.layout_content, 19);
        sViewsWithIds.put(R.id.edt_vehicle_register_group, 20);
        sViewsWithIds.put(R.id.edt_vehicle_register_branch, 21);
        sViewsWithIds.put(R.id.txtInputLayout_vehicle_register_fleet_id, 22);
        sViewsWithIds.put(R.id.txtInputLayout_vehicle_register_additional_id, 23);
        sViewsWithIds.put(R.id.layout_hubodometer, 24);
        sViewsWithIds.put(R.id.txtInputLayout_vehicle_register_hubodometer, 25);
        sViewsWithIds.put(R.id.btn_vehicle_register_save, 26);
        sViewsWithIds.put(R.id.errorView, 27);
        sViewsWithIds.put(R.id.layout_progress, 28);
        sViewsWithIds.put(R.id.progress, 29);
    }

    /**
     * Root LinearLayout, taken from slot 0, whose tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Reverse path for the additional-id field: reads the current text and stores it via
     * setAdditionalId; the edit is dropped when no view model or no infos object is bound.
     */
    private InverseBindingListener edtVehicleRegisterAdditionalIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleInfos.additionalId
            //         is viewModel.vehicleInfos.setAdditionalId((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVehicleRegisterAdditionalId);
            // viewModel.vehicleInfos
            VehicleRegisterViewModelInfos viewModelVehicleInfos = null;
            // viewModel.vehicleInfos != null
            boolean viewModelVehicleInfosJavaLangObjectNull = false;
            // viewModel
            VehicleRegisterViewModel viewModel = mViewModel;



            // The same boolean holds both null checks in turn: first for the view model, then for
            // its infos object.
            viewModelVehicleInfosJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVehicleInfosJavaLangObjectNull) {


                // Read on every change rather than cached, so the edit goes to whichever infos
                // object the view model holds at that moment.
                viewModelVehicleInfos = viewModel.getVehicleInfos();

                viewModelVehicleInfosJavaLangObjectNull = (viewModelVehicleInfos) != (null);
                if (viewModelVehicleInfosJavaLangObjectNull) {




                    // The setter is expected to notify its property, which brings the change back
                    // through onFieldChange as bit 0x100 and into a rebind of this field.
                    viewModelVehicleInfos.setAdditionalId(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the current-km field: the raw text, unparsed, goes to setCurrentKM when
     * both the view model and its infos are non-null.
     */
    private InverseBindingListener edtVehicleRegisterCurrentKmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleInfos.currentKM
            //         is viewModel.vehicleInfos.setCurrentKM((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVehicleRegisterCurrentKm);
            // viewModel.vehicleInfos != null
            boolean viewModelVehicleInfosJavaLangObjectNull = false;
            // viewModel
            VehicleRegisterViewModel viewModel = mViewModel;
            // viewModel.vehicleInfos
            VehicleRegisterViewModelInfos viewModelVehicleInfos = null;



            // A null view model means the typed text stays only in the view and is not recorded
            // anywhere.
            viewModelVehicleInfosJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVehicleInfosJavaLangObjectNull) {


                viewModelVehicleInfos = viewModel.getVehicleInfos();

                viewModelVehicleInfosJavaLangObjectNull = (viewModelVehicleInfos) != (null);
                if (viewModelVehicleInfosJavaLangObjectNull) {




                    // Stored as a String, so any number parsing or checking happens in the infos
                    // object and not here.
                    viewModelVehicleInfos.setCurrentKM(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the fleet-id field, storing the text via setFleetId under the same two null
     * checks.
     */
    private InverseBindingListener edtVehicleRegisterFleetIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleInfos.fleetId
            //         is viewModel.vehicleInfos.setFleetId((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVehicleRegisterFleetId);
            // viewModel.vehicleInfos != null
            boolean viewModelVehicleInfosJavaLangObjectNull = false;
            // viewModel
            VehicleRegisterViewModel viewModel = mViewModel;
            // viewModel.vehicleInfos
            VehicleRegisterViewModelInfos viewModelVehicleInfos = null;



            // The view model is checked first, so getVehicleInfos is never called on null.
            viewModelVehicleInfosJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVehicleInfosJavaLangObjectNull) {


                viewModelVehicleInfos = viewModel.getVehicleInfos();

                viewModelVehicleInfosJavaLangObjectNull = (viewModelVehicleInfos) != (null);
                if (viewModelVehicleInfosJavaLangObjectNull) {




                    // The value is passed on as a String.
                    viewModelVehicleInfos.setFleetId(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the make picker: takes the view's selected item as an Object and hands it
     * to setVehicleMakeSelected.
     */
    private InverseBindingListener edtVehicleRegisterMakeclickToSelectEditTextSelectedItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleInfos.vehicleMakeSelected
            //         is viewModel.vehicleInfos.setVehicleMakeSelected((br.com.fenlalin.prolog.frota.veiculo.cadastro.model.VehicleMake) callbackArg_0)
            Object callbackArg_0 = edtVehicleRegisterMake.getSelectedItem();
            // viewModel.vehicleInfos != null
            boolean viewModelVehicleInfosJavaLangObjectNull = false;
            // viewModel
            VehicleRegisterViewModel viewModel = mViewModel;
            // viewModel.vehicleInfos
            VehicleRegisterViewModelInfos viewModelVehicleInfos = null;



            // With no view model bound, the selection stays only on the view.
            viewModelVehicleInfosJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVehicleInfosJavaLangObjectNull) {


                viewModelVehicleInfos = viewModel.getVehicleInfos();

                viewModelVehicleInfosJavaLangObjectNull = (viewModelVehicleInfos) != (null);
                if (viewModelVehicleInfosJavaLangObjectNull) {




                    // The cast requires the picker's selected item to be a VehicleMake or null;
                    // any other object type throws ClassCastException here.
                    viewModelVehicleInfos.setVehicleMakeSelected(((br.com.fenlalin.prolog.frota.veiculo.cadastro.model.VehicleMake) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the model picker: stores the selected item via setVehicleModelSelected
     * after the same null checks.
     */
    private InverseBindingListener edtVehicleRegisterModelclickToSelectEditTextSelectedItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleInfos.vehicleModelSelected
            //         is viewModel.vehicleInfos.setVehicleModelSelected((br.com.fenlalin.prolog.commons.veiculo.Modelo) callbackArg_0)
            Object callbackArg_0 = edtVehicleRegisterModel.getSelectedItem();
            // viewModel.vehicleInfos != null
            boolean viewModelVehicleInfosJavaLangObjectNull = false;
            // viewModel
            VehicleRegisterViewModel viewModel = mViewModel;
            // viewModel.vehicleInfos
            VehicleRegisterViewModelInfos viewModelVehicleInfos = null;



            // The view model is checked before its infos object is read.
            viewModelVehicleInfosJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVehicleInfosJavaLangObjectNull) {


                viewModelVehicleInfos = viewModel.getVehicleInfos();

                viewModelVehicleInfosJavaLangObjectNull = (viewModelVehicleInfos) != (null);
                if (viewModelVehicleInfosJavaLangObjectNull) {




                    // The cast requires the selected item to be a Modelo or null.
                    viewModelVehicleInfos.setVehicleModelSelected(((br.com.fenlalin.prolog.commons.veiculo.Modelo) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the plate field: the text goes to setLicensePlate, unchanged, when both
     * objects are non-null.
     */
    private InverseBindingListener edtVehicleRegisterPlateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleInfos.licensePlate
            //         is viewModel.vehicleInfos.setLicensePlate((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVehicleRegisterPlate);
            // viewModel.vehicleInfos != null
            boolean viewModelVehicleInfosJavaLangObjectNull = false;
            // viewModel
            VehicleRegisterViewModel viewModel = mViewModel;
            // viewModel.vehicleInfos
            VehicleRegisterViewModelInfos viewModelVehicleInfos = null;



            // Edits made before a view model is set are not recorded.
            viewModelVehicleInfosJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVehicleInfosJavaLangObjectNull) {


                viewModelVehicleInfos = viewModel.getVehicleInfos();

                viewModelVehicleInfosJavaLangObjectNull = (viewModelVehicleInfos) != (null);
                if (viewModelVehicleInfosJavaLangObjectNull) {




                    // The setter's notification comes back as bit 0x40, which again drives the
                    // plate text and its old-value field.
                    viewModelVehicleInfos.setLicensePlate(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the type picker: stores the selected item via setVehicleTypeSelected.
     */
    private InverseBindingListener edtVehicleRegisterTypeclickToSelectEditTextSelectedItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleInfos.vehicleTypeSelected
            //         is viewModel.vehicleInfos.setVehicleTypeSelected((br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleTypeDto) callbackArg_0)
            Object callbackArg_0 = edtVehicleRegisterType.getSelectedItem();
            // viewModel.vehicleInfos != null
            boolean viewModelVehicleInfosJavaLangObjectNull = false;
            // viewModel
            VehicleRegisterViewModel viewModel = mViewModel;
            // viewModel.vehicleInfos
            VehicleRegisterViewModelInfos viewModelVehicleInfos = null;



            // The view model must be present before the infos object can be read.
            viewModelVehicleInfosJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVehicleInfosJavaLangObjectNull) {


                viewModelVehicleInfos = viewModel.getVehicleInfos();

                viewModelVehicleInfosJavaLangObjectNull = (viewModelVehicleInfos) != (null);
                if (viewModelVehicleInfosJavaLangObjectNull) {




                    // The cast requires the selected item to be a VehicleTypeDto or null.
                    viewModelVehicleInfos.setVehicleTypeSelected(((br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleTypeDto) (callbackArg_0)));
                }
            }
        }
    };
    // old viewModel.vehicleInfos.additionalId
    private String mOldViewModelVehicleInfosAdditionalId;
    // old viewModel.vehicleInfos.currentKM
    private String mOldViewModelVehicleInfosCurrentKM;
    // old viewModel.vehicleInfos.fleetId
    private String mOldViewModelVehicleInfosFleetId;
    // old viewModel.vehicleInfos.licensePlate
    private String mOldViewModelVehicleInfosLicensePlate;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x80000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings fills a 30-slot array (indices 0 to 29) from the inflated
     * root, using the tags of bound views and sViewsWithIds for the rest.
     */
    public FragmentVehicleRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor, which unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Hands each slot of the mapped array to the base class in the exact order its constructor
     * expects; reordering the arguments would bind the wrong views to the wrong fields.
     */
    private FragmentVehicleRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots, and only slot 0 (the infos object) is
        // used, in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1, (android.widget.Button) bindings[16], (android.widget.Button) bindings[26], (android.widget.Button) bindings[15], (com.google.android.material.textfield.TextInputEditText) bindings[6], (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[21], (com.google.android.material.textfield.TextInputEditText) bindings[14], (com.google.android.material.textfield.TextInputEditText) bindings[5], (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[20], (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[10], (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[4], (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[8], (br.com.fenlalin.prolog.commons.ui.custom.ErrorView) bindings[27], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[24], (android.widget.FrameLayout) bindings[28], (android.widget.ProgressBar) bindings[29], (android.widget.ScrollView) bindings[18], (android.widget.TextView) bindings[17], (com.google.android.material.textfield.TextInputLayout) bindings[23], (com.google.android.material.textfield.TextInputLayout) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[13], (com.google.android.material.textfield.TextInputLayout) bindings[22], (com.google.android.material.textfield.TextInputLayout) bindings[1], (android.widget.TextView) bindings[25], (com.google.android.material.textfield.TextInputLayout) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[11], (com.google.android.material.textfield.TextInputLayout) bindings[3], (com.google.android.material.textfield.TextInputLayout) bindings[7]);
        // Clears the tags that mapBindings used to locate the bound views.
        this.btnNotHubodometer.setTag(null);
        this.btnYesHubodometer.setTag(null);
        this.edtVehicleRegisterAdditionalId.setTag(null);
        this.edtVehicleRegisterCurrentKm.setTag(null);
        this.edtVehicleRegisterFleetId.setTag(null);
        this.edtVehicleRegisterMake.setTag(null);
        this.edtVehicleRegisterModel.setTag(null);
        this.edtVehicleRegisterPlate.setTag(null);
        this.edtVehicleRegisterType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtErroHasHubodometer.setTag(null);
        this.txtInputLayoutVehicleRegisterBranch.setTag(null);
        this.txtInputLayoutVehicleRegisterCurrentKm.setTag(null);
        this.txtInputLayoutVehicleRegisterGroup.setTag(null);
        this.txtInputLayoutVehicleRegisterMake.setTag(null);
        this.txtInputLayoutVehicleRegisterModel.setTag(null);
        this.txtInputLayoutVehicleRegisterPlate.setTag(null);
        this.txtInputLayoutVehicleRegisterType.setTag(null);
        // Ties this binding to the root view so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the listeners that need bit 0x80000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written from observer callbacks and read in executeBindings, so every access
        // goes through this lock.
        synchronized (this) {
            // Overwrites any pending bits instead of OR-ing them in; nothing is lost, because
            // every read and write mask in executeBindings includes 0x80000.
            mDirtyFlags = 0x80000L;
        }
        // Asks the framework to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, including derived bits beyond the lower 20.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable (id 132) is accepted; any other id leaves state untouched
        // and returns false.
        boolean variableSet = true;
        // 132: viewModel
        if (132 == variableId) {
            setViewModel((br.com.fenlalin.prolog.frota.veiculo.cadastro.VehicleRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.veiculo.cadastro.VehicleRegisterViewModel viewModel) {
        // A null view model is allowed; the next pass then reads nothing and clears the bound
        // fields.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is part of every mask, so a new view model refreshes every bound value.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that its viewModel variable changed.
        notifyPropertyChanged(132);
        // Requests a pass so the new view model's values reach the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0:
                // Passes the changed object and property id on to the bit mapper.
                return onChangeViewModelVehicleInfos((br.com.fenlalin.prolog.frota.veiculo.cadastro.VehicleRegisterViewModelInfos) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id of the infos object into one dirty bit; returns false for unknown ids,
     * so they cause no rebind.
     */
    private boolean onChangeViewModelVehicleInfos(br.com.fenlalin.prolog.frota.veiculo.cadastro.VehicleRegisterViewModelInfos ViewModelVehicleInfos, int fieldId) {
        // fieldId values are the generated BR ids of the observed properties
        if (fieldId == 0) {
            // Id 0 sets bit 0x1, which every mask includes, so it refreshes everything, as a new
            // view model does.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 97) {
            // Id 97 sets bit 0x4, which only the group error mask 0x8000f contains.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 40) {
            // Id 40 sets bit 0x8, which all seven error-message masks share, so it re-evaluates
            // every field error but not the hubodometer visibility.
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 96) {
            // Id 96 sets bit 0x10, which feeds only the branch error mask 0x8001b.
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 99) {
            // Id 99 sets bit 0x20, which feeds only the plate error mask 0x8002b.
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 36) {
            // Id 36 sets bit 0x40, which drives the plate text through mask 0x80043.
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 26) {
            // Id 26 sets bit 0x80, which drives the fleet-id text through mask 0x80083.
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 1) {
            // Id 1 sets bit 0x100, which drives the additional-id text through mask 0x80103.
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 103) {
            // Id 103 sets bit 0x200, which feeds the type error mask 0x8020b.
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 127) {
            // Id 127 sets bit 0x400, which drives the type picker selection through mask 0x80403.
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 100) {
            // Id 100 sets bit 0x800, which feeds the make error mask 0x8080b.
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 125) {
            // Id 125 sets bit 0x1000, which drives the make picker selection through mask 0x81003.
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 101) {
            // Id 101 sets bit 0x2000, which feeds the model error mask 0x8200b.
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 126) {
            // Id 126 sets bit 0x4000, which drives the model picker selection through mask
            // 0x84003.
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 102) {
            // Id 102 sets bit 0x8000, which feeds the current-km error mask 0x8800b.
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 13) {
            // Id 13 sets bit 0x10000, which drives the current-km text through mask 0x90003.
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 124) {
            // Id 124 sets bit 0x20000, which drives both hubodometer buttons through mask 0xa0003.
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 98) {
            // Id 98 sets bit 0x40000, which drives the hubodometer error visibility through mask
            // 0xc0003.
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy that also collects derived bits above 0x80000 during this pass; those record
        // which branch each boolean took.
        long dirtyFlags;
        // Reads and clears under one lock, so a change that arrives mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        VehicleRegisterViewModel viewModel = mViewModel;
        // viewModel.vehicleInfos
        VehicleRegisterViewModelInfos viewModelVehicleInfos = null;
        // viewModel.vehicleInfos.messageError
        java.lang.String viewModelVehicleInfosMessageError = null;
        // viewModel.vehicleInfos.vehicleHasHubodometer
        java.lang.Boolean viewModelVehicleInfosVehicleHasHubodometer = null;
        // viewModel.vehicleInfos.vehicleHasHubodometer != null
        boolean viewModelVehicleInfosVehicleHasHubodometerJavaLangObjectNull = false;
        // viewModel.vehicleInfos.vehicleHasHubodometer, false when null
        boolean viewModelVehicleInfosVehicleHasHubodometerUnboxed = false;
        // not viewModel.vehicleInfos.vehicleHasHubodometer, false when null
        boolean viewModelVehicleInfosVehicleHasHubodometer1 = false;
        // viewModel.vehicleInfos.vehicleHasHubodometer ? @color/white : @color/darker_gray
        int viewModelVehicleInfosVehicleHasHubodometerViewModelVehicleInfosVehicleHasHubodometerColorWhiteViewModelVehicleInfosVehicleHasHubodometerColorDarkerGray = 0;
        // not viewModel.vehicleInfos.vehicleHasHubodometer ? @color/white : @color/darker_gray
        int notViewModelVehicleInfosVehicleHasHubodometerColorWhiteColorDarkerGray = 0;
        // viewModel.vehicleInfos.licensePlate
        java.lang.String viewModelVehicleInfosLicensePlate = null;
        // viewModel.vehicleInfos.currentKM
        java.lang.String viewModelVehicleInfosCurrentKM = null;
        // viewModel.vehicleInfos.vehicleModelSelected
        br.com.fenlalin.prolog.commons.veiculo.Modelo viewModelVehicleInfosVehicleModelSelected = null;
        // viewModel.vehicleInfos.additionalId
        java.lang.String viewModelVehicleInfosAdditionalId = null;
        // viewModel.vehicleInfos.vehicleTypeSelected
        br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleTypeDto viewModelVehicleInfosVehicleTypeSelected = null;
        // viewModel.vehicleInfos.fleetId
        java.lang.String viewModelVehicleInfosFleetId = null;
        // viewModel.vehicleInfos.shouldShowVehicleHasHubodometerError
        boolean viewModelVehicleInfosShouldShowVehicleHasHubodometerError = false;
        // viewModel.vehicleInfos.shouldShowVehicleRegisterCurrentKmError
        boolean viewModelVehicleInfosShouldShowVehicleRegisterCurrentKmError = false;
        // viewModel.vehicleInfos.shouldShowVehicleGroupError
        boolean viewModelVehicleInfosShouldShowVehicleGroupError = false;
        // viewModel.vehicleInfos.shouldShowVehicleLicensePlateError
        boolean viewModelVehicleInfosShouldShowVehicleLicensePlateError = false;
        // viewModel.vehicleInfos.shouldShowVehicleModelError
        boolean viewModelVehicleInfosShouldShowVehicleModelError = false;
        // viewModel.vehicleInfos.shouldShowVehicleBranchOfficeError
        boolean viewModelVehicleInfosShouldShowVehicleBranchOfficeError = false;
        // viewModel.vehicleInfos.shouldShowVehicleMakeError
        boolean viewModelVehicleInfosShouldShowVehicleMakeError = false;
        // viewModel.vehicleInfos.shouldShowVehicleTypeError
        boolean viewModelVehicleInfosShouldShowVehicleTypeError = false;
        // viewModel.vehicleInfos.vehicleMakeSelected
        br.com.fenlalin.prolog.frota.veiculo.cadastro.model.VehicleMake viewModelVehicleInfosVehicleMakeSelected = null;

        // 0xfffff covers the 20 bits that onFieldChange, setViewModel and invalidateAll can set;
        // any one of them means a property must be read.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // With no view model, vehicleInfos stays null, so strings read as null and booleans as
            // false, which clears texts and hides errors.
            if (viewModel != null) {
                // read viewModel.vehicleInfos
                viewModelVehicleInfos = viewModel.getVehicleInfos();
            }
            // Moves the observer to the current infos object each pass, so changes on an object
            // the view model no longer holds stop arriving.
            updateRegistration(0, viewModelVehicleInfos);

            // Mask 0x80083 is fleetId's own bit 0x80 plus the global bits 0x1, 0x2 and 0x80000.
            if ((dirtyFlags & 0x80083L) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.fleetId
                    viewModelVehicleInfosFleetId = viewModelVehicleInfos.getFleetId();
                }
            }
            // Mask 0xa0003 is the hubodometer bit 0x20000 plus the global bits.
            if ((dirtyFlags & 0xa0003L) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.vehicleHasHubodometer
                    viewModelVehicleInfosVehicleHasHubodometer = viewModelVehicleInfos.getVehicleHasHubodometer();
                }


                // The Boolean may be null, which here means unanswered, and both buttons are then
                // drawn as unselected.
                viewModelVehicleInfosVehicleHasHubodometerJavaLangObjectNull = (viewModelVehicleInfosVehicleHasHubodometer) != (null);
                if (viewModelVehicleInfosVehicleHasHubodometerJavaLangObjectNull) {
                    // Bit 0x800000 later enables computing the negated value; 0x8000000000 only
                    // records the branch taken.
                    dirtyFlags |= 0x800000L | 0x8000000000L;
                } else {
                    dirtyFlags |= 0x400000L | 0x4000000000L;
                }
            }
            // Bit 0x40000 controls only the visibility of the hubodometer error text.
            if ((dirtyFlags & 0xc0003L) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.shouldShowVehicleHasHubodometerError
                    viewModelVehicleInfosShouldShowVehicleHasHubodometerError = viewModelVehicleInfos.getShouldShowVehicleHasHubodometerError();
                }
            }
            // Re-read when the current-km error bit 0x8000 or the shared message bit 0x8 changes.
            if ((dirtyFlags & 0x8800bL) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.shouldShowVehicleRegisterCurrentKmError
                    viewModelVehicleInfosShouldShowVehicleRegisterCurrentKmError = viewModelVehicleInfos.getShouldShowVehicleRegisterCurrentKmError();
                }
                // Setting 0x200000 when the error is shown is what lets the message read below
                // fetch messageError.
                dirtyFlags |= viewModelVehicleInfosShouldShowVehicleRegisterCurrentKmError ? 0x200000L : 0x100000L;
            }
            // Mask 0x80403 covers the type selection bit 0x400.
            if ((dirtyFlags & 0x80403L) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.vehicleTypeSelected
                    viewModelVehicleInfosVehicleTypeSelected = viewModelVehicleInfos.getVehicleTypeSelected();
                }
            }
            // Re-read when the group error bit 0x4 or the message bit 0x8 changes.
            if ((dirtyFlags & 0x8000fL) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.shouldShowVehicleGroupError
                    viewModelVehicleInfosShouldShowVehicleGroupError = viewModelVehicleInfos.getShouldShowVehicleGroupError();
                }
                // 0x20000000000 marks a shown group error and is one of the bits in the message
                // read mask.
                dirtyFlags |= viewModelVehicleInfosShouldShowVehicleGroupError ? 0x20000000000L : 0x10000000000L;
            }
            // Mask 0x90003 covers the current-km text bit 0x10000.
            if ((dirtyFlags & 0x90003L) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.currentKM
                    viewModelVehicleInfosCurrentKM = viewModelVehicleInfos.getCurrentKM();
                }
            }
            // Re-read when the model error bit 0x2000 or the message bit changes.
            if ((dirtyFlags & 0x8200bL) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.shouldShowVehicleModelError
                    viewModelVehicleInfosShouldShowVehicleModelError = viewModelVehicleInfos.getShouldShowVehicleModelError();
                }
                // 0x80000000 marks a shown model error for the message read.
                dirtyFlags |= viewModelVehicleInfosShouldShowVehicleModelError ? 0x80000000L : 0x40000000L;
            }
            // Re-read when the make error bit 0x800 or the message bit changes.
            if ((dirtyFlags & 0x8080bL) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.shouldShowVehicleMakeError
                    viewModelVehicleInfosShouldShowVehicleMakeError = viewModelVehicleInfos.getShouldShowVehicleMakeError();
                }
                // 0x20000000 marks a shown make error for the message read.
                dirtyFlags |= viewModelVehicleInfosShouldShowVehicleMakeError ? 0x20000000L : 0x10000000L;
            }
            // Mask 0x80103 covers the additional-id bit 0x100.
            if ((dirtyFlags & 0x80103L) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.additionalId
                    viewModelVehicleInfosAdditionalId = viewModelVehicleInfos.getAdditionalId();
                }
            }
            // Re-read when the branch error bit 0x10 or the message bit changes.
            if ((dirtyFlags & 0x8001bL) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.shouldShowVehicleBranchOfficeError
                    viewModelVehicleInfosShouldShowVehicleBranchOfficeError = viewModelVehicleInfos.getShouldShowVehicleBranchOfficeError();
                }
                // 0x800000000 marks a shown branch error for the message read.
                dirtyFlags |= viewModelVehicleInfosShouldShowVehicleBranchOfficeError ? 0x800000000L : 0x400000000L;
            }
            // Mask 0x81003 covers the make selection bit 0x1000.
            if ((dirtyFlags & 0x81003L) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.vehicleMakeSelected
                    viewModelVehicleInfosVehicleMakeSelected = viewModelVehicleInfos.getVehicleMakeSelected();
                }
            }
            // Re-read when the plate error bit 0x20 or the message bit changes.
            if ((dirtyFlags & 0x8002bL) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.shouldShowVehicleLicensePlateError
                    viewModelVehicleInfosShouldShowVehicleLicensePlateError = viewModelVehicleInfos.getShouldShowVehicleLicensePlateError();
                }
                // 0x2000000000 marks a shown plate error for the message read.
                dirtyFlags |= viewModelVehicleInfosShouldShowVehicleLicensePlateError ? 0x2000000000L : 0x1000000000L;
            }
            // Re-read when the type error bit 0x200 or the message bit changes.
            if ((dirtyFlags & 0x8020bL) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.shouldShowVehicleTypeError
                    viewModelVehicleInfosShouldShowVehicleTypeError = viewModelVehicleInfos.getShouldShowVehicleTypeError();
                }
                // 0x8000000 marks a shown type error for the message read.
                dirtyFlags |= viewModelVehicleInfosShouldShowVehicleTypeError ? 0x8000000L : 0x4000000L;
            }
            // Mask 0x80043 covers the plate text bit 0x40.
            if ((dirtyFlags & 0x80043L) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.licensePlate
                    viewModelVehicleInfosLicensePlate = viewModelVehicleInfos.getLicensePlate();
                }
            }
            // Mask 0x84003 covers the model selection bit 0x4000.
            if ((dirtyFlags & 0x84003L) != 0) {


                if (viewModelVehicleInfos != null) {
                    // read viewModel.vehicleInfos.vehicleModelSelected
                    viewModelVehicleInfosVehicleModelSelected = viewModelVehicleInfos.getVehicleModelSelected();
                }
            }
        }
        // the message is only read when one of the error flags above is set
        if ((dirtyFlags & 0x228a8200000L) != 0 && viewModelVehicleInfos != null) {
            // read viewModel.vehicleInfos.messageError
            viewModelVehicleInfosMessageError = viewModelVehicleInfos.getMessageError();
        }
        // 0x800000 is set only when the Boolean was non-null, so the negation never sees null
        // here.
        if ((dirtyFlags & 0x800000L) != 0) {
            // read not viewModel.vehicleInfos.vehicleHasHubodometer
            viewModelVehicleInfosVehicleHasHubodometer1 = !ViewDataBinding.safeUnbox(viewModelVehicleInfosVehicleHasHubodometer);
        }
        // Computes the Yes button's state and colour; example: TRUE gives true and white, FALSE or
        // null gives false and darker_gray.
        if ((dirtyFlags & 0xa0003L) != 0) {
            if (viewModelVehicleInfosVehicleHasHubodometerJavaLangObjectNull) {
                // Unboxing runs only after the null check; a null Boolean here would throw
                // NullPointerException.
                viewModelVehicleInfosVehicleHasHubodometerUnboxed = viewModelVehicleInfosVehicleHasHubodometer;
            }
            dirtyFlags |= viewModelVehicleInfosVehicleHasHubodometerUnboxed ? 0x2000000L : 0x1000000L;
            // The colour is looked up on each hubodometer refresh, not cached.
            viewModelVehicleInfosVehicleHasHubodometerViewModelVehicleInfosVehicleHasHubodometerColorWhiteViewModelVehicleInfosVehicleHasHubodometerColorDarkerGray = viewModelVehicleInfosVehicleHasHubodometerUnboxed ? Colors.getColor(R.color.white) : Colors.getColor(R.color.darker_gray);
        }
        // Example: if the current-km error flag is true and messageError is non-empty, the layout
        // gets that message; if the flag is false, it gets null, which passes null to clear its
        // error.
        java.lang.String currentKmErrorMessage = (dirtyFlags & 0x8800bL) != 0 && viewModelVehicleInfosShouldShowVehicleRegisterCurrentKmError ? viewModelVehicleInfosMessageError : null;
        // Computes the No button's state; example: FALSE gives true and white, TRUE gives false
        // and darker_gray.
        if ((dirtyFlags & 0xa0003L) != 0) {
            // A null answer forces No to false as well, so neither button looks selected.
            if (!viewModelVehicleInfosVehicleHasHubodometerJavaLangObjectNull) {
                viewModelVehicleInfosVehicleHasHubodometer1 = false;
            }
            dirtyFlags |= viewModelVehicleInfosVehicleHasHubodometer1 ? 0x200000000L : 0x100000000L;
            notViewModelVehicleInfosVehicleHasHubodometerColorWhiteColorDarkerGray = viewModelVehicleInfosVehicleHasHubodometer1 ? Colors.getColor(R.color.white) : Colors.getColor(R.color.darker_gray);
        } else {
            viewModelVehicleInfosVehicleHasHubodometer1 = false;
        }
        // Each field's mask is saved once and reused below, so that the message and the setter
        // call are decided by the same test.
        long typeErrorFlags = dirtyFlags & 0x8020bL;
        // The same rule applies to each error below: the shared messageError is shown only on
        // fields whose own flag is true, and every other field gets null.
        java.lang.String typeErrorMessage = typeErrorFlags != 0 && viewModelVehicleInfosShouldShowVehicleTypeError ? viewModelVehicleInfosMessageError : null;
        long makeErrorFlags = dirtyFlags & 0x8080bL;
        java.lang.String makeErrorMessage = makeErrorFlags != 0 && viewModelVehicleInfosShouldShowVehicleMakeError ? viewModelVehicleInfosMessageError : null;
        long modelErrorFlags = dirtyFlags & 0x8200bL;
        java.lang.String modelErrorMessage = modelErrorFlags != 0 && viewModelVehicleInfosShouldShowVehicleModelError ? viewModelVehicleInfosMessageError : null;
        long branchErrorFlags = dirtyFlags & 0x8001bL;
        java.lang.String branchErrorMessage = branchErrorFlags != 0 && viewModelVehicleInfosShouldShowVehicleBranchOfficeError ? viewModelVehicleInfosMessageError : null;
        long plateErrorFlags = dirtyFlags & 0x8002bL;
        java.lang.String plateErrorMessage = plateErrorFlags != 0 && viewModelVehicleInfosShouldShowVehicleLicensePlateError ? viewModelVehicleInfosMessageError : null;
        long groupErrorFlags = dirtyFlags & 0x8000fL;
        java.lang.String groupErrorMessage = groupErrorFlags != 0 && viewModelVehicleInfosShouldShowVehicleGroupError ? viewModelVehicleInfosMessageError : null;

        // Both buttons change together, because they derive from the same Boolean.
        if ((dirtyFlags & 0xa0003L) != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.TextViewBindingAdapter.setText(this.btnNotHubodometer, viewModelVehicleInfosVehicleHasHubodometer1);
            this.btnNotHubodometer.setTextColor(notViewModelVehicleInfosVehicleHasHubodometerColorWhiteColorDarkerGray);
            br.com.fenlalin.prolog.commons.ui.custom.TextViewBindingAdapter.setText(this.btnYesHubodometer, viewModelVehicleInfosVehicleHasHubodometerUnboxed);
            this.btnYesHubodometer.setTextColor(viewModelVehicleInfosVehicleHasHubodometerViewModelVehicleInfosVehicleHasHubodometerColorWhiteViewModelVehicleInfosVehicleHasHubodometerColorDarkerGray);
        }
        // Runs on the additional-id bit or a global bit.
        if ((dirtyFlags & 0x80103L) != 0) {
            // The adapter receives the last value this binding pushed, along with the new one.
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtVehicleRegisterAdditionalId, mOldViewModelVehicleInfosAdditionalId, viewModelVehicleInfosAdditionalId);
        }
        // Only the invalidateAll bit attaches listeners, so they are set on the first pass and
        // after any later invalidateAll, not on every property change.
        if ((dirtyFlags & 0x80000L) != 0) {
            // The before, on and after callbacks are null; only the inverse listener runs, and it
            // copies the text back into the infos object.
            TextViewBindingAdapter.setTextWatcher(this.edtVehicleRegisterAdditionalId, null, null, null, edtVehicleRegisterAdditionalIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtVehicleRegisterCurrentKm, null, null, null, edtVehicleRegisterCurrentKmandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtVehicleRegisterFleetId, null, null, null, edtVehicleRegisterFleetIdandroidTextAttrChanged);
            // The pickers report selection changes through a custom adapter, which leads to the
            // matching inverse listener's getSelectedItem call.
            br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditTextBindingAdapter.setSelectedItemVeiculoSpinnerChanged(this.edtVehicleRegisterMake, edtVehicleRegisterMakeclickToSelectEditTextSelectedItemAttrChanged);
            br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditTextBindingAdapter.setSelectedItemVeiculoSpinnerChanged(this.edtVehicleRegisterModel, edtVehicleRegisterModelclickToSelectEditTextSelectedItemAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtVehicleRegisterPlate, null, null, null, edtVehicleRegisterPlateandroidTextAttrChanged);
            br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditTextBindingAdapter.setSelectedItemVeiculoSpinnerChanged(this.edtVehicleRegisterType, edtVehicleRegisterTypeclickToSelectEditTextSelectedItemAttrChanged);
        }
        // Pushes current km only when its bit 0x10000 or a global bit is set.
        if ((dirtyFlags & 0x90003L) != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtVehicleRegisterCurrentKm, mOldViewModelVehicleInfosCurrentKM, viewModelVehicleInfosCurrentKM);
        }
        // Pushes the fleet id under mask 0x80083, along with its previously pushed value.
        if ((dirtyFlags & 0x80083L) != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtVehicleRegisterFleetId, mOldViewModelVehicleInfosFleetId, viewModelVehicleInfosFleetId);
        }
        // A null selection is passed on as is when the infos object or its make is absent.
        if ((dirtyFlags & 0x81003L) != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditTextBindingAdapter.setSelectedItem(this.edtVehicleRegisterMake, viewModelVehicleInfosVehicleMakeSelected);
        }
        // Model selection follows its own bit 0x4000 and does not depend on the make bit.
        if ((dirtyFlags & 0x84003L) != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditTextBindingAdapter.setSelectedItem(this.edtVehicleRegisterModel, viewModelVehicleInfosVehicleModelSelected);
        }
        // Pushes the plate text together with the value pushed in the previous pass.
        if ((dirtyFlags & 0x80043L) != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtVehicleRegisterPlate, mOldViewModelVehicleInfosLicensePlate, viewModelVehicleInfosLicensePlate);
        }
        // Type selection follows bit 0x400.
        if ((dirtyFlags & 0x80403L) != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditTextBindingAdapter.setSelectedItem(this.edtVehicleRegisterType, viewModelVehicleInfosVehicleTypeSelected);
        }
        // Only bit 0x40000 or a global bit changes this visibility; the message bit 0x8 does not.
        if ((dirtyFlags & 0xc0003L) != 0) {
            DataBindingUtils.setVisibility(this.txtErroHasHubodometer, viewModelVehicleInfosShouldShowVehicleHasHubodometerError);
        }
        if (branchErrorFlags != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutVehicleRegisterBranch, branchErrorMessage);
        }
        if ((dirtyFlags & 0x8800bL) != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutVehicleRegisterCurrentKm, currentKmErrorMessage);
        }
        // Group error, which mask 0x8000f refreshes on either bit 0x4 or bit 0x8.
        if (groupErrorFlags != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutVehicleRegisterGroup, groupErrorMessage);
        }
        if (makeErrorFlags != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutVehicleRegisterMake, makeErrorMessage);
        }
        if (modelErrorFlags != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutVehicleRegisterModel, modelErrorMessage);
        }
        if (plateErrorFlags != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutVehicleRegisterPlate, plateErrorMessage);
        }
        if (typeErrorFlags != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutVehicleRegisterType, typeErrorMessage);
        }
        // The old values are updated after all views are written, under the same masks as their
        // setText calls, so the next pass compares against what was actually pushed.
        if ((dirtyFlags & 0x80103L) != 0) {
            this.mOldViewModelVehicleInfosAdditionalId = viewModelVehicleInfosAdditionalId;
        }
        // Tracks the last current-km text pushed.
        if ((dirtyFlags & 0x90003L) != 0) {
            this.mOldViewModelVehicleInfosCurrentKM = viewModelVehicleInfosCurrentKM;
        }
        // Tracks the last fleet-id text pushed.
        if ((dirtyFlags & 0x80083L) != 0) {
            this.mOldViewModelVehicleInfosFleetId = viewModelVehicleInfosFleetId;
        }
        // Tracks the last plate text pushed.
        if ((dirtyFlags & 0x80043L) != 0) {
            this.mOldViewModelVehicleInfosLicensePlate = viewModelVehicleInfosLicensePlate;
        }
    }
}
