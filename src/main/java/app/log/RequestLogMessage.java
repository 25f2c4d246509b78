/*
 * Log message for a request whose format output depends on kind: kinds 0 to 2 print name, detail,
 * name and the wrapped payload, and other kinds read a result envelope.
 */
package app.log;

import java.util.Objects;

import app.core2.DiagnosticTask;

import app.payment6.ResultEnvelope;

import logging.FormattedMessage;
import logging.LogMessage;

import proto.ProtoMessage;

public final class RequestLogMessage implements LogMessage {

    public final String name;
    public final String detail;
    public final ProtoMessage data;
    public final int kind;

    public RequestLogMessage(String name, String detail, ProtoMessage data, int kind) {
        this.kind = kind;
        this.name = name;
        this.detail = detail;
        this.data = data;
    }

    @Override
    public final FormattedMessage format() {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 pass data as it is, so a null payload reaches the DiagnosticTask.
                return new FormattedMessage("{} {} {} {*}", this.name, this.detail, this.name, new DiagnosticTask(1, this.data));
            }
            case 1: {
                return new FormattedMessage("{} {} {} {*}", this.name, this.detail, this.name, new DiagnosticTask(1, this.data));
            }
            case 2: {
                // Kind 2 throws NullPointerException right away if data is null.
                return new FormattedMessage("{} {} {} {*}", this.name, this.detail, this.name, new DiagnosticTask(1, Objects.requireNonNull(this.data)));
            }
            default: {
                // Any other kind requires data to be a ResultEnvelope, or a ClassCastException
                // follows; its requestId goes after "res#" and a null message throws
                // NullPointerException.
                ResultEnvelope result = (ResultEnvelope) this.data;
                return new FormattedMessage("{} {} {} res#{}: {*}", this.name, this.detail, this.name, result.requestId, new DiagnosticTask(1, Objects.requireNonNull(result.message)));
            }
        }
    }
}
