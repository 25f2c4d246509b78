/*
 * BaseWorker subclass whose only code passes the registrar and the numeric id to its superclass
 * constructor.
 */
package app.operation;

import app.ui.list.Registrar;

import session.BaseWorker;

public final class ProcessOperation extends BaseWorker {

    public ProcessOperation(Registrar registrar, int id) {
        super(registrar, id);
    }
}
