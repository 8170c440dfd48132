/*
 * Offers a migrate hook that takes the Android Context and an old and a new version number, and
 * may throw any Throwable.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import android.content.Context;

public final class ProLogVersionMigration {

    public void migrate(final Context context,
                        final int oldVersion,
                        final int newVersion) throws Throwable {
    }
}
