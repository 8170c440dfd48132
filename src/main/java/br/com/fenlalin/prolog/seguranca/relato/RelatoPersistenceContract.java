/*
 * Names the database table and columns used to store relatos as string constants; the private
 * constructor keeps the holder from being instantiated.
 */
package br.com.fenlalin.prolog.seguranca.relato;

public final class RelatoPersistenceContract {

    private RelatoPersistenceContract() {
    }

    /**
     * Inner class holding only constants, reached as RelatoPersistenceContract.RelatoEntry.
     */
    public class RelatoEntry {
        public static final String TABLE_NAME = "RELATO";

        public static final String _ID = "_ID";
        public static final String CPF_COLABORADOR = "CPF_COLABORADOR";
        public static final String CODIGO_PDV = "CODIGO_PDV";
        public static final String LATITUDE = "LATITUDE";
        public static final String LONGITUDE = "LONGITUDE";
        public static final String DATA_HORA_LOCAL = "DATA_HORA_LOCAL";
        public static final String TIPO_ALTERNATIVA = "TIPO_ALTERNATIVA";
        public static final String URL_FOTO_1 = "URL_FOTO_1";
        public static final String URL_FOTO_2 = "URL_FOTO_2";
        public static final String URL_FOTO_3 = "URL_FOTO_3";
        public static final String COD_ALTERNATIVA_SELECIONADA = "COD_ALTERNATIVA_SELECIONADA";
        /**
         * The Java name and the stored column name differ here; queries must use the constant,
         * whose value is the column actually read and written.
         */
        public static final String DESCRICAO = "RESPOSTA_OUTROS";
        public static final String ENVIOU_DADOS_RELATO = "ENVIOU_DADOS_RELATO";
        public static final String ENVIOU_FOTOS_RELATO = "ENVIOU_FOTOS_RELATO";
        /**
         * Likewise, the PATH_FOTO constants name columns whose stored names start with
         * BASE64_FOTO.
         */
        public static final String PATH_FOTO_1 = "BASE64_FOTO_1";
        public static final String PATH_FOTO_2 = "BASE64_FOTO_2";
        public static final String PATH_FOTO_3 = "BASE64_FOTO_3";
    }
}
