/*
 * Ties a tire-size registration dialog to its view model in both directions. Width, height, rim
 * and additional-id text fields show the values of viewModel.sizeInfos, and their edits are
 * written back through four text-change listeners. Three input layouts show error messages and
 * switch error display on or off. Every change is recorded as a bit in mDirtyFlags, whether it
 * comes from setViewModel, invalidateAll or a property notification from sizeInfos through
 * onFieldChange. executeBindings then takes and clears those bits, calls only the getters behind
 * set bits and updates only the views that depend on them.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.fenlalin.prolog.R;

/**
 * The base class supplies the view fields and mViewModel, and this class fills them from the
 * mapped layout and keeps them in sync with the model.
 */
public class DialogTireSizeRegistrationBindingImpl extends DialogTireSizeRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots (8 to 12) in the
     * 13-slot bindings array, so mapBindings can place them next to the tagged bound views in
     * slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.txtInputLayout_additionalId, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
        sViewsWithIds.put(R.id.progressView, 12);
    }

    /**
     * The layout root, found in slot 0 of the bindings array.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // old viewModel field values
    private String mOldViewModelSizeInfosAdditionalId;
    /**
     * Together with the other mOld fields, holds the text last given to each edit text, which the
     * next setText call receives as its old value; executeBindings updates these only after every
     * view update has run.
     */
    private String mOldViewModelSizeInfosTireHeight;
    private String mOldViewModelSizeInfosTireRim;
    private String mOldViewModelSizeInfosTireWidth;
    /**
     * Called through the text watcher attached in executeBindings whenever edtAdditionalId's text
     * changes; it copies the current text into sizeInfos.setAdditionalId. mViewModel is read once
     * into a local so a concurrent setViewModel cannot null it between the check and the use, and
     * the edit is dropped when either the view model or sizeInfos is null.
     */
    private InverseBindingListener edtAdditionalIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sizeInfos.additionalId
            //         is viewModel.sizeInfos.setAdditionalId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtAdditionalId);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            br.com.fenlalin.prolog.frota.pneu.tiresize.TireSizeRegistrationViewModel viewModel = mViewModel;
            // viewModel.sizeInfos
            br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeRegistrationViewModelInfos viewModelSizeInfos = null;
            // viewModel.sizeInfos != null
            boolean viewModelSizeInfosJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSizeInfos = viewModel.getSizeInfos();

                viewModelSizeInfosJavaLangObjectNull = (viewModelSizeInfos) != (null);
                if (viewModelSizeInfosJavaLangObjectNull) {

                    viewModelSizeInfos.setAdditionalId(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the additional-id listener, but copies edtHeight's text into
     * sizeInfos.setTireHeight.
     */
    private InverseBindingListener edtHeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sizeInfos.tireHeight
            //         is viewModel.sizeInfos.setTireHeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtHeight);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            br.com.fenlalin.prolog.frota.pneu.tiresize.TireSizeRegistrationViewModel viewModel = mViewModel;
            // viewModel.sizeInfos
            br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeRegistrationViewModelInfos viewModelSizeInfos = null;
            // viewModel.sizeInfos != null
            boolean viewModelSizeInfosJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSizeInfos = viewModel.getSizeInfos();

                viewModelSizeInfosJavaLangObjectNull = (viewModelSizeInfos) != (null);
                if (viewModelSizeInfosJavaLangObjectNull) {

                    viewModelSizeInfos.setTireHeight(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow, copying edtRim's text into sizeInfos.setTireRim.
     */
    private InverseBindingListener edtRimandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sizeInfos.tireRim
            //         is viewModel.sizeInfos.setTireRim((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtRim);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            br.com.fenlalin.prolog.frota.pneu.tiresize.TireSizeRegistrationViewModel viewModel = mViewModel;
            // viewModel.sizeInfos
            br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeRegistrationViewModelInfos viewModelSizeInfos = null;
            // viewModel.sizeInfos != null
            boolean viewModelSizeInfosJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSizeInfos = viewModel.getSizeInfos();

                viewModelSizeInfosJavaLangObjectNull = (viewModelSizeInfos) != (null);
                if (viewModelSizeInfosJavaLangObjectNull) {

                    viewModelSizeInfos.setTireRim(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow, copying edtWidth's text into sizeInfos.setTireWidth.
     */
    private InverseBindingListener edtWidthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sizeInfos.tireWidth
            //         is viewModel.sizeInfos.setTireWidth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtWidth);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            br.com.fenlalin.prolog.frota.pneu.tiresize.TireSizeRegistrationViewModel viewModel = mViewModel;
            // viewModel.sizeInfos
            br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeRegistrationViewModelInfos viewModelSizeInfos = null;
            // viewModel.sizeInfos != null
            boolean viewModelSizeInfosJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSizeInfos = viewModel.getSizeInfos();

                viewModelSizeInfosJavaLangObjectNull = (viewModelSizeInfos) != (null);
                if (viewModelSizeInfosJavaLangObjectNull) {

                    viewModelSizeInfos.setTireWidth(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 means all of sizeInfos changed and 0x2 means the view model was replaced.
     * 0x4 to 0x400 stand for single sizeInfos properties, as set in onChangeViewModelSizeInfos,
     * and 0x800 asks for a full rebind. The field starts at -1 (all bits set), which the
     * constructor's invalidateAll replaces with 0x800, and every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DialogTireSizeRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array with the bound and id-mapped
        // views, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogTireSizeRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observed local fields; only sizeInfos is observed,
        // under local id 0 in updateRegistration.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.FrameLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tags that mapBindings used to locate these bound views.
        this.edtAdditionalId.setTag(null);
        this.edtHeight.setTag(null);
        this.edtRim.setTag(null);
        this.edtWidth.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInputLayoutHeight.setTag(null);
        this.txtInputLayoutRim.setTag(null);
        this.txtInputLayoutWidth.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the only path that attaches the four text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so it replaces any pending bits. 0x800 is part of every
            // mask in executeBindings, so every view is refreshed.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending; this layout includes no child bindings
            // to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 132 (viewModel) belongs to this layout. Any other id returns false so
        // the caller knows the variable was not taken, and a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        // 132: viewModel
        if (132 == variableId) {
            setViewModel((br.com.fenlalin.prolog.frota.pneu.tiresize.TireSizeRegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.pneu.tiresize.TireSizeRegistrationViewModel ViewModel) {
        // Bit 0x2 is part of every read mask, so a new view model refreshes every field and error
        // display, but it does not re-attach the text watchers, which only 0x800 does.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the sizeInfos object registered in executeBindings, is observed. The
        // returned flag tells the base class whether the change dirtied anything and so needs a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSizeInfos((br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeRegistrationViewModelInfos) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSizeInfos(br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeRegistrationViewModelInfos ViewModelSizeInfos, int fieldId) {
        // Field id 0 is the data binding "all properties" notification, mapped to 0x1, which every
        // mask includes. Named properties get their own bit, and ids not listed return false, so
        // they never cause a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 43) {
            // messageErrorHeight
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 80) {
            // shouldShowHeightError
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 108) {
            // tireHeight
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 50) {
            // messageErrorWidth
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 104) {
            // shouldShowWidthError
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 113) {
            // tireWidth
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 45) {
            // messageErrorRim
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 87) {
            // shouldShowRimError
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 112) {
            // tireRim
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view is touched, so a change
        // that arrives while binding sets fresh bits and causes another pass rather than being
        // lost.
        long dirtyFlags = 0;
        String viewModelSizeInfosTireRim = null;
        String viewModelSizeInfosTireHeight = null;
        boolean viewModelSizeInfosShouldShowWidthError = false;
        String viewModelSizeInfosMessageErrorRim = null;
        String viewModelSizeInfosTireWidth = null;
        String viewModelSizeInfosMessageErrorWidth = null;
        String viewModelSizeInfosMessageErrorHeight = null;
        boolean viewModelSizeInfosShouldShowRimError = false;
        boolean viewModelSizeInfosShouldShowHeightError = false;
        java.lang.String viewModelSizeInfosAdditionalId = null;
        br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeRegistrationViewModelInfos viewModelSizeInfos = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.fenlalin.prolog.frota.pneu.tiresize.TireSizeRegistrationViewModel viewModel = mViewModel;

        // 0xfff covers all twelve bits, so any pending change first re-reads sizeInfos from the
        // current view model.
        if ((dirtyFlags & 0xfffL) != 0) {

            if (viewModel != null) {
                // read viewModel.sizeInfos
                viewModelSizeInfos = viewModel.getSizeInfos();
            }
            // Points the observer for local field 0 at the current sizeInfos; passing null when
            // the view model or sizeInfos is missing stops observing the old object.
            updateRegistration(0, viewModelSizeInfos);


            // Each mask is 0x800 | 0x2 | 0x1 plus one property bit. For example, a tireRim change
            // sets 0x400, 0x400 & 0xc03 is non-zero, and so only getTireRim is read and only
            // edtRim is updated below.
            if ((dirtyFlags & 0xc03L) != 0) {

                if (viewModelSizeInfos != null) {
                    // read viewModel.sizeInfos.tireRim
                    viewModelSizeInfosTireRim = viewModelSizeInfos.getTireRim();
                }
            }
            if ((dirtyFlags & 0x813L) != 0) {

                if (viewModelSizeInfos != null) {
                    // read viewModel.sizeInfos.tireHeight
                    viewModelSizeInfosTireHeight = viewModelSizeInfos.getTireHeight();
                }
            }
            if ((dirtyFlags & 0x843L) != 0) {

                if (viewModelSizeInfos != null) {
                    // read viewModel.sizeInfos.shouldShowWidthError
                    viewModelSizeInfosShouldShowWidthError = viewModelSizeInfos.getShouldShowWidthError();
                }
            }
            if ((dirtyFlags & 0x903L) != 0) {

                if (viewModelSizeInfos != null) {
                    // read viewModel.sizeInfos.messageErrorRim
                    viewModelSizeInfosMessageErrorRim = viewModelSizeInfos.getMessageErrorRim();
                }
            }
            if ((dirtyFlags & 0x883L) != 0) {

                if (viewModelSizeInfos != null) {
                    // read viewModel.sizeInfos.tireWidth
                    viewModelSizeInfosTireWidth = viewModelSizeInfos.getTireWidth();
                }
            }
            if ((dirtyFlags & 0x823L) != 0) {

                if (viewModelSizeInfos != null) {
                    // read viewModel.sizeInfos.messageErrorWidth
                    viewModelSizeInfosMessageErrorWidth = viewModelSizeInfos.getMessageErrorWidth();
                }
            }
            if ((dirtyFlags & 0x807L) != 0) {

                if (viewModelSizeInfos != null) {
                    // read viewModel.sizeInfos.messageErrorHeight
                    viewModelSizeInfosMessageErrorHeight = viewModelSizeInfos.getMessageErrorHeight();
                }
            }
            if ((dirtyFlags & 0xa03L) != 0) {

                if (viewModelSizeInfos != null) {
                    // read viewModel.sizeInfos.shouldShowRimError
                    viewModelSizeInfosShouldShowRimError = viewModelSizeInfos.getShouldShowRimError();
                }
            }
            if ((dirtyFlags & 0x80bL) != 0) {

                if (viewModelSizeInfos != null) {
                    // read viewModel.sizeInfos.shouldShowHeightError
                    viewModelSizeInfosShouldShowHeightError = viewModelSizeInfos.getShouldShowHeightError();
                }
            }
            // additionalId has no property bit of its own, so it is re-read only on a full rebind,
            // a new view model or an all-properties change.
            if ((dirtyFlags & 0x803L) != 0) {

                if (viewModelSizeInfos != null) {
                    // read viewModel.sizeInfos.additionalId
                    viewModelSizeInfosAdditionalId = viewModelSizeInfos.getAdditionalId();
                }
            }
        }
        // The project adapter receives both the previous and the new text, and the new value is
        // null whenever the view model or sizeInfos is null.
        if ((dirtyFlags & 0x803L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtAdditionalId, mOldViewModelSizeInfosAdditionalId, viewModelSizeInfosAdditionalId);
        }
        // Only a full rebind (0x800) attaches the watchers that forward typing to the four
        // listeners; a new view model alone reuses the ones already attached.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAdditionalId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAdditionalIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRim, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRimandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWidth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtWidthandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x813L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtHeight, mOldViewModelSizeInfosTireHeight, viewModelSizeInfosTireHeight);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtRim, mOldViewModelSizeInfosTireRim, viewModelSizeInfosTireRim);
        }
        if ((dirtyFlags & 0x883L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtWidth, mOldViewModelSizeInfosTireWidth, viewModelSizeInfosTireWidth);
        }
        // The error text and the error-enabled state use separate bits, so a change in the message
        // does not re-toggle display and the reverse; both default to null or false without
        // sizeInfos.
        if ((dirtyFlags & 0x807L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutHeight, viewModelSizeInfosMessageErrorHeight);
        }
        if ((dirtyFlags & 0x80bL) != 0) {

            this.txtInputLayoutHeight.setErrorEnabled(viewModelSizeInfosShouldShowHeightError);
        }
        if ((dirtyFlags & 0x903L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutRim, viewModelSizeInfosMessageErrorRim);
        }
        if ((dirtyFlags & 0xa03L) != 0) {

            this.txtInputLayoutRim.setErrorEnabled(viewModelSizeInfosShouldShowRimError);
        }
        if ((dirtyFlags & 0x823L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutWidth, viewModelSizeInfosMessageErrorWidth);
        }
        if ((dirtyFlags & 0x843L) != 0) {

            this.txtInputLayoutWidth.setErrorEnabled(viewModelSizeInfosShouldShowWidthError);
        }
        // The old values are stored last, after every setText call above has received the previous
        // value, and under the same masks so they move only when the matching field was rebound.
        if ((dirtyFlags & 0x803L) != 0) {

            this.mOldViewModelSizeInfosAdditionalId = viewModelSizeInfosAdditionalId;
        }
        if ((dirtyFlags & 0x813L) != 0) {

            this.mOldViewModelSizeInfosTireHeight = viewModelSizeInfosTireHeight;
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            this.mOldViewModelSizeInfosTireRim = viewModelSizeInfosTireRim;
        }
        if ((dirtyFlags & 0x883L) != 0) {

            this.mOldViewModelSizeInfosTireWidth = viewModelSizeInfosTireWidth;
        }
    }
}
