/*
 * Base item whose type field MultiTypeFactoryAdapter reads as the row's view type.
 */
package zj.health.patient.model;

/**
 * A list item that says which row layout shows it.
 */
public class TypeModel {
    public int type;
}
