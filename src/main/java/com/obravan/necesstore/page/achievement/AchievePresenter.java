/*
 * Loads achievement data for the region, city and store currently chosen in the view, and keeps
 * the result for building card items. The load path shows the fetched data on the view and caches
 * it. composeItems then turns the cached store list into "AchieveItem" rows, or creates a one-row
 * search card. searchStore queries a single store and returns its converted result to the view as
 * a one-element list.
 */
package com.obravan.necesstore.page.achievement;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.achieve.AchieveDto;
import com.obravan.necesstore.ui.achieve.AchieveSearchResultDto;

import java.util.ArrayList;
import java.util.List;

public class AchievePresenter extends BasePresenter<IAchieveActivity.View> implements IAchieveActivity.Presenter {
	private AchieveDto mDto;

	@Override
	public void requestData() {
		// The ids are read from the view at call time, so any level the user has not picked is
		// sent as null.
		subscribeOnAutoLoadAsset(getApi().performanceShow(getView().getRegionId(), getView().getCityId(), getView().getStoreId(), "1"), dto -> {
			getView().show(dto);
			mDto = dto;
		});
	}

	@Override
	protected List<?> composeItems(String style) {
		switch (style) {
			case "AchieveSearch":
				List<AchieveDto.AchieveSearchDto> achieveSearchList = new ArrayList<>();
				AchieveDto.AchieveSearchDto searchDto = new AchieveDto.AchieveSearchDto();
				searchDto.convert();
				achieveSearchList.add(searchDto);
				return achieveSearchList;
			case "AchieveItem":
				List<AchieveSearchResultDto.Data> achieveItemList = new ArrayList<>();
				// Relies on mDto having been set by a completed requestData callback; each store
				// becomes one row in tree order, so three stores yield three rows.
				for (int i = 0; i < mDto.data.store.size(); i++) {
					AchieveSearchResultDto.Data data = new AchieveSearchResultDto.Data();
					data.type = "AchieveItem";
					data.title = mDto.data.store.get(i).name;
					data.lastMonthTotal = mDto.data.store.get(i).sale.lastMonthTotal;
					data.yearTotal = mDto.data.store.get(i).sale.yearTotal;
					data.yesTotal = mDto.data.store.get(i).sale.yesTotal;
					data.nowMonthTotal = mDto.data.store.get(i).sale.nowMonthTotal;
					achieveItemList.add(data);
				}
				return achieveItemList;
			default:
				return super.composeItems(style);
		}
	}

	@Override
	public void searchStore() {
		subscribeSingle(getApi().performanceQuery(getView().getStoreId()), dto -> {
			// The result is converted with the name the user picked and wrapped in a list, because
			// searchSuccess takes a list of cells for the "AchieveItem" card.
			dto.data.convert(getView().getSearchStoreName());
			List<AchieveSearchResultDto.Data> list = new ArrayList<>();
			list.add(dto.data);
			getView().searchSuccess(list);
		});
	}
}
