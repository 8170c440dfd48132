/*
 * Joins monitor and communication callbacks so one object, such as the background service,
 * receives both.
 */
package br.com.fenlalin.probeutils;

import br.com.fenlalin.probeutils.communication.ProbeCommunicationListener;
import br.com.fenlalin.probeutils.monitor.BluetoothMonitorListener;

public interface ProbeListener
    extends
      BluetoothMonitorListener,
      ProbeCommunicationListener {
}
