package relay;
// SKELETON
public class RelayHandler {}
