/*
 * Hosts the contact form screen: it sets up the toolbar with an up arrow and places the form
 * fragment in the container. It also acts as that fragment's OnSendListener, so a successful send
 * shows a success toast and closes the screen.
 */
package br.com.fenlalin.prolog.gente.fale_conosco.novo;

import android.os.Bundle;
import android.view.MenuItem;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;

public class NovoFaleConoscoActivity extends BaseActivity implements OnSendListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novo_fale_conosco);

        setUpToolbar();
        showHomeAsUpEnable();

        // A null bundle means first creation; after recreation the fragment manager restores the
        // retained fragment, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(new NovoFaleConoscoFragment(), R.id.fragContainer);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSend() {
        toast(getString(R.string.text_commons_enviado_sucesso));
        finish();
    }

    @Override
    public void onSendWithCustomText(String customText) {
        toast(getString(R.string.text_commons_enviado_sucesso));
        finish();
    }
}
