/*
 * Passes objects too large for an Intent by keeping them in a process-wide map and putting only a
 * random key into the intent under the extra "data_key". putData stores the value; getData looks
 * it up and removes the entry, so each value can be read once and a later read of the same key
 * returns null. Sender and receiver must both go through getInstance, since the map lives only in
 * memory.
 */
package xyz.jaldedex.myreader.base;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 大数据意图管理器
 */

public class BitIntentDataManager {
    private static BitIntentDataManager instance;
    /**
     * Static, but filled only by the private constructor, which the singleton check lets run once.
     */
    private static Map<String, Object> bigData;

    private BitIntentDataManager() {
        bigData = new HashMap<>();
    }

    public static BitIntentDataManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance and resetting the map.
            synchronized (BitIntentDataManager.class) {
                if (instance == null) {
                    instance = new BitIntentDataManager();
                }
            }
        }
        return instance;
    }

    public Object getData(String key) {
        Object data = bigData.get(key);
        bigData.remove(key);
        return data;
    }

    /**
     * 一个意图最好只调用一次此方法，取出后数据即被移除
     *
     * @return 给意图传入的大数据
     */
    public Object getData(Intent intent) {
        return getData(intent.getStringExtra("data_key"));
    }

    public void putData(String key, Object value) {
        bigData.put(key, value);
    }

    public void putData(Intent intent, Object value) {
        // A random key, so two calls in the same millisecond keep their own values.
        String key = UUID.randomUUID().toString();
        intent.putExtra("data_key", key);
        putData(key, value);
    }

}
