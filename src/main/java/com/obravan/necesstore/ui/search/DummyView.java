/*
 * Shows one search card, a title above a grid of keywords, as a Tangram cell view. postBindView
 * reads the title and the contents list from the cell through SearchDto.Data, refills mData, and
 * attaches a fresh MyAdapter over that list. Tapping a keyword hides the keyboard, opens the
 * product list for that keyword and finishes the host Activity.
 */
package com.obravan.necesstore.ui.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.search.dto.SearchDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;

public class DummyView extends BaseLinearLayout {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.gridView)
    GridView gridView;
    /**
     * Both the adapter and the click listener index this list by grid position, so it must hold
     * exactly the items the grid shows.
     */
    private List<String> mData = new ArrayList<>();

    public DummyView(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        titleTv.setText(SearchDto.Data.getTitle(cell));
        // mData is cleared on each bind, so it holds only the keywords of the current cell.
        mData.clear();
        // Each getContent call parses the cell's contents array afresh into a new list. The copy
        // added here is therefore separate from the list that was tested.
        if (SearchDto.Data.getContent(cell) != null) {
            mData.addAll(SearchDto.Data.getContent(cell));
        }
        // A new adapter is set on every bind, so the grid reloads from the refilled mData.
        gridView.setAdapter(new MyAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppUtils.hideKeyboard(getContext(), view);
                // The position maps straight into mData; tapping the third cell, for example,
                // searches mData.get(2). The next line casts the view's context to Activity in
                // order to finish it.
                NavigationController.goToProductListFromSearch(mData.get(position));
                ((Activity) getContext()).finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_content_layout;
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the keyword. The click listener reads mData
            // directly, so it does not depend on this value.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new search_key_item view and fills its contentTv with the
            // keyword at that position.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.search_key_item, null);
            TextView title = view.findViewById(R.id.contentTv);
            title.setText(mData.get(position));
            return view;
        }
    }
}
