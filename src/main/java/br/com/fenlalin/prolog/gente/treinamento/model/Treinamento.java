/*
 * Data holder for a training entry: codes, dates, title, file URL, image URLs, released cargos and
 * description. The @Parcel annotation lets Parceler serialize its public fields.
 */
package br.com.fenlalin.prolog.gente.treinamento.model;

import br.com.fenlalin.prolog.commons.colaborador.Cargo;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Treinamento {
    public Long codigo;

    public Long codUnidade;

    public Date dataHoraCadastro;

    public Date dataLiberacao;

    public String titulo;

    public String urlArquivo;

    public List<String> urlsImagensArquivo;

    public List<Cargo> cargosLiberados;

    public String descricao;
}
