/*
 * A suspending action taking one input, called as useCase(input).
 */
package com.norlarex.core.data.usecase

interface UseCase<I> {
    suspend operator fun invoke(input: I)
}
