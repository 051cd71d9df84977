/*
 * Keeps the latest DrivingDistanceTimeData in a LiveData exposed by getData. The constructor seeds
 * it through q with a new DrivingDistanceTimeData, and updateData replaces it, logging the value
 * when PRO_NAV debug logging is on.
 */
package com.baidu.navisdk.pronavi.logic.driving;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.w0_2;

import com.baidu.navisdk.util.common.LogModule;

public class DrivingDistanceTimeViewModel extends w0_2 {

    private k0_2<DrivingDistanceTimeData> data;

    public DrivingDistanceTimeViewModel() {
        data = new k0_2<>();
        data.q(new DrivingDistanceTimeData());
    }

    public void updateData(DrivingDistanceTimeData timeData) {
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e("RGDrivingDistanceTimeVi", "updateData: " + timeData);
        }
        // timeData is passed on as is, with no null check.
        data.q(timeData);
    }

    public LiveData<DrivingDistanceTimeData> getData() {
        return data;
    }
}
