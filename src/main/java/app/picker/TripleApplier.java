/*
 * Takes three untyped values at once, the same shape as TripleConsumer.
 */
package app.picker;

public interface TripleApplier {
    void apply(Object x, Object y, Object z);
}
