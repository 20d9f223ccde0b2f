/*
 * Stand-in for the realtime database's push-key maker: 8 characters of time and 12 of
 * randomness, in an alphabet whose ASCII order matches its digit order, so keys sort by time;
 * within the same millisecond the suffix is incremented to keep the order.
 */
package com.google.firebase.database.core.utilities;

import java.util.Random;

public final class PushIdGenerator {
    private static final String CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static final int[] suffix = new int[12];
    private static long lastTime = Long.MIN_VALUE;

    private PushIdGenerator() {
    }

    /** A new unique key for the time in milliseconds. */
    public static synchronized String generatePushChildName(long now) {
        // Unlike the SDK, which treats only an equal millisecond as a repeat, an earlier clock
        // reading also reuses the last time here, so keys stay in order when the clock steps back.
        if (now <= lastTime) {
            // Same millisecond (or the clock went back): keep the last time, bump the suffix.
            now = lastTime;
            int i = suffix.length - 1;
            while (i >= 0 && suffix[i] == 63) {
                suffix[i--] = 0;
            }
            if (i >= 0) {
                suffix[i]++;
            }
        } else {
            lastTime = now;
            for (int i = 0; i < suffix.length; i++) {
                suffix[i] = random.nextInt(64);
            }
        }
        char[] key = new char[20];
        long time = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        for (int i = 0; i < suffix.length; i++) {
            key[8 + i] = CHARS.charAt(suffix[i]);
        }
        return new String(key);
    }
}
