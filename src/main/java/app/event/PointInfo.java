package app.event;

/**
 * Only id is set at construction. Label stays null and x, y and level stay 0 until their setters
 * run. Id has no setter.
 */
public class PointInfo {

    public String id;

    public String label;

    public double x;

    public double y;

    public int level;

    public PointInfo(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public double getY() {
        return y;
    }

    public double getX() {
        return x;
    }

    public int getLevel() {
        return level;
    }

    public String getId() {
        return id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    // The receipt screens read the same event under location names: the event name is the id,
    // the address the label, latitude y, longitude x and the location status (type) the level.
    public String getEventType() {
        return id;
    }

    public String getEventName() {
        return id;
    }

    public String getAddress() {
        return label;
    }

    public double getLatitude() {
        return y;
    }

    public double getLongitude() {
        return x;
    }

    public int getLocationStatus() {
        return level;
    }

    public int getLocationType() {
        return level;
    }

}
