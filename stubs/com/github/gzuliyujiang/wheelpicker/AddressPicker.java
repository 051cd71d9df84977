// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker): not served by the registries here.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with province, city and county wheels. The areas come from the app's raw resource
 * china_address (a JSON array of provinces, each with cityList, each with areaList; every area has
 * code and name). Choosing a province refills the cities, a city the counties.
 */
public class AddressPicker extends ModalDialog {
    public static final int PROVINCE_CITY_COUNTY = 0;
    public static final int PROVINCE_CITY = 1;
    public static final int CITY_COUNTY = 2;
    static final String DATA_RESOURCE = "china_address";

    private final LinkageWheelLayout wheelLayout;
    private int addressMode = PROVINCE_CITY_COUNTY;
    private Object defaultProvince;
    private Object defaultCity;
    private Object defaultCounty;
    @Nullable
    private OnAddressPickedListener onAddressPickedListener;
    @Nullable
    private List<ProvinceEntity> provinces;

    public AddressPicker(@NonNull Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        setBodyView(wheelLayout);
        wheelLayout.getFirstWheelView().setOnWheelChangedListener((view, position) -> fillCities());
        wheelLayout.getSecondWheelView().setOnWheelChangedListener((view, position) -> fillCounties());
    }

    /** PROVINCE_CITY_COUNTY, PROVINCE_CITY or CITY_COUNTY. */
    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
        wheelLayout.getFirstWheelView().setVisibility(addressMode == CITY_COUNTY ? View.GONE : View.VISIBLE);
        wheelLayout.getThirdWheelView().setVisibility(addressMode == PROVINCE_CITY ? View.GONE : View.VISIBLE);
        if (provinces != null) {
            fillCities();
        }
    }

    /** Each value is an area, its code or its name; one that matches nothing selects the first. */
    public void setDefaultValue(Object province, Object city, Object county) {
        defaultProvince = province;
        defaultCity = city;
        defaultCounty = county;
        if (provinces != null) {
            applyData();
        }
    }

    public void setOnAddressPickedListener(@Nullable OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    @NonNull
    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    @NonNull
    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    @NonNull
    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    @NonNull
    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    @Override
    public void show() {
        if (provinces == null) {
            provinces = loadProvinces();
            applyData();
        }
        super.show();
    }

    private void applyData() {
        WheelView first = getFirstWheelView();
        if (defaultProvince != null) {
            first.setDefaultValue(find(provinces, defaultProvince));
        }
        first.setData(provinces);
        fillCities();
    }

    private void fillCities() {
        ProvinceEntity province = getFirstWheelView().getCurrentItem();
        List<CityEntity> cities = province == null ? new ArrayList<>() : province.getCityList();
        if (defaultCity != null) {
            getSecondWheelView().setDefaultValue(find(cities, defaultCity));
        }
        getSecondWheelView().setData(cities);
        fillCounties();
    }

    private void fillCounties() {
        CityEntity city = getSecondWheelView().getCurrentItem();
        List<CountyEntity> counties = city == null ? new ArrayList<>() : city.getCountyList();
        if (defaultCounty != null) {
            getThirdWheelView().setDefaultValue(find(counties, defaultCounty));
        }
        getThirdWheelView().setData(counties);
    }

    @Nullable
    private static <T extends AddressEntity> T find(List<T> areas, Object value) {
        for (T area : areas) {
            if (area.matches(value)) {
                return area;
            }
        }
        return null;
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener == null) {
            return;
        }
        ProvinceEntity province = addressMode == CITY_COUNTY ? null : getFirstWheelView().getCurrentItem();
        CityEntity city = getSecondWheelView().getCurrentItem();
        CountyEntity county = addressMode == PROVINCE_CITY ? null : getThirdWheelView().getCurrentItem();
        onAddressPickedListener.onAddressPicked(province, city, county);
    }

    private List<ProvinceEntity> loadProvinces() {
        Resources res = activity.getResources();
        int id = res.getIdentifier(DATA_RESOURCE, "raw", activity.getPackageName());
        if (id == 0) {
            throw new IllegalStateException("no raw resource " + DATA_RESOURCE + " for the address picker");
        }
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return parse(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + DATA_RESOURCE, e);
        }
    }

    static List<ProvinceEntity> parse(String json) throws JSONException {
        List<ProvinceEntity> provinces = new ArrayList<>();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject p = array.getJSONObject(i);
            ProvinceEntity province = new ProvinceEntity();
            province.setCode(p.getString("code"));
            province.setName(p.getString("name"));
            JSONArray cityArray = p.optJSONArray("cityList");
            List<CityEntity> cities = new ArrayList<>();
            for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                JSONObject c = cityArray.getJSONObject(j);
                CityEntity city = new CityEntity();
                city.setCode(c.getString("code"));
                city.setName(c.getString("name"));
                JSONArray areaArray = c.optJSONArray("areaList");
                List<CountyEntity> counties = new ArrayList<>();
                for (int k = 0; areaArray != null && k < areaArray.length(); k++) {
                    JSONObject a = areaArray.getJSONObject(k);
                    CountyEntity county = new CountyEntity();
                    county.setCode(a.getString("code"));
                    county.setName(a.getString("name"));
                    counties.add(county);
                }
                city.setCountyList(counties);
                cities.add(city);
            }
            province.setCityList(cities);
            provinces.add(province);
        }
        return provinces;
    }
}
