/*
 * Holds storage bucket path constants, one for each upload kind named in its field. The private
 * constructor blocks instantiation, so the values are read statically.
 */
package br.com.fenlalin.prolog.commons.network;

public final class Constants {
    public static final String BUCKET_CHECKLIST_REALIZACAO_IMAGENS = "prolog-geral/checklist/realizacao";
    public static final String BUCKET_RELATOS = "relatos-fotos";
    public static final String BUCKET_SIGNATURES = "prolog-geral/signatures";
    public static final String BUCKET_PNEUS_CADASTRO = "prolog-geral/pneus/cadastro";
    public static final String BUCKET_MOVIMENTACAO_DESCARTE = "prolog-movimentacao-fotos/descarte";
    private static final String BUCKET_TEST_ANDROID = "prolog-teste-android";

    private Constants() {
    }
}
