package functions;
// SKELETON
public class SharedFunction {}
