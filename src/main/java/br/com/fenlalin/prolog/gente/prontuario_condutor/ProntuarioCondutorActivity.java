package br.com.fenlalin.prolog.gente.prontuario_condutor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Mostra um prontuário fora do menu: o próprio, aberto pela home, ou o de um condutor escolhido
 * na listagem de todos. Recebe os mesmos argumentos de {@link ProntuarioCondutorFragment}.
 */
public class ProntuarioCondutorActivity extends BaseActivity {

    /**
     * Runs for both entry points: home passes only the view type, while the listing also passes
     * cpf and name.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prontuario_condutor);
        setUpToolbar();
        showHomeAsUpEnable();
        setTitle(R.string.text_prontuario_titulo);
        // Only the listing passes a name; a screen opened from home has no subtitle.
        final String nome = getIntent().getStringExtra(ProntuarioCondutorFragment.ARG_NOME_COLABORADOR);
        if (nome != null) {
            setToolbarSubtitle(nome);
        }

        // Only on first creation: after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            final Fragment fragment = new ProntuarioCondutorFragment();
            // The fragment reads the same extras the activity was started with.
            fragment.setArguments(getIntent().getExtras());
            // The fragment falls back to the user's own cpf when the extras carry none.
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like back, returning to whichever screen opened this one, home or the listing.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }
}
