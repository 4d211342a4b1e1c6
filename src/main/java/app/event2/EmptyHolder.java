package app.event2;

/**
 * 空消息
 */
public class EmptyHolder {
}
