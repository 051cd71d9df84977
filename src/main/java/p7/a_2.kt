/*
 * Empty interface with no members, extended directly by c_2, d_2 and g_2.
 */
package p7

interface a_2
