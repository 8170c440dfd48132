/*
 * Gives the concrete binding for the service edition dialog. It maps 22 view slots and binds the
 * cost and observation fields both ways to viewModel.getScreenInputsInfos(). mDirtyFlags records
 * pending work under a lock: bit 0x1 means the view model changed, and bit 0x2 means a full
 * invalidation. executeBindings takes a snapshot of the flags and clears them, then pushes the
 * cost and observation strings into the two edit texts. It installs the text watchers only when
 * 0x2 is set. Each watcher writes the typed text back into the infos object through one of the two
 * inverse listeners. The constructor ends with invalidateAll, so the first pass always installs
 * those watchers.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.WorkOrderResolutionServiceEditionDialogViewModel;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionDialogInfos;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public class DialogWorkOrderResolutionServiceEditionBindingImpl extends DialogWorkOrderResolutionServiceEditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0, 1 and 2 are not listed here; the
     * constructor reads them as the root and the two bound edit texts and clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_progress, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.img_close, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.layout_scroll, 8);
        sViewsWithIds.put(R.id.layout_service, 9);
        sViewsWithIds.put(R.id.edt_service, 10);
        sViewsWithIds.put(R.id.imgBtn_registerService, 11);
        sViewsWithIds.put(R.id.img_itemIcon, 12);
        sViewsWithIds.put(R.id.layout_issues, 13);
        sViewsWithIds.put(R.id.recycler_issues, 14);
        sViewsWithIds.put(R.id.txt_issuesError, 15);
        sViewsWithIds.put(R.id.layout_addItem, 16);
        sViewsWithIds.put(R.id.btn_addItem, 17);
        sViewsWithIds.put(R.id.layout_cost, 18);
        sViewsWithIds.put(R.id.layout_buttons, 19);
        sViewsWithIds.put(R.id.btn_cancelar, 20);
        sViewsWithIds.put(R.id.btn_confirm, 21);
    }

    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The cost string pushed in the last pass. It is passed as the old value to the text adapter
     * on the next pass.
     */
    private String mOldViewModelScreenInputsInfosCost;
    private String mOldViewModelScreenInputsInfosObservation;
    // Inverse of viewModel.screenInputsInfos.cost
    private InverseBindingListener edtCustoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String and stores it through setCost below.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtCusto);
            // localize variables for thread safety
            WorkOrderResolutionServiceEditionDialogViewModel viewModel = mViewModel;
            // The null checks drop any edit made before a view model is set, or while
            // getScreenInputsInfos returns null.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                WorkOrderResolutionServiceEditionDialogInfos viewModelScreenInputsInfos = viewModel.getScreenInputsInfos();
                boolean viewModelScreenInputsInfosJavaLangObjectNull = (viewModelScreenInputsInfos) != (null);
                if (viewModelScreenInputsInfosJavaLangObjectNull) {
                    viewModelScreenInputsInfos.setCost(callbackArg_0);
                }
            }
        }
    };
    // Inverse of viewModel.screenInputsInfos.observation
    private InverseBindingListener edtObservacaoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the cost listener but stores the text through setObservation. It is dropped
            // the same way when the view model or the infos object is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtObservacao);
            // localize variables for thread safety
            WorkOrderResolutionServiceEditionDialogViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                WorkOrderResolutionServiceEditionDialogInfos viewModelScreenInputsInfos = viewModel.getScreenInputsInfos();
                boolean viewModelScreenInputsInfosJavaLangObjectNull = (viewModelScreenInputsInfos) != (null);
                if (viewModelScreenInputsInfosJavaLangObjectNull) {
                    viewModelScreenInputsInfos.setObservation(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with 0x2.
     * The field is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public DialogWorkOrderResolutionServiceEditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 22 slots, enough for indices 0 through 21, the highest index used in
        // sViewsWithIds and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DialogWorkOrderResolutionServiceEditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (ClickToSelectEditText) bindings[10]
                , (ImageButton) bindings[11]
                , (ImageView) bindings[6]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[16]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[5]
                , (TextInputLayout) bindings[18]
                , (FrameLayout) bindings[13]
                , (LinearLayout) bindings[3]
                , (ScrollView) bindings[8]
                , (TextInputLayout) bindings[9]
                , (ProgressBar) bindings[4]
                , (EmptyRecyclerView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
        );
        // Clears the tags that mapBindings used to find these bound views, so they do not hold
        // layout markers.
        this.edtCusto.setTag(null);
        this.edtObservacao.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the text watchers are installed even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it in. Any pending 0x1 is replaced, but the 0x3 mask
            // in executeBindings still covers the reads that bit would have caused.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 132 is the only variable this binding accepts. Any other id returns false, so the
        // caller knows the variable was not applied.
        if (132 == variableId) {
            setViewModel((WorkOrderResolutionServiceEditionDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkOrderResolutionServiceEditionDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll survives and the watchers still
            // get installed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the same id 132 that setVariable accepts, then
        // schedules executeBindings.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step. A setViewModel call that arrives
            // during the pass sets bits again and triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelScreenInputsInfosCost = null;
        String viewModelScreenInputsInfosObservation = null;
        WorkOrderResolutionServiceEditionDialogViewModel viewModel = mViewModel;
        WorkOrderResolutionServiceEditionDialogInfos viewModelScreenInputsInfos = null;

        // Either bit triggers the reads. For example, after setViewModel alone the flags are 0x1:
        // the text is read and pushed, but the watchers are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model or null infos, both strings stay null and null is what the
            // fields receive.
            if (viewModel != null) {
                // read viewModel.getScreenInputsInfos()
                viewModelScreenInputsInfos = viewModel.getScreenInputsInfos();
            }

            if (viewModelScreenInputsInfos != null) {
                // read viewModel.screenInputsInfos.cost
                viewModelScreenInputsInfosCost = viewModelScreenInputsInfos.getCost();
                // read viewModel.screenInputsInfos.observation
                viewModelScreenInputsInfosObservation = viewModelScreenInputsInfos.getObservation();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the previously pushed value beside the new one for each field. Both fields
            // are written on every pass that has 0x1 or 0x2 set.
            TextInputEditTextBindingAdapter.setText(this.edtCusto, mOldViewModelScreenInputsInfosCost, viewModelScreenInputsInfosCost);
            TextInputEditTextBindingAdapter.setText(this.edtObservacao, mOldViewModelScreenInputsInfosObservation, viewModelScreenInputsInfosObservation);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation. Each field then has one watcher whose after-change
            // callback is the matching inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.edtCusto, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtCustoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtObservacao, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtObservacaoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Saved only after the fields are written, so the next pass compares against what was
            // actually pushed.
            this.mOldViewModelScreenInputsInfosCost = viewModelScreenInputsInfosCost;
            this.mOldViewModelScreenInputsInfosObservation = viewModelScreenInputsInfosObservation;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
