package com.norlarex.core.example

/**
 * Base item of the example lists; the adapters compare items by id.
 */
open class ExampleDTO(val id: String)
