/*
 * Hosts four pages behind a TabLayout and swaps the container's fragment whenever a tab is
 * selected. Each tab's position indexes pages, whose entries pair the tab title with a constructor
 * reference. So every selection builds a fresh fragment instead of reusing an old one.
 */
package com.evraria.module_main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evraria.module_main.fragment.MainBookshelfFragment
import com.evraria.module_main.fragment.MainHistoryFragment
import com.evraria.module_main.fragment.MainIdiomFragment
import com.evraria.module_main.fragment.MainMoodFragment
import com.google.android.material.tabs.TabLayout

/**
 * 启动页：底部标签切换书架、成语、历史上的今天和心情
 */
class MainActivity : AppCompatActivity() {

    private val pages: Array<Pair<String, () -> Fragment>> = arrayOf(
        "书架" to ::MainBookshelfFragment,
        "成语" to ::MainIdiomFragment,
        "历史" to ::MainHistoryFragment,
        "心情" to ::MainMoodFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabs = findViewById<TabLayout>(R.id.tab_main)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_main_container, pages[tab.position].second()).commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Tabs are added after the listener is registered. Adding the first tab, which TabLayout
        // selects automatically, therefore already shows the first page.
        pages.forEach { tabs.addTab(tabs.newTab().setText(it.first)) }
    }
}
