/*
 * Binds the dialog's views to the view model's info object, copying quantity, cost, notes, the
 * use-inventory flag and the total into the widgets and writing user edits back into that object.
 * Each change source sets a bit in mDirtyFlags: setViewModel, invalidateAll, or a property
 * notification routed through onFieldChange. requestRebind then schedules executeBindings.
 * executeBindings takes and clears the bits under the object lock and refreshes only the views
 * whose masks overlap them. Four inverse listeners, attached on a full pass, push edits from the
 * check box and the three text fields into the info object.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;

public class DialogWorkOrderResolutionProductEditionBindingImpl extends DialogWorkOrderResolutionProductEditionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding expression to its slot in the array built by
     * mapBindings (slots 6 to 24). Slots 0 to 5 have no entry because, as the constructor's casts
     * show, they hold the root and the five expression-bound views. sIncludes is null because the
     * layout has no included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_progress, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.img_close, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.layout_scroll, 11);
        sViewsWithIds.put(R.id.layout_product, 12);
        sViewsWithIds.put(R.id.edt_product, 13);
        sViewsWithIds.put(R.id.imgBtn_registerProduct, 14);
        sViewsWithIds.put(R.id.layout_quantity, 15);
        sViewsWithIds.put(R.id.layout_cost, 16);
        sViewsWithIds.put(R.id.btn_infoUseInventory, 17);
        sViewsWithIds.put(R.id.img_itemIcon, 18);
        sViewsWithIds.put(R.id.recycler_services, 19);
        sViewsWithIds.put(R.id.layout_addItem, 20);
        sViewsWithIds.put(R.id.btn_addItem, 21);
        sViewsWithIds.put(R.id.layout_buttons, 22);
        sViewsWithIds.put(R.id.btn_cancel, 23);
        sViewsWithIds.put(R.id.btn_confirm, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is the root ConstraintLayout and mboundView3 the text view that shows the total;
     * the base class exposes neither, so they are kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // values
    private java.lang.String mOldViewModelInfoCost;
    /**
     * Each mOld field keeps the string last passed to TextInputEditTextBindingAdapter.setText for
     * that field, so the next pass can give the adapter both the previous and the new value; all
     * three start null.
     */
    private java.lang.String mOldViewModelInfoNotes;
    private java.lang.String mOldViewModelInfoQuantity;

    /**
     * mapBindings fills a 25-slot array (indices 0 to 24) with the root, the tagged views and the
     * views listed in sViewsWithIds, then passes it to the private constructor.
     */
    public DialogWorkOrderResolutionProductEditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogWorkOrderResolutionProductEditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, the one executeBindings uses for the info object
        // as local field 0; each cast takes a view from its slot, for example edtQuantity from
        // slot 1 and recyclerServices from slot 19.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[10]
            );
        // The six views taken from slots 0 to 5 are the ones missing from sViewsWithIds; their
        // tags are reset to null once the views are captured.
        this.checkProductMoveInventory.setTag(null);
        this.edtCost.setTag(null);
        this.edtNotes.setTag(null);
        this.edtQuantity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // Sets flag 8 and schedules the first pass, so the first executeBindings refreshes every
        // view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. Every mask tested in
                // executeBindings includes 0x100, so the next pass refreshes all views. It also
                // re-attaches the inverse listeners, and only this flag triggers that.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a recorded change that executeBindings has not consumed yet; the
            // read takes the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the id marked viewModel; any other id returns false and changes nothing, and a
     * non-null value of the wrong type fails with ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (132 == variableId) {
            setViewModel((br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderResolutionProductEditionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderResolutionProductEditionDialogViewModel ViewModel) {
        // Stores the model, sets flag 1 (0x2), announces property 132 and then schedules a rebind.
        // Every value mask contains flag 1, so setting the same model again still refreshes every
        // view that depends on the info object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the info object registered in executeBindings; any other slot reports
        // no change, and returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id of the info object into its dirty bit, using the flag mapping at the end
     * of the class. Id 0 means every property changed and sets flag 0, which every value mask
     * contains. An unknown id returns false and nothing is rebound. For example, a quantity change
     * (id 71) sets 0x4; of the masks, only 0x1ff and 0x107 catch it, so only edtQuantity and its
     * old value are updated.
     */
    private boolean onChangeViewModelInfo(br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionInfo ViewModelInfo, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // quantity
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // product
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // useInventory
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // cost
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // total
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // notes
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost or cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or info these defaults reach the views: the box is unchecked, the
        // edit texts receive null, the total reads "Total: null" and, since the product is then
        // null, edtCost is enabled.
        java.lang.String androidTextViewModelInfoNotesJavaLangObjectNullViewModelInfoNotes = null;
        java.lang.String androidTextViewModelInfoTotalJavaLangObjectNullViewModelInfoTotal = null;
        boolean viewModelProductAverageCostNull = false;
        java.lang.String androidTextViewModelInfoQuantityJavaLangObjectNullViewModelInfoQuantity = null;
        java.lang.String androidTextViewModelInfoCostJavaLangObjectNullViewModelInfoCost = null;
        br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionInfo viewModelInfo = null;
        boolean viewModelUseInventory = false;
        boolean notViewModelUseInventory = false;
        boolean costEnabledViewModelProductAverageCostNullViewModelUseInventory = false;
        br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEdition viewModelProduct = null;
        br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderResolutionProductEditionDialogViewModel viewModel = mViewModel;

        // 0x1ff covers flags 0 to 8, the externally set ones; any of them means the info object
        // has to be fetched again.
        if ((dirtyFlags & 0x1ffL) != 0) {



                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                // Points slot 0 at whatever info object the model returns now, possibly null, so
                // that object's property changes reach onFieldChange.
                updateRegistration(0, viewModelInfo);


                // Mask 0x113 is flags 0, 1, 4 and 8: a new info, a new model, a useInventory
                // change, or a full pass.
                if (((dirtyFlags & 0x113L) != 0) && (viewModelInfo != null)) {
                    // read viewModel.info.useInventory
                    viewModelUseInventory = viewModelInfo.getUseInventory();
                }
                // Mask 0x11b adds flag 3 (product) to the bits of 0x113, because whether cost is
                // editable depends on both the product and useInventory.
                if ((dirtyFlags & 0x11bL) != 0) {

                        // read viewModel.info.product
                        viewModelProduct = (viewModelInfo != null) ? viewModelInfo.getProduct() : null;

                        // read viewModel.info.product.averageCost == null
                        viewModelProductAverageCostNull = (((viewModelProduct != null) ? viewModelProduct.getAverageCost() : null) == null);
                    if((dirtyFlags & 0x11bL) != 0) {
                        if(viewModelProductAverageCostNull) {
                                // Flags 9 and 10 are only ever set here, on the local copy, and
                                // decide below how the enabled state is computed; a product with a
                                // non-null averageCost sets 0x200, a missing product or cost sets
                                // 0x400.
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                if (((dirtyFlags & 0x183L) != 0) && (viewModelInfo != null)) {
                    // read viewModel.info.notes
                    androidTextViewModelInfoNotesJavaLangObjectNullViewModelInfoNotes = viewModelInfo.getNotes();
                }
                // If info is null the concatenation yields "Total: null", since Java appends null
                // as that text.
                if ((dirtyFlags & 0x143L) != 0) {



                        // read ("Total: ") + (viewModel.info.total)
                        androidTextViewModelInfoTotalJavaLangObjectNullViewModelInfoTotal = ("Total: ") + ((viewModelInfo != null) ? viewModelInfo.getTotal() : null);
                }
                if (((dirtyFlags & 0x123L) != 0) && (viewModelInfo != null)) {
                    // read viewModel.info.cost
                    androidTextViewModelInfoCostJavaLangObjectNullViewModelInfoCost = viewModelInfo.getCost();
                }
                if (((dirtyFlags & 0x107L) != 0) && (viewModelInfo != null)) {
                    // read viewModel.info.quantity
                    androidTextViewModelInfoQuantityJavaLangObjectNullViewModelInfoQuantity = viewModelInfo.getQuantity();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel.info.useInventory
                if (viewModelInfo != null) {
                    // useInventory is read again here because a product-only change (0x8) passes
                    // the 0x11b test but not the 0x113 test, so the value above was never read.
                    // Trace: dirty 0x8 with an averageCost present gives 0x200, useInventory true
                    // is read here, notViewModelUseInventory becomes false and edtCost ends up
                    // disabled.
                    viewModelUseInventory = viewModelInfo.getUseInventory();
                }

                // read !(viewModel.info.useInventory)
                notViewModelUseInventory = !(viewModelUseInventory);
        }

        // Cost is editable whenever there is no product or its average cost is null; otherwise
        // only while useInventory is off.
        if((dirtyFlags & 0x11bL) != 0) {

                // read viewModel.info.product.averageCost == null ? true : !(viewModel.info.useInventory)
                costEnabledViewModelProductAverageCostNullViewModelUseInventory = ((viewModelProductAverageCostNull) ? (true) : (notViewModelUseInventory));
        }
        if ((dirtyFlags & 0x113L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkProductMoveInventory, viewModelUseInventory);
        }
        // The listeners are attached only on a full pass, not on every value change; each one
        // reads mViewModel when it fires, so a later setViewModel needs no re-attachment.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkProductMoveInventory, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkProductMoveInventoryandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCostandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtQuantityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11bL) != 0) {
            // api target 1

            this.edtCost.setEnabled(costEnabledViewModelProductAverageCostNullViewModelUseInventory);
        }
        // Each text field receives its previous value along with the new one; the mOld fields are
        // overwritten only after all the setText calls below, so the order matters.
        if ((dirtyFlags & 0x123L) != 0) {
            // api target 1

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtCost, this.mOldViewModelInfoCost, androidTextViewModelInfoCostJavaLangObjectNullViewModelInfoCost);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // api target 1

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtNotes, this.mOldViewModelInfoNotes, androidTextViewModelInfoNotesJavaLangObjectNullViewModelInfoNotes);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            // api target 1

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtQuantity, this.mOldViewModelInfoQuantity, androidTextViewModelInfoQuantityJavaLangObjectNullViewModelInfoQuantity);
        }
        // The total view uses the library's plain text adapter, has no inverse listener and keeps
        // no old value.
        if ((dirtyFlags & 0x143L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidTextViewModelInfoTotalJavaLangObjectNullViewModelInfoTotal);
        }
        // Saving the value just applied makes it the old argument of the next pass for the same
        // field.
        if ((dirtyFlags & 0x123L) != 0) {

            this.mOldViewModelInfoCost = androidTextViewModelInfoCostJavaLangObjectNullViewModelInfoCost;
        }
        if ((dirtyFlags & 0x183L) != 0) {

            this.mOldViewModelInfoNotes = androidTextViewModelInfoNotesJavaLangObjectNullViewModelInfoNotes;
        }
        if ((dirtyFlags & 0x107L) != 0) {

            this.mOldViewModelInfoQuantity = androidTextViewModelInfoQuantityJavaLangObjectNullViewModelInfoQuantity;
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener checkProductMoveInventoryandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the box is toggled by the user or by setChecked; the new state goes into
        // info.useInventory only when both the model and its info are non-null, otherwise the
        // toggle is dropped and the two sides can differ until the next rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.info.useInventory
            //         is viewModel.info.setUseInventory((boolean) callbackArg_0)
            boolean callbackArg_0 = checkProductMoveInventory.isChecked();
            // localize variables for thread safety
            // viewModel
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderResolutionProductEditionDialogViewModel viewModel = mViewModel;
            // viewModel.info
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionInfo viewModelInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.info != null
                boolean viewModelInfoJavaLangObjectNull = false;


                viewModelInfo = viewModel.getInfo();

                viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelInfoJavaLangObjectNull) {


                    // viewModel.info.useInventory = callbackArg_0
                    viewModelInfo.setUseInventory(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the cost text into info.cost on each text change, guarded by the same model and info
     * null checks as the other listeners; getTextString supplies the String form the setter takes.
     */
    private androidx.databinding.InverseBindingListener edtCostandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EV_viewModelInfocost        //         is viewModel.info.setCost((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCost);
            // localize variables for thread safety
            // viewModel
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderResolutionProductEditionDialogViewModel viewModel = mViewModel;
            // viewModel.info
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionInfo viewModelInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.info != null
                boolean viewModelInfoJavaLangObjectNull = false;


                viewModelInfo = viewModel.getInfo();

                viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelInfoJavaLangObjectNull) {




                    viewModelInfo.setCost(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for notes: the field's text goes into info.notes only when both the model and
     * its info exist.
     */
    private androidx.databinding.InverseBindingListener edtNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EV_viewModelInfonotes        //         is viewModel.info.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNotes);
            // localize variables for thread safety
            // viewModel
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderResolutionProductEditionDialogViewModel viewModel = mViewModel;
            // viewModel.info
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionInfo viewModelInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.info != null
                boolean viewModelInfoJavaLangObjectNull = false;


                viewModelInfo = viewModel.getInfo();

                viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelInfoJavaLangObjectNull) {




                    viewModelInfo.setNotes(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for quantity, which is passed on as a String; any conversion to a number is
     * left to the info object.
     */
    private androidx.databinding.InverseBindingListener edtQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EV_viewModelInfoquantity        //         is viewModel.info.setQuantity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtQuantity);
            // localize variables for thread safety
            // viewModel
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderResolutionProductEditionDialogViewModel viewModel = mViewModel;
            // viewModel.info
            br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionInfo viewModelInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.info != null
                boolean viewModelInfoJavaLangObjectNull = false;


                viewModelInfo = viewModel.getInfo();

                viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelInfoJavaLangObjectNull) {




                    viewModelInfo.setQuantity(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.info.quantity
        flag 3 (0x8L): viewModel.info.product
        flag 4 (0x10L): viewModel.info.useInventory
        flag 5 (0x20L): viewModel.info.cost
        flag 6 (0x40L): viewModel.info.total
        flag 7 (0x80L): viewModel.info.notes
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.info.product.averageCost != null, reads !(viewModel.info.useInventory)
        flag 10 (0x400L): viewModel.info.product.averageCost == null
    flag mapping end*/
    //end
}
