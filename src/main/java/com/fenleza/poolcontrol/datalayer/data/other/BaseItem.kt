/*
 * Requires each subclass to expose a string id and implement its own equality and hashing.
 */
package com.fenleza.poolcontrol.datalayer.data.other

abstract class BaseItem{
   abstract val itemId : String
   abstract override fun equals(other: Any?): Boolean
   abstract override fun hashCode(): Int
}
