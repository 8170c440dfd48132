/*
 * Screen that hosts AutenticacaoMarcacaoIntervaloFragment under a toolbar whose home button shows
 * a close icon and finishes the activity.
 */
package br.com.fenlalin.prolog.gente.intervalo.autenticacao;

import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;

public final class AutenticacaoMarcacaoIntervaloActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autenticacao_marcacao_intervalo);
        setUpToolbar();
        showHomeAsUpEnable();
        setToolbarHomeIcon(R.drawable.ic_close_white_24dp);

        // Only on first creation; after a recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(new AutenticacaoMarcacaoIntervaloFragment(), R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
