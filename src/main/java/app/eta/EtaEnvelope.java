package app.eta;

import app.messages.ClientEtaMessage;

/**
 * The answer to an arrival-time request as the order screen gets it: eta is the server's message
 * with the time the car arrives, or null when the answer carried none (the screen then shows a
 * pickup time of 0).
 */
public class EtaEnvelope {
    public final ClientEtaMessage eta;

    public EtaEnvelope(ClientEtaMessage eta) {
        this.eta = eta;
    }
}
