package app.rx;
// SKELETON
public class Transformer2 {}
