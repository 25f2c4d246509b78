package app.stream.operators;

/**
 * Stand-in for the outside reactive library: the same operator on a source as Mapper, picked by
 * tag, under the name the feeds (ChannelFeed, StreamFeed) use for their later stages.
 */
public final class MapSource extends Mapper {

    public MapSource(Object source, Object handler, int tag) {
        super(source, handler, tag);
    }
}
