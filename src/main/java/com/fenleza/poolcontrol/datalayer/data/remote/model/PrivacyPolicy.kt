/*
 * Holds a policy heading and its paragraphs, and renders them into a minimal HTML page.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class PrivacyPolicy(
    val heading: String,
    val content: List<String>,
) {
    fun asHtmlContent(): String {
        return buildString {
            append("<html>")
            append("<body>")
            append("<h2>${heading}</h2>")
            // Each entry becomes its own paragraph, so an empty list yields a page with only the
            // heading.
            content.forEach {
                append("<p>${it}</p>")
            }
            append("</body>")
            append("</html>")
        }

    }
}
