/*
 * Lists ListItemFristAid entries as single-text rows using the list_item_singel_key layout. Its
 * ViewHolder takes any AdapterSingleKeyListener and writes getKey into the one text view, so each
 * model decides its own row text. One constructor takes a context and a list; the other takes only
 * a context.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.model.ListItemFristAid;

public class ListItemFristAidAdapter extends FactoryAdapter<ListItemFristAid> {

    /**
     * Takes no items; super(context) sets the starting contents.
     */
    public ListItemFristAidAdapter(Context context) {
        super(context);
    }

    public ListItemFristAidAdapter(Context context, List<ListItemFristAid> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemFristAid> createFactory(View v) {
        // This type argument requires ListItemFristAid to meet the AdapterSingleKeyListener bound
        // of ViewHolder.
        return new ViewHolder<ListItemFristAid>(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder<E extends AdapterSingleKeyListener> extends FactoryAdapter.ViewHolderFactoryAdapter<E> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;


        public ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }

        @Override
        public void init(E e) {
            key.setText(e.getKey());
        }
    }
}
