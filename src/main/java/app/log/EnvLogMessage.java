/*
 * Log message that carries a name, detail, timestamp, environment name and proto payload, and
 * formats them through a single brace-placeholder template when format is called.
 */
package app.log;

import app.core2.DiagnosticTask;

import logging.FormattedMessage;
import logging.LogMessage;

import proto.ProtoMessage;

public final class EnvLogMessage implements LogMessage {

    public final String name;
    public final String detail;
    public final long timestamp;
    public final String envName;
    public final ProtoMessage data;
    public final int kind;

    public EnvLogMessage(String name, String detail, long timestamp, String envName, ProtoMessage data, int kind) {
        this.kind = kind;
        this.name = name;
        this.detail = detail;
        this.timestamp = timestamp;
        this.envName = envName;
        this.data = data;
    }

    @Override
    public final FormattedMessage format() {
        switch (kind) {
            case 0: {
                // The arguments fill the template in order: name, detail, name again, timestamp
                // after "env#", envName after the dash, and the payload wrapped in a
                // DiagnosticTask for the {*} slot.
                return new FormattedMessage("{} {} {} env#{}-{}: {*}", this.name, this.detail, this.name, this.timestamp, this.envName, new DiagnosticTask(1, this.data));
            }
            // Every kind yields the same message as kind 0.
            default: {
                return new FormattedMessage("{} {} {} env#{}-{}: {*}", this.name, this.detail, this.name, this.timestamp, this.envName, new DiagnosticTask(1, this.data));
            }
        }
    }
}
