package com.belvetro;

import com.selvotix.utils.ThreadPoolManager;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import testsupport.StandIn;

/** Waits until the stand-in has had `calls` calls and the app's pool has delivered their replies. */
final class Background {
    private Background() {
    }

    static void settle(StandIn server, int calls) throws Exception {
        Field f = ThreadPoolManager.class.getDeclaredField("executor");
        f.setAccessible(true);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) f.get(null);
        StandIn.waitFor(() -> server.calls().size() >= calls && pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        StandIn.waitFor(() -> true);
    }
}
