/*
 * Keeps the service registration dialog's views and the view model's servicesInfos object in step,
 * in both directions. setViewModel, onFieldChange and invalidateAll each set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits, calls only the getters
 * whose bits are set, and writes the results into the views. Edits made in the checkbox and the
 * two text fields go back through three InverseBindingListener fields, which call setters on
 * servicesInfos. Every read and write of the flags is synchronized on the binding.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class DialogServiceRegistrationBindingImpl extends DialogServiceRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions are given fixed slots 7 to 14 in the bindings array;
     * slots 0 to 6 hold the root and the six expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.txtInputLayout_additionalId, 8);
        sViewsWithIds.put(R.id.check_parentId, 9);
        sViewsWithIds.put(R.id.imgBtn_info, 10);
        sViewsWithIds.put(R.id.edt_service, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
        sViewsWithIds.put(R.id.progressView, 14);
    }
    /**
     * The root ConstraintLayout comes from slot 0 and is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // last values written to the text fields, passed back to the binding adapter
    private java.lang.String mOldViewModelServicesInfosAdditionalId;
    private java.lang.String mOldViewModelServicesInfosServiceName;

    public DialogServiceRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, which covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogServiceRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because servicesInfos, registered as slot 0, is the only
        // object observed. The casts must follow the base constructor's parameter order; for
        // example, bindings[12] becomes btnCancel and bindings[1] becomes
        // txtInputLayoutServiceName.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views, since those views are now
        // held in fields.
        this.checkSubService.setTag(null);
        this.edtAdditionalId.setTag(null);
        this.edtServiceName.setTag(null);
        this.layoutService.setTag(null);
        this.layoutServiceDropdown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInputLayoutServiceName.setTag(null);
        // Links the root view to this binding, so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Sets the full-rebind flag, so the first executeBindings writes every view and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, full rebind. Every mask tested in executeBindings contains
                // 0x200, so with this flag set every branch runs. The plain assignment replaces
                // any earlier bits, which that full pass covers anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 132, the view model, belongs to this layout; any other id returns false
        // so the caller knows the variable was not taken.
        boolean variableSet = true;
        // 132: viewModel
        if (132 == variableId) {
            setViewModel((br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2). Every mask in executeBindings includes 0x2, so a new view model refreshes
     * all views and re-registers servicesInfos.
     */
    public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Local field 0 is the registration made by updateRegistration(0, ...) for servicesInfos. A
     * true result means a flag was set and the base class should rebind; false means the change
     * does not matter to this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServicesInfos((br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModelInfos) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits. fieldId 0 means every property changed and sets flag 0
     * (0x1), which every mask contains, so all views fed by servicesInfos refresh. Ids not listed
     * return false and cause no rebind.
     */
    private boolean onChangeViewModelServicesInfos(br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModelInfos ViewModelServicesInfos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // messageErrorServiceName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // shouldShowServiceNameError
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // serviceName
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // confirmSubService
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // shouldShowServiceDropdown
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // messageErrorParentService
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // shouldNotSelectedServiceError
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any work. A change that arrives
        // while views are being written then sets fresh bits for the next pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageErrorParentService = null;
        java.lang.String viewModelServicesInfosServiceName = null;
        java.lang.String messageErrorServiceName = null;
        boolean boolViewModelServicesInfosConfirmSubService = false;
        br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModel viewModel = mViewModel;
        boolean viewModelServicesInfosShouldShowServiceDropdown = false;
        boolean viewModelServicesInfosShouldNotSelectedServiceError = false;
        java.lang.String viewModelServicesInfosAdditionalId = null;
        br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModelInfos viewModelServicesInfos = null;
        boolean viewModelServicesInfosShouldShowServiceNameError = false;

        // 0x3ff covers all ten flags, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (viewModel != null) {
                // read viewModel.servicesInfos
                viewModelServicesInfos = viewModel.getServicesInfos();
            }
            // Registers the current servicesInfos as field 0 so its property changes reach
            // onFieldChange, replacing any object that was registered before.
            updateRegistration(0, viewModelServicesInfos);


            // Each mask is full rebind, view model, servicesInfos and the property's own bit. For
            // example, 0x283 is 0x200 + 0x80 + 0x2 + 0x1, so a change to messageErrorParentService
            // alone (0x80) re-reads only this value. When servicesInfos is null, the locals keep
            // their null or false defaults, and those defaults are what get written to the views.
            if (((dirtyFlags & 0x283L) != 0) && (viewModelServicesInfos != null)) {
                // read viewModel.servicesInfos.messageErrorParentService
                messageErrorParentService = viewModelServicesInfos.getMessageErrorParentService();
            }
            if (((dirtyFlags & 0x303L) != 0) && (viewModelServicesInfos != null)) {
                // read viewModel.servicesInfos.shouldNotSelectedServiceError
                viewModelServicesInfosShouldNotSelectedServiceError = viewModelServicesInfos.getShouldNotSelectedServiceError();
            }
            if (((dirtyFlags & 0x203L) != 0) && (viewModelServicesInfos != null)) {
                // read viewModel.servicesInfos.additionalId
                viewModelServicesInfosAdditionalId = viewModelServicesInfos.getAdditionalId();
            }
            if (((dirtyFlags & 0x213L) != 0) && (viewModelServicesInfos != null)) {
                // read viewModel.servicesInfos.serviceName
                viewModelServicesInfosServiceName = viewModelServicesInfos.getServiceName();
            }
            if (((dirtyFlags & 0x207L) != 0) && (viewModelServicesInfos != null)) {
                // read viewModel.servicesInfos.messageErrorServiceName
                messageErrorServiceName = viewModelServicesInfos.getMessageErrorServiceName();
            }
            if (((dirtyFlags & 0x223L) != 0) && (viewModelServicesInfos != null)) {
                // read viewModel.servicesInfos.confirmSubService
                boolViewModelServicesInfosConfirmSubService = viewModelServicesInfos.getConfirmSubService();
            }
            if (((dirtyFlags & 0x20bL) != 0) && (viewModelServicesInfos != null)) {
                // read viewModel.servicesInfos.shouldShowServiceNameError
                viewModelServicesInfosShouldShowServiceNameError = viewModelServicesInfos.getShouldShowServiceNameError();
            }
            if (((dirtyFlags & 0x243L) != 0) && (viewModelServicesInfos != null)) {
                // read viewModel.servicesInfos.shouldShowServiceDropdown
                viewModelServicesInfosShouldShowServiceDropdown = viewModelServicesInfos.getShouldShowServiceDropdown();
            }
        }
        if ((dirtyFlags & 0x223L) != 0) {

            // With no view model or servicesInfos, the checkbox is unchecked, because the local
            // keeps false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkSubService, boolViewModelServicesInfosConfirmSubService);
        }
        // The listeners are installed only on a full rebind (0x200), normally once after
        // invalidateAll, not on every property change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkSubService, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkSubServiceandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAdditionalId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAdditionalIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtServiceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtServiceNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // The adapter receives the last value written as well as the new one, so it can
            // compare the two before touching the field's text.
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtAdditionalId, mOldViewModelServicesInfosAdditionalId, viewModelServicesInfosAdditionalId);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtServiceName, mOldViewModelServicesInfosServiceName, viewModelServicesInfosServiceName);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            // The service dropdown container's visibility comes from a boolean, converted by the
            // project's DataBindingUtils helper.
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.layoutService, viewModelServicesInfosShouldShowServiceDropdown);
        }
        if ((dirtyFlags & 0x283L) != 0) {

            // The error message and the error-enabled state have separate bits and separate
            // branches, so each can update without the other.
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.layoutServiceDropdown, messageErrorParentService);
        }
        if ((dirtyFlags & 0x303L) != 0) {

            this.layoutServiceDropdown.setErrorEnabled(viewModelServicesInfosShouldNotSelectedServiceError);
        }
        if ((dirtyFlags & 0x207L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutServiceName, messageErrorServiceName);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            this.txtInputLayoutServiceName.setErrorEnabled(viewModelServicesInfosShouldShowServiceNameError);
        }
        // The old values are saved only after the views are written, so the next setText compares
        // against what this pass wrote.
        if ((dirtyFlags & 0x203L) != 0) {

            mOldViewModelServicesInfosAdditionalId = viewModelServicesInfosAdditionalId;
        }
        if ((dirtyFlags & 0x213L) != 0) {

            mOldViewModelServicesInfosServiceName = viewModelServicesInfosServiceName;
        }
    }
    /**
     * Copies the checkbox state into servicesInfos.confirmSubService. The write is skipped without
     * error if either the view model or servicesInfos is null at that moment.
     */
    private InverseBindingListener checkSubServiceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.servicesInfos.confirmSubService
            //         is viewModel.servicesInfos.setConfirmSubService((boolean) callbackArg_0)
            boolean callbackArg_0 = checkSubService.isChecked();
            // viewModel.servicesInfos != null
            boolean viewModelServicesInfosJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.servicesInfos
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModelInfos viewModelServicesInfos = null;
            // viewModel
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelServicesInfos = viewModel.getServicesInfos();

                viewModelServicesInfosJavaLangObjectNull = (viewModelServicesInfos) != (null);
                if (viewModelServicesInfosJavaLangObjectNull) {




                    viewModelServicesInfos.setConfirmSubService(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to edtAdditionalId as the after-text-changed hook of the watcher set up on a full
     * rebind, it copies the field's text into servicesInfos.additionalId.
     */
    private InverseBindingListener edtAdditionalIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.servicesInfos.additionalId
            //         is viewModel.servicesInfos.setAdditionalId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAdditionalId);
            // viewModel.servicesInfos != null
            boolean viewModelServicesInfosJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.servicesInfos
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModelInfos viewModelServicesInfos = null;
            // viewModel
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelServicesInfos = viewModel.getServicesInfos();

                viewModelServicesInfosJavaLangObjectNull = (viewModelServicesInfos) != (null);
                if (viewModelServicesInfosJavaLangObjectNull) {




                    viewModelServicesInfos.setAdditionalId(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the additional id listener, but copies edtServiceName's text into
     * servicesInfos.serviceName.
     */
    private InverseBindingListener edtServiceNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.servicesInfos.serviceName
            //         is viewModel.servicesInfos.setServiceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtServiceName);
            // viewModel.servicesInfos != null
            boolean viewModelServicesInfosJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.servicesInfos
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModelInfos viewModelServicesInfos = null;
            // viewModel
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionRegisterNewServiceDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelServicesInfos = viewModel.getServicesInfos();

                viewModelServicesInfosJavaLangObjectNull = (viewModelServicesInfos) != (null);
                if (viewModelServicesInfosJavaLangObjectNull) {




                    viewModelServicesInfos.setServiceName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.servicesInfos
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.servicesInfos.messageErrorServiceName
        flag 3 (0x8L): viewModel.servicesInfos.shouldShowServiceNameError
        flag 4 (0x10L): viewModel.servicesInfos.serviceName
        flag 5 (0x20L): viewModel.servicesInfos.confirmSubService
        flag 6 (0x40L): viewModel.servicesInfos.shouldShowServiceDropdown
        flag 7 (0x80L): viewModel.servicesInfos.messageErrorParentService
        flag 8 (0x100L): viewModel.servicesInfos.shouldNotSelectedServiceError
        flag 9 (0x200L): full rebind
    flag mapping end*/
}
