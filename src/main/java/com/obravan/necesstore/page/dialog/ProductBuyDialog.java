/*
 * Bottom-sheet dialog where the user picks product options and a quantity, then buys at once, adds
 * to the cart, or toggles the product's collection flag. The constructor wires every listener
 * once. show(ProductDto) must run before any listener fires, because each one reads mProductDto.
 * An option tap goes from the grid adapter's listener into ProductDto.data, which recomputes the
 * option summary and price, and the adapter is reloaded from the same group list. The collection
 * checkbox and add-to-cart both send getApi() requests through subscribeSingle, and a successful
 * add-to-cart posts a refresh event and closes the dialog.
 */
package com.obravan.necesstore.page.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.product.product.ProductFragment;
import com.obravan.necesstore.ui.product.product.dto.AddCollectionDto;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ImageLoader;
import com.obravan.necesstore.utils.TextUtils;
import com.obravan.necesstore.utils.ToastManager;
import com.obravan.necesstore.widget.LoadingView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProductBuyDialog extends BaseBottomDialog {

    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.image)
    ImageView mIcon;
    @BindView(R.id.options)
    TextView mOption;
    @BindView(R.id.minus)
    TextView mMinus;
    @BindView(R.id.plus)
    TextView mPlus;
    @BindView(R.id.count)
    TextView mCount;

    /**
     * Created at field initialisation so the constructor can attach the option listener and the
     * grid's span lookup before any data exists.
     */
    private Adapter mAdapter = new Adapter();

    /**
     * Assigned only in show(), so it is null until then; every click and option listener
     * dereferences it without a check.
     */
    public ProductDto mProductDto;

    /**
     * True means the next checkbox change comes from code and must be swallowed instead of sent to
     * the server. It starts true and is reset by initBottomActionBar and by the in-flight revert.
     */
    private boolean isInitCheckBox = true;
    /**
     * Set before the collection request and cleared when it ends, whatever its outcome, so a
     * second tap while a request is in flight is reverted instead of sent.
     */
    private boolean isLoading; // 是否正在订阅中
    /**
     * Told the new collection state only after the server has answered, with the value from the
     * response.
     */
    private OnCollectionStatusChanged mOnCollectionStatusChanged;

    public ProductBuyDialog(Context context) {
        super(context);
        // Each option tap records the choice in the DTO, then rebuilds the whole position map from
        // the same group list so the selection colours repaint. It then re-reads the summary text
        // and price, which both depend on the selection.
        mAdapter.setListener((groupId, optionId) -> {
            mProductDto.data.setSelectedOption(groupId, optionId);
            mAdapter.setData(mProductDto.data.mProductOptionGroup);
            mOption.setText(mProductDto.data.getSelectOptions());
            mPrice.setText("¥" + mProductDto.data.getPrice());
        });

        // Four spans per row, and getSpanSize returns the view type itself: TITLE (4) fills a row
        // and ITEM (2) takes half, giving two options per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getItemViewType(position);
            }
        });

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(AppUtils.dip2px(getContext(), 4)));
        mRecyclerView.setAdapter(mAdapter);
        TextUtils.resetDrawableSize(mCheckBox, 1, R.drawable.selector_collection, 20);


        mMinus.setOnClickListener(v -> {
            // The count lives only in the TextView text and is parsed back on each press. The
            // floor is 1, so a press at 1 does nothing.
            int count = Integer.parseInt(mCount.getText().toString().trim());
            if (count <= 1) {
                return;
            }
            mCount.setText(String.valueOf(count - 1));
        });

        mPlus.setOnClickListener(v -> {
            int count = Integer.parseInt(mCount.getText().toString().trim());
            // The ceiling is getStock(): at 5 with stock 5 a toast is shown and the text stays 5.
            if (count >= mProductDto.data.getStock()) {
                ToastManager.getInstance().show("库存不足");
                return;
            }
            mCount.setText(String.valueOf(count + 1));
        });

        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A change made by initBottomActionBar or by the revert below lands here once and only
            // clears the flag.
            if (isInitCheckBox) {
                isInitCheckBox = false;
                return;
            }

            if (checkLogout()) {
                return;
            }

            if (isLoading){
                // 防止累加订阅，在处于loading状态下，如果在点击，直接还原成之前的状态
                isInitCheckBox = true;
                // The flag is set before the revert, so the callback this triggers is swallowed
                // and no second request goes out.
                mCheckBox.setChecked(!isChecked);
                return;
            }
            isLoading = true;

            // The server reports the resulting has_collection, and the toast, DTO and listener all
            // use that value rather than isChecked.
            subscribeSingle(getApi().addOrCancelCollection(mProductDto.data.getProductId(), getToken())
                    .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> isLoading = false), dto->{
                ToastManager.getInstance().show(dto.data.has_collection? "收藏成功" : "取消成功");
                // The confirmed state is stored in the DTO before the outside listener hears about
                // it.
                mProductDto.setCollectionStatusChanged(dto.data.has_collection);
                if (mOnCollectionStatusChanged != null) {
                    mOnCollectionStatusChanged.onChanged(dto.data.has_collection);
                }
            });
        });
    }

    public void setOnCollectionStatusChanged(OnCollectionStatusChanged onCollectionStatusChanged) {
        mOnCollectionStatusChanged = onCollectionStatusChanged;
    }

    public interface OnCollectionStatusChanged {
        void onChanged(boolean isCollection);
    }

    /**
     * Both buttons stop silently unless checkSelectAllOptions() passes and checkLogout() returns
     * false.
     */
    @OnClick({R.id.buy, R.id.add_shop_car})
    public void onClick(View view) {
        if (!mProductDto.data.checkSelectAllOptions()) {
            return;
        }

        if (checkLogout()) {
            return;
        }

        switch (view.getId()) {
            // 立即购买
            case R.id.buy:
                // The product id, the trimmed count text and the value of getProduct_union_id()
                // are passed; the dialog closes right after navigating.
                NavigationController.goToCreateOrderPageFromProduct(mProductDto.data.product.id, mCount.getText()
                        .toString().trim(), mProductDto.data.getProduct_union_id());
                dismiss();
                break;
            // 加入购物车
            case R.id.add_shop_car:
                // The loading view goes back to NORMAL only in the success callback, just before
                // the dialog is dismissed.
                mLoadingView.setState(LoadingView.State.LOADING);
                subscribeSingle(getApi().addShopCarr(getToken(), mProductDto.data.product.id, mCount.getText().toString().trim(), mProductDto.data.getProduct_union_id()),
                        dto -> {
                            showToast("添加成功");
                            mLoadingView.setState(LoadingView.State.NORMAL);
                            // The RefreshShopCarEvent goes out through sendBusEvent to whatever
                            // subscribes to it.
                            sendBusEvent(new ProductFragment.RefreshShopCarEvent());
                            dismiss();
                        });
                break;
        }
    }

    /**
     * super.show() runs before the DTO is attached. initOption() is called here and again inside
     * initBasicInfo, where its return value becomes the option summary.
     */
    public void show(ProductDto productDto) {
        super.show();
        this.mProductDto = productDto;
        this.mProductDto.data.initOption();

        ProductDto.Product product = this.mProductDto.data.product;
        initBasicInfo(product);
        initBottomActionBar(product);
        mAdapter.setData(mProductDto.data.mProductOptionGroup);
    }

    private void initBottomActionBar(ProductDto.Product product) {
        // Fires the checkbox listener only when the state changes; isInitCheckBox makes that call a
        // no-op.
        isInitCheckBox = mCheckBox.isChecked() != product.has_collection;
        mCheckBox.setChecked(product.has_collection);
    }

    /**
     * The image, the option summary and the price with a ¥ prefix all come from the DTO passed to
     * show().
     */
    private void initBasicInfo(ProductDto.Product product) {
        String imageUrl = product.image;
        ImageLoader.load(getContext(), mIcon, imageUrl);
        mOption.setText(mProductDto.data.initOption());
        mPrice.setText("¥" + mProductDto.data.getPrice());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_buy_dialog;
    }

    /**
     * Every cell gets left and bottom spacing, and only title rows also get top spacing. This
     * opens a gap above each group while option rows in a group stack with a single gap.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.bottom = space;
            int position = parent.getChildAdapterPosition(view);
            int type = parent.getAdapter().getItemViewType(position);
            if (type == Adapter.TITLE) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }
    }

    /**
     * Flattens the option groups into one list: each group gives a title row followed by one row
     * per option. positionTypeIndex maps every adapter position to a "type-group-option" string,
     * which getType, getGroupIndex and getOptionIndex split apart again.
     */
    static class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        public void setListener(OnOptionSelect listener) {
            mListener = listener;
        }

        interface OnOptionSelect {
            void onSelect(String groupId, String optionId);
        }

        private OnOptionSelect mListener;

        /**
         * These values double as span sizes in the four-span grid and as view types.
         */
        static final int TITLE = 4;
        static final int ITEM = 2;
        private List<ProductDto.ProductOptionGroup> mData;
        /**
         * Keys run from 0 to n-1. A value such as "2-1-0" means ITEM, group 1, option 0; title
         * entries always carry option index 0, which is never read.
         */
        private Map<Integer, String> positionTypeIndex = new LinkedHashMap<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType == TITLE ? R.layout.layout_option_title : R.layout.layout_option_item, parent, false);
            return new Holder(view, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            int itemViewType = getItemViewType(position);
            ProductDto.ProductOptionGroup root = mData.get(getGroupIndex(position));
            if (itemViewType == TITLE) {
                holder.setText(root.name, false);
                return;
            }
            ProductDto.Product_option option = root.product_option.get(getOptionIndex(position));
            // The click handler reads the group and option ids back from this tag instead of
            // capturing them, and splits on "-".
            holder.setTag(root.id, option.id);
            holder.setText(option.name, option.isSelected());
            holder.setImageView(option.image);
            holder.itemView.setOnClickListener(
                    view -> {
                        String[] tags = view.getTag().toString().trim().split("-");
                        String groupId = tags[0];
                        String optionId = tags[1];
                        mListener.onSelect(groupId, optionId);
                    });

        }

        @Override
        public int getItemViewType(int position) {
            return getType(position);
        }

        @Override
        public int getItemCount() {
            return positionTypeIndex.size();
        }

        /**
         * The map is cleared and refilled position by position, so the count always matches the
         * current list.
         */
        public void setData(List<ProductDto.ProductOptionGroup> data) {
            mData = data;
            positionTypeIndex.clear();
            int index = 0;
            int rootOptionSize = mData.size();
            for (int i = 0; i < rootOptionSize; i++) {
                // Two groups with 3 and 2 options give: 0 title of group 0, 1–3 its options, 4
                // title of group 1, 5–6 its options; getItemCount returns 7.
                positionTypeIndex.put(index, String.format(Locale.CHINA, "%s-%s-%s", TITLE, i, 0));
                int optionSize = mData.get(i).product_option.size();
                for (int j = 0; j < optionSize; j++) {
                    index++;
                    positionTypeIndex.put(index, String.format(Locale.CHINA, "%s-%s-%s", ITEM, i, j));
                }
                // Steps past the group's last option so the next group's title gets a fresh
                // position.
                index++;
            }
            notifyDataSetChanged();
        }

        private int getType(int position) {
            return Integer.parseInt(positionTypeIndex.get(position).split("-")[0]);
        }

        private int getGroupIndex(int position) {
            return Integer.parseInt(positionTypeIndex.get(position).split("-")[1]);
        }

        private int getOptionIndex(int position) {
            return Integer.parseInt(positionTypeIndex.get(position).split("-")[2]);
        }


        /**
         * Holds either the title view or the text and image pair, depending on viewType. The
         * setters null-check, so a holder ignores calls meant for the other kind.
         */
        static class Holder extends RecyclerView.ViewHolder {


            TextView mTitle;
            TextView mText;
            ImageView mImageView;

            Holder(View itemView, int viewType) {
                super(itemView);
                if (viewType == TITLE) {
                    mTitle = itemView.findViewById(R.id.title);
                }
                if (viewType == ITEM) {
                    mText = itemView.findViewById(R.id.text);
                    mImageView = itemView.findViewById(R.id.image);
                }
            }

            public void setText(String text, boolean isSelected) {
                if (mTitle != null) {
                    mTitle.setText(String.format("%s", text));
                }

                if (mText != null) {
                    mText.setText(text);
                    // Selected options get the red background and red text; all others get gray.
                    mText.setBackgroundResource(isSelected ?
                            R.drawable.bg_parameter_red :
                            R.drawable.bg_parameter_gray);
                    mText.setTextColor(Color.parseColor(isSelected ? "#FFF44B46" : "#FF4A4A4A"));
                }
            }

            public void setImageView(String url) {
                if (mImageView == null) {
                    return;
                }

                // The image view is hidden when AppUtils.isNull(url) is true, but the load request
                // is still built either way.
                mImageView.setVisibility(AppUtils.isNull(url) ? View.GONE : View.VISIBLE);
                ImageLoader.newBuilder(itemView.getContext(), mImageView, url)
                        .roundCorner(4)
                        .build();
            }

            public void setTag(String rootOptionId, String optionId) {
                itemView.setTag(rootOptionId + "-" + optionId);
            }
        }
    }

}
