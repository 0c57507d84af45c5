/*
 * Lists ListItemAssayModel entries as rows of one text each, using the list_item_singel_key
 * layout. The generic ViewHolder accepts any AdapterSingleKeyListener and shows whatever getKey
 * returns, so each model decides the row text, not this adapter.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.model.ListItemAssayModel;

public class ListItemAssayAdapter extends FactoryAdapter<ListItemAssayModel> {


    public ListItemAssayAdapter(Context context, List<ListItemAssayModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemAssayModel> createFactory(View v) {
        // The type argument compiles only because ListItemAssayModel satisfies the
        // AdapterSingleKeyListener bound on ViewHolder.
        return new ViewHolder<ListItemAssayModel>(v);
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
