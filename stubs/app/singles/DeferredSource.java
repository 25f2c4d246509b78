package app.singles;
// SKELETON
public class DeferredSource {}
