/*
 * Declares the typed view holder for the work-order resolution service edition dialog layout. It
 * keeps one final, non-null reference per view and the bindable view model. The static factories
 * either inflate R.layout.dialog_work_order_resolution_service_edition or bind a view that is
 * already inflated, and hand back the concrete subclass through ViewDataBinding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, so
 * every path ends in inflateInternal or ViewDataBinding.bind. Storing the view model and
 * scheduling a rebind is left to the subclass through the abstract setViewModel.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.WorkOrderResolutionServiceEditionDialogViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public abstract class DialogWorkOrderResolutionServiceEditionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnAddItem;
    @NonNull
    public final TextView btnCancelar;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextInputEditText edtCusto;
    @NonNull
    public final TextInputEditText edtObservacao;
    @NonNull
    public final ClickToSelectEditText edtService;
    @NonNull
    public final ImageButton imgBtnRegisterService;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgItemIcon;
    @NonNull
    public final ConstraintLayout layoutAddItem;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final TextInputLayout layoutCost;
    @NonNull
    public final FrameLayout layoutIssues;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    public final ScrollView layoutScroll;
    @NonNull
    public final TextInputLayout layoutService;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final EmptyRecyclerView recyclerIssues;
    @NonNull
    public final TextView txtIssuesError;
    @NonNull
    public final TextView txtTitle;
    /**
     * The view model the layout expressions read from. It stays null until setViewModel runs, and
     * only the subclass writes it.
     */
    @Bindable
    protected WorkOrderResolutionServiceEditionDialogViewModel mViewModel;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores each view
     * once. The subclass supplies the views in this parameter order, taken from its positional
     * bindings array, so the two orders must match.
     */
    protected DialogWorkOrderResolutionServiceEditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                             ImageView btnAddItem, TextView btnCancelar, TextView btnConfirm,
                                                             TextInputEditText edtCusto, TextInputEditText edtObservacao,
                                                             ClickToSelectEditText edtService, ImageButton imgBtnRegisterService,
                                                             ImageView imgClose, ImageView imgItemIcon, ConstraintLayout layoutAddItem,
                                                             LinearLayout layoutButtons, LinearLayout layoutContent,
                                                             TextInputLayout layoutCost, FrameLayout layoutIssues,
                                                             LinearLayout layoutProgress, ScrollView layoutScroll,
                                                             TextInputLayout layoutService, ProgressBar progress,
                                                             EmptyRecyclerView recyclerIssues, TextView txtIssuesError,
                                                             TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddItem = btnAddItem;
        this.btnCancelar = btnCancelar;
        this.btnConfirm = btnConfirm;
        this.edtCusto = edtCusto;
        this.edtObservacao = edtObservacao;
        this.edtService = edtService;
        this.imgBtnRegisterService = imgBtnRegisterService;
        this.imgClose = imgClose;
        this.imgItemIcon = imgItemIcon;
        this.layoutAddItem = layoutAddItem;
        this.layoutButtons = layoutButtons;
        this.layoutContent = layoutContent;
        this.layoutCost = layoutCost;
        this.layoutIssues = layoutIssues;
        this.layoutProgress = layoutProgress;
        this.layoutScroll = layoutScroll;
        this.layoutService = layoutService;
        this.progress = progress;
        this.recyclerIssues = recyclerIssues;
        this.txtIssuesError = txtIssuesError;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the view model as stored. It is null before any setViewModel call, and again after a
     * call with null.
     */
    @Nullable
    public WorkOrderResolutionServiceEditionDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the model in mViewModel and request a rebind, or the layout keeps
     * showing the old values.
     */
    public abstract void setViewModel(@Nullable WorkOrderResolutionServiceEditionDialogViewModel viewModel);

    /**
     * Creates an unattached instance with the default binding component; the caller must add the
     * root view to a parent itself.
     */
    @NonNull
    public static DialogWorkOrderResolutionServiceEditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root before the binding is
     * returned.
     */
    @NonNull
    public static DialogWorkOrderResolutionServiceEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWorkOrderResolutionServiceEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast only holds while this layout id resolves to a subclass of this type.
        return (DialogWorkOrderResolutionServiceEditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_work_order_resolution_service_edition, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogWorkOrderResolutionServiceEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attach set to false, so the returned view has no parent and no
        // layout params from one.
        return (DialogWorkOrderResolutionServiceEditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_work_order_resolution_service_edition, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static DialogWorkOrderResolutionServiceEditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWorkOrderResolutionServiceEditionBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind checks the view against the layout id and returns the matching
        // binding; the cast assumes that binding is this type.
        return (DialogWorkOrderResolutionServiceEditionBinding) bind(component, view, R.layout.dialog_work_order_resolution_service_edition);
    }
}
