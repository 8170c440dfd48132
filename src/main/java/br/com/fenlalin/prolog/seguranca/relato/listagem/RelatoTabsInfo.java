package br.com.fenlalin.prolog.seguranca.relato.listagem;

/**
 * Interface com métodos que disponibilizam informações da tela de tabs de relatos, como se já
 * estamos esperando por uma localização.
 */
public interface RelatoTabsInfo {

    /**
     * True when the last load built an adapter and had a location to compute distances.
     */
    boolean usedLocationInLastRequest();

    /**
     * True while a load is sleeping in the hope that a location arrives.
     */
    boolean isWaitingForLocation();
}
