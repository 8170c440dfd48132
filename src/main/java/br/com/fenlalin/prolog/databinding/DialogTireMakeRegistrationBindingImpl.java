/*
 * Binds a tire make registration dialog to a view model in both directions. Fields of the view
 * model's tireMakeInfos object fill the name and additional-id inputs and set the name field's
 * error message and error state, while text typed into either input is written back through two
 * inverse listeners. Changes arrive as bits in mDirtyFlags, set by invalidateAll, setViewModel or
 * onFieldChange, and each requestRebind leads to executeBindings, which reads and clears those
 * bits and refreshes only the views whose masks they hit. The flags are read and written under the
 * instance lock.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter;
import br.com.fenlalin.prolog.frota.pneu.tiremake.TireMakeRegistrationViewModel;
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeRegistrationViewModelInfos;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DialogTireMakeRegistrationBindingImpl extends DialogTireMakeRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that get a field but no expression to binding-array slots 4 to
     * 8; slots 0 to 3 hold the root and the views with bound expressions, which is why mapBindings
     * is asked for 9 slots in total.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txtInputLayout_additionalId, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
        sViewsWithIds.put(R.id.progressView, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtAdditionalIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tireMakeInfos.additionalId
            String edtAdditionalIdandroidTextAttrChanged = TextViewBindingAdapter.getTextString(edtAdditionalId);
            // viewModel.tireMakeInfos
            TireMakeRegistrationViewModelInfos tireMakeInfos = null;
            // viewModel
            TireMakeRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tireMakeInfos != null
            boolean viewModelTireMakeInfosJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                tireMakeInfos = viewModel.getTireMakeInfos();

                viewModelTireMakeInfosJavaLangObjectNull = (tireMakeInfos) != (null);
                if (viewModelTireMakeInfosJavaLangObjectNull) {




                    tireMakeInfos.setAdditionalId(((java.lang.String) (edtAdditionalIdandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Pushes the name input's text into tireMakeInfos through setTireMakeName, under the same two
     * null guards as the additional-id listener.
     */
    private InverseBindingListener edtTireMakeNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tireMakeInfos.tireMakeName
            String edtTireMakeNameandroidTextAttrChanged = TextViewBindingAdapter.getTextString(edtTireMakeName);
            // viewModel.tireMakeInfos
            TireMakeRegistrationViewModelInfos tireMakeInfos = null;
            // viewModel
            TireMakeRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tireMakeInfos != null
            boolean viewModelTireMakeInfosJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                tireMakeInfos = viewModel.getTireMakeInfos();

                viewModelTireMakeInfosJavaLangObjectNull = (tireMakeInfos) != (null);
                if (viewModelTireMakeInfosJavaLangObjectNull) {




                    tireMakeInfos.setTireMakeName(((java.lang.String) (edtTireMakeNameandroidTextAttrChanged)));
                }
            }
        }
    };
    // Old value watchers.
    private java.lang.String mOldViewModelTireMakeInfosAdditionalId;
    private java.lang.String mOldViewModelTireMakeInfosTireMakeName;
    /**
     * Bit set of pending work: 0x1 infos object replaced, 0x2 view model replaced, 0x4 error
     * message, 0x8 error visibility, 0x10 name, 0x20 full refresh; the initial -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public DialogTireMakeRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views in slot order and passes 1 as the local field count because only
     * tireMakeInfos (local id 0) is observed, then calls invalidateAll so the first pass binds
     * every view.
     */
    private DialogTireMakeRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[2]
            , (FrameLayout) bindings[8]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[4]
            );
        // Tags on the expression-bound views are set to null once the bindings array is built; the
        // root view is tagged separately through setRootTag.
        this.edtAdditionalId.setTag(null);
        this.edtTireMakeName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInputLayoutTireMakeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 instead of OR-ing it: every refresh mask in executeBindings contains 0x20,
        // so this single bit already redraws every view and attaches the text watchers, making any
        // older bits redundant.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, which tells the caller this
        // binding holds no such variable.
        boolean variableSet = true;
        // 132: viewModel
        if (132 == variableId) {
            setViewModel((TireMakeRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TireMakeRegistrationViewModel ViewModel) {
        // Marks only the view-model bit 0x2; executeBindings then re-reads tireMakeInfos and moves
        // the observer registration to the new infos object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tireMakeInfos registration made by updateRegistration(0, ...);
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTireMakeInfos((TireMakeRegistrationViewModelInfos) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTireMakeInfos(TireMakeRegistrationViewModelInfos ViewModelTireMakeInfos, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // messageErrorTireMakeName
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // shouldShowTireMakeNameError
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // tireMakeName
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and then clears them under the lock, so a change
            // flagged while bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTireMakeInfosAdditionalId = null;
        java.lang.String viewModelTireMakeInfosMessageErrorTireMakeName = null;
        TireMakeRegistrationViewModelInfos viewModelTireMakeInfos = null;
        java.lang.String viewModelTireMakeInfosTireMakeName = null;
        boolean viewModelTireMakeInfosShouldShowTireMakeNameError = false;
        TireMakeRegistrationViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits, so any pending change re-reads tireMakeInfos and
        // registers on it again.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // read viewModel != null ? viewModel.tireMakeInfos : null
                viewModelTireMakeInfos = null;
                if (viewModelJavaLangObjectNull) {


                    viewModelTireMakeInfos = viewModel.getTireMakeInfos();
                }
            // Points observation at the current infos object. When that object is null, the
            // previous object is no longer watched and the getters below are skipped, so null,
            // null and false are pushed into the views.
            updateRegistration(0, viewModelTireMakeInfos);


            // Each read uses the mask of its own property bit plus 0x23 (whole object, view model
            // and full refresh); for example, flags of 0x10 match only 0x33, so only the name is
            // read and set.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModelTireMakeInfos != null) {
                        // read viewModel.tireMakeInfos.additionalId
                        viewModelTireMakeInfosAdditionalId = viewModelTireMakeInfos.getAdditionalId();
                    }
            }
            if ((dirtyFlags & 0x27L) != 0) {

                    if (viewModelTireMakeInfos != null) {
                        // read viewModel.tireMakeInfos.messageErrorTireMakeName
                        viewModelTireMakeInfosMessageErrorTireMakeName = viewModelTireMakeInfos.getMessageErrorTireMakeName();
                    }
            }
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (viewModelTireMakeInfos != null) {
                        // read viewModel.tireMakeInfos.shouldShowTireMakeNameError
                        viewModelTireMakeInfosShouldShowTireMakeNameError = viewModelTireMakeInfos.getShouldShowTireMakeNameError();
                    }
            }
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModelTireMakeInfos != null) {
                        // read viewModel.tireMakeInfos.tireMakeName
                        viewModelTireMakeInfosTireMakeName = viewModelTireMakeInfos.getTireMakeName();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextInputEditTextBindingAdapter.setText(this.edtAdditionalId, mOldViewModelTireMakeInfosAdditionalId, viewModelTireMakeInfosAdditionalId);
        }
        // Watchers are attached only on a full refresh, as in the first pass or after
        // invalidateAll. A replaced view model keeps the listeners already attached, and those
        // listeners read mViewModel each time they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtAdditionalId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtAdditionalIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtTireMakeName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtTireMakeNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            TextInputEditTextBindingAdapter.setText(this.edtTireMakeName, mOldViewModelTireMakeInfosTireMakeName, viewModelTireMakeInfosTireMakeName);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutTireMakeName, viewModelTireMakeInfosMessageErrorTireMakeName);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.txtInputLayoutTireMakeName.setErrorEnabled(viewModelTireMakeInfosShouldShowTireMakeNameError);
        }
        // Remembered values are updated after both setText calls, so the adapter compared each new
        // value against the one set in the previous pass.
        if ((dirtyFlags & 0x23L) != 0) {

            mOldViewModelTireMakeInfosAdditionalId = viewModelTireMakeInfosAdditionalId;
        }
        if ((dirtyFlags & 0x33L) != 0) {

            mOldViewModelTireMakeInfosTireMakeName = viewModelTireMakeInfosTireMakeName;
        }
    }
}
