/*
 * Declares an empty public class in the location package, with no members.
 */
package app.location;

public class LocationPlaceholder {
}
