/*
 * Screen that hosts ListagemSocorroFragment and passes it the launching intent's extras, including
 * the optional status filter written by createIntent. Both the system back action and the toolbar
 * up arrow leave through close, which finishes the activity and then runs the slide animation.
 */
package br.com.fenlalin.prolog.frota.socorrorota.listagem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;

public final class ListagemSocorroActivity extends BaseActivity {

    public static Intent createIntent(final Activity currentActivity,
                                      final StatusSocorroRota filtroStatus) {
        final Intent intent = new Intent(currentActivity, ListagemSocorroActivity.class);
        // With a null status no extra is written, so the fragment receives no filter key at all.
        if (filtroStatus != null) {
            intent.putExtra("extra::status_filtro_aplicado", filtroStatus);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listagem_socorro);

        setUpToolbar();
        showHomeAsUpEnable();

        // On recreation the fragment manager restores the existing fragment together with its
        // arguments. Adding it only on first creation avoids a second copy in the container.
        if (savedInstanceState == null) {
            //add o fragment de listagem e envia os extras para ele
            final ListagemSocorroFragment fragment = new ListagemSocorroFragment();
            fragment.setArguments(getIntent().getExtras());

            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public boolean onSupportNavigateUp() {
        close();
        return true;
    }

    private void close() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
    }
}
