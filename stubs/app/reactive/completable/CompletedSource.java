package app.reactive.completable;
// SKELETON
public class CompletedSource {}
