package query;

/**
 * An observing flow's converter: ObservingFlow holds it and hands it to the collect action that
 * passes each upstream value through it.
 */
public interface ResultMapper {
}
