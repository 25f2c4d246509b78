package app.operations;
// SKELETON
public class Transformer2 {}
