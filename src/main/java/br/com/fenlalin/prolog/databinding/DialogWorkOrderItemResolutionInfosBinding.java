/*
 * Inflates or attaches the dialog_work_order_item_resolution_infos layout and exposes its views as
 * typed final fields, plus a bindable slot for a WorkOrderItemResolutionInfoDialogViewModel. Each
 * static inflate or bind overload resolves a binding component, by default
 * DataBindingUtil.getDefaultComponent(), and passes it with the layout id to ViewDataBinding,
 * which returns the concrete binding. That binding's constructor receives every view and stores it
 * once. Callers then hand a view model to setViewModel and read it back through getViewModel. The
 * view references never change after construction, while the view model can be replaced or cleared
 * with null.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.WorkOrderItemResolutionInfoDialogViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because setViewModel has no body here, so instances come only from the inflate and bind
 * factories below, which return a concrete subclass built by ViewDataBinding.
 */
public abstract class DialogWorkOrderItemResolutionInfosBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout rather than a Button, so click listeners and enabled state are set on the
     * container itself.
     */
    @NonNull
    public final ConstraintLayout btnAddProduct;

    @NonNull
    public final ConstraintLayout btnAddService;

    @NonNull
    public final ImageView btnAttachFile;

    @NonNull
    public final TextView btnCancelar;

    @NonNull
    public final TextView btnEnviar;

    /**
     * The only plain EditText among the edt fields; the others are TextInputEditText, so code that
     * treats these inputs together must accept both types.
     */
    @NonNull
    public final EditText edtCustoTotal;

    @NonNull
    public final TextInputEditText edtExtraCost;

    @NonNull
    public final TextInputEditText edtInicioResolucao;

    @NonNull
    public final TextInputEditText edtKmVeiculo;

    @NonNull
    public final TextInputEditText edtObservacao;

    @NonNull
    public final TextInputEditText edtProductsCost;

    @NonNull
    public final TextInputEditText edtServiceCost;

    @NonNull
    public final TextInputEditText edtTerminoResolucao;

    @NonNull
    public final ImageView imgAddItem;

    @NonNull
    public final ImageView imgAddProduct;

    @NonNull
    public final ImageView imgAttachIcon;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgProductsIcon;

    @NonNull
    public final ImageView imgProductsOpenInNewIcon;

    @NonNull
    public final ImageView imgServicesIcon;

    @NonNull
    public final ImageView imgServicesOpenInNewIcon;

    @NonNull
    public final ConstraintLayout layoutAttachNewFile;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutCustoTotal;

    @NonNull
    public final ConstraintLayout layoutOpenProducts;

    @NonNull
    public final ConstraintLayout layoutOpenServices;

    @NonNull
    public final ConstraintLayout layoutProducts;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final ScrollView layoutScroll;

    @NonNull
    public final ConstraintLayout layoutServices;

    @NonNull
    public final ProgressBar progress;

    /**
     * The three lists use the project's EmptyRecyclerView type rather than a plain RecyclerView,
     * so adapter and layout setup goes through that class.
     */
    @NonNull
    public final EmptyRecyclerView recyclerAttachments;

    @NonNull
    public final EmptyRecyclerView recyclerProducts;

    @NonNull
    public final EmptyRecyclerView recyclerServices;

    @NonNull
    public final TextView txtCustoTotal;

    @NonNull
    public final TextInputLayout txtInputLayoutExtraCost;

    @NonNull
    public final TextInputLayout txtInputLayoutInicioResolucao;

    @NonNull
    public final TextInputLayout txtInputLayoutKmVeiculo;

    @NonNull
    public final TextInputLayout txtInputLayoutObservacao;

    @NonNull
    public final TextInputLayout txtInputLayoutProductsCost;

    @NonNull
    public final TextInputLayout txtInputLayoutServiceCost;

    @NonNull
    public final TextInputLayout txtInputLayoutTerminoResolucao;

    @NonNull
    public final TextView txtOpenProducts;

    @NonNull
    public final TextView txtOpenServices;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtWarningMessage;

    @Bindable
    protected WorkOrderItemResolutionInfoDialogViewModel mViewModel;

    /**
     * The ten TextInputEditText and seven TextInputLayout parameters sit side by side with the
     * same types, so passing two of them in swapped order would still compile but store the wrong
     * view in each field. The argument order must match this parameter list exactly.
     */
    protected DialogWorkOrderItemResolutionInfosBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout btnAddProduct, ConstraintLayout btnAddService,
            ImageView btnAttachFile, TextView btnCancelar, TextView btnEnviar,
            EditText edtCustoTotal, TextInputEditText edtExtraCost,
            TextInputEditText edtInicioResolucao, TextInputEditText edtKmVeiculo,
            TextInputEditText edtObservacao, TextInputEditText edtProductsCost,
            TextInputEditText edtServiceCost, TextInputEditText edtTerminoResolucao,
            ImageView imgAddItem, ImageView imgAddProduct, ImageView imgAttachIcon,
            ImageView imgClose, ImageView imgProductsIcon, ImageView imgProductsOpenInNewIcon,
            ImageView imgServicesIcon, ImageView imgServicesOpenInNewIcon,
            ConstraintLayout layoutAttachNewFile, LinearLayout layoutButtons, LinearLayout layoutContent,
            LinearLayout layoutCustoTotal, ConstraintLayout layoutOpenProducts,
            ConstraintLayout layoutOpenServices, ConstraintLayout layoutProducts,
            LinearLayout layoutProgress, ScrollView layoutScroll,
            ConstraintLayout layoutServices, ProgressBar progress,
            EmptyRecyclerView recyclerAttachments, EmptyRecyclerView recyclerProducts,
            EmptyRecyclerView recyclerServices, TextView txtCustoTotal,
            TextInputLayout txtInputLayoutExtraCost, TextInputLayout txtInputLayoutInicioResolucao,
            TextInputLayout txtInputLayoutKmVeiculo, TextInputLayout txtInputLayoutObservacao,
            TextInputLayout txtInputLayoutProductsCost, TextInputLayout txtInputLayoutServiceCost,
            TextInputLayout txtInputLayoutTerminoResolucao, TextView txtOpenProducts,
            TextView txtOpenServices, TextView txtTitle, TextView txtWarningMessage) {
        // Hands the component, root view and count of observed local fields to ViewDataBinding,
        // which keeps them for later rebinding; only the view fields are stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddProduct = btnAddProduct;
        this.btnAddService = btnAddService;
        this.btnAttachFile = btnAttachFile;
        this.btnCancelar = btnCancelar;
        this.btnEnviar = btnEnviar;
        this.edtCustoTotal = edtCustoTotal;
        this.edtExtraCost = edtExtraCost;
        this.edtInicioResolucao = edtInicioResolucao;
        this.edtKmVeiculo = edtKmVeiculo;
        this.edtObservacao = edtObservacao;
        this.edtProductsCost = edtProductsCost;
        this.edtServiceCost = edtServiceCost;
        this.edtTerminoResolucao = edtTerminoResolucao;
        this.imgAddItem = imgAddItem;
        this.imgAddProduct = imgAddProduct;
        this.imgAttachIcon = imgAttachIcon;
        this.imgClose = imgClose;
        this.imgProductsIcon = imgProductsIcon;
        this.imgProductsOpenInNewIcon = imgProductsOpenInNewIcon;
        this.imgServicesIcon = imgServicesIcon;
        this.imgServicesOpenInNewIcon = imgServicesOpenInNewIcon;
        this.layoutAttachNewFile = layoutAttachNewFile;
        this.layoutButtons = layoutButtons;
        this.layoutContent = layoutContent;
        this.layoutCustoTotal = layoutCustoTotal;
        this.layoutOpenProducts = layoutOpenProducts;
        this.layoutOpenServices = layoutOpenServices;
        this.layoutProducts = layoutProducts;
        this.layoutProgress = layoutProgress;
        this.layoutScroll = layoutScroll;
        this.layoutServices = layoutServices;
        this.progress = progress;
        this.recyclerAttachments = recyclerAttachments;
        this.recyclerProducts = recyclerProducts;
        this.recyclerServices = recyclerServices;
        this.txtCustoTotal = txtCustoTotal;
        this.txtInputLayoutExtraCost = txtInputLayoutExtraCost;
        this.txtInputLayoutInicioResolucao = txtInputLayoutInicioResolucao;
        this.txtInputLayoutKmVeiculo = txtInputLayoutKmVeiculo;
        this.txtInputLayoutObservacao = txtInputLayoutObservacao;
        this.txtInputLayoutProductsCost = txtInputLayoutProductsCost;
        this.txtInputLayoutServiceCost = txtInputLayoutServiceCost;
        this.txtInputLayoutTerminoResolucao = txtInputLayoutTerminoResolucao;
        this.txtOpenProducts = txtOpenProducts;
        this.txtOpenServices = txtOpenServices;
        this.txtTitle = txtTitle;
        this.txtWarningMessage = txtWarningMessage;
    }

    /**
     * Each concrete binding must store the model in mViewModel and refresh the bound expressions.
     * Passing null detaches the view model.
     */
    public abstract void setViewModel(
            @Nullable WorkOrderItemResolutionInfoDialogViewModel viewModel);

    /**
     * Returns mViewModel as stored, so callers must handle null before a view model has been set
     * or after null was passed to setViewModel.
     */
    @Nullable
    public WorkOrderItemResolutionInfoDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters for the top view and the caller adds the view later.
     */
    @NonNull
    public static DialogWorkOrderItemResolutionInfosBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes an explicit binding component; the non-deprecated overload
     * above forwards here with the default component.
     */
    @NonNull
    @Deprecated
    public static DialogWorkOrderItemResolutionInfosBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The explicit type argument fixes the return type of the generic inflateInternal, which
        // inflates the layout and builds the binding for it.
        return ViewDataBinding.<DialogWorkOrderItemResolutionInfosBinding>inflateInternal(inflater, R.layout.dialog_work_order_item_resolution_infos, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the top view's layout_ attributes are not resolved against any
     * container. This fits content that a dialog or other caller places itself.
     */
    @NonNull
    public static DialogWorkOrderItemResolutionInfosBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWorkOrderItemResolutionInfosBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, matching the parentless inflate above, and
        // forwards the supplied component.
        return ViewDataBinding.<DialogWorkOrderItemResolutionInfosBinding>inflateInternal(inflater, R.layout.dialog_work_order_item_resolution_infos, null, false, component);
    }

    /**
     * For a view tree that already exists from this layout, for example one inflated elsewhere;
     * uses the default binding component like the inflate overloads.
     */
    public static DialogWorkOrderItemResolutionInfosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWorkOrderItemResolutionInfosBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the given layout id, so the cast
        // relies on that layout mapping to this binding type.
        return (DialogWorkOrderItemResolutionInfosBinding) bind(component, view, R.layout.dialog_work_order_item_resolution_infos);
    }
}
