/*
 * Empty interface extending d_2, so its implementers are also a_2.
 */
package p7

interface f_2 : d_2
