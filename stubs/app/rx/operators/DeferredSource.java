package app.rx.operators;
// SKELETON
public class DeferredSource {}
