/*
 * Contract for a row whose only text comes from getKey.
 */
package zj.health.patient.adapter;

/**
 * A row that shows one text, its key.
 */
public interface AdapterSingleKeyListener {
    String getKey();
}
