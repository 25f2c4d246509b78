package app.stream.operators;
// SKELETON
public class Mapper {}
