package app.selectors;

import java.util.function.Function;

/**
 * The mapper a map camera presenter is built with: MapCameraPresenter hands it to BaseBinder's
 * Function parameter, so it is a Function.
 */
public interface MapBinderFactory extends Function {
}
