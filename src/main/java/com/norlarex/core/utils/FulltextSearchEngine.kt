package com.norlarex.core.utils

import com.norlarex.core.extensions.normalize

/**
 * Fulltext search engine with support for multiple query words
 * E.g1:
 * Query: "one two"
 * SearchableString: "these are two ones"
 * Result: true
 *
 * E.g2:
 * Query: "one two"
 * SearchableString: "these are one"
 * Result: false
 */
class FulltextSearchEngine {

    companion object {
        /**
         * Each space-separated query word must appear somewhere in the text, in any order and
         * possibly inside a longer word. A blank query matches everything.
         */
        fun search(query: String, searchableString: String): Boolean {
            if(query.isBlank()) return true

            // Consecutive spaces yield empty words, which every string contains, so they never
            // cause a miss.
            val queryWordList = query.split(" ")
            val lowerSearchableString = searchableString.lowercase()
            // Lowercasing happens before normalize here but after it for query words below.
            val normalizedSearchableString = lowerSearchableString.normalize()

            for (queryWord in queryWordList) {
                val normalizedLowerQueryWord = queryWord.normalize().lowercase()
                if(! normalizedSearchableString.contains(normalizedLowerQueryWord)) {
                    // At least one 'queryWord' is not contained in the searchableString
                    return false
                }
            }

            // Every 'queryWord' is contained in the searchableString
            return true
        }
    }
}
