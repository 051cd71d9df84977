/*
 * Empty interface adding no members to a_2; b_2 builds on it.
 */
package p7

interface c_2 : a_2
