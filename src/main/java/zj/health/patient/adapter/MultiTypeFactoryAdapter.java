/*
 * Base for list adapters whose rows use several layouts. getView asks getItemViewType for the
 * row's type, inflates getChildLayoutId(type) once, keeps the holder from createViewHolder as the
 * view's tag and binds the item on every call. It does not override getViewTypeCount, so
 * BaseAdapter's single type applies unless a subclass declares more.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import zj.health.patient.model.TypeModel;

/**
 * One row layout per view type; an item's type is its TypeModel.type unless getItemViewType is
 * overridden.
 */
public abstract class MultiTypeFactoryAdapter<T> extends BaseAdapter {

    public interface MultiTypeViewHolderFactory<T> {
        void init(T item, int position, MultiTypeFactoryAdapter<?> adapter);
    }

    protected final LayoutInflater inflater;
    protected List<T> items;

    public MultiTypeFactoryAdapter(Context context, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    protected abstract int getChildLayoutId(int type);

    protected abstract MultiTypeViewHolderFactory<T> createViewHolder(View view, int type);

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

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        // Items that are not TypeModel all map to type 0; ListView requires every returned type to
        // be below getViewTypeCount().
        return item instanceof TypeModel ? ((TypeModel) item).type : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MultiTypeViewHolderFactory<T> factory;
        if (convertView == null) {
            // The type matters only when inflating: ListView hands back recycled rows of the same
            // view type, so the stored holder matches the layout.
            int type = getItemViewType(position);
            convertView = inflater.inflate(getChildLayoutId(type), parent, false);
            factory = createViewHolder(convertView, type);
            convertView.setTag(factory);
        } else {
            factory = (MultiTypeViewHolderFactory<T>) convertView.getTag();
        }
        factory.init(getItem(position), position, this);
        return convertView;
    }
}
