package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * A paged list of E shown through a MultiTypeFactoryAdapter.
 */
public abstract class PagedItemMultiTypeFragment<E> extends BaseListFragment<List<E>, E, MultiTypeFactoryAdapter<E>> {
}
