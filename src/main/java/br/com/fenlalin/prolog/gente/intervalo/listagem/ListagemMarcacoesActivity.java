/*
 * Hosts ListagemMarcacoesFragment for one collaborator, optionally filtered by a marking type.
 * createIntent packs the type and the collaborator as Parceler-wrapped extras. onCreate shows the
 * type name, or else the collaborator name, as the toolbar subtitle, then passes all the extras to
 * the fragment as its arguments. Both back and up close the screen with a slide animation.
 */
package br.com.fenlalin.prolog.gente.intervalo.listagem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoMarcacao;

import org.parceler.Parcels;

/**
 * Essa activity será uma "casca" que abriga o Fragment que irá mostrar para o usuário a listagem
 * de marcações.
 */

public class ListagemMarcacoesActivity extends BaseActivity {

    /**
     * The type name is stored on its own so the subtitle can be read without unwrapping the
     * parcel.
     */
    private static final String EXTRA_NOME_TIPO_INTERVALO = "extra::nome_tipo_intervalo";

    public static Intent createIntent(final Activity currentActivity,
                                      final TipoMarcacao tipoIntervalo,
                                      final Colaborador colaborador) {
        Intent intent = new Intent(currentActivity, ListagemMarcacoesActivity.class);

        // A null tipoIntervalo means no type filter. Neither type extra is set, so the fragment
        // gets a null type and the subtitle falls back to the collaborator name.
        if (tipoIntervalo != null) {
            intent.putExtra(ListagemMarcacoesFragment.EXTRA_TIPO_INTERVALO, Parcels.wrap(tipoIntervalo));
            intent.putExtra(EXTRA_NOME_TIPO_INTERVALO, tipoIntervalo.nome);
        }
        intent.putExtra(ListagemMarcacoesFragment.EXTRA_COLABORADOR, Parcels.wrap(colaborador));

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listagem_marcacoes);

        setUpToolbar();
        showHomeAsUpEnable();

        Bundle bundle = getIntent().getExtras();
        // The type name wins over the collaborator name. With both extras present, the subtitle is
        // the type name.
        if (bundle != null && bundle.containsKey(EXTRA_NOME_TIPO_INTERVALO)) {
            setToolbarSubtitle(bundle.getString(EXTRA_NOME_TIPO_INTERVALO));
        } else if(bundle != null && bundle.containsKey(ListagemMarcacoesFragment.EXTRA_COLABORADOR)) {
            final Colaborador colaborador = Parcels.unwrap(bundle.getParcelable(ListagemMarcacoesFragment.EXTRA_COLABORADOR));
            setToolbarSubtitle(colaborador.nome);
        }

        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            final Fragment fragment = new ListagemMarcacoesFragment();
            // The intent extras become the fragment's arguments, so the fragment's own EXTRA_ keys
            // read them back there.
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public void onBackPressed() {
        AnimationUtils.closeScreenWithSlide(this);
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }
}
