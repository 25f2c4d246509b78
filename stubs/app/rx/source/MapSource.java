package app.rx.source;
// SKELETON
public class MapSource {}
