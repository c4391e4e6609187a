/*
 * Shows the overall achievement counts and lets the user narrow them down through three cascading
 * pickers: region, then city, then store. Bus events from the search card choose which picker
 * opens, or pass a search to onReloadClick. The chosen ids and store name sit in fields that the
 * presenter reads through the getters. Choosing a region fills cities from the tree in mDto, and
 * choosing a city fills stores. Each choice posts a TextEvent. show must run before the region
 * picker has any entries.
 */
package com.obravan.necesstore.page.achievement;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.achieve.AchieveDto;
import com.obravan.necesstore.ui.achieve.AchieveSearch;
import com.obravan.necesstore.ui.achieve.AchieveSearchResultDto;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.ArcView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@ContentView(layoutId = R.layout.activity_achievement_query)
@Presenter(AchievePresenter.class)
@EnableEventBus
@SetStatusBar(color = R.color.white)
@SetTangramOptions(json = TangramResourceEnum.ACHIEVE)
public class AchievementQueryActivity extends BaseMVPActivity<IAchieveActivity.Presenter> implements IAchieveActivity.View {

	/**
	 * These three views are assigned by AchievementQueryActivity_ViewBinding and set to null again
	 * on unbind.
	 */
	@BindView(R.id.count) TextView count;
	@BindView(R.id.inCreCount) TextView inCreCount;
	@BindView(R.id.arcView) ArcView arcView;
	private OptionsPickerView pvOptions;
	/**
	 * areas is rebuilt on each show; cities and stores are pointed at lists inside mDto's tree
	 * when a choice is made.
	 */
	private List<AchieveDto.TreeInfo.RegionBean> areas = new ArrayList<>();
	private List<AchieveDto.TreeInfo.CityBean> cities = new ArrayList<>();
	private List<AchieveDto.TreeInfo.CityBean.StoreBean> stores = new ArrayList<>();
	private AchieveDto mDto;
	/**
	 * These stay null until picked, and are reset to null whenever a higher level is chosen again.
	 */
	private String storeId;
	private String areaId;
	private String cityId;
	private String storeName;

	@Override
	protected void initViews() {
		super.initViews();

		arcView.setValues(0, 100, 100, "");

	}

	@Override
	public void show(AchieveDto dto) {
		// The dto is kept so that a region choice can look up its cities; areas is cleared before
		// refilling so repeated loads don't duplicate regions.
		mDto = dto;
		count.setText(dto.data.number);
		inCreCount.setText(dto.data.total);
		areas.clear();
		for (int i = 0; i < dto.data.tree.size(); i++) {
			areas.add(dto.data.tree.get(i).Region);
		}
	}

	@Subscribe
	public void onReceiveSelectEvent(AchieveSearch.Event event) {
		initOptionPicker(event.position);
	}

	@Subscribe
	public void onReceiveSearchEvent(AchieveSearch.SearchEvent event) {
		onReloadClick();
	}

	@Override
	public String getStoreId() {
		return storeId;
	}

	@Override
	public String getRegionId() {
		return areaId;
	}

	@Override
	public String getCityId() {
		return cityId;
	}

	@Override
	public String getSearchStoreName() {
		return storeName;
	}

	@Override
	public void searchSuccess(List<AchieveSearchResultDto.Data> list) {
		getTangramManagerBuilder().updateCardCells(getCard("AchieveItem"), list);
	}

	/**
	 * A new picker is built on every call, and the selection callback closes over position to know
	 * which level it is updating.
	 */
	private void initOptionPicker(final int position) {
		pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				// Choosing a region swaps in that region's city list by id and clears the earlier
				// city and store selection; choosing a city clears the earlier store.
				if (position == 0) {
					for (int i = 0; i < mDto.data.tree.size(); i++) {
						// Regions are matched by id; if none matches, cities keeps its previous
						// list.
						if (mDto.data.tree.get(i).Region.id.equals(areas.get(options1).id)) {
							cities = mDto.data.tree.get(i).City;
							break;
						}
					}
					// options1 indexes areas, which follows the tree's order, so picking index 2
					// takes the third region's id.
					areaId = areas.get(options1).id;
					cityId = null;
					storeId = null;
					storeName = null;
					// An empty store list makes the store picker refuse to open until a city has
					// been chosen.
					stores = new ArrayList<>();
					sendBusEvent(new TextEvent(position, areas.get(options1).name, areas.get(options1).id));
				} else if (position == 1) {
					stores = cities.get(options1).Store;
					cityId = cities.get(options1).id;
					storeId = null;
					storeName = null;
					sendBusEvent(new TextEvent(position, cities.get(options1).name, cities.get(options1).id));
				} else {
					// A store choice sets only the store fields and leaves areaId and cityId
					// unchanged.
					storeId = stores.get(options1).id;
					storeName = stores.get(options1).name;
					sendBusEvent(new TextEvent(position, stores.get(options1).name, stores.get(options1).id));
				}
			}
		})
				.setTitleText("")
				.setContentTextSize(20)
				.setDividerColor(0xFFCCCCCC)
				.setSelectOptions(0, 1)
				.setBgColor(0xFF000000)
				.setTitleBgColor(0xFF444444)
				.setTitleColor(0xFFCCCCCC)
				.setCancelColor(0xFFFFFF00)
				.setSubmitColor(0xFFFFFF00)
				.setTextColorCenter(0xFFCCCCCC)
				.isRestoreItem(true)
				.isCenterLabel(false)
				.setLabels("", "", "")
				.setOutSideColor(0x00000000)
				.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
					@Override
					public void onOptionsSelectChanged(int options1, int option2, int options3) {
					}
				})
				.build();
		// The emptiness checks run after build, so an empty level shows a toast and returns
		// without displaying the picker; opening the city picker before any region is chosen takes
		// this path.
		if (position == 0) {
			pvOptions.setPicker(areas);
		} else if (position == 1) {
			if (cities.size() == 0) {
				showToast("请先选择地区");
				return;
			}
			pvOptions.setPicker(cities);
		} else {
			if (stores.size() == 0) {
				showToast("请先选择城市");
				return;
			}
			pvOptions.setPicker(stores);
		}
		pvOptions.show();
	}

	/**
	 * The bus payload for one selection, carrying the level that was chosen along with its display
	 * name and id.
	 */
	public static class TextEvent {
		public int position;
		public String name;
		public String id;

		public TextEvent(int position, String name, String id) {
			this.position = position;
			this.name = name;
			this.id = id;
		}
	}
}
