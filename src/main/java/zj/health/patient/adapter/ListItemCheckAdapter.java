/*
 * Lists question items as rows of text and a checkbox, and lets a caller toggle one item. update
 * flips the item's isCheck flag, announces the new state on the BusProvider bus as a CheckEvent,
 * then rebinds the given row view so that its checkbox matches. The model's flag holds the state;
 * init only copies it onto the checkbox.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

public class ListItemCheckAdapter extends FactoryAdapter<ListItemQuestionItem> {


    public ListItemCheckAdapter(Context context, List<ListItemQuestionItem> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemQuestionItem> createFactory(View v) {
        return new ViewHolder(v);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_check;
    }

    /**
     * Toggles the check state of the item, posts a {@link CheckEvent} and refreshes the row view.
     *
     * @param position
     * @param view
     */
    public void update(int position, View view) {
        ListItemQuestionItem item = getItem(position);
        // The flag is flipped before posting, so the event carries the new value. For example, an
        // unchecked item posts a CheckEvent with its id and true.
        item.isCheck = !item.isCheck;
        BusProvider.getInstance().post(new CheckEvent(item.id, item.isCheck));
        // A fresh ViewHolder is built on the passed view. That view must contain
        // list_item_check_text and list_item_check, or injection throws IllegalStateException.
        new ViewHolder(view).init(item);

    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemQuestionItem> {
        @InjectView(R.id.list_item_check_text)
        TextView text;
        @InjectView(R.id.list_item_check)
        CheckBox check;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);

        }

        @Override
        public void init(ListItemQuestionItem item) {
            text.setText(item.content);
            // The checkbox is set in both branches because the same view can be bound again, as
            // update does. Setting it only to true would leave a once-checked row checked.
            if (item.isCheck) {
                check.setChecked(true);
            } else
                check.setChecked(false);

        }
    }
}
