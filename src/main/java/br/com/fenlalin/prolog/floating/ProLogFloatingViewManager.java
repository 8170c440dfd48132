/*
 * Keeps the overlay button in a lazily created singleton. init checks the function and the
 * permission, then either adds an ImageView through WindowManager or opens the overlay settings
 * screen. remove and the drag listener take the view off again. The listener shares the window's
 * LayoutParams: it moves the button by changing params.x and params.y and calling
 * updateViewLayout. mFloatingView is the only record that the button is showing, and init adds a
 * view only while it is null.
 */
package br.com.fenlalin.prolog.floating;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.frota.checklist.offline.autenticacao.AutenticacaoChecklistActivity;

/**
 * Botão flutuante do ProLog, desenhado sobre os outros apps: um atalho para realizar um checklist.
 * <p>
 * Só aparece para quem pode realizar checklist (função 11) e depois que o usuário permitiu que o
 * app desenhe sobre outros apps; a permissão é pedida uma única vez. Tocar no botão abre a
 * realização de checklist; arrastá-lo até a parte de baixo da tela o dispensa. As telas que já são
 * a ação do atalho o removem ({@link #removeFloatingView(Activity)}).
 */
public final class ProLogFloatingViewManager {

    private static final String TAG = "ProLogFloatingView";
    /**
     * Function code checked through Visao in init. Without access to it, init returns before
     * anything is shown.
     */
    private static final int COD_FUNCAO_REALIZAR_CHECKLIST = 11;
    private static final String PREFS_FILE = "floating_view_prefs";
    /**
     * Flag kept in a private SharedPreferences file. It records that the overlay settings screen
     * has already been opened once.
     */
    private static final String PERMISSION_ASKED_KEY = "overlay_permission_asked";
    /**
     * Releasing a drag below this fraction of the screen height dismisses the button. On a
     * 2000-pixel-high screen the line is at 1700 pixels.
     */
    private static final float DISMISS_AREA_FRACTION = 0.85f;

    /**
     * Created on first use in getInstance. The method is synchronized, so two threads cannot each
     * create one.
     */
    private static ProLogFloatingViewManager sInstance;

    /**
     * The view currently attached to the WindowManager, or null. init returns early while it is
     * set, and remove clears it before detaching.
     */
    @Nullable
    private View mFloatingView;

    private ProLogFloatingViewManager() {
    }

    public static synchronized ProLogFloatingViewManager getInstance() {
        if (sInstance == null) {
            sInstance = new ProLogFloatingViewManager();
        }
        return sInstance;
    }

    /**
     * Mostra o botão flutuante, se o colaborador pode usá-lo e a permissão foi dada; sem a
     * permissão, pede-a uma vez (o resultado volta em {@code onActivityResult} com
     * {@code requestCode}, e a Activity chama este método de novo).
     */
    public void init(@NonNull final Activity activity, @NonNull final Visao visao, final int requestCode) {
        // Returning while a view is recorded keeps repeated calls, such as the one after
        // onActivityResult, from adding a second button.
        if (!visao.hasAccessToFunction(COD_FUNCAO_REALIZAR_CHECKLIST) || mFloatingView != null) {
            return;
        }
        if (canDrawOverlays(activity)) {
            // The view and its listener get the application context, not the Activity, so they
            // outlive the Activity that called init.
            showFloatingView(activity.getApplicationContext());
        } else {
            final SharedPreferences prefs = activity.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            if (!prefs.getBoolean(PERMISSION_ASKED_KEY, false)) {
                // The flag is saved before the launch. Even a launch that throws is therefore
                // never retried.
                prefs.edit().putBoolean(PERMISSION_ASKED_KEY, true).apply();
                final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                try {
                    // If starting the settings screen throws, the error is only logged, and the
                    // button stays hidden.
                    activity.startActivityForResult(intent, requestCode);
                } catch (final Exception e) {
                    ProLogger.e(TAG, "Não foi possível pedir a permissão de sobreposição", e);
                }
            }
        }
    }

    /**
     * Remove o botão flutuante, se estiver sendo exibido.
     */
    public static void removeFloatingView(@NonNull final Activity activity) {
        getInstance().remove(activity.getApplicationContext());
    }

    private static boolean canDrawOverlays(@NonNull final Context context) {
        // Before Android M the overlay permission needs no runtime grant, so the check passes
        // without asking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showFloatingView(@NonNull final Context appContext) {
        final WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return;
        }
        final int size = appContext.getResources().getDimensionPixelSize(R.dimen.floating_view_size);
        // TYPE_APPLICATION_OVERLAY is required from Android O, and older releases use TYPE_PHONE.
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                size,
                size,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With TOP|START gravity, x and y are offsets from the top-left corner. The button starts
        // at the left edge, a third of the way down: y is 600 on an 1800-pixel screen.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = appContext.getResources().getDisplayMetrics().heightPixels / 3;

        final ImageView view = new ImageView(appContext);
        view.setImageResource(R.drawable.ic_floating_view);
        view.setContentDescription(appContext.getString(R.string.text_floating_view_description));
        view.setOnTouchListener(new DragTouchListener(appContext, windowManager, params));
        // addView can throw. mFloatingView is set and the display logged only after it succeeds,
        // so a failure leaves init free to try again.
        try {
            windowManager.addView(view, params);
            mFloatingView = view;
            KpiUtils.logFloatingViewBtnDisplayed();
        } catch (final Exception e) {
            ProLogger.e(TAG, "Não foi possível exibir a view flutuante", e);
        }
    }

    private void remove(@NonNull final Context appContext) {
        final View view = mFloatingView;
        if (view == null) {
            return;
        }
        // Cleared before removeView, so even if removal throws the manager can show a new button
        // later.
        mFloatingView = null;
        final WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        try {
            if (windowManager != null) {
                windowManager.removeView(view);
            }
        } catch (final Exception e) {
            ProLogger.e(TAG, "Não foi possível remover a view flutuante", e);
        }
    }

    /**
     * The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed for
     * startActivity to work from it.
     */
    private void onFloatingViewPressed(@NonNull final Context appContext) {
        KpiUtils.logFloatingViewBtnPressed();
        final Intent intent = AutenticacaoChecklistActivity.createIntent(appContext);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Arrasta o botão; um toque sem arrasto é um clique; soltar no fim da tela o dispensa.
     */
    private final class DragTouchListener implements View.OnTouchListener {
        private final Context mAppContext;
        private final WindowManager mWindowManager;
        private final WindowManager.LayoutParams mParams;
        /**
         * Pixels the finger must move on either axis before a press turns into a drag.
         */
        private final int mTouchSlop;
        private int mStartX;
        private int mStartY;
        private float mDownRawX;
        private float mDownRawY;
        private boolean mDragging;

        DragTouchListener(final Context appContext,
                          final WindowManager windowManager,
                          final WindowManager.LayoutParams params) {
            mAppContext = appContext;
            mWindowManager = windowManager;
            mParams = params;
            mTouchSlop = appContext.getResources().getDimensionPixelSize(R.dimen.floating_view_touch_slop);
        }

        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The window and finger positions at press time are kept. Moves are applied as
                    // offsets from these, not step by step.
                    mStartX = mParams.x;
                    mStartY = mParams.y;
                    mDownRawX = event.getRawX();
                    mDownRawY = event.getRawY();
                    mDragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    final float dx = event.getRawX() - mDownRawX;
                    final float dy = event.getRawY() - mDownRawY;
                    // Once past the slop, the gesture stays a drag even if the finger comes back
                    // near the start. Example: slop 10 and a 12-pixel move right from x 0 give
                    // params.x 12.
                    if (mDragging || Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                        mDragging = true;
                        mParams.x = mStartX + (int) dx;
                        mParams.y = mStartY + (int) dy;
                        mWindowManager.updateViewLayout(v, mParams);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // A press that never passed the slop counts as a tap. A drag released above
                    // the dismiss line leaves the button where it was dropped.
                    if (!mDragging) {
                        onFloatingViewPressed(mAppContext);
                    } else if (event.getRawY() > mAppContext.getResources().getDisplayMetrics().heightPixels
                            * DISMISS_AREA_FRACTION) {
                        KpiUtils.logFloatingViewBtnDismissed();
                        remove(mAppContext);
                    }
                    return true;
                default:
                    // Other actions, ACTION_CANCEL among them, are not consumed, and a cancelled
                    // drag leaves the button at its last position.
                    return false;
            }
        }
    }
}
