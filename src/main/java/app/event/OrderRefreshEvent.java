package app.event;

/** Posted when a driver has received an order, so that order lists reload. Carries nothing. */
public class OrderRefreshEvent {

    public OrderRefreshEvent() {
    }
}
