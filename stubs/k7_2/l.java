package k7_2;
// SKELETON
public class l {}
