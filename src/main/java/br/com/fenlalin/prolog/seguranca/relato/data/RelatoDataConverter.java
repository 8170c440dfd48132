package br.com.fenlalin.prolog.seguranca.relato.data;

import br.com.fenlalin.prolog.commons.camera.S3Foto;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.seguranca.relato.model.Pdv;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Classe que concentra os métodos necessários para transformar os objetos entre a entidade {@link Relato}
 * e {@link RelatoDb}
 */
final class RelatoDataConverter {

    /**
     * Static helpers only; constructing an instance always throws.
     */
    private RelatoDataConverter() {
        throw new IllegalStateException("RelatoDataConverter cannot be instantiated!");
    }

    /**
     * É responsável por converter uma {@link Relato} em um {@link RelatoDb}
     *
     * @param relato {@link Relato}
     * @return {@link RelatoDb}
     */
    static RelatoDb toRelatoDb(final Relato relato) {
        // A new record starts unsynced for both data and photos so the sync flow picks it up.
        final RelatoDb relatoDb = new RelatoDb();
        relatoDb.setSyncDados(false);
        relatoDb.setSyncFotos(false);
        // relato, colaboradorRelato, dataLocal and alternativa must be non-null or this throws.
        relatoDb.setCpfColaborador(relato.colaboradorRelato.cpf);
        relatoDb.setDataHoraCriacao(relato.dataLocal.getTime());
        relatoDb.setCodAlternativa(relato.alternativa.codigo);
        relatoDb.setTipoAlternativa(relato.alternativa.tipo);
        relatoDb.setDescricao(relato.descricao);

        if (relato.pdv == null) {
            relatoDb.setCodPdv(null);
        } else {
            relatoDb.setCodPdv(relato.pdv.codigo);
        }

        // fotosRelato, when present, must have at least three slots; each filled slot also needs a
        // non-null file.
        if (relato.fotosRelato != null && relato.fotosRelato[0] != null) {
            relatoDb.setUrlImagem1(relato.fotosRelato[0].getUrlFoto());
            relatoDb.setNomeImagem1(relato.fotosRelato[0].getNomeFoto());
            relatoDb.setPathImagem1(relato.fotosRelato[0].getFile().getAbsolutePath());
        }
        if (relato.fotosRelato != null && relato.fotosRelato[1] != null) {
            relatoDb.setUrlImagem2(relato.fotosRelato[1].getUrlFoto());
            relatoDb.setNomeImagem2(relato.fotosRelato[1].getNomeFoto());
            relatoDb.setPathImagem2(relato.fotosRelato[1].getFile().getAbsolutePath());
        }
        if (relato.fotosRelato != null && relato.fotosRelato[2] != null) {
            relatoDb.setUrlImagem3(relato.fotosRelato[2].getUrlFoto());
            relatoDb.setNomeImagem3(relato.fotosRelato[2].getNomeFoto());
            relatoDb.setPathImagem3(relato.fotosRelato[2].getFile().getAbsolutePath());
        }
        relatoDb.setLatitude(relato.latitude);
        relatoDb.setLongitude(relato.longitude);
        return relatoDb;
    }

    /**
     * É responsável por converter uma {@link RelatoDb} em um {@link Relato}
     *
     * @param relatoDb {@link RelatoDb}
     * @return {@link Relato}
     */
    static Relato toRelato(final RelatoDb relatoDb) {
        Relato relato = new Relato();
        // The local key is carried over so the Relato can be traced back to its row.
        relato.codigo = relatoDb.getCodigo();
        relato.colaboradorRelato = new Colaborador(relatoDb.getCpfColaborador());
        // Assumes dataHoraCriacao was stored; a null value throws when unboxed here.
        relato.dataLocal = new Date(relatoDb.getDataHoraCriacao());
        final Alternativa alternativa = new Alternativa();
        alternativa.codigo = relatoDb.getCodAlternativa();
        alternativa.tipo = relatoDb.getTipoAlternativa();
        relato.alternativa = alternativa;
        relato.descricao = relatoDb.getDescricao();
        relato.latitude = relatoDb.getLatitude();
        relato.longitude = relatoDb.getLongitude();
        relato.urlFoto1 = relatoDb.getUrlImagem1();
        relato.urlFoto2 = relatoDb.getUrlImagem2();
        relato.urlFoto3 = relatoDb.getUrlImagem3();

        // Stays null when no pdv was saved, matching toRelatoDb.
        if (relatoDb.getCodPdv() != null) {
            relato.pdv = new Pdv(relatoDb.getCodPdv());
        }

        createFotosRelato(relatoDb, relato);
        return relato;
    }

    /**
     * Método auxiliar para criar e associar um array de fotos em um Relato baseado nas informações
     * presentes no RelatoDb
     *
     * @param relatoDb Objeto da camada de dados usado para associar as fotos no {@link Relato}
     * @param relato Objeto da entidade que será associado a lista de fotos
     */
    private static void createFotosRelato(final RelatoDb relatoDb, final Relato relato) {
        // Always three slots, so toRelatoDb can index 0 to 2 when this Relato is converted back.
        final S3Foto[] fotosRelato = new S3Foto[3];

        // A photo is rebuilt only when url, name and path are all present; a partial entry leaves
        // its slot null.
        if (relatoDb.getUrlImagem1() != null && relatoDb.getNomeImagem1() != null && relatoDb.getPathImagem1() != null) {
            fotosRelato[0] = S3Foto.create(new File(relatoDb.getPathImagem1()), relatoDb.getNomeImagem1(), relatoDb.getUrlImagem1());
        }
        if (relatoDb.getUrlImagem2() != null && relatoDb.getNomeImagem2() != null && relatoDb.getPathImagem2() != null) {
            fotosRelato[1] = S3Foto.create(new File(relatoDb.getPathImagem2()), relatoDb.getNomeImagem2(), relatoDb.getUrlImagem2());
        }
        if (relatoDb.getUrlImagem3() != null && relatoDb.getNomeImagem3() != null && relatoDb.getPathImagem3() != null) {
            fotosRelato[2] = S3Foto.create(new File(relatoDb.getPathImagem3()), relatoDb.getNomeImagem3(), relatoDb.getUrlImagem3());
        }
        relato.fotosRelato = fotosRelato;
    }

    /**
     * Converte uma {@link List<AlternativaRelatoDb>} em uma {@link List<Alternativa>}
     *
     * @param alternativasRelatoDb As alternativas que serão convertidas para a entidade Alternativa
     * @return a lista de alternativas convertidas para a entidade Alternativa
     */
    static List<Alternativa> toAlternativaEntity(final List<AlternativaRelatoDb> alternativasRelatoDb) {
        // Fails fast on a null list; an empty list yields an empty result.
        Preconditions.checkNotNull(alternativasRelatoDb, "alternativasRelatoDb não pode ser null!");
        final List<Alternativa> alternativas = new ArrayList<>();
        for (AlternativaRelatoDb alternativaDb : alternativasRelatoDb) {
            final Alternativa alternativa = new Alternativa();
            alternativa.alternativa = alternativaDb.getAlternativa();
            alternativa.codigo = alternativaDb.getCodigo();
            alternativa.tipo = alternativaDb.getTipo();
            alternativas.add(alternativa);
        }
        return alternativas;
    }
}
