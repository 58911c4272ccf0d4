/*
 * Adds a name to ExampleDTO and passes myId to its constructor.
 */
package com.norlarex.core.example

data class Example2DTO(
    val myId: String,
    val name: String
) : ExampleDTO(myId)
