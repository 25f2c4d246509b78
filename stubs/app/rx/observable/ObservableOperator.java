package app.rx.observable;
// SKELETON
public class ObservableOperator {}
