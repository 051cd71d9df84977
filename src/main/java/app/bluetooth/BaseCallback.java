/*
 * Base callback that reports a success flag and gives implementers six numbered state constants.
 */
package app.bluetooth;

public interface BaseCallback {
    int STATE_1 = 1;
    int STATE_2 = 2;
    int STATE_3 = 3;
    int STATE_4 = 4;
    int STATE_5 = 5;
    int STATE_6 = 6;

    void onStateChanged(boolean success);
}
