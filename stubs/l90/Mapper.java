package l90;
// SKELETON
public class Mapper {}
