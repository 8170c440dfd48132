package br.com.fenlalin.prolog.frota.socorrorota.abertura;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.listeners.OnBackPressedListener;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Screen to ask for roadside help. It hosts AberturaSocorroFragment over a photo preview (previewView
 * with its close button imgBtn_close), which the fragment looks up in this layout. Back is handed
 * to the fragment, which closes the preview first and asks before leaving.
 */
public final class AberturaSocorroActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold fragContainer and the preview views the fragment looks up.
        setContentView(R.layout.activity_abertura_socorro);

        // On recreation the retained fragment is restored by the fragment manager.
        if (savedInstanceState == null) {
            addFragment(new AberturaSocorroFragment(), R.id.fragContainer);
        }
    }

    @Override
    public void onBackPressed() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        // If there is no fragment yet, or it does not handle back, the screen simply closes with
        // the slide.
        if (fragment instanceof OnBackPressedListener) {
            ((OnBackPressedListener) fragment).onBackPressed(this);
        } else {
            finish();
            // Called after finish(), so the slide applies to this screen's closing.
            AnimationUtils.closeScreenWithSlide(this);
        }
    }
}
