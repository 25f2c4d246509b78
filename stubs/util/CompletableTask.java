package util;
// SKELETON
public class CompletableTask {}
