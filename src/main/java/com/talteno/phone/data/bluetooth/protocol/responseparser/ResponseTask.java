/*
 * Declares an empty final class with no fields or methods.
 */
package com.talteno.phone.data.bluetooth.protocol.responseparser;

public final class ResponseTask {

}
