package xyz.jaldedex.myreader.util.utils

import java.net.URI

object NetworkUtils {
    /**
     * [path] resolved against [base]; an absolute address, or one that can't be resolved, is
     * kept as it is.
     */
    fun getAbsoluteURL(base: String, path: String): String {
        return try {
            if (base.isEmpty() || URI(path).isAbsolute) path else URI(base).resolve(path).toString()
        } catch (e: Exception) {
            path
        }
    }
}
