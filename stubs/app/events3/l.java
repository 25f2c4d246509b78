package app.events3;

/**
 * Stand-in for the outside UI library (its shrunk name): the base of the modifier-local maps that
 * the app's nodes provide (see xa.l).
 */
public abstract class l extends xa.l {
}
