// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: what lies at a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** The address at the asked point (that of the nearest known place) and the places around it. */
public class ReverseGeoCodeResult extends SearchResult {
    private LatLng location;
    private String address;
    private String businessCircle;
    private String sematicDescription;
    /**
     * Nothing in this stub sets cityCode, so it stays 0, whereas the SDK fills it with the city's
     * code.
     */
    private int cityCode;
    private AddressComponent addressDetail;
    private List<PoiInfo> poiList = new ArrayList<>();

    public ReverseGeoCodeResult() {
    }

    ReverseGeoCodeResult(ERRORNO error) {
        super(error);
    }

    /** The asked point. */
    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusinessCircle() {
        return businessCircle;
    }

    public void setBusinessCircle(String businessCircle) {
        this.businessCircle = businessCircle;
    }

    /** Where the point is relative to the nearest place, e.g. "天安门附近120米". */
    public String getSematicDescription() {
        return sematicDescription;
    }

    public void setSematicDescription(String sematicDescription) {
        this.sematicDescription = sematicDescription;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(AddressComponent addressDetail) {
        this.addressDetail = addressDetail;
    }

    /** Places within the option's radius, nearest first. */
    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    public static class AddressComponent {
        public String streetNumber;
        public String street;
        public String town;
        public String district;
        public String city;
        public String province;
        public String countryName;
        public int countryCode;
        /**
         * Never set by this stub's GeoCoder, so always 0, unlike the SDK, which gives the
         * district's administrative code.
         */
        public int adcode;
        public String direction;
        public String distance;
    }
}
