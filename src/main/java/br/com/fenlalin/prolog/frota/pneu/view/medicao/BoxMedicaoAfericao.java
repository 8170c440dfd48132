package br.com.fenlalin.prolog.frota.pneu.view.medicao;

import br.com.fenlalin.prolog.R;

/**
 * Enum com os box inseridos para realizar a aferição de um pneu no veículo
 */
public enum BoxMedicaoAfericao {
    SULCO_EXTERNO(R.id.box_sulcoExterno, R.drawable.img_pneu_3_sulcos_externo, R.drawable.img_pneu_4_sulcos_externo),
    SULCO_CENTRAL_EXTERNO(R.id.box_sulcoCentralExterno, R.drawable.img_pneu_3_sulcos_central, R.drawable.img_pneu_4_sulcos_central_externo),
    /**
     * The 3-groove diagram has no second central groove, so -1 marks that there is no image. Check
     * for it before using img3SulcosId as a resource id.
     */
    SULCO_CENTRAL_INTERNO(R.id.box_sulcoCentralInterno, -1, R.drawable.img_pneu_4_sulcos_central_interno),
    SULCO_INTERNO(R.id.box_sulcoInterno, R.drawable.img_pneu_3_sulcos_interno, R.drawable.img_pneu_4_sulcos_interno),
    /**
     * Pressure uses the unselected diagram, since it highlights no groove.
     */
    PRESSAO(R.id.box_pressao, R.drawable.img_pneu_3_sulcos_sem_selecao, R.drawable.img_pneu_4_sulcos_sem_selecao);

    /**
     * Id no layout do box da medição
     */
    public final int boxId;
    /**
     * Id do resource da imagem do diagrama de pneu com 3 sulcos que representa esse box
     */
    public final int img3SulcosId;
    /**
     * Id do resource da imagem do diagrama de pneu com 4 sulcos que representa esse box
     */
    public final int img4SulcosId;

    BoxMedicaoAfericao(final int boxId, final int img3SulcosId, final int img4SulcosId) {
        this.boxId = boxId;
        this.img3SulcosId = img3SulcosId;
        this.img4SulcosId = img4SulcosId;
    }

    /**
     * Retorna o BoxMedicaoAfericao cujo id do box no layout é o informado.
     *
     * @return O BoxMedicaoAfericao correspondente ao id.
     * @throws IllegalArgumentException se nenhum box possuir o id informado.
     */
    public static BoxMedicaoAfericao fromBoxId(final int boxId) {
        // Linear scan over the constants. The first match wins, so box ids must stay distinct.
        for (final BoxMedicaoAfericao box : BoxMedicaoAfericao.values()) {
            if (boxId == box.boxId)
                return box;
        }

        throw new IllegalArgumentException("BoxMedicaoAfericao não encontrada para o box com id: "
                + boxId);
    }
}
