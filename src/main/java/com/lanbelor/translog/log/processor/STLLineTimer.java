package com.lanbelor.translog.log.processor;

import java.math.BigDecimal;

/**
 * Timer...
 */
public class STLLineTimer {

    /**
     * Last nanos saved.
     */
    private long lastLineNanos = System.nanoTime();

    /**
     * String dif.
     */
    private String dif = null;

    /**
     * If the timer is used.
     */
    private boolean used = true;

    /**
     * The start is in milliseconds and comes from the same nanoTime reading as lastLineNanos, so
     * the running total begins at zero.
     */
    private long start = lastLineNanos / 1000000;

    public STLLineTimer() {

    }

    /**
     * Used to reset the cached time difference.
     */
    public void reset() {
        dif = null;
    }

    // Timer/Statistic

    /**
     * Get time from last log till now.
     *
     * @return the formatted time difference
     */
    public String lastLineNanoDif() {

        // When the timer is disabled, nothing is measured and lastLineNanos stays where it was.
        if (!used) {
            return "";
        }

        // The text is computed once and cached until reset(). Every call in between returns the
        // same string and does not advance the clock.
        if (dif == null) {
            long now = System.nanoTime();
            if (lastLineNanos != -1) {
                // For example, 1234567 ns since the last line and 250 ms since construction give
                // "[1.23 - 250.ms] ".
                dif = "[" + format(new BigDecimal((now - lastLineNanos) / 1000000f + "").toPlainString()) + " - " + (now / 1000000 - start) + ".ms] ";
                lastLineNanos = now;
            } else {
                dif = "[0.ms] ";
            }
            lastLineNanos = now;
        }
        return dif;
    }

    /**
     * Cuts a number string to two decimal places.
     *
     * @param s the number string
     * @return the shortened string
     */
    public String format(String s) {
        // The string is truncated, not rounded, so "1.239" becomes "1.23". Text without a dot, or
        // with at most two decimals, comes back unchanged.
        int i = s.indexOf(".");
        if (i != -1) {
            if (s.length() > i + 3) {
                return s.substring(0, i + 3);
            }
        }
        return s;
    }

    /**
     * @param used the used to set
     */
    public void setUsed(boolean used) {
        this.used = used;
    }
}
