/*
 * Another empty final class, with no members of its own.
 */
package com.talteno.phone.proto;

public final class EmptyProtoB {
}
