package br.com.fenlalin.prolog.commons.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Adiciona essa anotação nos campos que não devem ser serializados pelo Gson.
 * <p>
 * Ex.:
 * <p>
 * class Entrega{
 * Integer codigo;
 * <p>
 * //Com essa anotação o Gson NÃO vai serializar esse campo pega o JSON.
 * {@literal @}Exclude
 * String auuid;
 * <p>
 * public Entrega(Integer codigo, String auuid) {
 * this.codigo = codigo;
 * this.auuid = auuid;
 * }
 * }
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Exclude {
}
