package events;
// SKELETON
public class EventBus {}
