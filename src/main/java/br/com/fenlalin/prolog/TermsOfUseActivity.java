/*
 * Shows the terms-of-use text from a string resource, rendered from HTML with clickable links. The
 * toolbar's up arrow closes the screen.
 */
package br.com.fenlalin.prolog;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.fenlalin.prolog.commons.util.HtmlUtils;

/**
 * Termos de uso e política de privacidade do ProLog. Aberta pela tela de login e pelo menu de
 * opções da tela principal; não exige usuário logado.
 */
public final class TermsOfUseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_use);
        // The toolbar must be set as the support action bar before getSupportActionBar() returns
        // it.
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.text_terms_of_use_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        final TextView txtTermsOfUse = findViewById(R.id.txt_termsOfUse);
        txtTermsOfUse.setText(HtmlUtils.fromHtml(getString(R.string.text_terms_of_use_content)));
        // Without this movement method, links in the HTML would be drawn but would not respond to
        // taps.
        txtTermsOfUse.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The home id is the up arrow enabled in onCreate; finish() returns to whichever screen
        // opened this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
