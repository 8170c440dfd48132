/*
 * Maps a vehicle diagram's numeric code to the Android layout resource that draws it. The
 * companion holds one private Short constant per known code, and the static from() matches
 * DiagramaVeiculo.codigo against them in a single when expression, returning an R.layout id. A
 * code with no branch ends in a thrown IllegalArgumentException subtype. The constructor is
 * private, so from() is the only entry point, and @JvmStatic lets Java callers reach it as a plain
 * static method.
 */
package br.com.fenlalin.prolog.frota.pneu.view

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.veiculo.diagrama.DiagramaVeiculo

/**
 * Never instantiated; the class only scopes the companion's lookup and the private exception.
 */
class DiagramLayoutProvider private constructor() {

    companion object {
        /**
         * Codes run from 1 to 41 with no gaps, and each constant is used by exactly one branch in
         * from(). Supporting a new diagram needs both a constant here and a matching branch,
         * because a constant without a branch still falls into the else and throws.
         */
        private const val TOCO: Short = 1
        private const val TRUCK: Short = 2
        private const val CARRETA_0_3: Short = 3
        private const val BI_TRUCK: Short = 4
        private const val CARRETA_0_2: Short = 5
        private const val EMPILHADEIRA_DOIS_DIANTEIROS_DOIS_TRASEIROS: Short = 6
        private const val EMPILHADEIRA_QUATRO_DIANTEIROS_DOIS_TRASEIROS: Short = 7
        private const val VEICULO_LEVE: Short = 8
        private const val CARRETA_0_4: Short = 9
        private const val TRUCK_ELETRICO_ADAPTADO: Short = 10
        private const val CARRETA_0_2_SINGLE: Short = 11
        private const val MOTO: Short = 12
        private const val TRICICLO_INVERTIDO: Short = 13
        private const val BIARTICULADO: Short = 14
        private const val CARRETA_0_1_SINGLE: Short = 15
        private const val SUPERARTICULADO: Short = 16
        private const val CARRETA_0_1: Short = 17
        private const val CARRETA_0_3_SINGLE: Short = 18
        private const val BI_TRUCK_EIXO_SINGLE: Short = 19
        private const val PRANCHA_6: Short = 20
        private const val PRANCHA_8: Short = 21
        private const val PRANCHA_4: Short = 22
        private const val REBOQUE_4_EIXOS: Short = 23
        private const val TRUCK_EIXO_SINGLE: Short = 24
        private const val PRANCHA_3: Short = 25
        private const val PRANCHA_6_8_PNEUS: Short = 26
        private const val PRANCHA_5: Short = 27
        private const val EMPILHADEIRA_QUATRO_DIANTEIROS_QUATRO_TRASEIROS: Short = 28
        private const val EMPILHADEIRA_2_DIANTEIROS_4_TRASEIROS: Short = 29
        private const val CARRETA_5_EIXOS_SINGLE: Short = 30
        private const val CARRETA_6_EIXOS_SINGLE: Short = 31
        private const val CARRETA_7_EIXOS_SINGLE: Short = 32
        private const val CARRETA_8_EIXOS_SINGLE: Short = 33
        private const val CARRETA_4_EIXOS_SINGLE: Short = 34
        private const val BI_TRUCK_3_EIXO_SINGLE: Short = 35
        private const val BI_TOCO: Short = 36
        private const val RTG: Short = 37
        private const val CARRETA_5_EIXOS_2_DIRECIONAIS: Short = 38
        private const val PRANCHA_5_EIXOS_8_PNEUS_POR_EIXO: Short = 39
        private const val PRANCHA_7_EIXOS: Short = 40
        private const val TRUCK_5_EIXOS_DIRECIONAL_TRIPLO: Short = 41

        @JvmStatic
        @Throws(NoLayoutAvailableException::class)
        fun from(diagramaVeiculo: DiagramaVeiculo): Int {
            // Branch order is irrelevant because the constants are distinct. For example, codigo
            // 20 (PRANCHA_6) returns partial_diagrama_prancha_6 even though the PRANCHA_4 branch
            // (22) is listed first, while 0, a negative value or 42 reaches the else. Layout names
            // do not always mirror constant names: CARRETA_5_EIXOS_SINGLE maps to
            // partial_diagrama_carreta_0_5, but CARRETA_4_EIXOS_SINGLE maps to
            // partial_diagrama_carreta_0_4_single. Read this table rather than deriving a resource
            // name from a constant.
            return when (diagramaVeiculo.codigo) {
                TOCO -> R.layout.partial_diagrama_toco_1_1
                TRUCK -> R.layout.partial_diagrama_truck_1_2
                CARRETA_0_2 -> R.layout.partial_diagrama_carreta_0_2
                CARRETA_0_3 -> R.layout.partial_diagrama_carreta_0_3
                BI_TRUCK -> R.layout.partial_diagrama_bi_truck_2_2
                EMPILHADEIRA_DOIS_DIANTEIROS_DOIS_TRASEIROS -> R.layout.partial_diagrama_empilhadeira_codigo_6
                EMPILHADEIRA_QUATRO_DIANTEIROS_DOIS_TRASEIROS -> R.layout.partial_diagrama_empilhadeira_codigo_7
                VEICULO_LEVE -> R.layout.partial_diagrama_veiculo_leve_1_1
                CARRETA_0_4 -> R.layout.partial_diagrama_carreta_0_4
                TRUCK_ELETRICO_ADAPTADO -> R.layout.partial_diagrama_truck_eletrico_adaptado_1_2
                CARRETA_0_2_SINGLE -> R.layout.partial_diagrama_carreta_single_0_2
                MOTO -> R.layout.partial_diagrama_moto
                TRICICLO_INVERTIDO -> R.layout.partial_diagrama_triciclo_invertido
                BIARTICULADO -> R.layout.partial_diagrama_biarticulado_1_3
                CARRETA_0_1_SINGLE -> R.layout.partial_diagrama_carreta_single_0_1
                SUPERARTICULADO -> R.layout.partial_diagrama_superarticulado_1_3
                CARRETA_0_1 -> R.layout.partial_diagrama_carreta_0_1
                CARRETA_0_3_SINGLE -> R.layout.partial_diagrama_carreta_single_0_3
                BI_TRUCK_EIXO_SINGLE -> R.layout.partial_diagrama_bi_truck_single_2_2
                PRANCHA_4 -> R.layout.partial_diagrama_prancha_4
                PRANCHA_6 -> R.layout.partial_diagrama_prancha_6
                PRANCHA_8 -> R.layout.partial_diagrama_prancha_8
                REBOQUE_4_EIXOS -> R.layout.partial_diagrama_reboque_4_eixos
                TRUCK_EIXO_SINGLE -> R.layout.partial_diagrama_truck_single_1_2
                PRANCHA_3 -> R.layout.partial_diagrama_prancha_3_eixos
                PRANCHA_6_8_PNEUS -> R.layout.partial_diagrama_prancha_6_eixos_8_pneus
                PRANCHA_5 -> R.layout.partial_diagrama_prancha_5_eixos_4_pneus
                EMPILHADEIRA_QUATRO_DIANTEIROS_QUATRO_TRASEIROS -> R.layout.partial_diagrama_empilhadeira_4_4
                EMPILHADEIRA_2_DIANTEIROS_4_TRASEIROS -> R.layout.partial_diagrama_empilhadeira_2_4
                CARRETA_4_EIXOS_SINGLE -> R.layout.partial_diagrama_carreta_0_4_single
                CARRETA_5_EIXOS_SINGLE -> R.layout.partial_diagrama_carreta_0_5
                CARRETA_6_EIXOS_SINGLE -> R.layout.partial_diagrama_carreta_0_6
                CARRETA_7_EIXOS_SINGLE -> R.layout.partial_diagrama_carreta_0_7
                CARRETA_8_EIXOS_SINGLE -> R.layout.partial_diagrama_carreta_0_8
                BI_TRUCK_3_EIXO_SINGLE -> R.layout.partial_diagrama_bi_truck_3_eixo_single
                BI_TOCO -> R.layout.partial_diagrama_bi_toco_2_1
                RTG -> R.layout.partial_diagrama_rtg
                CARRETA_5_EIXOS_2_DIRECIONAIS -> R.layout.partial_diagrama_carreta_5_eixos_2_direcionais
                PRANCHA_5_EIXOS_8_PNEUS_POR_EIXO -> R.layout.partial_diagrama_prancha_5_eixos_8_pneus
                PRANCHA_7_EIXOS -> R.layout.partial_diagrama_prancha_7
                TRUCK_5_EIXOS_DIRECIONAL_TRIPLO -> R.layout.partial_diagrama_truck_5_eixos_direcionai_triplo
                else -> throw NoLayoutAvailableException
            }
        }
    }

    /**
     * Being an object, a single instance is created on first use and thrown for every unmatched
     * code. It carries no message naming the code. Because it is private, outside code can only
     * catch it as IllegalArgumentException.
     */
    private object NoLayoutAvailableException : IllegalArgumentException() {
        /**
         * Pins the serialized-form id of the exception.
         */
        private const val serialVersionUID = 6781463236394130508L
    }
}
