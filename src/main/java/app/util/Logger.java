/*
 * Writes debug text to Android Log when logging is enabled and the level threshold allows it,
 * splitting long text into chunks so each chunk becomes its own log entry.
 */
package app.util;

import android.util.Log;

/**
 * 日志类
 */
public class Logger {

    private static boolean loggable = true;
    private static int logLevel = Log.DEBUG;
    private static boolean debugFlag = false;

    /**
     * 单段日志的最大长度，超过这个长度的文本会被分割为小段进行输出。
     */
    private static final int MAX_LOG_LENGTH = 2 * 1024;

    public static void debug(String tag, String text) {
        // Prints only while loggable is true and logLevel is DEBUG or lower.
        if(Log.DEBUG >= logLevel && loggable)
            logChunked(Log.DEBUG, tag, text);
    }

    private static void logChunked(int loglevel, String tag, String text) {
        // A null tag or null text prints nothing; empty text still prints one empty entry.
        if(text == null || tag == null) {
            return;
        }
        // Example: 5000 characters print as 2048, then 2048, then 904.
        while(text.length() > MAX_LOG_LENGTH) {
            String sub = text.substring(0, MAX_LOG_LENGTH); text = text.substring(MAX_LOG_LENGTH);
            printLog(loglevel, tag, sub);
        }
        printLog(loglevel, tag, text);
    }

    private static void printLog(int loglevel, String tag, String text) {
        // Levels other than these five print nothing.
        if(loglevel == Log.VERBOSE) Log.v(tag, text);
        else if (loglevel == Log.DEBUG) Log.d(tag, text);
        else if (loglevel == Log.INFO) Log.i(tag, text);
        else if (loglevel == Log.WARN) Log.w(tag, text);
        else if (loglevel == Log.ERROR) Log.e(tag, text);
    }
}
