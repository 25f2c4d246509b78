package s4;
// SKELETON
public class l {}
