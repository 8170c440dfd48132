/*
 * Checks how the invoice's due date maps to the status the app stores. Each case starts the app,
 * sets the due date in the backend before logging in, and waits for the fetch after login to write
 * the status into ProLogPrefs.
 */
package br.com.fenlalin.prolog.invoice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.home.HomeScreens;

/** The invoice status the app fetches after the login (InvoiceFetchWorker), read by the app bar's banner. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceStatusTest {

    /**
     * Sets vencimento on the unit 1 invoice before login so the fetch reads the new value, then
     * polls until a status is stored and returns it.
     */
    private static InvoiceStatusEnum statusWithInvoiceDue(String vencimento) throws Exception {
        try (AppDriver app = HomeScreens.start()) {
            app.backend.store.find("faturas", "codUnidade", 1).addProperty("vencimento", vencimento);
            HomeScreens.gestora(app);
            HomeScreens.waitFor(() -> ProLogPrefs.getInvoiceStatus() != null);
            return ProLogPrefs.getInvoiceStatus();
        }
    }

    @Test
    public void invoiceOverdueForFortyDaysIsTheRedWarning() throws Exception {
        // the app bar's banner (VelsaVioBar, Compose) reads this status
        assertEquals(InvoiceStatusEnum.ATRASADA_MAIS_30, statusWithInvoiceDue("-40"));
    }

    @Test
    public void invoiceOverdueForLessThanThirtyDaysIsPending() throws Exception {
        // "-29" falls short of 30, so the result is the shorter overdue status.
        assertEquals(InvoiceStatusEnum.ATRASADA_MENOS_30, statusWithInvoiceDue("-29"));
    }

    @Test
    public void invoiceDueLaterIsUpToDate() throws Exception {
        // A due date still ahead counts as up to date.
        assertEquals(InvoiceStatusEnum.EM_DIA, statusWithInvoiceDue("+5"));
    }
}
