// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker): not served by the registries here.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class ProvinceEntity extends AddressEntity {
    private List<CityEntity> cityList = new ArrayList<>();

    public List<CityEntity> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityEntity> cityList) {
        this.cityList = cityList == null ? new ArrayList<>() : cityList;
    }
}
