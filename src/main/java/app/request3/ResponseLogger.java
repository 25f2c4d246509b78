/*
 * Debug logger for a request made through CacheRequestHandler, tagged with requestTag: kind 0 logs
 * a Response with its code, header count and payload size, and any other kind logs a Throwable's
 * localized message. Both report the milliseconds elapsed since startTime; for example, starting
 * at 1000 and accepting at 1250 gives 250 ms.
 */
package app.request3;

import h90.f_2;

import java.util.ArrayList;

import app.version.LogLevel;

import logging.Logger;

import network.Response;

import transport.ResponseData;

public final class ResponseLogger implements f_2 {
    public final int kind;
    public final CacheRequestHandler owner;
    public final long requestTag;
    public final long startTime;


    public ResponseLogger(CacheRequestHandler owner, long requestTag, long startTime, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.requestTag = requestTag;
        this.startTime = startTime;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                Response response = (Response)o;

                long duration = System.currentTimeMillis() - startTime;
                Logger log = owner.log;

                // The level check skips building the summary when debug logging is off; the
                // duration is still computed.
                if (log.isEnabled(LogLevel.DEBUG)) {
                    ResponseData data = response.data;
                    byte[] payload = (byte[]) data.payload;
                    StringBuilder message = new StringBuilder()
                            .append("Code: ")
                            .append(data.code)
                            .append(". Headers count: ")
                            .append(((ArrayList) data.headers).size())
                            .append(". Payload size: ")
                            .append(payload != null ? Integer.valueOf(payload.length) : null);

                    log.debug(
                            "[{}] Network response ({} ms.): {}",
                            requestTag, duration, message.toString());
                }
                break;
            }
            default: {
                // Every kind other than 0 lands here, so its argument must be a Throwable or the
                // cast fails.
                Throwable e = (Throwable)o;

                CacheRequestHandler owner = this.owner;
                long duration = System.currentTimeMillis() - startTime;
                Logger log = owner.log;

                if (log.isEnabled(LogLevel.DEBUG)) {
                    log.debug(
                            "[{}] Network error ({} ms.): {}",
                            requestTag, duration, e.getLocalizedMessage());
                }
                break;
            }
        }
    }
}
