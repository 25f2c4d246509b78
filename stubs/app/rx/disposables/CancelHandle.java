package app.rx.disposables;
// SKELETON
public class CancelHandle {}
