/*
 * Empty interface extending b_2, inheriting b_2, c_2 and a_2 without members.
 */
package p7

interface e_2 : b_2
