/*
 * Binds the work order issue dialog's views to a WorkOrderCreationIssueDialogViewModel and to the
 * WorkOrderCreationIssueInfo it exposes, in both directions. Setting the view model, or a property
 * change reported by the info object, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * touch. Text typed into the title and description fields flows back into the info object through
 * two InverseBindingListener fields, which are installed on the full pass that follows
 * invalidateAll. The constructor calls invalidateAll so that the first pass sets every bound view,
 * watcher and background.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter;
import br.com.fenlalin.prolog.commons.util.Colors;

public class DialogWorkOrderCreationIssueBindingImpl extends DialogWorkOrderCreationIssueBinding {

    /**
     * Null because mapBindings has no included sub-layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array that mapBindings fills; the
     * private constructor reads those slots back by the same index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 25 must match the casts in the private constructor; for example,
        // R.id.btn_attachFile is stored at 21 and read back as bindings[21] cast to ImageView.
        // Slots 0 to 8 have no entry here because those views take part in bound expressions.
        sViewsWithIds.put(R.id.layout_progress, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.img_close, 12);
        sViewsWithIds.put(R.id.txt_title, 13);
        sViewsWithIds.put(R.id.layout_scroll, 14);
        sViewsWithIds.put(R.id.layout_content, 15);
        sViewsWithIds.put(R.id.layout_priorityLow, 16);
        sViewsWithIds.put(R.id.layout_priorityHigh, 17);
        sViewsWithIds.put(R.id.layout_priorityCritical, 18);
        sViewsWithIds.put(R.id.recycler_attachments, 19);
        sViewsWithIds.put(R.id.layout_attachNewFile, 20);
        sViewsWithIds.put(R.id.btn_attachFile, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.layout_buttons, 23);
        sViewsWithIds.put(R.id.btn_cancelar, 24);
        sViewsWithIds.put(R.id.btn_enviar, 25);
    }

    /**
     * Pending-update bits: 0x1 means the info object as a whole changed, 0x2 means a new view
     * model was set, 0x4 through 0x200 each stand for one info property as set in
     * onChangeViewModelInfo, and 0x400 means a full rebind. The field starts with every bit set
     * until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5, 6 and 7 are the low, high and critical priority labels, judged by the
     * background drawable each one receives in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Holds the description value that was last passed to edtDescription, so the next pass can
     * hand the adapter both the previous and the new value.
     */
    @Nullable
    private java.lang.String mOldViewModelInfoDescription;
    @Nullable
    private java.lang.String mOldViewModelInfoTitle;

    /**
     * 26 is the size of the bindings array, covering slots 0 through 25, and it must stay one
     * above the highest index used in sViewsWithIds.
     */
    public DialogWorkOrderCreationIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent componentBinding, @NonNull View root) {
        this(componentBinding, root, mapBindings(componentBinding, root, 26, sIncludes, sViewsWithIds));
    }

    private DialogWorkOrderCreationIssueBindingImpl(androidx.databinding.DataBindingComponent componentBinding, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, and executeBindings
        // registers the info object there.
        super(componentBinding, root, 1
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[22]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ScrollView) bindings[14]
                , (android.widget.ProgressBar) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
        );
        // Each view bound by an expression has its tag cleared once the view has been captured
        // from the bindings array.
        this.edtDescription.setTag(null);
        this.edtTitleo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtInputLayoutDescription.setTag(null);
        this.txtInputLayoutTitle.setTag(null);
        this.txtPriorityError.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Schedules the first complete pass; without it the expression-bound views, text watchers
        // and backgrounds would stay unset until some property changed.
        invalidateAll();
    }

    /**
     * Runs whenever edtDescription's text changes and copies the text into info.description.
     * mViewModel is read once into a local, so a concurrent setViewModel cannot swap it between
     * the null check and the use. If the view model or its info is null, the typed text is not
     * stored anywhere but the view.
     */
    private androidx.databinding.InverseBindingListener edtDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.info.description
            //         is viewModel.info.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDescription);
            // localize variables for thread safety
            // viewModel
            br.com.fenlalin.prolog.frota.veiculo.workorder.WorkOrderCreationIssueDialogViewModel viewModel = mViewModel;
            // viewModel.info != null
            boolean viewModelInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.info
            br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssueInfo viewModelInfo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfo = viewModel.getInfo();

                viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelInfoJavaLangObjectNull) {




                    viewModelInfo.setDescription(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the description listener for edtTitleo: it reads the field's current text and writes
     * it through info.setTitle. Nothing is stored when the view model or its info is null.
     */
    private androidx.databinding.InverseBindingListener edtTitleoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.info.title
            //         is viewModel.info.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTitleo);
            // localize variables for thread safety
            // viewModel.info != null
            boolean viewModelInfoJavaLangObjectNull = false;
            // viewModel
            br.com.fenlalin.prolog.frota.veiculo.workorder.WorkOrderCreationIssueDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.info
            br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssueInfo viewModelInfo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfo = viewModel.getInfo();

                viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelInfoJavaLangObjectNull) {




                    viewModelInfo.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flag. 0x400 is part of every mask checked in
            // executeBindings, so every branch runs and any other pending bits are already
            // covered.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do, including the 0x400 left
            // by invalidateAll before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the variable id commented below as viewModel is accepted; any other id returns
        // false to tell the caller this layout has no such variable, and the value is ignored.
        boolean variableSet = true;
        // viewModel
        if (132 == variableId) {
            setViewModel((br.com.fenlalin.prolog.frota.veiculo.workorder.WorkOrderCreationIssueDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.veiculo.workorder.WorkOrderCreationIssueDialogViewModel ViewModel) {
        // Bit 0x2 is in every mask, so the next pass re-reads every property from the new model.
        // The view model itself is not observed; only its info object is, once executeBindings
        // registers it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that its viewModel variable changed.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot passed to updateRegistration for the info object; any other
        // slot reports false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInfo((br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssueInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change on the info object into one dirty bit. Returning true tells the
     * caller to request a rebind, while an unrecognised fieldId returns false and leaves the views
     * as they are.
     */
    private boolean onChangeViewModelInfo(br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssueInfo ViewModelInfo, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // titleErrorEnabled
        else if (fieldId == 115) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // title
        else if (fieldId == 114) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // descriptionErrorEnabled
        else if (fieldId == 22) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // description
        else if (fieldId == 21) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // priorityLowSelected
        else if (fieldId == 68) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // priorityHighSelected
        else if (fieldId == 67) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // priorityCriticalSelected
        else if (fieldId == 65) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // priorityErrorEnabled
        else if (fieldId == 66) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The defaults below (0, false, null) are what the views receive when the view model or
        // its info is null; for example, a null info unchecks all three priorities and clears both
        // text fields.
        long dirtyFlags = 0;
        int viewModelInfoPriorityLowSelectedTextColorInt = 0;
        int viewModelInfoPriorityHighSelectedTextColorInt = 0;
        boolean viewModelInfoPriorityHighSelected = false;
        boolean viewModelInfoDescriptionErrorEnabled = false;
        java.lang.String viewModelInfoTitleErrorMessage = null;
        boolean viewModelInfoPriorityLowSelected = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableBindingComponentViewGetContextMboundView5DrawableIdPartialWorkOrderPriorityLowBg = null;
        int viewModelInfoPriorityCriticalSelectedTextColorInt = 0;
        boolean viewModelInfoPriorityCriticalSelected = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableBindingComponentViewGetContextMboundView6DrawableIdPartialWorkOrderPriorityHighBg = null;
        java.lang.String viewModelInfoDescription = null;
        java.lang.String viewModelInfoTitle = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableBindingComponentViewGetContextMboundView7DrawableIdPartialWorkOrderPriorityCriticalBg = null;
        boolean viewModelInfoTitleErrorEnabled = false;
        java.lang.String viewModelInfoDescriptionErrorMessage = null;
        br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssueInfo viewModelInfo = null;
        boolean viewModelInfoPriorityErrorEnabled = false;

        // Takes the pending bits and zeroes them in one locked step, so a change that arrives
        // while this pass runs sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.fenlalin.prolog.frota.veiculo.workorder.WorkOrderCreationIssueDialogViewModel viewModel = mViewModel;
        // Each mask joins 0x400 (full rebind), 0x2 (new view model) and 0x1 (info replaced) with
        // one property bit. For example, a title change sets 0x8; 0x8 & 0x40b is nonzero, so the
        // title is re-read and pushed, while 0x8 & 0x443 is zero, so the priority labels are left
        // alone.
        boolean dirtyFlagsAnyTitleError = (dirtyFlags & 0x407L) != 0;
        boolean dirtyFlagsAnyPriorityLowSelected = (dirtyFlags & 0x443L) != 0;
        boolean dirtyFlagsAnyDescription = (dirtyFlags & 0x423L) != 0;
        boolean dirtyFlagsAnyPriorityHighSelected = (dirtyFlags & 0x483L) != 0;
        boolean dirtyFlagsAnyTitle = (dirtyFlags & 0x40bL) != 0;
        boolean dirtyFlagsAnyPriorityCriticalSelected = (dirtyFlags & 0x503L) != 0;
        boolean dirtyFlagsAnyDescriptionError = (dirtyFlags & 0x413L) != 0;
        boolean dirtyFlagsAnyPriorityError = (dirtyFlags & 0x603L) != 0;
        // The info object is read only when at least one info-backed view needs refreshing; a pass
        // holding only unrelated bits skips the read.
        if (dirtyFlagsAnyTitleError | dirtyFlagsAnyPriorityLowSelected | dirtyFlagsAnyPriorityHighSelected | dirtyFlagsAnyDescriptionError | dirtyFlagsAnyTitle | dirtyFlagsAnyPriorityCriticalSelected | dirtyFlagsAnyDescription | dirtyFlagsAnyPriorityError) {
            // read viewModel.info
            viewModelInfo = (viewModel != null) ? viewModel.getInfo() : null;
            // Moves the change listener in slot 0 onto the current info object, so later property
            // changes on it reach onFieldChange; a null info leaves slot 0 with nothing to listen
            // to.
            updateRegistration(0, viewModelInfo);

            // A selected priority gets work_order_priority_default_color and an unselected one
            // gets its level colour. For example, priorityLowSelected false yields
            // work_order_priority_low, and true yields the default colour.
            if ((dirtyFlags & 0x443L) != 0) {
                // read viewModelInfo.priorityLowSelected
                viewModelInfoPriorityLowSelected = (viewModelInfo != null) ? viewModelInfo.getPriorityLowSelected() : false;
                if((dirtyFlags & 0x443L) != 0) {
                    if(viewModelInfoPriorityLowSelected) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModelInfo.priorityLowSelected ? @color/work_order_priority_default_color : @color/work_order_priority_low
                viewModelInfoPriorityLowSelectedTextColorInt = ((viewModelInfoPriorityLowSelected) ? (Colors.getColor(R.color.work_order_priority_default_color)) : (Colors.getColor(R.color.work_order_priority_low)));
            }
            if ((dirtyFlags & 0x483L) != 0) {
                // read viewModelInfo.priorityHighSelected
                viewModelInfoPriorityHighSelected = (viewModelInfo != null) ? viewModelInfo.getPriorityHighSelected() : false;
                if((dirtyFlags & 0x483L) != 0) {
                    if(viewModelInfoPriorityHighSelected) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModelInfo.priorityHighSelected ? @color/work_order_priority_default_color : @color/work_order_priority_high
                viewModelInfoPriorityHighSelectedTextColorInt = ((viewModelInfoPriorityHighSelected) ? (Colors.getColor(R.color.work_order_priority_default_color)) : (Colors.getColor(R.color.work_order_priority_high)));
            }
            // Same colour rule as low and high, written as a single getColor call around the
            // chosen resource id: the critical colour when unselected, the default colour when
            // selected.
            if ((dirtyFlags & 0x503L) != 0) {
                // read viewModelInfo.priorityCriticalSelected
                viewModelInfoPriorityCriticalSelected = (viewModelInfo != null) ? viewModelInfo.getPriorityCriticalSelected() : false;
                if((dirtyFlags & 0x503L) != 0) {
                    if(viewModelInfoPriorityCriticalSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModelInfo.priorityCriticalSelected ? @color/work_order_priority_default_color : @color/work_order_priority_critical
                viewModelInfoPriorityCriticalSelectedTextColorInt = Colors.getColor(viewModelInfoPriorityCriticalSelected ? R.color.work_order_priority_default_color : R.color.work_order_priority_critical);
            }
            // When the description error is enabled, the required-field message is loaded from the
            // input layout's resources; otherwise the message is null.
            if ((dirtyFlags & 0x413L) != 0) {
                // read viewModelInfo.descriptionErrorEnabled
                viewModelInfoDescriptionErrorEnabled = (viewModelInfo != null) ? viewModelInfo.getDescriptionErrorEnabled() : false;
                if((dirtyFlags & 0x413L) != 0) {
                    if(viewModelInfoDescriptionErrorEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModelInfo.descriptionErrorEnabled ? @string/text_work_order_creation_fragment_required : null
                viewModelInfoDescriptionErrorMessage = (viewModelInfoDescriptionErrorEnabled) ? (txtInputLayoutDescription.getResources().getString(R.string.text_work_order_creation_fragment_required)) : (null);
            }
            // Same rule for the title: the required-field text when titleErrorEnabled is true,
            // otherwise null.
            if ((dirtyFlags & 0x407L) != 0) {
                // read viewModelInfo.titleErrorEnabled
                viewModelInfoTitleErrorEnabled = (viewModelInfo != null) ? viewModelInfo.getTitleErrorEnabled() : false;
                if((dirtyFlags & 0x407L) != 0) {
                    if(viewModelInfoTitleErrorEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModelInfo.titleErrorEnabled ? @string/text_work_order_creation_fragment_required : null
                viewModelInfoTitleErrorMessage = (viewModelInfoTitleErrorEnabled) ? (txtInputLayoutTitle.getResources().getString(R.string.text_work_order_creation_fragment_required)) : (null);
            }
            // The title is read only for a title change or one of the shared bits, and the
            // description below follows the same pattern with its own bit 0x20.
            if ((dirtyFlags & 0x40bL) != 0) {
                // read viewModelInfo.title
                viewModelInfoTitle = (viewModelInfo != null) ? viewModelInfo.getTitle() : null;
            }
            if ((dirtyFlags & 0x423L) != 0) {
                // read viewModelInfo.description
                viewModelInfoDescription = (viewModelInfo != null) ? viewModelInfo.getDescription() : null;
            }
            // priorityErrorEnabled decides visibility of txtPriorityError; false is used when the
            // view model or its info is null.
            if ((dirtyFlags & 0x603L) != 0) {
                // read viewModelInfo.priorityErrorEnabled
                viewModelInfoPriorityErrorEnabled = (viewModelInfo != null) ? viewModelInfo.getPriorityErrorEnabled() : false;
            }
        }
        // Priority backgrounds are loaded only on the full pass after invalidateAll, because they
        // depend on no bound property.
        if ((0x400L & dirtyFlags) != 0) {

                // read AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.partial_work_order_priority_low_bg)
                androidxAppcompatContentResResourcesGetDrawableBindingComponentViewGetContextMboundView5DrawableIdPartialWorkOrderPriorityLowBg = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.partial_work_order_priority_low_bg);
                // read AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.partial_work_order_priority_high_bg)
                androidxAppcompatContentResResourcesGetDrawableBindingComponentViewGetContextMboundView6DrawableIdPartialWorkOrderPriorityHighBg = AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.partial_work_order_priority_high_bg);
                // read AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.partial_work_order_priority_critical_bg)
                androidxAppcompatContentResResourcesGetDrawableBindingComponentViewGetContextMboundView7DrawableIdPartialWorkOrderPriorityCriticalBg = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.partial_work_order_priority_critical_bg);
        }
        // The last bound description goes to the adapter together with the new value.
        if ((dirtyFlags & 0x423L) != 0) {

            TextInputEditTextBindingAdapter.setText(this.edtDescription, mOldViewModelInfoDescription, viewModelInfoDescription);
        }
        // The text watchers and backgrounds are set only on a full pass; property-only passes
        // leave the existing watchers in place.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescription, null, null, null, edtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTitleo, null, null, null, edtTitleoandroidTextAttrChanged);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidxAppcompatContentResResourcesGetDrawableBindingComponentViewGetContextMboundView5DrawableIdPartialWorkOrderPriorityLowBg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidxAppcompatContentResResourcesGetDrawableBindingComponentViewGetContextMboundView6DrawableIdPartialWorkOrderPriorityHighBg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidxAppcompatContentResResourcesGetDrawableBindingComponentViewGetContextMboundView7DrawableIdPartialWorkOrderPriorityCriticalBg);
        }
        // Same old-and-new handoff as the description, for the title field.
        if ((dirtyFlags & 0x40bL) != 0) {

            TextInputEditTextBindingAdapter.setText(this.edtTitleo, mOldViewModelInfoTitle, viewModelInfoTitle);
        }
        // Uses the app's own TextViewBindingAdapter, which takes the selection flag rather than a
        // string, then applies the colour computed above.
        if ((dirtyFlags & 0x443L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextViewBindingAdapter.setText(this.mboundView5, viewModelInfoPriorityLowSelected);
            this.mboundView5.setTextColor(viewModelInfoPriorityLowSelectedTextColorInt);
        }
        if ((dirtyFlags & 0x483L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextViewBindingAdapter.setText(this.mboundView6, viewModelInfoPriorityHighSelected);
            this.mboundView6.setTextColor(viewModelInfoPriorityHighSelectedTextColorInt);
        }
        if ((dirtyFlags & 0x503L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextViewBindingAdapter.setText(this.mboundView7, viewModelInfoPriorityCriticalSelected);
            this.mboundView7.setTextColor(viewModelInfoPriorityCriticalSelectedTextColorInt);
        }
        // Error state is switched first and the message applied second; when the error is disabled
        // the message passed is null.
        if ((dirtyFlags & 0x413L) != 0) {

            this.txtInputLayoutDescription.setErrorEnabled(viewModelInfoDescriptionErrorEnabled);
            TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutDescription, viewModelInfoDescriptionErrorMessage);
        }
        if ((dirtyFlags & 0x407L) != 0) {

            this.txtInputLayoutTitle.setErrorEnabled(viewModelInfoTitleErrorEnabled);
            TextInputEditTextBindingAdapter.setErrorMessage(this.txtInputLayoutTitle, viewModelInfoTitleErrorMessage);
        }
        // The boolean goes to DataBindingUtils.setVisibility, which decides how the flag maps to
        // the view's visibility.
        if ((dirtyFlags & 0x603L) != 0) {

            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.txtPriorityError, viewModelInfoPriorityErrorEnabled);
        }
        // The previous values are stored only after the views are updated, and only when their
        // branch ran, so they always match what was last handed to the adapters.
        if ((dirtyFlags & 0x423L) != 0) {
            mOldViewModelInfoDescription = viewModelInfoDescription;
        }
        if ((dirtyFlags & 0x40bL) != 0) {
            mOldViewModelInfoTitle = viewModelInfoTitle;
        }
    }
}
