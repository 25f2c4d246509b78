/*
 * Supplier that, on each get, sends a TimeZoneRequest for its channel and timestamp through the
 * owner's AppComponent client, then chains the response through ChannelResponseMapper (kind 1) and
 * ChannelResultHandler (kind 5), each built with the same channel and timestamp. owner.primary
 * must hold an AppComponent.
 */
package app.sync2;

import core.AppComponent;

import events.ChannelResultHandler;

import app.callbacks3.MultiTypeHolder;

import loaders.ChannelResponseMapper;

import app.messages.TimeZoneRequest;

import app.payment6.Point2;

public final class ChannelLoader implements h90.l {
    public final Point2 channel;
    public final MultiTypeHolder owner;
    public final long timestamp;

    public ChannelLoader(MultiTypeHolder owner, Point2 channel, long timestamp) {
        this.owner = owner;
        this.channel = channel;
        this.timestamp = timestamp;
    }

    @Override
    public final Object get() {
        MultiTypeHolder owner = this.owner;
        AppComponent appComponent = (AppComponent) owner.primary;
        long timestamp = this.timestamp;
        TimeZoneRequest request = new TimeZoneRequest();
        Point2 channel = this.channel;
        request.channel = channel;
        request.timestamp = timestamp;
        // send is called at get time, not at construction, so each get makes its own send call.
        e90.t_2 response = appComponent.client.api.send(request);
        e90.t_2 mapped = xa.g_2.q(new s90.i_2(response, new ChannelResponseMapper(channel, 1, timestamp), 0));
        return xa.g_2.q(new s90.i_2(mapped, new ChannelResultHandler(owner, channel, timestamp, 5), 0));
    }
}
