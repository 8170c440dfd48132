package br.com.fenlalin.prolog.dashboard.model.base;

/**
 * Base dos dados de um componente de dashboard (dados de um gráfico ou de uma tabela).
 */
public abstract class Data {
}
