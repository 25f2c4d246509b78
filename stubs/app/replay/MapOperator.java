package app.replay;
// SKELETON
public class MapOperator {}
