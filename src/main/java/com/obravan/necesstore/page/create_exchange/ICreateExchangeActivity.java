package com.obravan.necesstore.page.create_exchange;

import android.net.Uri;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.create_exchange.vo.CreateExchangeDto;

import java.util.List;

/**
 * Contract for the after-sale request page. The view supplies the order product; the presenter
 * loads it with the reasons and submits the request.
 */
public interface ICreateExchangeActivity {
    interface View extends IMvp.View<Presenter> {
        String getOrderProductId();

        void submitSuccess();
    }

    interface Presenter extends IMvp.PresenterToView<View> {
        /**
         * The reasons offered for one after-sale type ("1" return, "2" exchange).
         */
        List<CreateExchangeDto.Reason> getReasons(String exchangeType);

        void submit(String exchangeType, String reasonId, int count, String description,
                    List<Uri> images, String addressId);
    }
}
