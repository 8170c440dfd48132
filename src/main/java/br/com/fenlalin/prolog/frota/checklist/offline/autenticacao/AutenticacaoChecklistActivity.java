/*
 * Hosts the screen where a collaborator identifies by CPF before an offline checklist, with a
 * toolbar up arrow and a fragment doing the work. The up arrow and the back key both go through
 * close(), which finishes with a slide animation.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.autenticacao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public final class AutenticacaoChecklistActivity extends BaseActivity {

    public static Intent createIntent(@NonNull final Context context) {
        return new Intent(context, AutenticacaoChecklistActivity.class);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autenticacao_checklist);
        setUpToolbar();
        showHomeAsUpEnable();

        // Only on first creation; after a configuration change the framework restores the existing
        // fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            addFragment(new AutenticacaoChecklistFragment(), R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        close();
        return true;
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
    }
}
