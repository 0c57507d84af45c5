package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A list of M loaded page by page, shown through a FactoryAdapter.
 */
public abstract class ItemListFragment<T extends List<M>, M> extends BaseListFragment<T, M, FactoryAdapter<M>> {
}
