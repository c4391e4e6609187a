/*
 * Fetches product trace data for a source number, keeps the response in mDto, and builds the list
 * for each known group id from it; unknown ids fall to the base presenter.
 */
package com.obravan.necesstore.page.product_trace;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.order.dto.ExpressDto;
import com.obravan.necesstore.ui.product_trace.TraceDto;

import java.util.ArrayList;
import java.util.List;

public class ProductTracePresenter extends BasePresenter<IProductActivity.View> implements IProductActivity.Presenter {
    /**
     * Set only by a successful search; composeItems reads it without a null check, so it must run
     * after one.
     */
    private TraceDto mDto;

    @Override
    public void search(String source_no) {

        subscribeOnAutoLoadAsset(getApi().productSource(token, source_no),

                dto -> {
                    mDto = dto;
                    getView().showData(mDto.data.order_shipping);
                });
    }


    @Override
    protected List<?> composeItems(String groupId) {

        if (groupId.equals("ProductTraceProductItem")) {

            List<Object> items = new ArrayList<>();

            mDto.data.product.convert();
            items.add(mDto.data.product);

            return items;
        }
        if (groupId.equals("ProductTraceItem")) {

            List<Object> items = new ArrayList<>();

            mDto.data.orderProduct.convert();
            items.add(mDto.data.orderProduct);

            return items;
        }
        if (groupId.equals("ExpressInfoItem")) {

            List<Object> items = new ArrayList<>();
            // Built fresh on each call from the shipping number and express name, unlike the other
            // groups, which reuse objects held in mDto.
            TraceDto.Data.ExpressInfoData data = new TraceDto.Data.ExpressInfoData();
            data.convert(mDto.data.order_shipping.number, mDto.data.order_shipping.expName);
            items.add(data);


            return items;
        }

        if (groupId.equals("ExpressTraceItem")) {

            // Returns the shipping list held in mDto itself, converted in place; with three
            // entries only index 2 gets isLast, and an empty list comes back empty.
            List<ExpressDto.Data.ListBean> result = mDto.data.order_shipping.list;

            for (int i = 0; i < result.size(); i++) {

                result.get(i).convert();

                if (i == result.size() - 1) {
                    result.get(i).isLast = true;
                }
            }

            return result;
        }

        return super.composeItems(groupId);
    }

    @Override
    public void requestData() {

    }

}
