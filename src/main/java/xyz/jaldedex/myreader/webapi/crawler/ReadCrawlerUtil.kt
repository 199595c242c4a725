package xyz.jaldedex.myreader.webapi.crawler

import com.blankj.utilcode.util.Utils
import java.util.Properties

/**
 * 书源的爬虫。nameSpace 是书源网站的基础地址
 */
class ReadCrawler(val nameSpace: String)

object ReadCrawlerUtil {
    /** The book sources and their base addresses, from the setting assets/book_sources.properties. */
    private val sources: Properties by lazy {
        Properties().apply { Utils.getApp().assets.open("book_sources.properties").reader().use { load(it) } }
    }

    /** The crawler of [source]; an unknown source gets an empty nameSpace. */
    fun getReadCrawler(source: String): ReadCrawler = ReadCrawler(sources.getProperty(source, ""))
}
