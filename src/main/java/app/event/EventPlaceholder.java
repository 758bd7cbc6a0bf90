package app.event;

// Marker event that carries no data.
public final class EventPlaceholder {}
