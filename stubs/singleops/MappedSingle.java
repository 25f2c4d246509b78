package singleops;
// SKELETON
public class MappedSingle {}
