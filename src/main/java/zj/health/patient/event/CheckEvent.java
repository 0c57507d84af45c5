/*
 * Immutable notice that the symptom with this id was checked (true) or unchecked (false).
 */
package zj.health.patient.event;

/**
 * A symptom row checked or unchecked.
 */
public class CheckEvent {

    public final long id;
    public final boolean isCheck;

    public CheckEvent(long id, boolean isCheck) {
        this.id = id;
        this.isCheck = isCheck;
    }
}
