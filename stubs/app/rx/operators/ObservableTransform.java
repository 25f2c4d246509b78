package app.rx.operators;
// SKELETON
public class ObservableTransform {}
