/*
 * Builds and parses the <span:n> markers that stand for pictures and clips in a note's text, and
 * tests text for content.
 */
package com.evraria.module_note.utils;

/**
 * 便签内容中，图片和录音在 "text" 里写作 <span:n>，n 为其在 "spans" 中的下标
 */
public class TextUtil {
    public static final String SPAN_PREFIX = "<span:";
    public static final String SPAN_SUFFIX = ">";

    public static boolean isValidate(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static String toSpan(int index) {
        return SPAN_PREFIX + index + SPAN_SUFFIX;
    }

    /**
     * Accepts any marker, whether for a picture or a clip, with whitespace around it; " <span:3> "
     * passes and "<span:>" does not.
     */
    public static boolean isPicture(String text) {
        return text != null && text.trim().matches("<span:\\d+>");
    }

    /**
     * Expects text that isPicture accepts. For "<span:12>" it drops the 6-character prefix and the
     * 1-character suffix, leaving 12.
     */
    public static int getPictureIndex(String text) {
        String t = text.trim();
        return Integer.parseInt(t.substring(SPAN_PREFIX.length(), t.length() - SPAN_SUFFIX.length()));
    }
}
