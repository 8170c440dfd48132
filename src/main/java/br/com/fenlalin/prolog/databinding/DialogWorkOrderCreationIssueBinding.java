/*
 * Declares the view references and the view-model slot for the dialog_work_order_creation_issue
 * data-binding layout, leaving setViewModel to a subclass. The subclass constructor passes in the
 * views from the mapped layout, and the protected constructor stores them in public final fields.
 * All inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.veiculo.workorder.WorkOrderCreationIssueDialogViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogWorkOrderCreationIssueBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnAttachFile;
    @NonNull
    public final TextView btnCancelar;
    @NonNull
    public final TextView btnEnviar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputEditText edtDescription;
    @NonNull
    public final TextInputEditText edtTitleo;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ConstraintLayout layoutAttachNewFile;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutPriorityCritical;
    @NonNull
    public final LinearLayout layoutPriorityHigh;
    @NonNull
    public final LinearLayout layoutPriorityLow;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    public final ScrollView layoutScroll;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerAttachments;
    @NonNull
    public final TextInputLayout txtInputLayoutDescription;
    @NonNull
    public final TextInputLayout txtInputLayoutTitle;
    @NonNull
    public final TextView txtPriorityError;
    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected WorkOrderCreationIssueDialogViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to the base class as the number of observable fields the
     * subclass will register; the views arrive already resolved, so this constructor does no
     * lookups.
     */
    protected DialogWorkOrderCreationIssueBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAttachFile, TextView btnCancelar, TextView btnEnviar, View divider, TextInputEditText edtDescription, TextInputEditText edtTitleo, LinearLayout header, ImageView imgClose, ConstraintLayout layoutAttachNewFile, LinearLayout layoutButtons, LinearLayout layoutContent, LinearLayout layoutPriorityCritical, LinearLayout layoutPriorityHigh, LinearLayout layoutPriorityLow, LinearLayout layoutProgress, ScrollView layoutScroll, ProgressBar progress, RecyclerView recyclerAttachments, TextInputLayout txtInputLayoutDescription, TextInputLayout txtInputLayoutTitle, TextView txtPriorityError, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAttachFile = btnAttachFile;
        this.btnCancelar = btnCancelar;
        this.btnEnviar = btnEnviar;
        this.divider = divider;
        this.edtDescription = edtDescription;
        this.edtTitleo = edtTitleo;
        this.header = header;
        this.imgClose = imgClose;
        this.layoutAttachNewFile = layoutAttachNewFile;
        this.layoutButtons = layoutButtons;
        this.layoutContent = layoutContent;
        this.layoutPriorityCritical = layoutPriorityCritical;
        this.layoutPriorityHigh = layoutPriorityHigh;
        this.layoutPriorityLow = layoutPriorityLow;
        this.layoutProgress = layoutProgress;
        this.layoutScroll = layoutScroll;
        this.progress = progress;
        this.recyclerAttachments = recyclerAttachments;
        this.txtInputLayoutDescription = txtInputLayoutDescription;
        this.txtInputLayoutTitle = txtInputLayoutTitle;
        this.txtPriorityError = txtPriorityError;
        this.txtTitle = txtTitle;
    }

    /**
     * Left abstract so the implementing class can store the value, mark its bindings dirty and
     * request a rebind.
     */
    public abstract void setViewModel(@Nullable WorkOrderCreationIssueDialogViewModel viewModel);

    @Nullable
    public WorkOrderCreationIssueDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogWorkOrderCreationIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set in DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWorkOrderCreationIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and builds the matching binding for it, attaching
        // to root only when attachToRoot is true.
        return ViewDataBinding.<DialogWorkOrderCreationIssueBinding>inflateInternal(inflater, R.layout.dialog_work_order_creation_issue, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWorkOrderCreationIssueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWorkOrderCreationIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above but with an explicit component, passing null as the parent
        // and false for attaching.
        return ViewDataBinding.<DialogWorkOrderCreationIssueBinding>inflateInternal(inflater, R.layout.dialog_work_order_creation_issue, null, false, component);
    }

    public static DialogWorkOrderCreationIssueBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWorkOrderCreationIssueBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against this layout id and returns the binding for it, and
        // the cast narrows it to this type.
        return (DialogWorkOrderCreationIssueBinding)bind(component, view, R.layout.dialog_work_order_creation_issue);
    }
}
