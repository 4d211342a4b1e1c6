package app.event2;

/**
 * 占位符
 */
public class PlaceholderHolder {
}
