/*
 * Wraps checkNewVersion as a Runnable, so the check can be posted or scheduled.
 */
package com.belvetro;

/** Runs the splash's version check. */
class SplashStartRunnable implements Runnable {
    final Splash owner;

    SplashStartRunnable(Splash owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.checkNewVersion();
    }
}
