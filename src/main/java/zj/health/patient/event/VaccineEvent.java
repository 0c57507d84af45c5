/*
 * Immutable id and name of a tapped vaccine, both set once in the constructor.
 */
package zj.health.patient.event;

/**
 * A tapped vaccine: its id and name.
 */
public class VaccineEvent {

    public final long id;
    public final String name;

    public VaccineEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
