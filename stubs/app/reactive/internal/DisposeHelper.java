package app.reactive.internal;
// SKELETON
public class DisposeHelper {}
