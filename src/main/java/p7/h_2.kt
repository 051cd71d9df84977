/*
 * Empty interface extending b_2, a sibling of e_2 with no members.
 */
package p7

interface h_2 : b_2
