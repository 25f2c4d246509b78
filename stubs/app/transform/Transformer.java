package app.transform;
// SKELETON
public class Transformer {}
