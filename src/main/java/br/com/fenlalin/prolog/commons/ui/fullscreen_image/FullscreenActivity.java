package br.com.fenlalin.prolog.commons.ui.fullscreen_image;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import br.com.fenlalin.prolog.commons.base.BaseActivity;

/**
 * Activity abstrata que implementa o modo fullscreen da activity
 *
 */
public abstract class FullscreenActivity extends BaseActivity {
    /**
     * super.onCreate runs before the fullscreen setup, so any window feature requested by
     * BaseActivity's onCreate comes first; requestFeature must still happen before content is set,
     * or Android throws.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (shouldEnterFullscreenMode()) {
            enableFullscreen();

            // Lidando com possíveis mudanças de UI ('rote' uma tela landscape com apenas uma mão, por exemplo)
            uIChangeListener();
        }

    }

    /**
     * Focus returns after dialogs or app switches, and the system may show the bars again, so the
     * flags are set once more here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // O onCreate() ocorre antes do focus chegar na Activity, por isso repetimos o comando'
        super.onWindowFocusChanged(hasFocus);
        // Unfocused windows are skipped, so a dialog on top keeps its own bars.
        if (shouldEnterFullscreenMode() && hasFocus) {
            // Definimos uma nova Flag para impedir que uma View, caso aberta, faça com que a Activity saia do Fullscreen.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }


    }

    private void enableFullscreen() {
        // Enter fullscreen
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestFeature only works before setContentView; a subclass that sets content before
        // calling super.onCreate makes this throw.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Whenever the status bar comes back, it is hidden again; without this, a swipe would leave
     * the activity out of fullscreen until focus changes.
     */
    private void uIChangeListener() {
        final View decorView = getWindow().getDecorView();
        decorView
                .setOnSystemUiVisibilityChangeListener(visibility -> {
                    // Only the FULLSCREEN bit is checked, so the listener reacts to the status bar
                    // coming back, not to the navigation bar alone.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                });
    }

    // Esse método deve ser implementado pela Activity que for utilizar o fullscreen
    // caso o fullscreen deva ser utilizado sempre que a activity é citada, retorne true no método
    // mas caso só deva ser em determinados casos, retorne um if.
    protected boolean shouldEnterFullscreenMode() {
        // let the child class to decide if the fullscreen mode is necessary
        return true;
    }
}
