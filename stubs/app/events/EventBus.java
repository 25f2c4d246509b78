package app.events;
// SKELETON
public class EventBus {}
