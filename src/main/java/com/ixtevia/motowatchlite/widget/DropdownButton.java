package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.ixtevia.motowatchlite.data.bean.DropBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Title-bar button that shows the chosen device's name. A tap opens a list of every DropBean;
 * picking one marks it chosen, shows its name and reports its position to the listener.
 */
public class DropdownButton extends TextView {

    /**
     * The screens implement this callback under three names; the button calls
     * onDropItemSelected, which hands on down the chain, so whichever one a screen overrides runs
     * once.
     */
    public interface OnDropItemSelectListener {
        default void onDropItemSelected(int position) {
            onDropItemSelect(position);
        }

        default void onDropItemSelect(int position) {
            onItemSelected(position);
        }

        default void onItemSelected(int position) {
        }
    }

    public List<DropBean> items = new ArrayList<>();
    public OnDropItemSelectListener listener;
    public ListPopupWindow popup;

    public DropdownButton(Context context) {
        this(context, null);
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    /**
     * Keeps the caller's list. The first chosen bean is shown; with none chosen the first bean
     * becomes the chosen one.
     */
    public void setData(List<DropBean> items) {
        this.items = items == null ? new ArrayList<DropBean>() : items;
        int chosen = 0;
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).isChoiced()) {
                chosen = i;
                break;
            }
        }
        if (!this.items.isEmpty()) {
            choose(chosen);
        } else {
            setText("");
        }
    }

    public void setOnDropItemSelectListener(OnDropItemSelectListener listener) {
        this.listener = listener;
    }

    public final void choose(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChoiced(i == position);
        }
        setText(items.get(position).getName() + " \u25BE");
    }

    public void showList() {
        if (items.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (DropBean bean : items) {
            names.add(bean.getName());
        }
        popup = new ListPopupWindow(getContext());
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                choose(position);
                if (listener != null) {
                    listener.onDropItemSelected(position);
                }
            }
        });
        popup.show();
    }
}
