package streams;
// SKELETON
public class LocationStreamTask {}
