/*
 * An empty marker type with no fields, so only its class identifies it.
 */
package app.event;

public class DividerHolder {}
