/*
 * Keeps the fields of a tire model registration dialog in step with the `tireModelInfos` object of
 * a `TireModelRegistrationViewModel`, in both directions. `setViewModel` and property-change
 * callbacks set bits in `mDirtyFlags` and ask for a rebind. `executeBindings` then takes a
 * snapshot of those bits and clears them. It reads only the properties whose bits are set and
 * pushes them into the edit texts and into the error state of the input layouts. Inverse
 * listeners, attached on the first full pass, write what the user types or selects back through
 * the setters of `tireModelInfos`. The last text applied to each edit text is cached and passed,
 * with the new value, to the text adapter on the next pass.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.BR;
import br.com.fenlalin.prolog.R;

public class DialogTireModelRegistrationBindingImpl extends DialogTireModelRegistrationBinding  {

    /**
     * Stays null because this layout embeds no included layouts for `mapBindings` to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 10 to 14 of the
        // bindings array. The tagged views with expressions take slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.txtInputLayout_additionalId, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
        sViewsWithIds.put(R.id.progressView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private String mOldViewModelTireModelInfosAdditionalId;
    @Nullable
    private String mOldViewModelTireModelInfosTireModelName;
    @Nullable
    private String mOldViewModelTireModelInfosTreadDepth;
    @Nullable
    private String mOldViewModelTireModelInfosTreadQuantity;

    public DialogTireModelRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree once and fills a 15-slot array, indexed by binding tag
        // or by the id table above. The size must stay larger than the highest index used, which
        // is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogTireModelRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only `tireModelInfos`, registered in slot
        // 0 by `executeBindings`. The casts must follow the parameter order of the superclass
        // constructor, since each slot becomes a public view field there.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Removes the binding tags that `mapBindings` read to find these views, now that each view
        // is held in a field.
        this.edtAdditionalId.setTag(null);
        this.edtTireMake.setTag(null);
        this.edtTireModelName.setTag(null);
        this.edtTireTreadDepth.setTag(null);
        this.edtTireTreadQuantity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInputLayoutTireMake.setTag(null);
        this.txtInputLayoutTireModelName.setTag(null);
        this.txtInputLayoutTireTreadDepth.setTag(null);
        this.txtInputLayoutTireTreadQuantity.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Sets flag 15 so the first `executeBindings` pass reads every property and attaches the
        // inverse listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 15 alone. Every mask tested in `executeBindings`
     * contains 0x8000, so this single bit forces every read and every view update, and replacing
     * the other bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The read happens under the same lock that the
     * setters and callbacks use to write the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by `BR` id. Only `BR.viewModel` is recognised; any other id leaves the
     * binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((br.com.fenlalin.prolog.frota.pneu.tiremodel.TireModelRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 1 (0x2). Every property mask includes 0x2, so a new view model makes the next
     * pass re-read every `tireModelInfos` property. `notifyPropertyChanged` lets observers of this
     * binding's `viewModel` property react, and `requestRebind` schedules the pass.
     */
    public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.pneu.tiremodel.TireModelRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered through `updateRegistration` reports
     * a change. Only local id 0, `tireModelInfos`, is ever registered, so every other id returns
     * false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelTireModelInfos((br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelRegistrationViewModelInfos) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into its dirty bit; returning true tells the base class to
     * schedule a rebind. `BR._all` sets flag 0, which is in every property mask, so a whole-object
     * change re-reads everything. Example: a change to `tireModelName` sets 0x80, which the next
     * pass tests with mask 0x8083, so only `edtTireModelName` is refreshed. Unknown property ids
     * return false.
     */
    private boolean onChangeViewModelTireModelInfos(br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelRegistrationViewModelInfos ViewModelTireModelInfos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.messageErrorTireMakeId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.shouldShowTireMakeIdError) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tireMakeSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.messageErrorTireModelName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.shouldShowTireModelNameError) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.tireModelName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.messageErrorGroovesQuantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.shouldShowTreadQuantityError) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.treadQuantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.messageErrorGroovesWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.shouldShowTreadDepthError) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.treadDepth) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.additionalId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass, instead of being wiped by a clear
        // done at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null or false. When the view model or `tireModelInfos` is null,
        // the views get null text, null selection and disabled errors.
        boolean viewModelShouldShowTireModelNameError = false;
        java.lang.String viewModelMessageErrorTireMakeId = null;
        java.lang.String viewModelMessageErrorGroovesQuantity = null;
        java.lang.String viewModelTireModelInfosAdditionalId = null;
        java.lang.String viewModelTreadDepth = null;
        java.lang.String viewModelTireModelInfosTireModelName = null;
        br.com.fenlalin.prolog.frota.pneu.tiremodel.TireModelRegistrationViewModel viewModel = mViewModel;
        br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeDto viewModelTireMakeSelected = null;
        java.lang.String messageErrorGroovesWidth = null;
        java.lang.String messageErrorTireModelName = null;
        boolean viewModelShouldShowTreadQuantityError = false;
        boolean viewModelShouldShowTireMakeIdError = false;
        boolean viewModelShouldShowTreadDepthError = false;
        br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelRegistrationViewModelInfos viewModelTireModelInfos = null;
        java.lang.String viewModelTreadQuantity = null;

        // 0xffff covers all 16 flags, so any pending change leads to a fresh read of
        // `tireModelInfos` from the current view model.
        if ((dirtyFlags & 0xffffL) != 0) {


            if (viewModel != null) {
                // read viewModel.tireModelInfos
                viewModelTireModelInfos = viewModel.getTireModelInfos();
            }
            // Points observer slot 0 at the `tireModelInfos` read just now, or clears the slot
            // when it is null. After the view model is swapped, change callbacks then come from
            // the new object rather than the old one.
            updateRegistration(0, viewModelTireModelInfos);


            // Each property mask is the property's own bit OR flag 0 (`tireModelInfos`) OR flag 1
            // (`viewModel`) OR flag 15 (full invalidate). Example: 0x8043 = 0x8000 | 0x40 | 0x2 |
            // 0x1.
            if ((dirtyFlags & 0x8043L) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.shouldShowTireModelNameError
                    viewModelShouldShowTireModelNameError = viewModelTireModelInfos.getShouldShowTireModelNameError();
                }
            }
            if ((dirtyFlags & 0x8007L) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.messageErrorTireMakeId
                    viewModelMessageErrorTireMakeId = viewModelTireModelInfos.getMessageErrorTireMakeId();
                }
            }
            if ((dirtyFlags & 0x8103L) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.messageErrorGroovesQuantity
                    viewModelMessageErrorGroovesQuantity = viewModelTireModelInfos.getMessageErrorGroovesQuantity();
                }
            }
            // Mask 0x8013 is `tireMakeSelected` (0x10) plus the three shared bits. The value is a
            // `TireMakeDto` and may be null.
            if ((dirtyFlags & 0x8013L) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.tireMakeSelected
                    viewModelTireMakeSelected = viewModelTireModelInfos.getTireMakeSelected();
                }
            }
            if ((dirtyFlags & 0x8203L) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.shouldShowTreadQuantityError
                    viewModelShouldShowTreadQuantityError = viewModelTireModelInfos.getShouldShowTreadQuantityError();
                }
            }
            if ((dirtyFlags & 0x8403L) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.treadQuantity
                    viewModelTreadQuantity = viewModelTireModelInfos.getTreadQuantity();
                }
            }
            // Mask 0xc003 is `additionalId` (0x4000) plus the shared bits. The same mask later
            // gates both the `setText` call and the cache update for this field.
            if ((dirtyFlags & 0xc003L) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.additionalId
                    viewModelTireModelInfosAdditionalId = viewModelTireModelInfos.getAdditionalId();
                }
            }
            // Mask 0xa003 is `treadDepth` (0x2000) plus the shared bits. The error flag for the
            // same field uses 0x9003, so text and error state refresh on their own.
            if ((dirtyFlags & 0xa003L) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.treadDepth
                    viewModelTreadDepth = viewModelTireModelInfos.getTreadDepth();
                }
            }
            if ((dirtyFlags & 0x8803L) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.messageErrorGroovesWidth
                    messageErrorGroovesWidth = viewModelTireModelInfos.getMessageErrorGroovesWidth();
                }
            }
            if ((dirtyFlags & 0x8023L) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.messageErrorTireModelName
                    messageErrorTireModelName = viewModelTireModelInfos.getMessageErrorTireModelName();
                }
            }
            if ((dirtyFlags & 0x800bL) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.shouldShowTireMakeIdError
                    viewModelShouldShowTireMakeIdError = viewModelTireModelInfos.getShouldShowTireMakeIdError();
                }
            }
            if ((dirtyFlags & 0x9003L) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.shouldShowTreadDepthError
                    viewModelShouldShowTreadDepthError = viewModelTireModelInfos.getShouldShowTreadDepthError();
                }
            }
            if ((dirtyFlags & 0x8083L) != 0) {
                if (viewModelTireModelInfos != null) {
                    // read viewModel.tireModelInfos.tireModelName
                    viewModelTireModelInfosTireModelName = viewModelTireModelInfos.getTireModelName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc003L) != 0) {

            // The custom adapter receives both the value applied on the previous pass and the new
            // one. `mOldViewModelTireModelInfosAdditionalId` is only updated after all view
            // updates below.
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtAdditionalId, mOldViewModelTireModelInfosAdditionalId, viewModelTireModelInfosAdditionalId);
        }
        // Runs only when flag 15 is set: the first pass and any pass after `invalidateAll`. The
        // write-back listeners are therefore attached when the binding starts, not on every
        // property change.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAdditionalId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAdditionalIdandroidTextAttrChanged);
            // Hooks `edtTireMakeclickToSelectEditTextSelectedItemAttrChanged` to selection changes
            // on `edtTireMake` through the project's custom adapter.
            br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditTextBindingAdapter.setSelectedItemVeiculoSpinnerChanged(this.edtTireMake, edtTireMakeclickToSelectEditTextSelectedItemAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTireModelName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTireModelNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTireTreadDepth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTireTreadDepthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTireTreadQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTireTreadQuantityandroidTextAttrChanged);
        }
        // Passes the selected make, which may be null, to the custom `edtTireMake` adapter.
        if ((dirtyFlags & 0x8013L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditTextBindingAdapter.setSelectedItem(this.edtTireMake, viewModelTireMakeSelected);
        }
        if ((dirtyFlags & 0x8083L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtTireModelName, mOldViewModelTireModelInfosTireModelName, viewModelTireModelInfosTireModelName);
        }
        if ((dirtyFlags & 0xa003L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtTireTreadDepth, mOldViewModelTireModelInfosTreadDepth, viewModelTreadDepth);
        }
        if ((dirtyFlags & 0x8403L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtTireTreadQuantity, mOldViewModelTireModelInfosTreadQuantity, viewModelTreadQuantity);
        }
        // The error message and the error-enabled state of each input layout have separate bits.
        // One can change without re-applying the other, for example 0x8007 for the make's message
        // and 0x800b for its enabled state.
        if ((dirtyFlags & 0x8007L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutTireMake, viewModelMessageErrorTireMakeId);
        }
        if ((dirtyFlags & 0x800bL) != 0) {

            this.txtInputLayoutTireMake.setErrorEnabled(viewModelShouldShowTireMakeIdError);
        }
        if ((dirtyFlags & 0x8023L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutTireModelName, messageErrorTireModelName);
        }
        if ((dirtyFlags & 0x8043L) != 0) {

            this.txtInputLayoutTireModelName.setErrorEnabled(viewModelShouldShowTireModelNameError);
        }
        if ((dirtyFlags & 0x8803L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutTireTreadDepth, messageErrorGroovesWidth);
        }
        if ((dirtyFlags & 0x9003L) != 0) {

            this.txtInputLayoutTireTreadDepth.setErrorEnabled(viewModelShouldShowTreadDepthError);
        }
        if ((dirtyFlags & 0x8103L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutTireTreadQuantity, viewModelMessageErrorGroovesQuantity);
        }
        if ((dirtyFlags & 0x8203L) != 0) {

            this.txtInputLayoutTireTreadQuantity.setErrorEnabled(viewModelShouldShowTreadQuantityError);
        }
        // Old text values are cached last and under the same masks as their `setText` calls. The
        // cache therefore always holds the value most recently handed to each edit text.
        if ((dirtyFlags & 0xc003L) != 0) {
            this.mOldViewModelTireModelInfosAdditionalId = viewModelTireModelInfosAdditionalId;
        }
        if ((dirtyFlags & 0x8083L) != 0) {
            this.mOldViewModelTireModelInfosTireModelName = viewModelTireModelInfosTireModelName;
        }
        if ((dirtyFlags & 0xa003L) != 0) {
            this.mOldViewModelTireModelInfosTreadDepth = viewModelTreadDepth;
        }
        if ((dirtyFlags & 0x8403L) != 0) {
            this.mOldViewModelTireModelInfosTreadQuantity = viewModelTreadQuantity;
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener edtAdditionalIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of `edtAdditionalId` changes. It reads the current text as a String
        // and copies `mViewModel` into a local, so that the null check and the use see the same
        // reference. The text is stored only when both the view model and `tireModelInfos` are
        // non-null; otherwise the edit is not written back.
        @Override
        public void onChange() {
            // Inverse of viewModel.tireModelInfos.additionalId
            //         is viewModel.tireModelInfos.setAdditionalId((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAdditionalId);
            // localize variables for thread safety
            // viewModel
            br.com.fenlalin.prolog.frota.pneu.tiremodel.TireModelRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, a user edit is simply dropped.
            if (viewModelJavaLangObjectNull) {




                // viewModel.tireModelInfos
                br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelRegistrationViewModelInfos viewModelTireModelInfos = viewModel.getTireModelInfos();
                // viewModel.tireModelInfos != null
                boolean viewModelTireModelInfosJavaLangObjectNull = false;
                // viewModel.tireModelInfos
                viewModelTireModelInfosJavaLangObjectNull = (viewModelTireModelInfos) != (null);
                if (viewModelTireModelInfosJavaLangObjectNull) {




                    viewModelTireModelInfos.setAdditionalId(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the make chosen in `edtTireMake` back to `tireMakeSelected`. The selected item
     * arrives as an `Object` and is cast to `TireMakeDto`, so the items offered by that view must
     * be of that type or null.
     */
    private androidx.databinding.InverseBindingListener edtTireMakeclickToSelectEditTextSelectedItemAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tireModelInfos.tireMakeSelected
            //         is viewModel.tireModelInfos.setTireMakeSelected((br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeDto) callbackArg_0)
            java.lang.Object callbackArg_0 = edtTireMake.getSelectedItem();
            // localize variables for thread safety
            // viewModel
            br.com.fenlalin.prolog.frota.pneu.tiremodel.TireModelRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.tireModelInfos
                br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelRegistrationViewModelInfos viewModelTireModelInfos = viewModel.getTireModelInfos();
                // viewModel.tireModelInfos != null
                boolean viewModelTireModelInfosJavaLangObjectNull = false;
                // viewModel.tireModelInfos
                viewModelTireModelInfosJavaLangObjectNull = (viewModelTireModelInfos) != (null);
                if (viewModelTireModelInfosJavaLangObjectNull) {




                    viewModelTireModelInfos.setTireMakeSelected(((br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeDto) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the text of `edtTireModelName` back to `tireModelName`. It follows the same null
     * checks as the other inverse listeners.
     */
    private androidx.databinding.InverseBindingListener edtTireModelNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tireModelInfos.tireModelName
            //         is viewModel.tireModelInfos.setTireModelName((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTireModelName);
            // localize variables for thread safety
            // viewModel
            br.com.fenlalin.prolog.frota.pneu.tiremodel.TireModelRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.tireModelInfos
                br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelRegistrationViewModelInfos viewModelTireModelInfos = viewModel.getTireModelInfos();
                // viewModel.tireModelInfos != null
                boolean viewModelTireModelInfosJavaLangObjectNull = false;
                // viewModel.tireModelInfos
                viewModelTireModelInfosJavaLangObjectNull = (viewModelTireModelInfos) != (null);
                if (viewModelTireModelInfosJavaLangObjectNull) {




                    viewModelTireModelInfos.setTireModelName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the text of `edtTireTreadDepth` to `treadDepth` as a raw String. No numeric parsing
     * happens at this point.
     */
    private androidx.databinding.InverseBindingListener edtTireTreadDepthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tireModelInfos.treadDepth
            //         is viewModel.tireModelInfos.setTreadDepth((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTireTreadDepth);
            // localize variables for thread safety
            // viewModel
            br.com.fenlalin.prolog.frota.pneu.tiremodel.TireModelRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.tireModelInfos
                br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelRegistrationViewModelInfos viewModelTireModelInfos = viewModel.getTireModelInfos();
                // viewModel.tireModelInfos != null
                boolean viewModelTireModelInfosJavaLangObjectNull = false;
                // viewModel.tireModelInfos
                viewModelTireModelInfosJavaLangObjectNull = (viewModelTireModelInfos) != (null);
                if (viewModelTireModelInfosJavaLangObjectNull) {




                    viewModelTireModelInfos.setTreadDepth(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the text of `edtTireTreadQuantity` to `treadQuantity` as a raw String. It is dropped
     * when either the view model or `tireModelInfos` is null.
     */
    private androidx.databinding.InverseBindingListener edtTireTreadQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tireModelInfos.treadQuantity
            //         is viewModel.tireModelInfos.setTreadQuantity((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTireTreadQuantity);
            // localize variables for thread safety
            // viewModel
            br.com.fenlalin.prolog.frota.pneu.tiremodel.TireModelRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.tireModelInfos
                br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelRegistrationViewModelInfos viewModelTireModelInfos = viewModel.getTireModelInfos();
                // viewModel.tireModelInfos != null
                boolean viewModelTireModelInfosJavaLangObjectNull = false;
                // viewModel.tireModelInfos
                viewModelTireModelInfosJavaLangObjectNull = (viewModelTireModelInfos) != (null);
                if (viewModelTireModelInfosJavaLangObjectNull) {




                    viewModelTireModelInfos.setTreadQuantity(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.tireModelInfos
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.tireModelInfos.messageErrorTireMakeId
        flag 3 (0x8L): viewModel.tireModelInfos.shouldShowTireMakeIdError
        flag 4 (0x10L): viewModel.tireModelInfos.tireMakeSelected
        flag 5 (0x20L): viewModel.tireModelInfos.messageErrorTireModelName
        flag 6 (0x40L): viewModel.tireModelInfos.shouldShowTireModelNameError
        flag 7 (0x80L): viewModel.tireModelInfos.tireModelName
        flag 8 (0x100L): viewModel.tireModelInfos.messageErrorGroovesQuantity
        flag 9 (0x200L): viewModel.tireModelInfos.shouldShowTreadQuantityError
        flag 10 (0x400L): viewModel.tireModelInfos.treadQuantity
        flag 11 (0x800L): viewModel.tireModelInfos.messageErrorGroovesWidth
        flag 12 (0x1000L): viewModel.tireModelInfos.shouldShowTreadDepthError
        flag 13 (0x2000L): viewModel.tireModelInfos.treadDepth
        flag 14 (0x4000L): viewModel.tireModelInfos.additionalId
        flag 15 (0x8000L): null
    flag mapping end*/
}
