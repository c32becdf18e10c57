/*
 * Base for paged lists: subclasses build rows from mDatas, and the two update methods keep that
 * list and the adapter's notifications in step.
 */
package com.pelsalio.moyuapp.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over mDatas: updateItems replaces the rows with a copy of the list, addItems
 * appends a page.
 */
public abstract class BaseRecyclerMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    protected List<T> mDatas = new ArrayList<>();

    public BaseRecyclerMoreAdapter(Context context) {
        mContext = context;
    }

    public void updateItems(List<T> items) {
        // Null becomes an empty list; the copy means later changes to the caller's list do not
        // alter the rows.
        mDatas = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        if (items == null || items.isEmpty()) return;
        // For 10 rows and a page of 5, start is 10, and rows 10 to 14 are announced as inserted.
        int start = mDatas.size();
        mDatas.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
