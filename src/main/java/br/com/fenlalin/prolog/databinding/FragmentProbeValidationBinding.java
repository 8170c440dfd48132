/*
 * Gives typed access to the views of the fragment_probe_validation layout and holds the probe
 * validation view model that layout binds to. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). After the
 * constructor runs, the view references never change. The view model is the only mutable state,
 * and it is reached through the abstract setViewModel and the concrete getViewModel.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.ProbeValidationViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract because setViewModel has no body here, so callers get a concrete subclass from the
 * inflate and bind factories rather than constructing this type.
 */
public abstract class FragmentProbeValidationBinding extends ViewDataBinding {
  /**
   * Every view field below is final and is assigned exactly once in the constructor, so a field
   * keeps pointing at the same view for the life of the binding even if that view is later hidden
   * or detached.
   */
  @NonNull
  public final Button btnConnectProbe;

  @NonNull
  public final TextView btnNavigationLeft;

  @NonNull
  public final TextView btnNavigationRight;

  @NonNull
  public final Button btnReportProblem;

  @NonNull
  public final Button btnStartCollectingSixthStep;

  @NonNull
  public final Button btnStartCollectingThirdStep;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView imgCylinderSixthStep;

  @NonNull
  public final ImageView imgCylinderThirdStep;

  @NonNull
  public final ImageView imgProbeSixthStep;

  @NonNull
  public final ImageView imgProbeThirdStep;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFiftiethStep;

  @NonNull
  public final LinearLayout layoutFirstStep;

  @NonNull
  public final ConstraintLayout layoutFourthStep;

  @NonNull
  public final LinearLayout layoutInfoProbeStatus;

  @NonNull
  public final LinearLayout layoutInfoWhatToDoStep2;

  @NonNull
  public final LinearLayout layoutInfoWhatToDoStep4;

  @NonNull
  public final LinearLayout layoutInfoWhatToDoStep7;

  @NonNull
  public final LinearLayout layoutNavigator;

  @NonNull
  public final CardView layoutProbeConnected;

  @NonNull
  public final ConstraintLayout layoutProbeStatus;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSecondStep;

  @NonNull
  public final ConstraintLayout layoutSeventhStep;

  @NonNull
  public final LinearLayout layoutSixthStep;

  @NonNull
  public final ConstraintLayout layoutSteps;

  @NonNull
  public final LinearLayout layoutThirdStep;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final LottieAnimationView lottieBluetooth;

  @NonNull
  public final LottieAnimationView lottieInstructionsFiftiethStep;

  @NonNull
  public final LottieAnimationView lottieInstructionsFourthStep;

  @NonNull
  public final LottieAnimationView lottieInstructionsSeventhStep;

  @NonNull
  public final LottieAnimationView lottieStatus;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBarFourthStep;

  @NonNull
  public final ProgressBar progressBarSeventhStep;

  @NonNull
  public final TextView txtInfoProbeStatusSubtitle;

  @NonNull
  public final TextView txtInfoProbeStatusTitle;

  @NonNull
  public final TextView txtInfoWhatToDoStep3;

  @NonNull
  public final TextView txtInfoWhatToDoStep4;

  @NonNull
  public final TextView txtInfoWhatToDoStep5;

  @NonNull
  public final TextView txtInfoWhatToDoStep6;

  @NonNull
  public final TextView txtInfoWhatToDoStep7;

  @NonNull
  public final TextView txtProgressBarCaptionFourthStep;

  @NonNull
  public final TextView txtProgressBarCaptionSeventhStep;

  @Bindable
  protected ProbeValidationViewModel mViewModel;

  /**
   * The base class receives _bindingComponent, _root and _localFieldCount. All other arguments are
   * views that the caller has already resolved from the layout, and they are copied one to one
   * into the matching fields.
   */
  protected FragmentProbeValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnectProbe, TextView btnNavigationLeft, TextView btnNavigationRight,
      Button btnReportProblem, Button btnStartCollectingSixthStep,
      Button btnStartCollectingThirdStep, ErrorView errorView, ImageView imgCylinderSixthStep,
      ImageView imgCylinderThirdStep, ImageView imgProbeSixthStep, ImageView imgProbeThirdStep,
      ConstraintLayout layoutContent, LinearLayout layoutFiftiethStep,
      LinearLayout layoutFirstStep, ConstraintLayout layoutFourthStep,
      LinearLayout layoutInfoProbeStatus, LinearLayout layoutInfoWhatToDoStep2,
      LinearLayout layoutInfoWhatToDoStep4, LinearLayout layoutInfoWhatToDoStep7,
      LinearLayout layoutNavigator, CardView layoutProbeConnected,
      ConstraintLayout layoutProbeStatus, ConstraintLayout layoutRoot,
      ConstraintLayout layoutSecondStep, ConstraintLayout layoutSeventhStep,
      LinearLayout layoutSixthStep, ConstraintLayout layoutSteps, LinearLayout layoutThirdStep,
      FrameLayout loading, LottieAnimationView lottieBluetooth,
      LottieAnimationView lottieInstructionsFiftiethStep,
      LottieAnimationView lottieInstructionsFourthStep,
      LottieAnimationView lottieInstructionsSeventhStep, LottieAnimationView lottieStatus,
      ProgressBar progress, ProgressBar progressBarFourthStep, ProgressBar progressBarSeventhStep,
      TextView txtInfoProbeStatusSubtitle, TextView txtInfoProbeStatusTitle,
      TextView txtInfoWhatToDoStep3, TextView txtInfoWhatToDoStep4, TextView txtInfoWhatToDoStep5,
      TextView txtInfoWhatToDoStep6, TextView txtInfoWhatToDoStep7,
      TextView txtProgressBarCaptionFourthStep, TextView txtProgressBarCaptionSeventhStep) {
    // Java requires the superclass constructor to run first. The field assignments that follow
    // only store references and do not read any base class state.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectProbe = btnConnectProbe;
    this.btnNavigationLeft = btnNavigationLeft;
    this.btnNavigationRight = btnNavigationRight;
    this.btnReportProblem = btnReportProblem;
    this.btnStartCollectingSixthStep = btnStartCollectingSixthStep;
    this.btnStartCollectingThirdStep = btnStartCollectingThirdStep;
    this.errorView = errorView;
    this.imgCylinderSixthStep = imgCylinderSixthStep;
    this.imgCylinderThirdStep = imgCylinderThirdStep;
    this.imgProbeSixthStep = imgProbeSixthStep;
    this.imgProbeThirdStep = imgProbeThirdStep;
    this.layoutContent = layoutContent;
    this.layoutFiftiethStep = layoutFiftiethStep;
    this.layoutFirstStep = layoutFirstStep;
    this.layoutFourthStep = layoutFourthStep;
    this.layoutInfoProbeStatus = layoutInfoProbeStatus;
    this.layoutInfoWhatToDoStep2 = layoutInfoWhatToDoStep2;
    this.layoutInfoWhatToDoStep4 = layoutInfoWhatToDoStep4;
    this.layoutInfoWhatToDoStep7 = layoutInfoWhatToDoStep7;
    this.layoutNavigator = layoutNavigator;
    this.layoutProbeConnected = layoutProbeConnected;
    this.layoutProbeStatus = layoutProbeStatus;
    this.layoutRoot = layoutRoot;
    this.layoutSecondStep = layoutSecondStep;
    this.layoutSeventhStep = layoutSeventhStep;
    this.layoutSixthStep = layoutSixthStep;
    this.layoutSteps = layoutSteps;
    this.layoutThirdStep = layoutThirdStep;
    this.loading = loading;
    this.lottieBluetooth = lottieBluetooth;
    this.lottieInstructionsFiftiethStep = lottieInstructionsFiftiethStep;
    this.lottieInstructionsFourthStep = lottieInstructionsFourthStep;
    this.lottieInstructionsSeventhStep = lottieInstructionsSeventhStep;
    this.lottieStatus = lottieStatus;
    this.progress = progress;
    this.progressBarFourthStep = progressBarFourthStep;
    this.progressBarSeventhStep = progressBarSeventhStep;
    this.txtInfoProbeStatusSubtitle = txtInfoProbeStatusSubtitle;
    this.txtInfoProbeStatusTitle = txtInfoProbeStatusTitle;
    this.txtInfoWhatToDoStep3 = txtInfoWhatToDoStep3;
    this.txtInfoWhatToDoStep4 = txtInfoWhatToDoStep4;
    this.txtInfoWhatToDoStep5 = txtInfoWhatToDoStep5;
    this.txtInfoWhatToDoStep6 = txtInfoWhatToDoStep6;
    this.txtInfoWhatToDoStep7 = txtInfoWhatToDoStep7;
    this.txtProgressBarCaptionFourthStep = txtProgressBarCaptionFourthStep;
    this.txtProgressBarCaptionSeventhStep = txtProgressBarCaptionSeventhStep;
  }

  public abstract void setViewModel(@Nullable ProbeValidationViewModel viewModel);

  /**
   * Has no side effects. It only returns the current mViewModel, which may be null.
   */
  @Nullable
  public ProbeValidationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Lets the caller choose the parent and whether to attach to it, and uses the default data
   * binding component. For example, inflate(inflater, container, false) sizes the layout against
   * container without adding it.
   */
  @NonNull
  public static FragmentProbeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProbeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_probe_validation. root and attachToRoot go to
    // inflateInternal unchanged, so a null root with attachToRoot true is handled entirely by that
    // library call.
    return ViewDataBinding.<FragmentProbeValidationBinding>inflateInternal(inflater, R.layout.fragment_probe_validation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching. It goes through the two-argument component
   * overload, which passes null and false.
   */
  @NonNull
  public static FragmentProbeValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProbeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are hard coded, so layout params that depend on a
    // parent are not applied during this inflation.
    return ViewDataBinding.<FragmentProbeValidationBinding>inflateInternal(inflater, R.layout.fragment_probe_validation, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, and uses the default
   * component.
   */
  public static FragmentProbeValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProbeValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id and returns the base
    // type, which is narrowed to this class here.
    return (FragmentProbeValidationBinding)bind(component, view, R.layout.fragment_probe_validation);
  }
}
