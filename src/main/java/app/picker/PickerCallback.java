/*
 * Receives a province, city and county entity together, in that order, when the picker value
 * changes.
 */
package app.picker;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface PickerCallback {
    void onValueChanged(ProvinceEntity item, CityEntity value, CountyEntity state);
}
