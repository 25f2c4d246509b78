package app.y8;

/**
 * The component's Y8 service: RegionPickerScreen checks it is there and builds the form view
 * model from it.
 */
public interface Y8Service {
}
