package app.rx.single;
// SKELETON
public class DeferredSource {}
