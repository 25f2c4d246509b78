package app.reactive.operators;
// SKELETON
public class MapSource {}
