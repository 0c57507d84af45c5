/*
 * Drives a paged ListView. onActivityCreated builds the list, the adapter and the loader in that
 * order, then asks for the first page; onScroll asks for the next page when the last row comes
 * into view. The loading flag is set before each request and cleared by loadEnd. It stops
 * duplicate requests and decides whether the empty view shows the loading text or the empty text,
 * and whether the footer stays.
 */
package zj.health.patient.ui;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.uitls.ViewUtils;

/**
 * The list fragments' common part: loads the first page when the activity is created and the next
 * one each time the list is scrolled to its end while the loader hasMore(). Its tasks call
 * onLoadFinish(data); RequestCallBackAdapter calls loadStart()/loadEnd() around each request.
 */
public abstract class BaseListFragment<T extends List<M>, M, A extends BaseAdapter> extends ListFragment
        implements AbsListView.OnScrollListener {

    private T items;
    private A adapter;
    private ListPagerRequestListener loader;
    private TextView empty;
    private View footer;
    private int emptyText = R.string.list_no_data;
    private boolean loading;

    protected abstract T createListData();

    protected abstract ListPagerRequestListener createLoader();

    protected abstract A createAdapter(List<M> items);

    /**
     * Subclasses return a string resource here; 0 means the shared list_loading_text.
     */
    public int getLoadingText() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_item_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        empty = (TextView) view.findViewById(android.R.id.empty);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_loading, null);
        footer = footerView.findViewById(R.id.list_loading);
        ((TextView) footer.findViewById(R.id.list_loading_text)).setText(loadingText());
        // Added as not selectable, and here, before onActivityCreated sets the adapter, because
        // older ListView versions accept footers only before setAdapter.
        getListView().addFooterView(footerView, null, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        items = createListData();
        adapter = createAdapter(items);
        setListAdapter(adapter);
        getListView().setOnScrollListener(this);
        loader = createLoader();
        // Set before updateViews so the empty view shows the loading text, not the empty text,
        // while the first page is on its way.
        loading = true;
        updateViews();
        loader.requestIndex();
    }

    public void setEmptyText(int resId) {
        emptyText = resId;
        updateViews();
    }

    public ListPagerRequestListener getLoader() {
        return loader;
    }

    /** Drops the loaded items and loads the first page again. */
    public void forceRefresh() {
        items.clear();
        adapter.notifyDataSetChanged();
        loader.requestIndex();
    }

    public boolean isUsable() {
        return getActivity() != null && isAdded();
    }

    public void onLoadFinish(T data) {
        // A null page only redraws; pages are appended, which is why forceRefresh clears the items
        // first.
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    public void loadStart() {
        loading = true;
        updateViews();
    }

    public void loadEnd() {
        loading = false;
        updateViews();
    }

    private int loadingText() {
        return getLoadingText() == 0 ? R.string.list_loading_text : getLoadingText();
    }

    private void updateViews() {
        // Can run before onViewCreated, for example from setEmptyText, when there are no views to
        // update yet.
        if (empty == null) {
            return;
        }
        empty.setText(loading ? loadingText() : emptyText);
        // The footer stays while a load runs or the loader reports more pages, and goes only when
        // neither holds.
        ViewUtils.setGone(footer, !loading && !(loader != null && loader.hasMore()));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With firstVisibleItem 5 and 10 visible of 15 in total (footer included), 15 >= 15 asks
        // for the next page; an empty list waits for the first page instead.
        if (!loading && loader != null && loader.hasMore() && !items.isEmpty()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // Raised before requestNext so that further scroll callbacks during the request do not
            // fire it again.
            loading = true;
            updateViews();
            loader.requestNext();
        }
    }
}
