/*
 * Replaces com.guo.android_extend.java.AbsLoop of android-extend (not served here): a thread that runs setup(),
 * then loop() over and over until shutdown(), then over(). A short pause between turns keeps an idle loop from
 * holding a whole core.
 */
package com.guo.android_extend.java;

public abstract class AbsLoop extends Thread {

    private volatile boolean running = true;

    public abstract void setup();

    public abstract void loop();

    public abstract void over();

    @Override
    public void run() {
        setup();
        while (running) {
            loop();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        over();
    }

    /** Ends the loop and waits for over() to finish. */
    public void shutdown() {
        running = false;
        if (Thread.currentThread() != this && isAlive()) {
            try {
                join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
