package app.rx.internal;
// SKELETON
public class ArrayFunctionAdapter {}
