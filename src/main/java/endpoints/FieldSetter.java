/*
 * A Consumer that copies the query of its QuerySource into the query field of the
 * HttpRequestBuilder given to accept.
 */
package endpoints;

import java.util.function.Consumer;

import http.HttpRequestBuilder;

import sources.QuerySource;

public final class FieldSetter implements Consumer {

    public final int kind;
    public final QuerySource source;

    public FieldSetter(QuerySource querySource, int kind) {
        this.kind = kind;
        this.source = querySource;
    }

    @Override
    public final void accept(final Object o) {
        final HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) o;
        // Kind 0 and every other kind take the same branch, so kind does not change the result.
        switch (this.kind) {
            case 0:
            default:
                httpRequestBuilder.query = this.source.query;
        }
    }
}
