package app.payment6;

import proto.MessageBuilder;
import proto.ProtoMessage;

/**
 * The factory ModelRegistry registers, by the kind given at construction, under a message id:
 * build gives a new, empty message of the id it is registered under, so the reader can fill it
 * from the wire. Kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 19, 24, 25, 26, 27, 28,
 * 29 are the ones ModelRegistry registers; any other kind is one no caller shows, and build throws
 * UnsupportedOperationException naming it. No first-commit line passes it where another factory of
 * this package is declared, so it stands on its own.
 */
public final class CodedFactory implements MessageBuilder {
    private final int kind;

    public CodedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ProtoMessage build() {
        switch (kind) {
            case 0: // registered under id 12
                return new GeneralOperationResponse();
            case 1: // registered under id 25
                return new Address2();
            case 2: // registered under id 784
                return new Area();
            case 3: // registered under id 28
                return new Circle();
            case 4: // registered under id 27
                return new Distance();
            case 5: // registered under id 24
                return new Location2();
            case 6: // registered under id 787
                return new Place();
            case 7: // registered under id 20
                return new Point2();
            case 8: // registered under id 29
                return new PolygonMessage();
            case 9: // registered under id 785
                return new Region();
            case 10: // registered under id 674
                return new Route();
            case 11: // registered under id 688
                return new RouteLeg();
            case 12: // registered under id 21
                return new Span();
            case 13: // registered under id 22
                return new Square();
            case 14: // registered under id 26
                return new Waypoint();
            case 19: // registered under id 3097
                return new GrowthFeatureEnabledRequest();
            case 24: // registered under id 684
                return new IdentifiedMessageEntry();
            case 25: // registered under id 921
                return new Image();
            case 26: // registered under id 923
                return new ImageContainer();
            case 27: // registered under id 60
                return new LocalizedString();
            case 28: // registered under id 32
                return new MeteredLocationsMessage();
            case 29: // registered under id 40
                return new Money();
            default:
                throw new UnsupportedOperationException("CodedFactory kind " + kind);
        }
    }
}
