// Stand-in for com.yaming.widget.titlepup.TitlePopup (widget library): a popup list of ActionItems beside a view.
package com.yaming.widget.titlepup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

public class TitlePopup extends PopupWindow {

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    private final Context context;
    private final ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
    private OnItemOnClickListener listener;
    private int direction;
    private int listResId;
    private int itemLayoutId;
    private int itemContentId;

    public TitlePopup(Context context, int layoutRes) {
        super(LayoutInflater.from(context).inflate(layoutRes, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    /** Where the popup opens next to the anchor: 1 left, 2 above, 3 right, anything else below. */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setListresId(int listResId) {
        this.listResId = listResId;
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setItemContentId(int itemContentId) {
        this.itemContentId = itemContentId;
    }

    public void addActions(String[] titles) {
        for (String title : titles) {
            actions.add(new ActionItem(title));
        }
    }

    /** Opens the list beside anchor; parent gives the window to show in. */
    public void show(View parent, View anchor) {
        ListView list = (ListView) getContentView().findViewById(listResId);
        list.setAdapter(new ArrayAdapter<ActionItem>(context, itemLayoutId, itemContentId, actions) {
            @Override
            public View getView(int position, View convertView, ViewGroup group) {
                View view = super.getView(position, convertView, group);
                ((TextView) view.findViewById(itemContentId)).setText(getItem(position).title);
                return view;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p, View view, int position, long id) {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(actions.get(position), position);
                }
            }
        });
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1] + anchor.getHeight();
        if (direction == 1) {
            x = location[0] - content.getMeasuredWidth();
            y = location[1];
        } else if (direction == 2) {
            y = location[1] - content.getMeasuredHeight();
        } else if (direction == 3) {
            x = location[0] + anchor.getWidth();
            y = location[1];
        }
        showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
    }
}
