package app.eta;

import app.messages.ClientEtaMessage;

/**
 * The arrival time fetched for the order being put together, paired as the key of its entry with
 * the request it answers; read as an EtaEnvelope.
 */
public final class EtaResult extends EtaEnvelope {
    public EtaResult(ClientEtaMessage eta) {
        super(eta);
    }
}
