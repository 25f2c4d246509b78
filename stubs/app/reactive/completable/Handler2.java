package app.reactive.completable;
// SKELETON
public class Handler2 {}
