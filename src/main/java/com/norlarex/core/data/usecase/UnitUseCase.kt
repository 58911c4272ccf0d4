/*
 * A suspending action with no input, called as useCase().
 */
package com.norlarex.core.data.usecase

interface UnitUseCase {
    suspend operator fun invoke()
}
