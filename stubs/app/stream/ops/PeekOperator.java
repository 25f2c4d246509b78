package app.stream.ops;
// SKELETON
public class PeekOperator {}
