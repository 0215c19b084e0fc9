/*
 * Formats the current moment in the default time zone, building a fresh SimpleDateFormat on each
 * call so that no formatter instance is ever shared across threads.
 */
package com.ixdarel.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * today as yyyy-MM-dd
     *
     * @return
     */
    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
