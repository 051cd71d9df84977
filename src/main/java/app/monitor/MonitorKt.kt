/*
 * Declares private monitorEnter and monitorExit stubs that throw UnsupportedOperationException
 * whenever called.
 */
package app.monitor

/**
 * 占位实现，调用即抛出异常
 */
private fun monitorEnter(monitor: Any) {
    throw UnsupportedOperationException("This function can only be used privately")
}

private fun monitorExit(monitor: Any) {
    throw UnsupportedOperationException("This function can only be used privately")
}
