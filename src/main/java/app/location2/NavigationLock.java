package app.location2;

// Lock class for the NavigationManager singleton creation
public class NavigationLock {
}
