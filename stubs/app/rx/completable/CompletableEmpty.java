package app.rx.completable;
// SKELETON
public class CompletableEmpty {}
