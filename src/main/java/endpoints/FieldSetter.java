package endpoints;

import java.util.function.Consumer;

import http.HttpRequestBuilder;

import app.url.UrlInfo;

public final class FieldSetter implements Consumer {

    public final int kind;
    public final UrlInfo source;

    public FieldSetter(UrlInfo querySource, int kind) {
        this.kind = kind;
        this.source = querySource;
    }

    @Override
    public final void accept(final Object o) {
        final HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) o;
        switch (this.kind) {
            case 0:
            default:
                httpRequestBuilder.query = this.source.query;
        }
    }
}
