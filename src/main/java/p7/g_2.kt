/*
 * Extends top-level a_2 while declaring its own nested interface also named a_2.
 */
package p7

interface g_2 : p7.a_2 {
    /**
     * Qualified as p7.a_2 because plain a_2 here would name this interface itself.
     */
    interface a_2 : p7.a_2
}
