/*
 * The contract between the achievement screen and its presenter: the view exposes the current
 * region, city and store selection and takes the loaded data and search results, and the presenter
 * adds store search.
 */
package com.obravan.necesstore.page.achievement;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.achieve.AchieveDto;
import com.obravan.necesstore.ui.achieve.AchieveSearchResultDto;

import java.util.List;

public interface IAchieveActivity {
	interface View extends IMvp.View<Presenter> {
		void show(AchieveDto dto);

		String getStoreId();

		String getRegionId();

		String getCityId();

		String getSearchStoreName();

		void searchSuccess(List<AchieveSearchResultDto.Data> inData);
	}

	interface Presenter extends IMvp.PresenterToView<View> {
		void searchStore();
	}
}
