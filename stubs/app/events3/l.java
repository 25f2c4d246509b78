package app.events3;
// SKELETON
public abstract class l {}
