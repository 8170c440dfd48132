/*
 * Turns discard movements into image rows, one row for each movement that has files. Each row
 * fills its three image slots, path and name, from file indexes 0 to 2. New rows start with every
 * sync flag false, the current time, and the tire's client code as serial number.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.data;

import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.MovimentacaoDescarte;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class MotivoDescarteImagensConverter {

    private MotivoDescarteImagensConverter() {
        // Throwing here also blocks instantiation through reflection.
        throw new IllegalStateException(MotivoDescarteImagensConverter.class.getSimpleName() + " cannot be instantiated!");
    }

    /**
     * Movements whose thereIsFile() is false are skipped, so the result can be shorter than the
     * input or empty, but it is never null.
     */
    static List<MotivoDescarteImagemDb> toMotivosDescarteImagensDb(final List<MovimentacaoDescarte> motivosDescarte) {
        final List<MotivoDescarteImagemDb> motivosDescarteImagens = new ArrayList<>();
        for (int i = 0; i < motivosDescarte.size(); i++) {
            MovimentacaoDescarte motivoDescarte = motivosDescarte.get(i);
            if (motivoDescarte.thereIsFile()) {
                motivosDescarteImagens.add(toMotivoDescarteImagemDb(motivoDescarte));
            }
        }
        return motivosDescarteImagens;
    }

    private static MotivoDescarteImagemDb toMotivoDescarteImagemDb(final MovimentacaoDescarte motivoDescarte) {
        MotivoDescarteImagemDb imagemDb = new MotivoDescarteImagemDb();
        imagemDb.setPathImagem1(motivoDescarte.getFilePathForIndex(0));
        imagemDb.setNomeImagemDescarte1(motivoDescarte.getFileNameForIndex(0));

        imagemDb.setPathImagem2(motivoDescarte.getFilePathForIndex(1));
        imagemDb.setNomeImagemDescarte2(motivoDescarte.getFileNameForIndex(1));

        imagemDb.setPathImagem3(motivoDescarte.getFilePathForIndex(2));
        imagemDb.setNomeImagemDescarte3(motivoDescarte.getFileNameForIndex(2));

        imagemDb.setSyncingImage1(false);
        imagemDb.setSyncingImage2(false);
        imagemDb.setSyncingImage3(false);

        imagemDb.setCreatedAt(new Date(System.currentTimeMillis()));

        imagemDb.setTireSerialNumber(motivoDescarte.pneu.codigoCliente);
        return imagemDb;
    }

}
