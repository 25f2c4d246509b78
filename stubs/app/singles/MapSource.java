package app.singles;
// SKELETON
public class MapSource {}
