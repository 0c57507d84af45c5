/*
 * Paged-list callbacks: load the first page, the next page, or ask whether more remain.
 */
package zj.health.patient.ui;

public interface ListPagerRequestListener {

    void requestIndex();

    void requestNext();

    boolean hasMore();
}
