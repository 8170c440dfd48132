/*
 * Names the two rotation sides, right and left, each with a lowercase label.
 */
package br.com.fenlalin.prolog.frota.pneu.view.enums;

public enum VehicleViewRotationSideEnum {
    RIGHT("right"),
    LEFT("left");

    private String side;

    VehicleViewRotationSideEnum(String side) {
        this.side = side;
    }
}
