/*
 * A list row holder that carries a reference to its adapter, so the row can ask the whole list to
 * refresh.
 */
package com.obravan.necesstore.ui.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表视频行的基类, 持有所在的 adapter 以便播放位置变化时刷新整个列表
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    /**
     * This is null until setRecyclerBaseAdapter is called by whoever creates the holder.
     */
    private RecyclerView.Adapter<?> recyclerBaseAdapter;

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter<?> getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter<?> recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
