package br.com.fenlalin.prolog.entrega.verificacao_dados.model;

import org.parceler.Parcel;

/**
 * Model de uma placa de um e-mail que contém o número de mapa e número de tracking de uma placa
 */
@Parcel
public class MapaTracking {

    /**
     * Plate the map and tracking numbers belong to.
     */
    public String placa;
    /**
     * Null when no map number was received. The adapter and diaOk both treat null as missing.
     */
    public Integer mapa;
    public Integer tracking;
}
