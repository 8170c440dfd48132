/*
 * Single-method callback fired when the diagram's rotation changes.
 */
package br.com.fenlalin.prolog.frota.pneu.view.interfaces;

public interface OnDiagramRotateListener {

    void onDiagramRotationChanged();
}
