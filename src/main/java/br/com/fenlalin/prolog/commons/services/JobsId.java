package br.com.fenlalin.prolog.commons.services;

/**
 * Job IDs passed to JobIntentService.enqueueWork. Work enqueued under one ID must always use the
 * same service class.
 */
public final class JobsId {

    public static final int SAVE_MODELOS_CHECKLIST_OFFLINE_SERVICE_JOB_ID = 2;

    /**
     * Use the same ID for all services that handle requests to the network (mostly everything related
     * to CRUD operations).
     */
    public static final int NETWORK_SERVICE_JOB_ID = 3;
}
