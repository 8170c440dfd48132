package br.com.fenlalin.prolog.commons.network.interceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Se essa annotation estiver sendo usada em um método, significa que o token de autorização (o header Authorization)
 * não será enviado na requisição relacionada a esse método.
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NotUseTokenAuthorization {}
