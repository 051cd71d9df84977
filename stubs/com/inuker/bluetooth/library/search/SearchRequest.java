// Stand-in for BluetoothKit (not served here): a search of LE and/or classic devices with durations.
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    public final int leDuration;
    public final int classicDuration;

    private SearchRequest(int leDuration, int classicDuration) {
        this.leDuration = leDuration;
        this.classicDuration = classicDuration;
    }

    /**
     * Repeated calls overwrite; BluetoothKit queues every call as another search, run in order.
     */
    public static class Builder {
        private int leDuration;
        private int classicDuration;

        public Builder searchBluetoothLeDevice(int duration) {
            leDuration = duration;
            return this;
        }

        public Builder searchBluetoothClassicDevice(int duration) {
            classicDuration = duration;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(leDuration, classicDuration);
        }
    }
}
