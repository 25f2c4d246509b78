package messaging;
// SKELETON
public class EventBus {}
