/*
 * Base for list adapters with a single row layout. getView inflates getLayoutResourceId() only
 * when no view is recycled, asks the subclass for a holder via createFactory and stores it as the
 * view's tag. On every call it then lets the holder fill the row from getItem(position).
 * ViewHolderFactoryAdapter lets a holder implement only init(item) when it needs neither the
 * position nor the adapter.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row layout; each row view keeps the ViewHolderFactory made for it as its tag.
 */
public abstract class FactoryAdapter<T> extends BaseAdapter {

    public interface ViewHolderFactory<T> {
        void init(T item, int position, FactoryAdapter<T> adapter);
    }

    public static abstract class ViewHolderFactoryAdapter<T> implements ViewHolderFactory<T> {

        public abstract void init(T item);

        @Override
        public void init(T item, int position, FactoryAdapter<T> adapter) {
            init(item);
        }
    }

    protected final LayoutInflater inflater;
    protected List<T> items;

    public FactoryAdapter(Context context) {
        // Starts with an empty list; subclasses can replace it later because the items field is
        // not final.
        this(context, new ArrayList<T>());
    }

    public FactoryAdapter(Context context, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    protected abstract int getLayoutResourceId();

    protected abstract ViewHolderFactory<T> createFactory(View view);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderFactory<T> factory;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResourceId(), parent, false);
            factory = createFactory(convertView);
            convertView.setTag(factory);
        } else {
            // A recycled row was always built in the branch above, so its tag is the holder made
            // for it; the cast is unchecked because tags are stored as Object.
            factory = (ViewHolderFactory<T>) convertView.getTag();
        }
        factory.init(getItem(position), position, this);
        return convertView;
    }
}
