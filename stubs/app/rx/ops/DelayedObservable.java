package app.rx.ops;
// SKELETON
public class DelayedObservable {}
