package zj.health.patient.ui;

import java.util.List;

/**
 * A paged list of E shown through a FactoryAdapter.
 */
public abstract class PagedItemFragment<E> extends ItemListFragment<List<E>, E> {
}
