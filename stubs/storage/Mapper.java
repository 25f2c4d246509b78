package storage;
// SKELETON
public class Mapper {}
