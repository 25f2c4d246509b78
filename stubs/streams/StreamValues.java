package streams;
// SKELETON
public class StreamValues {}
