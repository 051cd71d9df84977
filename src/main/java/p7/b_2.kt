/*
 * Empty interface extending c_2, so its implementers are also a_2.
 */
package p7

interface b_2 : c_2
