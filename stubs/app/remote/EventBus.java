package app.remote;
// SKELETON
public class EventBus {}
