package br.com.fenlalin.prolog.commons.network.interceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * Essa annotation deve ser colocada em um método cuja requisição possa precisar de um tempo
 * de resposta diferente do padrão usado pelo lado cliente.
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecificTimeout {

    /**
     * O tempo de duração da conexão até ela ser fechada
     */
    int duration();

    /**
     * A unidade de tempo de {@link #duration()}
     */
    TimeUnit unit();
}
