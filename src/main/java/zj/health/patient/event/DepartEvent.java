/*
 * Immutable value posted on the bus when a department row is tapped; see DepartClassFragment.
 */
package zj.health.patient.event;

/**
 * A tapped department: its id and name.
 */
public class DepartEvent {

    public final long id;
    public final String name;

    public DepartEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
