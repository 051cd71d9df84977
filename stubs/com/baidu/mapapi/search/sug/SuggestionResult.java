// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: place suggestions.
package com.baidu.mapapi.search.sug;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** The places suggested for a keyword; error RESULT_NOT_FOUND and an empty list when none matched. */
public class SuggestionResult extends SearchResult {
    private List<SuggestionInfo> suggestions = new ArrayList<>();

    public SuggestionResult() {
    }

    SuggestionResult(ERRORNO error) {
        super(error);
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    void setSuggestions(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    /** One suggested place: its name (key), where it is and its uid; parcelable for intent extras. */
    public static class SuggestionInfo implements Parcelable {
        public String key;
        public String city;
        public String district;
        public LatLng pt;
        public String uid;
        public String tag;
        public String address;

        public SuggestionInfo() {
        }

        protected SuggestionInfo(Parcel in) {
            key = in.readString();
            city = in.readString();
            district = in.readString();
            pt = in.readParcelable(LatLng.class.getClassLoader());
            uid = in.readString();
            tag = in.readString();
            address = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeParcelable(pt, flags);
            dest.writeString(uid);
            dest.writeString(tag);
            dest.writeString(address);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SuggestionInfo> CREATOR = new Creator<SuggestionInfo>() {
            @Override
            public SuggestionInfo createFromParcel(Parcel in) {
                return new SuggestionInfo(in);
            }

            @Override
            public SuggestionInfo[] newArray(int size) {
                return new SuggestionInfo[size];
            }
        };

        public String getKey() {
            return key;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public LatLng getPt() {
            return pt;
        }

        public String getUid() {
            return uid;
        }

        public String getTag() {
            return tag;
        }

        public String getAddress() {
            return address;
        }

        @Override
        public String toString() {
            return "SuggestionInfo{key=" + key + ", city=" + city + ", district=" + district + ", pt=" + pt
                    + ", uid=" + uid + ", tag=" + tag + ", address=" + address + "}";
        }
    }
}
