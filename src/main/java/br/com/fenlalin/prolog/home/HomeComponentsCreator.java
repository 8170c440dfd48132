package br.com.fenlalin.prolog.home;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.gente.prontuario_condutor.StatusProntuarioCondutorView;
import br.com.fenlalin.prolog.prolognews.PrologNewsView;
import br.com.fenlalin.prolog.trial.TrialView;

import java.util.ArrayList;
import java.util.List;

public final class HomeComponentsCreator {

    /**
     * Como essa classe é uma classe utilitária não deveríamos gerar instâncias dela. O construtor
     * privado nós garante isso.
     */
    private HomeComponentsCreator() {
        // Throwing here also blocks instantiation through reflection.
        throw new IllegalStateException("HomeComponentsCreator cannot be instantiated!");
    }

    /**
     * Método responsável por instanciar os componentes presentes na tela de home, cada componente
     * a ser inserido na home deve ser inserido aqui nessa lista.
     * @param visao Objeto visão que determina as visões do usuário.
     * @param context Contexto utilizado para instaciar os componentes.
     * @param homeComponentListener Listener que será invocada quando o usuário tocar em um dos
     *                              componentes da home.
     * @return Lista contendo todos os componentes que serão inseridos na nova home.
     */
    public static List<HomeComponent> create(
            @NonNull final Visao visao,
            @NonNull final Context context,
            @NonNull final HomeComponentClickListener homeComponentListener) {
        Preconditions.checkNotNull(visao, "visao não pode ser null!");
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(context, "homeComponent não pode ser null!");
        // The order items are added to this list is the order they appear on the home screen.
        final List<HomeComponent> components = new ArrayList<>();
        components.add(new TrialView(context, homeComponentListener));
        components.add(new InformacoesColaboradorView(context));

        // Verificando se há internet antes de adicionar o carrossel de KPIs
        if (AndroidUtils.isNetworkAvailable(context)) {
            // The KPI carousel is only added when a network is available at the moment create
            // runs. It is not added later if connectivity returns.
            components.add(new KpisCarouselView(context, visao));
        }
        components.add(new PrologNewsView(context));
        // The prontuário status view only appears when the user's visão grants function 334.
        if (visao.hasAccessToFunction(334)) {
            components.add(new StatusProntuarioCondutorView(context, homeComponentListener));
        }
        return components;
    }
}
