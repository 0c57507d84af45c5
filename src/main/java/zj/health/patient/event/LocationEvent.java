/*
 * Immutable coordinates of a tapped place around the hospital, used to centre the map.
 */
package zj.health.patient.event;

/**
 * A tapped place around the hospital: where to centre the map.
 */
public class LocationEvent {

    public final double latitude;
    public final double longitude;

    public LocationEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
