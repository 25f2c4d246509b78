package app.rx.single;
// SKELETON
public class MapSource {}
