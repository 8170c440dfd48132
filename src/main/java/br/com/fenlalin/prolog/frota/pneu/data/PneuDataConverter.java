package br.com.fenlalin.prolog.frota.pneu.data;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.camera.S3Foto;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.Modelo;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuMarcaBandaInsercao;
import br.com.fenlalin.prolog.frota.pneu.model.PneuMarcaBandaListagem;
import br.com.fenlalin.prolog.frota.pneu.model.PneuMarcaListagem;
import br.com.fenlalin.prolog.frota.pneu.model.PneuModeloBandaInsercao;
import br.com.fenlalin.prolog.frota.pneu.model.PneuModeloBandaListagem;
import br.com.fenlalin.prolog.frota.pneu.model.PneuModeloInsercao;
import br.com.fenlalin.prolog.frota.pneu.model.PneuModeloListagem;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Static conversions between listing, insertion and local database models. The class cannot be
 * instantiated.
 */
final class PneuDataConverter {

    private PneuDataConverter() {
        throw new IllegalStateException(PneuDataConverter.class.getSimpleName() + " cannot be " +
                "instantiated!");
    }

    /**
     * Converte uma lista {@link PneuMarcaListagem} em uma lista de {@link Marca}.
     *
     * @param marcas Lista de {@link PneuMarcaListagem}.
     * @return Lista de {@link Marca}.
     */
    @NonNull
    static List<Marca> toListMarcaPneu(@NonNull final List<PneuMarcaListagem> marcas) {
        // Output keeps the input order, with one Marca per listing entry. An empty input gives an
        // empty list.
        final List<Marca> marcasConvertidas = new ArrayList<>();
        for (int i = 0; i < marcas.size(); i++) {
            // Convertemos a marca do Listagem para o Marca.
            final PneuMarcaListagem marcaListagem = marcas.get(i);
            final Marca marca = new Marca();
            marca.setCodigo(marcaListagem.getCodigo());
            marca.setNome(marcaListagem.getNome());
            // Convertemos a lista de modelos da nossa marca.
            final List<Modelo> modelos = new ArrayList<>();
            // Brands without models get an empty list instead of null, so callers can iterate
            // without checking.
            if (marcaListagem.getModelos() != null) {
                for (int j = 0; j < marcaListagem.getModelos().size(); j++) {
                    final PneuModeloListagem modeloListagem = marcaListagem.getModelos().get(j);
                    // Each model is built as ModeloPneu, the tyre-specific subclass, even though
                    // it is stored in a List of Modelo.
                    final ModeloPneu modelo = new ModeloPneu();
                    modelo.setNome(modeloListagem.getNomeModeloPneu());
                    modelo.setCodigo(modeloListagem.getCodModeloPneu());
                    modelo.setAlturaSulcos(modeloListagem.getAlturaSulcos());
                    modelo.setQuantidadeSulcos(modeloListagem.getQuantidadeSulcos());
                    modelos.add(modelo);
                }
            }
            // The list is set even when empty, replacing any previous models on the new Marca.
            marca.setModelos(modelos);

            // Adicionamos a nossa marca a lista de marcas convertidas.
            marcasConvertidas.add(marca);
        }
        return marcasConvertidas;
    }

    /**
     * Converte uma lista {@link PneuMarcaBandaListagem} em uma lista de {@link Marca}.
     *
     * @param marcas Lista de {@link PneuMarcaBandaListagem}.
     * @return Lista de {@link Marca}.
     */
    @NonNull
    static List<Marca> toListMarcaBanda(@NonNull final List<PneuMarcaBandaListagem> marcas) {
        final List<Marca> marcasConvertidas = new ArrayList<>();
        for (int i = 0; i < marcas.size(); i++) {
            // Convertemos a marca do Listagem para o Marca.
            final PneuMarcaBandaListagem marcaListagem = marcas.get(i);
            final Marca marca = new Marca();
            marca.setCodigo(marcaListagem.getCodigo());
            marca.setNome(marcaListagem.getNome());
            // Convertemos a lista de modelos da nossa marca.
            final List<Modelo> modelos = new ArrayList<>();
            // As with tyre brands, a null model list becomes an empty list.
            if (marcaListagem.getModelos() != null) {
                for (int j = 0; j < marcaListagem.getModelos().size(); j++) {
                    final PneuModeloBandaListagem modeloListagem = marcaListagem.getModelos().get(j);
                    // Tread brands build ModeloBanda instead of ModeloPneu. The listing type
                    // decides which subclass callers receive.
                    final ModeloBanda modelo = new ModeloBanda();
                    modelo.setNome(modeloListagem.getNomeModeloBanda());
                    modelo.setCodigo(modeloListagem.getCodModeloBanda());
                    modelo.setAlturaSulcos(modeloListagem.getAlturaSulcos());
                    modelo.setQuantidadeSulcos(modeloListagem.getQuantidadeSulcos());
                    modelos.add(modelo);
                }
            }
            marca.setModelos(modelos);

            // Adicionamos a nossa marca a lista de marcas convertidas.
            marcasConvertidas.add(marca);
        }
        return marcasConvertidas;
    }

    /**
     * Converte um {@link ModeloPneu} para um {@link PneuModeloInsercao}
     *
     * @param modeloPneu modelo de uma marca
     * @param codEmpresa empresa do modelo
     * @param codMarca   marca do modelo
     * @return {@link PneuModeloInsercao} para ser inserido no banco de dados
     */
    @NonNull
    static PneuModeloInsercao toPneuModeloInsercao(@NonNull final ModeloPneu modeloPneu,
                                                   @NonNull final Long codEmpresa,
                                                   @NonNull final Long codMarca) {
        // The argument order is company, brand, name, groove count, groove height. Quantity comes
        // before height here, the reverse of the setter order used above.
        return new PneuModeloInsercao(
                codEmpresa,
                codMarca,
                modeloPneu.getNome(),
                modeloPneu.getQuantidadeSulcos(),
                modeloPneu.getAlturaSulcos());
    }

    /**
     * Converte um {@link ModeloBanda} para um {@link PneuModeloBandaInsercao}
     *
     * @param modeloBanda modelo de uma marca
     * @param codEmpresa  empresa do modelo
     * @param codMarca    marca do modelo
     * @return {@link PneuModeloBandaInsercao} para ser inserido no banco de dados
     */
    @NonNull
    static PneuModeloBandaInsercao toPneuModeloBandaInsercao(@NonNull final ModeloBanda modeloBanda,
                                                             @NonNull final Long codEmpresa,
                                                             @NonNull final Long codMarca) {
        return new PneuModeloBandaInsercao(
                codEmpresa,
                codMarca,
                modeloBanda.getNome(),
                modeloBanda.getQuantidadeSulcos(),
                modeloBanda.getAlturaSulcos());
    }

    /**
     * Converte um {@link Marca} em um {@link PneuMarcaBandaInsercao}
     *
     * @param marca      marca de pneu
     * @param codEmpresa empresa da marca
     * @return objeto marca banda para ser inserida no banco de dados
     */
    @NonNull
    static PneuMarcaBandaInsercao toPneuMarcaBandaInsercao(@NonNull final Marca marca,
                                                           @NonNull final Long codEmpresa) {
        // Only the name is sent, and any models on the Marca are not included.
        return new PneuMarcaBandaInsercao(codEmpresa, marca.getNome());
    }

    @NonNull
    static List<PneuFoto> createPneusFotos(@NonNull final List<PneuFotoDb> pneusFotosDb) {
        // Fails fast on a null list. An empty list returns an empty list.
        Preconditions.checkNotNull(pneusFotosDb, "pneusFotosDb não pode ser null!");
        final List<PneuFoto> pneuFotos = new ArrayList<>();
        for (PneuFotoDb pneuFotoDb : pneusFotosDb) {
            pneuFotos.add(convert(pneuFotoDb));
        }
        return pneuFotos;
    }

    @NonNull
    public static List<PneuFotoDb> createPneusFotosDb(@NonNull final List<S3Foto> fotos,
                                                      @NonNull final Long codPneu,
                                                      @NonNull final String serialNumberPneu) {
        Preconditions.checkNotNull(fotos, "fotosPneu não pode ser null!");
        // Company, unit and CPF come from the current session preferences. Every photo in the
        // batch is stamped with the same logged-in context.
        final Long codEmpresa = ProLogPrefs.getCodEmpresa();
        final Long codUnidade = ProLogPrefs.getCodUnidade();
        final Long cpfColaborador = ProLogPrefs.getCpf();

        final List<PneuFotoDb> pneusFotos = new ArrayList<>();
        for (final S3Foto pt : fotos) {
            final PneuFotoDb pneuFotoDb = new PneuFotoDb();
            pneuFotoDb.setCodEmpresa(codEmpresa);
            pneuFotoDb.setCodUnidade(codUnidade);
            pneuFotoDb.setCodPneu(codPneu);
            pneuFotoDb.setCpfResponsavelCadastro(cpfColaborador);
            pneuFotoDb.setNomeFoto(pt.getNomeFoto());
            // Stores the absolute local file path, which convert later reopens as a File. Each
            // S3Foto must therefore carry a non-null file.
            pneuFotoDb.setPathFoto(pt.getFile().getAbsolutePath());
            pneuFotoDb.setUrlFoto(pt.getUrlFoto());
            pneuFotoDb.setSerialNumber(serialNumberPneu);
            // Each photo gets its own capture time, taken when the loop reaches it.
            pneuFotoDb.setCreatedAt(new Date(System.currentTimeMillis()));
            // New records start as not syncing. codigo is left unset, to be assigned when the
            // record is persisted.
            pneuFotoDb.setSyncing(false);
            pneusFotos.add(pneuFotoDb);
        }
        return pneusFotos;
    }

    @NonNull
    public static PneuFoto convert(@NonNull PneuFotoDb objetoDb) {
        // Rebuilds the File from the stored path. Whether the file still exists is not checked
        // here.
        return PneuFoto.create(
                new File(objetoDb.getPathFoto()),
                objetoDb.getNomeFoto(),
                objetoDb.getUrlFoto(),
                objetoDb.getCodigo(),
                objetoDb.getCodPneu(),
                objetoDb.getCodEmpresa(),
                objetoDb.getCodUnidade(),
                objetoDb.getCpfResponsavelCadastro(),
                objetoDb.isSyncing(),
                objetoDb.getCreatedAt(),
                objetoDb.getSerialNumber());
    }
}
