package app.operators;
// SKELETON
public class MaybeMap {}
