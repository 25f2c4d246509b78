package vb0;

/**
 * The type a single-item parameter list is made for (app.grpc.ParamBuilder's kind 6 constructor).
 * Callers only name it.
 */
public interface v0_2 {
}
