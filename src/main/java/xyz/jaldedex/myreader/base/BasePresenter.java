/*
 * Presenter contract with one start entry point through which an implementation begins its work.
 */
package xyz.jaldedex.myreader.base;

/**
 * @Description BasePresenter
 */
public interface BasePresenter {
    void start();
}
