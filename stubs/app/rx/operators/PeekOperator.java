package app.rx.operators;
// SKELETON
public class PeekOperator {}
