package com.RenreVan;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Countdown timer driven by Handler messages. The cancel flag is checked before each reschedule,
 * so calling cancel from inside onTick stops further ticks.
 */
public abstract class CountDownTimerDropIn {

    /**
     * Duration of the countdown in millis.
     */
    private final long mMillisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long mCountdownInterval;

    private long mStopTimeInFuture;

    /**
     * boolean representing if the timer was cancelled
     */
    private boolean mCancelled = false;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerDropIn(long millisInFuture, long countDownInterval) {

        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;

    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        // Removing queued messages alone would not stop a tick already running. The flag keeps it
        // from rescheduling.
        mHandler.removeMessages(MSG);
        mCancelled = true;
    }

    /**
     * Start the countdown.
     */
    public synchronized final CountDownTimerDropIn start() {

        // A non-positive duration calls onFinish synchronously with no ticks.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;

        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        // Clearing the flag lets a cancelled timer be started again.
        mCancelled = false;

        return this;
    }
    
    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    private static final int MSG = 1;

    /**
     * A Handler built with no arguments binds to the creating thread's Looper. That thread must
     * have one, and all callbacks run on it.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownTimerDropIn.this) {
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                // When time runs out, onFinish is called with no final tick at zero.
                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < mCountdownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += mCountdownInterval;

                    // After cancel no further message is queued, so onFinish is never called.
                    if (!mCancelled) {
                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }
    };
}
