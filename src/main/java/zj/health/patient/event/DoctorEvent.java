/*
 * Immutable id and name of a tapped doctor, set once in the constructor.
 */
package zj.health.patient.event;

/**
 * A tapped doctor: its id and name.
 */
public class DoctorEvent {

    public final long id;
    public final String name;

    public DoctorEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
