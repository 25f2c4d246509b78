package app.rx.operators;
// SKELETON
public class CallableSource {}
