/*
 * Immutable record of one request and the value it belongs to. The constructor assigns every
 * argument as given, with no null checks, so the headers map is shared with the caller.
 */
package app.data;

import requests.Source;

import java.util.Map;

public final class RequestRecord {
    public final String name;
    public final String code;
    public final Map<String, String> headers;
    /**
     * Boxed, so a record can carry no timestamp at all.
     */
    public final Long timestamp;
    public final String path;
    public final BaseValue parent;
    public final String label;
    public final String detail;
    public final Options source;

    public RequestRecord(Source source, String name, String code, String path, Map<String, String> headers, Long timestamp, String label, String detail, BaseValue parent) {
        this.source = source;
        this.name = name;
        this.code = code;
        this.path = path;
        this.headers = headers;
        this.timestamp = timestamp;
        this.label = label;
        this.detail = detail;
        this.parent = parent;
    }
}
