/*
 * Empty interface extending a_2 on a branch apart from c_2.
 */
package p7

interface d_2 : a_2
