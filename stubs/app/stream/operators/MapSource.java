package app.stream.operators;
// SKELETON
public class MapSource {}
