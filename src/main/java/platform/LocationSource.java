package platform;

/**
 * The processor's location source as AppStatusPlugin holds it (a core.LocationSource is one): the
 * plugin casts it to the location provider whose updates it follows. It declares nothing.
 */
public interface LocationSource {
}
