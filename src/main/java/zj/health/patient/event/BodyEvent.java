/*
 * Immutable value describing a tapped body part, with both fields set once.
 */
package zj.health.patient.event;

/**
 * A tapped body part: its image-map area id and name.
 */
public class BodyEvent {

    public final int id;
    public final String name;

    public BodyEvent(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
