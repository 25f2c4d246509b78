package app.presentation2;

import java.util.function.Function;

/**
 * The view mapper a session's dialog host, screen navigator and message bar are built with:
 * DialogHost, ScreenNavigator and MessageBarState hand it to BaseBinder's Function parameter, so
 * it is a Function. ExtendedBinder passes its ActivityFieldMapper here, so ActivityFieldMapper
 * implements it.
 */
public interface BinderFactory extends Function {
}
