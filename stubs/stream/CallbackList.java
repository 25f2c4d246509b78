package stream;

/**
 * Stand-in for the outside reactive library: a relay of values under one of its shrunk names.
 * ComponentProvider (:159) holds TrackingProcessor's state relay (an app.callbacks.CallbackList;
 * RoutePlanController:84 -> ComponentProvider:159) in a local of this type and hands it on to StateTransform, so it
 * is a supertype of that stand-in; no caller calls a member of it.
 */
public interface CallbackList {
}
