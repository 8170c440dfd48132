package br.com.fenlalin.prolog.commons;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Implementação de {@link PostExecutionThread} baseada no {@link Scheduler} da thread de UI.
 */
public final class UiThread implements PostExecutionThread {
  /**
   * Single instance, created eagerly when the class loads.
   */
  private final static UiThread INSTANCE = new UiThread();

  public static UiThread getInstance() {
    return INSTANCE;
  }

  private UiThread() {
  }

  /**
   * Results are delivered on the Android main thread.
   */
  @Override
  public Scheduler getScheduler() {
    return AndroidSchedulers.mainThread();
  }
}
