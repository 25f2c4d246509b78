package release;

import logging.Logger2;

/**
 * The reactive library's handler of errors that no subscriber can take any more, in a release
 * build (kind 14, which the session installs when the config is not verbose): the error is logged
 * and the app goes on, where a debug build would stop. No other kind is explained by its callers,
 * so any other kind throws the error on.
 */
public final class ReleaseErrorHandler implements h90.f_2<Throwable> {
    public static final Logger2 LOG = Logger2.forClass(ReleaseErrorHandler.class);

    public final int kind;

    public ReleaseErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 14:
                LOG.warn("Undeliverable error", error);
                return;
            default:
                throw new UnsupportedOperationException("ReleaseErrorHandler kind " + kind, error);
        }
    }
}
