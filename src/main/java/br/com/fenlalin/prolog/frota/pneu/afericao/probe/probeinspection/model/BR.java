package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model;

/**
 * Bindable property ids of the probe validation screen. The numbers are the ones that
 * FragmentProbeValidationBindingImpl checks in onChangeViewModelInfos and setVariable, so a change
 * notified here refreshes exactly the views bound to that property.
 */
public class BR {
  /**
   * 0 is data binding's id for notifying every bound property at once.
   */
  public static final int _all = 0;

  /**
   * These ids must stay in step with the binding implementation. Renumbering one here alone leaves
   * its views unrefreshed.
   */
  public static final int collectedBiggestTreadDepthsAmount = 2;

  public static final int collectedLowestTreadDepthsAmount = 3;

  public static final int doingAsyncOperation = 4;

  public static final int errorHapenned = 5;

  public static final int probeName = 27;

  public static final int probeOk = 28;

  public static final int resultBeingShown = 30;

  public static final int stepFiveBeingShown = 46;

  public static final int stepFourBeingShown = 47;

  public static final int stepOneBeingShown = 48;

  public static final int stepSevenBeingShown = 49;

  public static final int stepSixBeingShown = 50;

  public static final int stepThreeBeingShown = 51;

  public static final int stepTwoBeingShown = 52;

  public static final int viewModel = 65;
}
