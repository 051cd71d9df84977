/*
 * Declares an empty final class with no fields or methods.
 */
package com.talteno.phone.data.bluetooth.subpackage;

public final class BleConstants {
}
