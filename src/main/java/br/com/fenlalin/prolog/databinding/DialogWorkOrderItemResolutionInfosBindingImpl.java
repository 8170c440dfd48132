/*
 * Connects a dialog's views to a WorkOrderItemResolutionInfoDialogViewModel and its infos object
 * in both directions. Seven text listeners copy edited text back into infos setters, and
 * executeBindings pushes infos getters into eight edit fields. Changes are tracked as bits in
 * mDirtyFlags: setViewModel, onChangeViewModelInfos and invalidateAll set them under the object
 * lock, and executeBindings takes and clears them, then re-reads and re-sets only the fields whose
 * masks match. The initial pass (bit 0x100) also installs the text watchers and sets the
 * visibility of the two "open" layouts.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.DataBindingUtils;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.WorkOrderItemResolutionInfoDialogViewModel;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.model.WorkOrderItemResolutionInfosDialogViewModelInfos;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Watches a single local field, slot 0, which holds the view model's current infos object. The
 * nine dirty bits are listed in the flag mapping at the end of the class.
 */
public class DialogWorkOrderItemResolutionInfosBindingImpl extends DialogWorkOrderItemResolutionInfosBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 11 through 47 of the bindings array; these views have ids but
        // no expressions, while slots 0 to 10 hold the root and the views that take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_progress, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.img_close, 14);
        sViewsWithIds.put(R.id.txt_title, 15);
        sViewsWithIds.put(R.id.txt_warningMessage, 16);
        sViewsWithIds.put(R.id.layout_scroll, 17);
        sViewsWithIds.put(R.id.txtInputLayout_inicioResolucao, 18);
        sViewsWithIds.put(R.id.txtInputLayout_terminoResolucao, 19);
        sViewsWithIds.put(R.id.txtInputLayout_kmVeiculo, 20);
        sViewsWithIds.put(R.id.txtInputLayout_observacao, 21);
        sViewsWithIds.put(R.id.layout_services, 22);
        sViewsWithIds.put(R.id.img_servicesIcon, 23);
        sViewsWithIds.put(R.id.txt_openServices, 24);
        sViewsWithIds.put(R.id.img_servicesOpenInNewIcon, 25);
        sViewsWithIds.put(R.id.recycler_services, 26);
        sViewsWithIds.put(R.id.btn_addService, 27);
        sViewsWithIds.put(R.id.img_addItem, 28);
        sViewsWithIds.put(R.id.layout_products, 29);
        sViewsWithIds.put(R.id.img_productsIcon, 30);
        sViewsWithIds.put(R.id.txt_openProducts, 31);
        sViewsWithIds.put(R.id.img_productsOpenInNewIcon, 32);
        sViewsWithIds.put(R.id.recycler_products, 33);
        sViewsWithIds.put(R.id.btn_addProduct, 34);
        sViewsWithIds.put(R.id.img_addProduct, 35);
        sViewsWithIds.put(R.id.img_attachIcon, 36);
        sViewsWithIds.put(R.id.recycler_attachments, 37);
        sViewsWithIds.put(R.id.layout_attachNewFile, 38);
        sViewsWithIds.put(R.id.btn_attachFile, 39);
        sViewsWithIds.put(R.id.txtInputLayout_extraCost, 40);
        sViewsWithIds.put(R.id.txtInputLayout_serviceCost, 41);
        sViewsWithIds.put(R.id.txtInputLayout_productsCost, 42);
        sViewsWithIds.put(R.id.layout_custoTotal, 43);
        sViewsWithIds.put(R.id.txt_custoTotal, 44);
        sViewsWithIds.put(R.id.layout_buttons, 45);
        sViewsWithIds.put(R.id.btn_cancelar, 46);
        sViewsWithIds.put(R.id.btn_enviar, 47);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtCustoTotalandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the total-cost field's current text into infos.setCustoTotal whenever the watcher
        // installed on the initial pass reports a text change.
        @Override
        public void onChange() {
            // Inverse of viewModel.infos.custoTotal
            //         is viewModel.infos.setCustoTotal((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtCustoTotal);
            // localize variables for thread safety
            // viewModel
            WorkOrderItemResolutionInfoDialogViewModel viewModel = mViewModel;
            // viewModel.infos
            WorkOrderItemResolutionInfosDialogViewModelInfos viewModelInfos = null;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.infos != null
            boolean viewModelInfosNotNull = false;

            // When the view model or its infos is null the typed text is dropped, so nothing is
            // kept to apply once a view model arrives.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelInfos = viewModel.getInfos();

                viewModelInfosNotNull = (viewModelInfos) != (null);
                if (viewModelInfosNotNull) {

                    // Whether this write comes back as a rebind depends on infos reporting field
                    // id 16, which onChangeViewModelInfos maps to bit 0x80.
                    viewModelInfos.setCustoTotal(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the extra-cost text into infos.setCustoExtra.
     */
    private InverseBindingListener edtExtraCostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.infos.custoExtra
            //         is viewModel.infos.setCustoExtra((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtExtraCost);
            // localize variables for thread safety
            // viewModel
            WorkOrderItemResolutionInfoDialogViewModel viewModel = mViewModel;
            // viewModel.infos
            WorkOrderItemResolutionInfosDialogViewModelInfos viewModelInfos = null;
            // viewModel.infos != null
            boolean viewModelInfosNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;

            // Both null checks use the localized view model, so the value checked is the value
            // used even if setViewModel runs meanwhile.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelInfos = viewModel.getInfos();

                viewModelInfosNotNull = (viewModelInfos) != (null);
                if (viewModelInfosNotNull) {

                    viewModelInfos.setCustoExtra(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the resolution-start text, as typed, into infos.setDateTimeInicioResolucaoAsString;
     * no parsing happens here.
     */
    private InverseBindingListener edtInicioResolucaoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.infos.dateTimeInicioResolucaoAsString
            //         is viewModel.infos.setDateTimeInicioResolucaoAsString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtInicioResolucao);
            // localize variables for thread safety
            // viewModel.infos != null
            boolean viewModelInfosNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.infos
            WorkOrderItemResolutionInfosDialogViewModelInfos viewModelInfos = null;
            // viewModel
            WorkOrderItemResolutionInfoDialogViewModel viewModel = mViewModel;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelInfos = viewModel.getInfos();

                viewModelInfosNotNull = (viewModelInfos) != (null);
                if (viewModelInfosNotNull) {

                    viewModelInfos.setDateTimeInicioResolucaoAsString(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the observation text into infos.setObservacao.
     */
    private InverseBindingListener edtObservacaoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.infos.observacao
            //         is viewModel.infos.setObservacao((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtObservacao);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel
            WorkOrderItemResolutionInfoDialogViewModel viewModel = mViewModel;
            // viewModel.infos
            WorkOrderItemResolutionInfosDialogViewModelInfos viewModelInfos = null;
            // viewModel.infos != null
            boolean viewModelInfosNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelInfos = viewModel.getInfos();

                viewModelInfosNotNull = (viewModelInfos) != (null);
                if (viewModelInfosNotNull) {

                    viewModelInfos.setObservacao(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the product-cost text into infos.setCustoDeProduto.
     */
    private InverseBindingListener edtProductsCostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.infos.custoDeProduto
            //         is viewModel.infos.setCustoDeProduto((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtProductsCost);
            // localize variables for thread safety
            // viewModel
            WorkOrderItemResolutionInfoDialogViewModel viewModel = mViewModel;
            // viewModel.infos != null
            boolean viewModelInfosNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.infos
            WorkOrderItemResolutionInfosDialogViewModelInfos viewModelInfos = null;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelInfos = viewModel.getInfos();

                viewModelInfosNotNull = (viewModelInfos) != (null);
                if (viewModelInfosNotNull) {

                    viewModelInfos.setCustoDeProduto(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the service-cost text into infos.setCustoDeServico. For example, typing "150" calls
     * setCustoDeServico("150") when both the view model and infos are non-null.
     */
    private InverseBindingListener edtServiceCostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.infos.custoDeServico
            //         is viewModel.infos.setCustoDeServico((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtServiceCost);
            // localize variables for thread safety
            // viewModel.infos != null
            boolean viewModelInfosNotNull = false;
            // viewModel
            WorkOrderItemResolutionInfoDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.infos
            WorkOrderItemResolutionInfosDialogViewModelInfos viewModelInfos = null;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelInfos = viewModel.getInfos();

                viewModelInfosNotNull = (viewModelInfos) != (null);
                if (viewModelInfosNotNull) {

                    viewModelInfos.setCustoDeServico(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the resolution-end text into infos.setDateTimeTerminoResolucaoAsString.
     */
    private InverseBindingListener edtTerminoResolucaoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.infos.dateTimeTerminoResolucaoAsString
            //         is viewModel.infos.setDateTimeTerminoResolucaoAsString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtTerminoResolucao);
            // localize variables for thread safety
            // viewModel.infos != null
            boolean viewModelInfosNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.infos
            WorkOrderItemResolutionInfosDialogViewModelInfos viewModelInfos = null;
            // viewModel
            WorkOrderItemResolutionInfoDialogViewModel viewModel = mViewModel;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelInfos = viewModel.getInfos();

                viewModelInfosNotNull = (viewModelInfos) != (null);
                if (viewModelInfosNotNull) {

                    viewModelInfos.setDateTimeTerminoResolucaoAsString(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Old values for observed fields, passed to TextInputEditTextBindingAdapter.setText.
    // OLD = viewModel.infos.custoExtra
    private java.lang.String mOldViewModelInfosCustoExtra;
    // OLD = viewModel.infos.custoDeProduto
    private java.lang.String mOldViewModelInfosCustoDeProduto;
    // OLD = viewModel.infos.dateTimeInicioResolucaoAsString
    private java.lang.String mOldViewModelInfosDateTimeInicioResolucaoAsString;
    // OLD = viewModel.infos.observacao
    private java.lang.String mOldViewModelInfosObservacao;
    // OLD = viewModel.infos.custoDeServico
    private java.lang.String mOldViewModelInfosCustoDeServico;
    // OLD = viewModel.infos.dateTimeTerminoResolucaoAsString
    private java.lang.String mOldViewModelInfosDateTimeTerminoResolucaoAsString;
    // OLD = viewModel.infos.novoKmVeiculoAsString
    private java.lang.String mOldViewModelInfosNovoKmVeiculoAsString;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogWorkOrderItemResolutionInfosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the size of the bindings array, which covers slots 0 through 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private DialogWorkOrderItemResolutionInfosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single updateRegistration
        // slot. The cast slots must line up with the base constructor's parameter order; a wrong
        // index gives a field the wrong view or throws ClassCastException.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[34]
            , (ConstraintLayout) bindings[27]
            , (ImageView) bindings[39]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (EditText) bindings[10]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[2]
            , (ImageView) bindings[28]
            , (ImageView) bindings[35]
            , (ImageView) bindings[36]
            , (ImageView) bindings[14]
            , (ImageView) bindings[30]
            , (ImageView) bindings[32]
            , (ImageView) bindings[23]
            , (ImageView) bindings[25]
            , (ConstraintLayout) bindings[38]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[43]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[29]
            , (LinearLayout) bindings[11]
            , (ScrollView) bindings[17]
            , (ConstraintLayout) bindings[22]
            , (ProgressBar) bindings[12]
            , (EmptyRecyclerView) bindings[37]
            , (EmptyRecyclerView) bindings[33]
            , (EmptyRecyclerView) bindings[26]
            , (TextView) bindings[44]
            , (TextInputLayout) bindings[40]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[42]
            , (TextInputLayout) bindings[41]
            , (TextInputLayout) bindings[19]
            , (TextView) bindings[31]
            , (TextView) bindings[24]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.edtCustoTotal.setTag(null);
        this.edtExtraCost.setTag(null);
        this.edtInicioResolucao.setTag(null);
        this.edtKmVeiculo.setTag(null);
        this.edtObservacao.setTag(null);
        this.edtProductsCost.setTag(null);
        this.edtServiceCost.setTag(null);
        this.edtTerminoResolucao.setTag(null);
        this.layoutOpenProducts.setTag(null);
        this.layoutOpenServices.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first full pass; without it the fields stay empty and no text watchers
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which discards the -1L start value. That is harmless
                // because 0x100 is in every mask, so every read and every setter runs.
                mDirtyFlags = 0x100L;
        }
        // Only schedules a rebind; the views update later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits left by a change that arrived during the last pass,
            // means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 132 is accepted, the same id setViewModel announces. Any other id
        // returns false and changes nothing.
        if (132 == variableId) {
            setViewModel((WorkOrderItemResolutionInfoDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkOrderItemResolutionInfoDialogViewModel ViewModel) {
        // The field is written outside the lock; the listeners and executeBindings each copy it to
        // a local before use.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every field mask, so a new view model makes every infos-backed field
            // be re-read.
            mDirtyFlags |= 0x2L;
        }
        // Announces variable id 132 to observers of this binding, then schedules the rebind.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the infos object registered in executeBindings; no other slot exists, so
            // every other id returns false.
            case 0 :
                return onChangeViewModelInfos((WorkOrderItemResolutionInfosDialogViewModelInfos) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfos(WorkOrderItemResolutionInfosDialogViewModelInfos ViewModelInfos, int fieldId) {
        // Id 0 sets bit 0x1, which every field mask includes, so all fields refresh. Ids 19, 20,
        // 53, 15, 14 and 16 set the bits for start date, end date, km, service cost, product cost
        // and total cost. Any other id sets nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Returning false tells the caller the change needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfosNovoKmVeiculoAsString = null;
        java.lang.String viewModelInfosCustoTotal = null;
        WorkOrderItemResolutionInfosDialogViewModelInfos viewModelInfos = null;
        java.lang.String viewModelInfosObservacao = null;
        java.lang.String viewModelInfosCustoExtra = null;
        java.lang.String viewModelInfosCustoDeServico = null;
        java.lang.String viewModelInfosDateTimeInicioResolucaoAsString = null;
        java.lang.String viewModelInfosCustoDeProduto = null;
        java.lang.String viewModelInfosDateTimeTerminoResolucaoAsString = null;
        // Read once into a local, so a setViewModel call during this pass cannot mix two view
        // models.
        WorkOrderItemResolutionInfoDialogViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits, so infos is fetched and re-registered on any dirty pass.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.infos
                    viewModelInfos = viewModel.getInfos();
                }
                // Moves the observer to the current infos, or to none when it is null. Without
                // this step, a replaced infos object would keep driving rebinds while the new one
                // went unwatched.
                updateRegistration(0, viewModelInfos);

            // 0x113 is initial, km, view model and infos. Example: after a km change only bit 0x10
            // is set; 0x10 & 0x113 is non-zero, so the km is re-read, while 0x10 & 0x103 is 0, so
            // observacao is not.
            if ((dirtyFlags & 0x113L) != 0) {

                    if (viewModelInfos != null) {
                        // read viewModel.infos.novoKmVeiculoAsString
                        viewModelInfosNovoKmVeiculoAsString = viewModelInfos.getNovoKmVeiculoAsString();
                    }
            }
            // 0x103 has no per-field bit, so observacao and custoExtra are re-read only on the
            // initial pass or when the view model or the whole infos object changes.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModelInfos != null) {
                        // read viewModel.infos.observacao
                        viewModelInfosObservacao = viewModelInfos.getObservacao();
                        // read viewModel.infos.custoExtra
                        viewModelInfosCustoExtra = viewModelInfos.getCustoExtra();
                    }
            }
            // Worked case: after field 15 sets 0x20, 0x20 & 0x123 is non-zero, so custoDeServico
            // is re-read. Masks such as 0x107 and 0x143 give 0, so those fields are skipped.
            if ((dirtyFlags & 0x123L) != 0) {

                    if (viewModelInfos != null) {
                        // read viewModel.infos.custoDeServico
                        viewModelInfosCustoDeServico = viewModelInfos.getCustoDeServico();
                    }
            }
            // 0x107 adds bit 0x4, the start date, to the three shared bits.
            if ((dirtyFlags & 0x107L) != 0) {

                    if (viewModelInfos != null) {
                        // read viewModel.infos.dateTimeInicioResolucaoAsString
                        viewModelInfosDateTimeInicioResolucaoAsString = viewModelInfos.getDateTimeInicioResolucaoAsString();
                    }
            }
            // 0x10b adds bit 0x8, the end date.
            if ((dirtyFlags & 0x10bL) != 0) {

                    if (viewModelInfos != null) {
                        // read viewModel.infos.dateTimeTerminoResolucaoAsString
                        viewModelInfosDateTimeTerminoResolucaoAsString = viewModelInfos.getDateTimeTerminoResolucaoAsString();
                    }
            }
            // 0x183 adds bit 0x80, the total cost.
            if ((dirtyFlags & 0x183L) != 0) {

                if (viewModelInfos != null) {
                    // read viewModel.infos.custoTotal
                    viewModelInfosCustoTotal = viewModelInfos.getCustoTotal();
                }
            }
            // 0x143 adds bit 0x40, the product cost.
            if ((dirtyFlags & 0x143L) != 0) {

                    if (viewModelInfos != null) {
                        // read viewModel.infos.custoDeProduto
                        viewModelInfosCustoDeProduto = viewModelInfos.getCustoDeProduto();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x183L) != 0) {

            // The total uses the plain TextView setter with no old value, unlike the other fields,
            // which use TextInputEditTextBindingAdapter.
            TextViewBindingAdapter.setText(this.edtCustoTotal, viewModelInfosCustoTotal);
        }
        // Runs only on the initial pass, so the watchers are installed once and later rebinds do
        // not stack duplicates.
        if ((dirtyFlags & 0x100L) != 0) {

            // Each watcher passes only the inverse listener, so the before, on and after callbacks
            // stay null.
            TextViewBindingAdapter.setTextWatcher(this.edtCustoTotal, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtCustoTotalandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtExtraCost, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtExtraCostandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtInicioResolucao, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtInicioResolucaoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtObservacao, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtObservacaoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtProductsCost, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtProductsCostandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtServiceCost, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtServiceCostandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtTerminoResolucao, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtTerminoResolucaoandroidTextAttrChanged);
            // the "open" layouts are shown while the matching "add" button is gone
            DataBindingUtils.setVisibility(layoutOpenProducts, (btnAddProduct.getVisibility()) == (View.GONE));
            // Each add button's visibility is read once, during the initial pass. A later change
            // to that button's visibility does not update its "open" layout here.
            DataBindingUtils.setVisibility(layoutOpenServices, (btnAddService.getVisibility()) == (View.GONE));
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The old value goes in with the new one, so the adapter gets both the last value
            // pushed and the current value.
            TextInputEditTextBindingAdapter.setText(this.edtExtraCost, mOldViewModelInfosCustoExtra, viewModelInfosCustoExtra);
            TextInputEditTextBindingAdapter.setText(this.edtObservacao, mOldViewModelInfosObservacao, viewModelInfosObservacao);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            TextInputEditTextBindingAdapter.setText(this.edtInicioResolucao, mOldViewModelInfosDateTimeInicioResolucaoAsString, viewModelInfosDateTimeInicioResolucaoAsString);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            // edtKmVeiculo is set from infos but has no inverse listener, so text typed into it is
            // not written back to infos.
            TextInputEditTextBindingAdapter.setText(this.edtKmVeiculo, mOldViewModelInfosNovoKmVeiculoAsString, viewModelInfosNovoKmVeiculoAsString);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            TextInputEditTextBindingAdapter.setText(this.edtProductsCost, mOldViewModelInfosCustoDeProduto, viewModelInfosCustoDeProduto);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            TextInputEditTextBindingAdapter.setText(this.edtServiceCost, mOldViewModelInfosCustoDeServico, viewModelInfosCustoDeServico);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            TextInputEditTextBindingAdapter.setText(this.edtTerminoResolucao, mOldViewModelInfosDateTimeTerminoResolucaoAsString, viewModelInfosDateTimeTerminoResolucaoAsString);
        }
        // Old values are saved only after the setters above, so each setter compared against the
        // previous pass's value. Each uses the same mask as its setter, so a skipped field keeps
        // its earlier old value.
        if ((dirtyFlags & 0x103L) != 0) {

            this.mOldViewModelInfosCustoExtra = viewModelInfosCustoExtra;
            this.mOldViewModelInfosObservacao = viewModelInfosObservacao;
        }
        if ((dirtyFlags & 0x107L) != 0) {

            this.mOldViewModelInfosDateTimeInicioResolucaoAsString = viewModelInfosDateTimeInicioResolucaoAsString;
        }
        if ((dirtyFlags & 0x113L) != 0) {

            this.mOldViewModelInfosNovoKmVeiculoAsString = viewModelInfosNovoKmVeiculoAsString;
        }
        if ((dirtyFlags & 0x143L) != 0) {

            this.mOldViewModelInfosCustoDeProduto = viewModelInfosCustoDeProduto;
        }
        if ((dirtyFlags & 0x123L) != 0) {

            this.mOldViewModelInfosCustoDeServico = viewModelInfosCustoDeServico;
        }
        // With an end-date change (0x8), only the end-date old value is replaced here, because 0x8
        // & 0x10b is non-zero and no other mask in this group has bit 0x8.
        if ((dirtyFlags & 0x10bL) != 0) {

            this.mOldViewModelInfosDateTimeTerminoResolucaoAsString = viewModelInfosDateTimeTerminoResolucaoAsString;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.infos
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.infos.dateTimeInicioResolucaoAsString
        flag 3 (0x8L): viewModel.infos.dateTimeTerminoResolucaoAsString
        flag 4 (0x10L): viewModel.infos.novoKmVeiculoAsString
        flag 5 (0x20L): viewModel.infos.custoDeServico
        flag 6 (0x40L): viewModel.infos.custoDeProduto
        flag 7 (0x80L): viewModel.infos.custoTotal
        flag 8 (0x100L): initial binding
    flag mapping end*/
}
