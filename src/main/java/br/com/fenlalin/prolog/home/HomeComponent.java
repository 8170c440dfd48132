package br.com.fenlalin.prolog.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface HomeComponent {

    /**
     * Método invocado uma vez na criação de cada componente presente no fragment, afim de
     * realizarmos as tarefas de inicialização necessárias.
     */
    void initialize();

    /**
     * Método invocado quando o background thread que verifica se o token é válido é encerrado.
     */
    void onTokenValidated();

    /**
     * Método usado pelo Fragment para obter a view que representa este componente.
     *
     * @return A View pronta para uso.
     */
    View provideView();

    /**
     * Método utilizado navegar para a Activity/Fragment que mostra informações mais detalhadas sobre
     * este componente.
     */
    void navigateToComponentScreen(final FragmentActivity activity);
}
