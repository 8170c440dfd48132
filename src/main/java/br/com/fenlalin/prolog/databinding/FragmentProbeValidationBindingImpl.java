/*
 * Keeps the probe validation screen's views in step with a ProbeValidationViewModel and the
 * observable infos object it exposes. setViewModel, invalidateAll or a property-change callback
 * from infos sets bits in mDirtyFlags and asks the base binding to rebind. executeBindings then
 * takes and clears those bits, reads only the infos properties whose bits are set, and writes
 * visibility, backgrounds, texts, colours, progress and an animation resource into the matching
 * views. infos is watched through local-field slot 0, which is re-registered during binding so a
 * newly returned infos instance takes over the listener. mDirtyFlags is the state shared between
 * those callers and the binding pass, and each access to it after construction happens under the
 * instance lock.
 */
package br.com.fenlalin.prolog.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.DataBindingUtils;
import br.com.fenlalin.prolog.commons.ui.custom.LottieAnimationViewBindingAdapterKt;
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.ProbeValidationViewModel;
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model.ProbeValidationViewModelInfos;

/**
 * Binds one variable, viewModel; views with binding expressions are held either as superclass
 * fields passed to super or, for the step indicators and the connected-probe text, as final fields
 * of this class.
 */
public class FragmentProbeValidationBindingImpl extends FragmentProbeValidationBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to fixed slots 33 to 54 of the bindings array, so mapBindings can place
        // views that have an id but no binding expression; slots 0 to 32 used by the constructor
        // hold the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_steps, 33);
        sViewsWithIds.put(R.id.layout_infoWhatToDoStep2, 34);
        sViewsWithIds.put(R.id.lottie_bluetooth, 35);
        sViewsWithIds.put(R.id.btn_connectProbe, 36);
        sViewsWithIds.put(R.id.txt_infoWhatToDoStep3, 37);
        sViewsWithIds.put(R.id.img_probeThirdStep, 38);
        sViewsWithIds.put(R.id.img_cylinderThirdStep, 39);
        sViewsWithIds.put(R.id.btn_startCollectingThirdStep, 40);
        sViewsWithIds.put(R.id.layout_infoWhatToDoStep4, 41);
        sViewsWithIds.put(R.id.txt_infoWhatToDoStep4, 42);
        sViewsWithIds.put(R.id.lottie_instructionsFourthStep, 43);
        sViewsWithIds.put(R.id.txt_infoWhatToDoStep5, 44);
        sViewsWithIds.put(R.id.lottie_instructionsFiftiethStep, 45);
        sViewsWithIds.put(R.id.txt_infoWhatToDoStep6, 46);
        sViewsWithIds.put(R.id.img_probeSixthStep, 47);
        sViewsWithIds.put(R.id.img_cylinderSixthStep, 48);
        sViewsWithIds.put(R.id.btn_startCollectingSixthStep, 49);
        sViewsWithIds.put(R.id.layout_infoWhatToDoStep7, 50);
        sViewsWithIds.put(R.id.txt_infoWhatToDoStep7, 51);
        sViewsWithIds.put(R.id.lottie_instructionsSeventhStep, 52);
        sViewsWithIds.put(R.id.layout_navigator, 53);
        sViewsWithIds.put(R.id.progress, 54);
    }

    /**
     * Written only by executeBindings; they come from slots 3 and 22 to 29 of the bindings array
     * instead of being passed to the superclass.
     */
    @NonNull
    private final TextView txtProbeConnected;
    @NonNull
    private final View stepOneIndicator;
    @NonNull
    private final View stepTwoIndicator;
    @NonNull
    private final View stepThreeIndicator;
    @NonNull
    private final View stepFourIndicator;
    @NonNull
    private final View stepFiveIndicator;
    @NonNull
    private final View stepSixIndicator;
    @NonNull
    private final View stepSevenIndicator;
    @NonNull
    private final View resultIndicator;

    /**
     * Pending-work bits: 0x1 to 0x10000 come from infos property ids, 0x2 from setViewModel and
     * 0x20000 from invalidateAll. executeBindings tests each view group with a mask, for example
     * 0x20403 for step five, which matches a whole-infos change (0x1), a new view model (0x2), a
     * full invalidation (0x20000) or the step's own bit 0x400. Starting at -1 marks everything
     * dirty until the constructor's invalidateAll narrows it to 0x20000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 55-slot array (indices 0 to 54) that the
     * private constructor unpacks by fixed index, so each index must match the layout or the casts
     * there throw ClassCastException.
     */
    public FragmentProbeValidationBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the mapped views, clears their mapping tags, registers this binding on the root and
     * schedules the first full pass.
     */
    private FragmentProbeValidationBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // The 1 is the count of observable local fields; its single slot, 0, is used for infos by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[40]
            , (br.com.fenlalin.prolog.commons.ui.custom.ErrorView) bindings[32]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[45]
            , (com.airbnb.lottie.LottieAnimationView) bindings[43]
            , (com.airbnb.lottie.LottieAnimationView) bindings[52]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
        );
        // Clears the tag each bound view carried for mapping, since it was needed only to find the
        // view.
        this.btnNavigationLeft.setTag(null);
        this.btnNavigationRight.setTag(null);
        this.btnReportProblem.setTag(null);
        this.errorView.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutFiftiethStep.setTag(null);
        this.layoutFirstStep.setTag(null);
        this.layoutFourthStep.setTag(null);
        this.layoutInfoProbeStatus.setTag(null);
        this.layoutProbeConnected.setTag(null);
        this.layoutProbeStatus.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutSecondStep.setTag(null);
        this.layoutSeventhStep.setTag(null);
        this.layoutSixthStep.setTag(null);
        this.layoutThirdStep.setTag(null);
        this.loading.setTag(null);
        this.lottieStatus.setTag(null);
        // Set after super because these final fields belong to this class, not to the superclass
        // that receives the other views.
        this.stepOneIndicator = (android.view.View) bindings[22];
        this.stepOneIndicator.setTag(null);
        this.stepTwoIndicator = (android.view.View) bindings[23];
        this.stepTwoIndicator.setTag(null);
        this.stepThreeIndicator = (android.view.View) bindings[24];
        this.stepThreeIndicator.setTag(null);
        this.stepFourIndicator = (android.view.View) bindings[25];
        this.stepFourIndicator.setTag(null);
        this.stepFiveIndicator = (android.view.View) bindings[26];
        this.stepFiveIndicator.setTag(null);
        this.stepSixIndicator = (android.view.View) bindings[27];
        this.stepSixIndicator.setTag(null);
        this.stepSevenIndicator = (android.view.View) bindings[28];
        this.stepSevenIndicator.setTag(null);
        this.resultIndicator = (android.view.View) bindings[29];
        this.resultIndicator.setTag(null);
        this.txtProbeConnected = (android.widget.TextView) bindings[3];
        this.txtProbeConnected.setTag(null);
        this.progressBarFourthStep.setTag(null);
        this.progressBarSeventhStep.setTag(null);
        this.txtInfoProbeStatusSubtitle.setTag(null);
        this.txtInfoProbeStatusTitle.setTag(null);
        this.txtProgressBarCaptionFourthStep.setTag(null);
        this.txtProgressBarCaptionSeventhStep.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Until the pass this schedules has run, the views show only what the layout itself sets.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20000 instead of OR-ing it in; that bit lies in every view-group
     * mask of executeBindings, so the next pass redoes every view and no earlier bit is needed.
     * requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings takes the flags; there are no child
     * bindings to ask, so only this object's flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 65, the id notifyPropertyChanged uses for viewModel, is accepted; any other id
     * changes nothing and returns false so the caller knows this layout has no such variable. A
     * non-ProbeValidationViewModel object for id 65 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewModel((ProbeValidationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before bit 0x2 is set, so the next pass reads the new model and moves
     * the slot-0 listener to its infos. Null is accepted and binds every view as if infos were
     * null.
     */
    @Override
    public void setViewModel(@Nullable ProbeValidationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that viewModel changed, in addition to scheduling
        // the rebind below.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed local field reports a change; slot 0, infos, is
     * the only one, so any other slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInfos((ProbeValidationViewModelInfos) object, fieldId);
        }
        return false;
    }

    /**
     * Turns an infos property id into its dirty bit and returns true so the base class schedules a
     * rebind, or false for ids no view here reads. Example: fieldId 46 sets 0x400, which
     * executeBindings matches with mask 0x20403 to redo step five's layout visibility and
     * indicator background.
     */
    private boolean onChangeViewModelInfos(ProbeValidationViewModelInfos ViewModelInfos, int fieldId) {
        // fieldId 0 sets 0x1, which is in every infos mask, so a change reported for the whole
        // object refreshes all infos-driven views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x18000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears mDirtyFlags in one locked step, so a change arriving during the pass sets a
     * fresh bit for a later pass instead of being wiped. Values are computed first and written to
     * views afterward; the local copy also gains branch bits, of which the later code tests only
     * 0x2000000000000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when viewModel or infos is null: every step
        // hidden, probe treated as not ok, progress 0, no probe name.
        ProbeValidationViewModelInfos infos = null;
        boolean infosStepOneBeingShown = false;
        boolean infosStepTwoBeingShown = false;
        boolean infosStepThreeBeingShown = false;
        boolean infosStepFourBeingShown = false;
        boolean infosStepFiveBeingShown = false;
        boolean infosStepSixBeingShown = false;
        boolean infosStepSevenBeingShown = false;
        boolean infosResultBeingShown = false;
        boolean infosDoingAsyncOperation = false;
        boolean notDoingAsyncOperation = false;
        boolean infosErrorHapenned = false;
        boolean notErrorHapenned = false;
        boolean contentVisible = false;
        boolean infosHasProbeName = false;
        boolean notProbeOk = false;
        Drawable stepOneIndicatorBackground = null;
        Drawable stepTwoIndicatorBackground = null;
        Drawable stepThreeIndicatorBackground = null;
        Drawable stepFourIndicatorBackground = null;
        Drawable stepFiveIndicatorBackground = null;
        Drawable stepSixIndicatorBackground = null;
        Drawable stepSevenIndicatorBackground = null;
        Drawable resultIndicatorBackground = null;
        Drawable probeStatusBackground = null;
        String probeConnectedText = null;
        String btnNavigationLeftText = null;
        String btnNavigationRightText = null;
        String fourthStepCaption = null;
        String seventhStepCaption = null;
        String statusTitle = null;
        String statusSubtitle = null;
        int fourthStepProgress = 0;
        int seventhStepProgress = 0;
        int statusTitleColor = 0;
        int statusSubtitleColor = 0;
        int statusLottieRes = 0;

        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        ProbeValidationViewModel viewModel = mViewModel;
        // 0x3ffff covers every bit callers can set; anything higher exists only in the local copy
        // during this pass.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            if (viewModel != null) {
                // read viewModel.infos
                infos = viewModel.getInfos();
            }
            // Runs even with infos null: it moves slot 0's listener to the current infos and drops
            // the one on any earlier instance, so only the object now shown can call
            // onFieldChange.
            updateRegistration(0, infos);

            // Each step block chooses a black indicator when its step is shown and dark gray
            // otherwise, and the same boolean later sets that step layout's visibility.
            if ((dirtyFlags & 0x20403L) != 0) {
                // read infos.stepFiveBeingShown
                if (infos != null) {
                    infosStepFiveBeingShown = infos.isStepFiveBeingShown();
                }
                if ((dirtyFlags & 0x20403L) != 0) {
                    if (infosStepFiveBeingShown) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                stepFiveIndicatorBackground = AppCompatResources.getDrawable(stepFiveIndicator.getContext(),
                        infosStepFiveBeingShown ? R.drawable.partial_circle_black : R.drawable.partial_circle_dark_gray);
            }

            if ((dirtyFlags & 0x20203L) != 0) {
                // read infos.collectedBiggestTreadDepthsAmount
                int collectedBiggestTreadDepthsAmount = 0;
                if (infos != null) {
                    collectedBiggestTreadDepthsAmount = infos.getCollectedBiggestTreadDepthsAmount();
                }
                // Scales the count by 10, so 7 collected depths give progress 70, while the
                // caption is formatted with the raw count 7.
                fourthStepProgress = collectedBiggestTreadDepthsAmount * 10;
                fourthStepCaption = txtProgressBarCaptionFourthStep.getResources().getString(R.string.text_probe_validation_treads_amount_collected, collectedBiggestTreadDepthsAmount);
            }

            if ((dirtyFlags & 0x22003L) != 0) {
                // read infos.collectedLowestTreadDepthsAmount
                int collectedLowestTreadDepthsAmount = 0;
                if (infos != null) {
                    collectedLowestTreadDepthsAmount = infos.getCollectedLowestTreadDepthsAmount();
                }
                // Same scaling as the fourth step: 3 collected depths give progress 30.
                seventhStepProgress = collectedLowestTreadDepthsAmount * 10;
                seventhStepCaption = txtProgressBarCaptionSeventhStep.getResources().getString(R.string.text_probe_validation_treads_amount_collected, collectedLowestTreadDepthsAmount);
            }

            // Same pattern as step five, triggered by its own bit 0x100 from fieldId 47.
            if ((dirtyFlags & 0x20103L) != 0) {
                // read infos.stepFourBeingShown
                if (infos != null) {
                    infosStepFourBeingShown = infos.isStepFourBeingShown();
                }
                if ((dirtyFlags & 0x20103L) != 0) {
                    if (infosStepFourBeingShown) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                stepFourIndicatorBackground = AppCompatResources.getDrawable(stepFourIndicator.getContext(),
                        infosStepFourBeingShown ? R.drawable.partial_circle_black : R.drawable.partial_circle_dark_gray);
            }

            // Same pattern, own bit 0x80 from fieldId 51.
            if ((dirtyFlags & 0x20083L) != 0) {
                // read infos.stepThreeBeingShown
                if (infos != null) {
                    infosStepThreeBeingShown = infos.isStepThreeBeingShown();
                }
                if ((dirtyFlags & 0x20083L) != 0) {
                    if (infosStepThreeBeingShown) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                stepThreeIndicatorBackground = AppCompatResources.getDrawable(stepThreeIndicator.getContext(),
                        infosStepThreeBeingShown ? R.drawable.partial_circle_black : R.drawable.partial_circle_dark_gray);
            }

            if ((dirtyFlags & 0x20013L) != 0) {
                // read infos.probeName
                String infosProbeName = null;
                if (infos != null) {
                    infosProbeName = infos.getProbeName();
                }
                // The connected row is shown only when a name exists; with null the caption is
                // still formatted, with the text null in place of the name, but its row stays
                // hidden.
                infosHasProbeName = infosProbeName != null;
                probeConnectedText = txtProbeConnected.getResources().getString(R.string.text_probe_validation_probe_connected, infosProbeName);
            }

            // Same pattern, own bit 0x800 from fieldId 50.
            if ((dirtyFlags & 0x20803L) != 0) {
                // read infos.stepSixBeingShown
                if (infos != null) {
                    infosStepSixBeingShown = infos.isStepSixBeingShown();
                }
                if ((dirtyFlags & 0x20803L) != 0) {
                    if (infosStepSixBeingShown) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                stepSixIndicatorBackground = AppCompatResources.getDrawable(stepSixIndicator.getContext(),
                        infosStepSixBeingShown ? R.drawable.partial_circle_black : R.drawable.partial_circle_dark_gray);
            }

            // Runs on 0x4 or 0x8, so an error change alone also recomputes the idle flag that
            // content visibility needs.
            if ((dirtyFlags & 0x2000fL) != 0) {
                // read infos.doingAsyncOperation
                if (infos != null) {
                    infosDoingAsyncOperation = infos.getDoingAsyncOperation();
                }
                notDoingAsyncOperation = !infosDoingAsyncOperation;
                if ((dirtyFlags & 0x2000fL) != 0) {
                    // the higher bit asks for errorHapenned to be read for the content visibility
                    if (notDoingAsyncOperation) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            }

            // With the result shown, the right button reads finish and the left one redo, and
            // layoutProbeStatus appears; otherwise they read next step and cancel.
            if ((dirtyFlags & 0x24003L) != 0) {
                // read infos.resultBeingShown
                if (infos != null) {
                    infosResultBeingShown = infos.isResultBeingShown();
                }
                if ((dirtyFlags & 0x24003L) != 0) {
                    if (infosResultBeingShown) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                resultIndicatorBackground = AppCompatResources.getDrawable(resultIndicator.getContext(),
                        infosResultBeingShown ? R.drawable.partial_circle_black : R.drawable.partial_circle_dark_gray);
                btnNavigationRightText = btnNavigationRight.getResources().getString(infosResultBeingShown
                        ? R.string.text_probe_validation_finish_process : R.string.text_probe_validation_next_step);
                btnNavigationLeftText = btnNavigationLeft.getResources().getString(infosResultBeingShown
                        ? R.string.text_probe_validation_btn_redo : R.string.text_probe_validation_btn_cancel);
            }

            // probeOk is read here and again in the next block; the two masks differ only in bits
            // that fieldId 28 always sets together, so both blocks run in the same passes.
            if ((dirtyFlags & 0x30003L) != 0) {
                // read infos.probeOk
                boolean infosProbeOk = false;
                if (infos != null) {
                    infosProbeOk = infos.isProbeOk();
                }
                if ((dirtyFlags & 0x30003L) != 0) {
                    if (infosProbeOk) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                statusTitle = txtInfoProbeStatusTitle.getResources().getString(infosProbeOk
                        ? R.string.text_probe_validation_success_title : R.string.text_probe_validation_problem_title);
                statusSubtitle = txtInfoProbeStatusSubtitle.getResources().getString(infosProbeOk
                        ? R.string.text_probe_validation_success_subtitle : R.string.text_probe_validation_problem_subtitle);
            }

            // Not ok picks the error colour, error animation and error background and makes
            // btnReportProblem visible through notProbeOk; with infos null this branch is taken.
            if ((dirtyFlags & 0x28003L) != 0) {
                // read infos.probeOk
                boolean infosProbeOk = false;
                if (infos != null) {
                    infosProbeOk = infos.isProbeOk();
                }
                if ((dirtyFlags & 0x28003L) != 0) {
                    if (infosProbeOk) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                statusSubtitleColor = getColorFromResource(txtInfoProbeStatusSubtitle,
                        infosProbeOk ? R.color.dark_success_green : R.color.design_default_color_error);
                statusLottieRes = infosProbeOk ? R.raw.lottie_success : R.raw.lottie_error;
                statusTitleColor = getColorFromResource(txtInfoProbeStatusTitle,
                        infosProbeOk ? R.color.dark_success_green : R.color.design_default_color_error);
                notProbeOk = !infosProbeOk;
                probeStatusBackground = AppCompatResources.getDrawable(layoutInfoProbeStatus.getContext(),
                        infosProbeOk ? R.drawable.partial_probe_inspection_success_bg : R.drawable.partial_probe_inspection_error_bg);
            }

            // Same pattern, own bit 0x1000 from fieldId 49.
            if ((dirtyFlags & 0x21003L) != 0) {
                // read infos.stepSevenBeingShown
                if (infos != null) {
                    infosStepSevenBeingShown = infos.isStepSevenBeingShown();
                }
                if ((dirtyFlags & 0x21003L) != 0) {
                    if (infosStepSevenBeingShown) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                stepSevenIndicatorBackground = AppCompatResources.getDrawable(stepSevenIndicator.getContext(),
                        infosStepSevenBeingShown ? R.drawable.partial_circle_black : R.drawable.partial_circle_dark_gray);
            }

            // This read serves errorView's visibility; the read further down serves content
            // visibility.
            if ((dirtyFlags & 0x2000bL) != 0) {
                // read infos.errorHapenned
                if (infos != null) {
                    infosErrorHapenned = infos.getErrorHapenned();
                }
            }

            // Same pattern, own bit 0x40 from fieldId 52.
            if ((dirtyFlags & 0x20043L) != 0) {
                // read infos.stepTwoBeingShown
                if (infos != null) {
                    infosStepTwoBeingShown = infos.isStepTwoBeingShown();
                }
                if ((dirtyFlags & 0x20043L) != 0) {
                    if (infosStepTwoBeingShown) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                stepTwoIndicatorBackground = AppCompatResources.getDrawable(stepTwoIndicator.getContext(),
                        infosStepTwoBeingShown ? R.drawable.partial_circle_black : R.drawable.partial_circle_dark_gray);
            }

            // Same pattern, own bit 0x20 from fieldId 48.
            if ((dirtyFlags & 0x20023L) != 0) {
                // read infos.stepOneBeingShown
                if (infos != null) {
                    infosStepOneBeingShown = infos.isStepOneBeingShown();
                }
                if ((dirtyFlags & 0x20023L) != 0) {
                    if (infosStepOneBeingShown) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                stepOneIndicatorBackground = AppCompatResources.getDrawable(stepOneIndicator.getContext(),
                        infosStepOneBeingShown ? R.drawable.partial_circle_black : R.drawable.partial_circle_dark_gray);
            }
        }

        // Sits outside the 0x3ffff block because this bit exists only in the local copy and is set
        // only when idle. When busy, notErrorHapenned stays false, which does not matter because
        // notDoingAsyncOperation is already false.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // read !infos.errorHapenned
            if (infos != null) {
                infosErrorHapenned = infos.getErrorHapenned();
            }
            notErrorHapenned = !infosErrorHapenned;
        }
        // With infos null, both flags read as false, so both negations are true and layoutContent
        // stays visible while loading and errorView are hidden.
        if ((dirtyFlags & 0x2000fL) != 0) {
            // content is shown only while idle and without error
            contentVisible = notDoingAsyncOperation && notErrorHapenned;
        }
        // From here on views are written; each group's values were computed above under the same
        // mask or a wider one that matches whenever this one does.
        if ((dirtyFlags & 0x24003L) != 0) {
            TextViewBindingAdapter.setText(this.btnNavigationLeft, btnNavigationLeftText);
            TextViewBindingAdapter.setText(this.btnNavigationRight, btnNavigationRightText);
            // layoutProbeStatus is visible only while the result is shown.
            DataBindingUtils.setVisibility(this.layoutProbeStatus, infosResultBeingShown);
            ViewBindingAdapter.setBackground(this.resultIndicator, resultIndicatorBackground);
        }
        if ((dirtyFlags & 0x28003L) != 0) {
            // The report button is visible only when the probe is not ok.
            DataBindingUtils.setVisibility(this.btnReportProblem, notProbeOk);
            ViewBindingAdapter.setBackground(this.layoutInfoProbeStatus, probeStatusBackground);
            LottieAnimationViewBindingAdapterKt.setLottieRawRes(this.lottieStatus, statusLottieRes);
            this.txtInfoProbeStatusSubtitle.setTextColor(statusSubtitleColor);
            this.txtInfoProbeStatusTitle.setTextColor(statusTitleColor);
        }
        // errorView follows errorHapenned directly, even while an async operation is running.
        if ((dirtyFlags & 0x2000bL) != 0) {
            DataBindingUtils.setVisibility(this.errorView, infosErrorHapenned);
        }
        if ((dirtyFlags & 0x2000fL) != 0) {
            DataBindingUtils.setVisibility(this.layoutContent, contentVisible);
        }
        if ((dirtyFlags & 0x20403L) != 0) {
            // layoutFiftiethStep is step five's layout; it shares mask 0x20403 with the step-five
            // indicator.
            DataBindingUtils.setVisibility(this.layoutFiftiethStep, infosStepFiveBeingShown);
            ViewBindingAdapter.setBackground(this.stepFiveIndicator, stepFiveIndicatorBackground);
        }
        if ((dirtyFlags & 0x20023L) != 0) {
            DataBindingUtils.setVisibility(this.layoutFirstStep, infosStepOneBeingShown);
            ViewBindingAdapter.setBackground(this.stepOneIndicator, stepOneIndicatorBackground);
        }
        if ((dirtyFlags & 0x20103L) != 0) {
            DataBindingUtils.setVisibility(this.layoutFourthStep, infosStepFourBeingShown);
            ViewBindingAdapter.setBackground(this.stepFourIndicator, stepFourIndicatorBackground);
        }
        if ((dirtyFlags & 0x20013L) != 0) {
            DataBindingUtils.setVisibility(this.layoutProbeConnected, infosHasProbeName);
            TextViewBindingAdapter.setText(this.txtProbeConnected, probeConnectedText);
        }
        if ((dirtyFlags & 0x20043L) != 0) {
            DataBindingUtils.setVisibility(this.layoutSecondStep, infosStepTwoBeingShown);
            ViewBindingAdapter.setBackground(this.stepTwoIndicator, stepTwoIndicatorBackground);
        }
        if ((dirtyFlags & 0x21003L) != 0) {
            DataBindingUtils.setVisibility(this.layoutSeventhStep, infosStepSevenBeingShown);
            ViewBindingAdapter.setBackground(this.stepSevenIndicator, stepSevenIndicatorBackground);
        }
        if ((dirtyFlags & 0x20803L) != 0) {
            DataBindingUtils.setVisibility(this.layoutSixthStep, infosStepSixBeingShown);
            ViewBindingAdapter.setBackground(this.stepSixIndicator, stepSixIndicatorBackground);
        }
        if ((dirtyFlags & 0x20083L) != 0) {
            DataBindingUtils.setVisibility(this.layoutThirdStep, infosStepThreeBeingShown);
            ViewBindingAdapter.setBackground(this.stepThreeIndicator, stepThreeIndicatorBackground);
        }
        // loading takes doingAsyncOperation, while layoutContent needs it false, so the two always
        // receive opposite values whenever loading is written.
        if ((dirtyFlags & 0x20007L) != 0) {
            DataBindingUtils.setVisibility(this.loading, infosDoingAsyncOperation);
        }
        // Progress and caption change only on bit 0x200 (fieldId 2) or a full or model refresh.
        if ((dirtyFlags & 0x20203L) != 0) {
            this.progressBarFourthStep.setProgress(fourthStepProgress);
            TextViewBindingAdapter.setText(this.txtProgressBarCaptionFourthStep, fourthStepCaption);
        }
        // Same as the fourth step, driven by bit 0x2000 (fieldId 3).
        if ((dirtyFlags & 0x22003L) != 0) {
            this.progressBarSeventhStep.setProgress(seventhStepProgress);
            TextViewBindingAdapter.setText(this.txtProgressBarCaptionSeventhStep, seventhStepCaption);
        }
        // Status title and subtitle texts update on the probeOk bit 0x10000 or a full or model
        // refresh.
        if ((dirtyFlags & 0x30003L) != 0) {
            TextViewBindingAdapter.setText(this.txtInfoProbeStatusSubtitle, statusSubtitle);
            TextViewBindingAdapter.setText(this.txtInfoProbeStatusTitle, statusTitle);
        }
    }
}
