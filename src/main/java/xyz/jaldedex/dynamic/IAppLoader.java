/*
 * Contract for code that is handed an AppParam and acts on it in onLoad.
 */
package xyz.jaldedex.dynamic;

public interface IAppLoader {
    void onLoad(AppParam appParam);
}
