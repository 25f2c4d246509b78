/*
 * An action that applies one small change to a connection session, chosen by kind. Kinds 1, 3, 5,
 * 8 and 9 set a connection state, 0 reconnects, and 4 and 11 clear the suspended flag. Kind 2
 * wipes stored session data, and the remaining kinds null out pending task references. Each run
 * performs exactly one branch and returns.
 */
package app.session2;

import app.connection2.ConnectionSession;
import app.connection2.ConnectionState;
import app.launcher.ActionConsumer;
import app.payment6.EntityId;
import app.sync2.PreferenceStore;

import functions.Action;

import prefs.PrefsCache;

public final class SessionResetTask implements Action {
    public final int kind;
    public final ConnectionSession session;

    public SessionResetTask(ConnectionSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.session.reconnect();
                return;
            case 1:
                this.session.setState(ConnectionState.LogoutAccount);
                return;
            case 2:
                ConnectionSession connectionSession = this.session;
                // The pending logout, session, close and reconnect references are dropped before
                // the preference store is touched.
                connectionSession.pendingLogout = null;
                connectionSession.pendingSession = null;
                connectionSession.pendingClose = null;
                connectionSession.pendingReconnect = null;
                PreferenceStore preferenceStore = connectionSession.sessionStore;
                PrefsCache prefsCache = preferenceStore.prefs;
                // The prefs writer is cleared, then each cached entry is passed to an
                // ActionConsumer; nothing is written back until this is done.
                prefsCache.writer.clear();
                prefsCache.entries.values().forEach(new ActionConsumer(13));
                preferenceStore = this.session.sessionStore;
                EntityId entityId = this.session.authPermitId;
                // authPermitId is written after the clear, so the clear cannot remove it. A null
                // permit id stores null instead of a string.
                preferenceStore.putString("authPermitId", entityId != null ? entityId.toString() : null);
                return;
            case 3:
                this.session.setState(ConnectionState.SwitchProfile);
                return;
            case 4:
                this.session.suspended = false;
                return;
            case 5:
                this.session.setState(ConnectionState.NoConnection);
                return;
            case 6:
                this.session.pendingSwitch = null;
                return;
            case 7:
                connectionSession = this.session;
                connectionSession.authTask = null;
                connectionSession.closeTask = null;
                return;
            case 8:
                this.session.setState(ConnectionState.NoConnection);
                return;
            case 9:
                // Connected is set before onConnected runs, so that callback already observes the
                // new state.
                this.session.setState(ConnectionState.Connected);
                this.session.onConnected();
                return;
            case 10:
                this.session.retryTask = null;
                return;
            case 11:
                this.session.suspended = false;
                return;
            case 12:
                ConnectionSession connectionSession2 = this.session;
                connectionSession2.orderTask = null;
                connectionSession2.sessionTask = null;
                return;
            // Any kind not matched above, including negative values, lands here and clears
            // noConnTask.
            default:
                this.session.noConnTask = null;
                return;
        }
    }
}
