package app.graphics

import app.link.DeepLink
import okhttp3.internal.indexOfFirstNonAsciiWhitespace
import okhttp3.internal.indexOfLastNonAsciiWhitespace

/**
 * Finds index of scheme separator in [str] between [start] and [end], returns -1 if no colon found, or
 * if string before colon is not a valid scheme.
 */
fun findSchemeEnd(str: String, start: Int, end: Int): Int {
    // The end index is exclusive. Returns the colon's index, e.g. "http:" gives 4.
    if(end - start < 2) return -1 // too short to hold scheme:

    val f = str[start]
    if(f in 'a'..'z' || f in 'A'..'Z') {
        var index = start + 1
        while (index < end) {
            val c = str[index]
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '+' || c == '-' || c == '.') {
                index++
            } else {
                return if (c == ':') index else -1
            }
        }
    }
    return -1 // not schemed:
}

/**
 * Counts leading '/' or '\' in [str] from [start] up to [end].
 */
fun countSlashes(str: String, start: Int, end: Int) =
    (start until end).takeWhile { str[it] == '/' || str[it] == '\\' }.count()

/**
 * Parses query parameters from a string, matching what is normally found after a question
 * mark in a URL. Pairs are delimited by ampersands (&), and names and values are
 * separated by an equals (=) even when no value is present (e.g. ?foo=). Only the first equals
 * is significant; pairs without an equals are skipped.
 *
 * Names and values are added to the returned list in turn.
 */
fun parseQuery(string: String): List<String> {
    var list = ArrayList<String>()

    var ampersand = 0
    // Using <= lets a trailing empty pair be checked. An empty string runs once and adds nothing.
    while (ampersand <= string.length) {
        var separator = string.indexOf('&', ampersand)
        if (separator == -1) {
            separator = string.length
        }
        var equals = string.indexOf('=', ampersand)
        // The '=' is only used if it falls before this pair's '&'; otherwise it belongs to a later
        // pair, and this pair is skipped.
        if (equals != -1 && equals <= separator) {
            list.add(string.substring(ampersand, equals))
            list.add(string.substring((equals + 1), separator))
        }
        ampersand = separator + 1
    }

    return list
}

/**
 * 解析字符串中的 url
 */
fun String.toAppUrl(): DeepLink {
    val start = indexOfFirstNonAsciiWhitespace()
    // The end index is exclusive, so surrounding whitespace is ignored throughout.
    val end = indexOfLastNonAsciiWhitespace(start)

    // search scheme in path
    val schemeDiv = findSchemeEnd(
        this@toAppUrl,
        start, end
    )
    var afterScheme = start
    var scheme = "unknown"
    // Prefixes are matched ignoring case. The browser keywords return the whole string with no
    // host or params.
    if (startsWith("https:", afterScheme, true)) {
        scheme = "https"
        afterScheme += 6
    } else if (startsWith("http:", afterScheme, true)) {
        scheme = "http"
        afterScheme += 5
    } else if (startsWith("openBrower", afterScheme, true)) {
        return DeepLink(this@toAppUrl, "openBrower")
    } else if (startsWith("openBrowser", afterScheme, true)) {
        return DeepLink(this@toAppUrl, "openBrowser")
    } else if (startsWith("open:", afterScheme, true)) {
        scheme = "open"
        afterScheme += 5
    } else if (startsWith("tab:", afterScheme, true)) {
        scheme = "tab"
        afterScheme += 4
    } else {
        return DeepLink(this@toAppUrl, "unknown")
    }

    val slashes = countSlashes(
        this@toAppUrl,
        afterScheme, end
    )

    // With two or more slashes, all of them are dropped. Otherwise the text is kept as is, so
    // "tab:/x" gives host "/x".
    var host = substring(
        if(slashes >= 2) afterScheme + slashes
        else afterScheme, end
    )

    val question = host.indexOf(
        "?",
        0, true
    )

    val query =
        if(question == -1) ""
        else host.substring(question+1)

    if(question != -1)
        host = host.substring(0, question)

    var params =
        parseQuery(query)

    return DeepLink(this@toAppUrl, scheme, host, params)
}
