package br.com.fenlalin.prolog.entrega.verificacao_dados.model;

import java.sql.Date;
import java.util.List;

import org.parceler.Parcel;

/**
 * Model que mantém uma lista de mapas (placas) que tiveram e-mail recebidos em uma determinada data
 */
@Parcel
public class MapaTrackingHolder {

    public List<MapaTracking> mapas;
    /**
     * Date of the emails this holder groups.
     */
    public Date data;
    /**
     * Recomputed by the repository after each fetch.
     */
    public boolean diaOk;
}
