/*
 * Records raw audio from AudioRecord into a file on a worker thread through one shared instance,
 * whose state moves from IDLE to REC, between REC and PAUSE, and back to IDLE. start() launches
 * the worker, which prepares the file and device, enters REC once capture begins, and loops
 * reading buffers until the state becomes IDLE through stop(), the duration limit or an error.
 * pause() and resume() only switch state and bank time; the device keeps reading while paused and
 * that data is dropped. State changes reach the listener on the main thread, and elapsed time is
 * banked time plus the running segment.
 */
package com.valtaza.media.recorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stark.common.basic.utils.IOUtil;

@Keep
public class RawAudioRecorder {

    private static RawAudioRecorder sInstance;

    /**
     * volatile because the worker loop reads it while other threads change it.
     */
    private volatile RecState mState = RecState.IDLE;
    private String mRecFilePath;
    private long mStartRecTime;
    /**
     * Milliseconds banked from finished REC segments; getRecDuration adds the running segment on
     * top.
     */
    private long mRecDuration = 0;
    private StateListener stateListener;
    /**
     * Bound to the main looper so that every listener callback runs on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True from start() until the worker ends; while set, another start() is ignored.
     */
    private volatile boolean isWorking = false;
    /**
     * Set by a stop() that comes before the worker has begun capture, so the worker ends at once.
     */
    private boolean mStopRequested;

    public enum RecState {
        IDLE, REC, PAUSE;
    }

    private RawAudioRecorder() {
    }

    public static synchronized RawAudioRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new RawAudioRecorder();
        }
        return sInstance;
    }

    private void onStateChanged(final RecState pre, final RecState cur) {
        // Same-state changes are dropped, so the listener never receives equal states; pre and cur
        // are captured so the posted callback reports this change even if the state moves on
        // before it runs.
        if (cur != pre) {
            mState = cur;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (stateListener != null) {
                        stateListener.onStateChanged2(pre, cur);
                    }
                }
            });
        }
    }

    public long getRecDuration() {
        long duration = mRecDuration;
        if (mState == RecState.REC) {
            // With 3000 ms banked and REC running for 500 ms, this returns 3500.
            duration += System.currentTimeMillis() - mStartRecTime;
        }
        return duration;
    }

    public String getRecFilePath() {
        return mRecFilePath;
    }

    public RecState getState() {
        return mState;
    }

    public void pause() {
        if (mState == RecState.REC) {
            // The running segment is banked before leaving REC, so time spent paused is not
            // counted.
            mRecDuration += System.currentTimeMillis() - mStartRecTime;
            onStateChanged(mState, RecState.PAUSE);
        }
    }

    public void resume() {
        if (mState == RecState.PAUSE) {
            // A new segment starts now; the banked time is kept.
            mStartRecTime = System.currentTimeMillis();
            onStateChanged(mState, RecState.REC);
        }
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public synchronized void start(final RecParam recParam) {
        // A start() while a worker runs is ignored, including its new parameters.
        if (isWorking) {
            return;
        }
        isWorking = true;
        mStopRequested = false;
        // Only banked time is reset here; the file path is replaced by the worker, so until it
        // runs getRecFilePath returns the previous path.
        mRecDuration = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int audioSource = recParam.audioSource;
                int sampleRateInHz = recParam.sampleRateInHz;
                int channelConfig = recParam.channelConfig;
                int audioFormat = recParam.audioFormat;
                int bufferSizeInBytes = recParam.bufferSizeInBytes;
                long recDuration = recParam.recDuration;
                mRecFilePath = recParam.recFilePath;
                File recFile = FileUtils.getFileByPath(mRecFilePath);
                // An existing file is deleted and recreated empty, with parent directories made;
                // if a step fails, opening the stream below still tries the path and a failure
                // there goes to onRecError.
                if (recFile != null && (!recFile.exists() || recFile.delete())
                        && FileUtils.createOrExistsDir(recFile.getParentFile())) {
                    try {
                        recFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                FileOutputStream outputStream = null;
                AudioRecord audioRecord = null;
                try {
                    outputStream = new FileOutputStream(mRecFilePath);
                    // Sized to bufferSizeInBytes, which the builder sets to the device minimum.
                    byte[] buffer = new byte[bufferSizeInBytes];
                    audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
                    audioRecord.startRecording();
                    // State becomes REC only after capture begins, so the listener never sees REC
                    // for a recorder that failed to start, nor for one already stopped.
                    synchronized (RawAudioRecorder.this) {
                        if (!mStopRequested) {
                            mStartRecTime = System.currentTimeMillis();
                            onStateChanged(mState, RecState.REC);
                        }
                    }
                    // Reading continues while paused so the device keeps running; only data read
                    // in REC is written.
                    while (mState != RecState.IDLE) {
                        int read = audioRecord.read(buffer, 0, bufferSizeInBytes);
                        if (mState == RecState.REC) {
                            outputStream.write(buffer, 0, read);
                            // stop once the requested duration has been recorded, banking the running
                            // segment as stop() does
                            if (recDuration > 0 && mRecDuration + (System.currentTimeMillis() - mStartRecTime) >= recDuration) {
                                mRecDuration += System.currentTimeMillis() - mStartRecTime;
                                break;
                            }
                        }
                    }
                    outputStream.flush();
                } catch (final Exception e) {
                    e.printStackTrace();
                    // An error ends the running segment as the limit does.
                    if (mState == RecState.REC) {
                        mRecDuration += System.currentTimeMillis() - mStartRecTime;
                    }
                    // Posted before the IDLE below, so the listener knows that this IDLE is a failure.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (stateListener != null) {
                                stateListener.onRecError(e);
                            }
                        }
                    });
                } finally {
                    // Closes the file and frees the device on both normal exit and error. A
                    // recorder that never started capture is released without stop(), which
                    // would throw.
                    IOUtil.close(outputStream);
                    if (audioRecord != null) {
                        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                            audioRecord.stop();
                        }
                        audioRecord.release();
                    }
                }
                // After a limit or an error the worker sets IDLE itself; after stop() the state is
                // already IDLE and this call changes nothing.
                onStateChanged(mState, RecState.IDLE);
                // Cleared last, so a new start() only succeeds once this recording has reached
                // IDLE.
                isWorking = false;
            }
        }).start();
    }

    /**
     * Synchronized with start() and with the worker's check of mStopRequested.
     */
    public synchronized void stop() {
        if (mState == RecState.IDLE) {
            // Before capture has begun, the worker is told to end as soon as it gets there.
            mStopRequested = isWorking;
            return;
        }
        if (mState == RecState.REC) {
            // The running segment is banked; from PAUSE there is nothing to add.
            mRecDuration += System.currentTimeMillis() - mStartRecTime;
        }
        // The worker sees IDLE at its next loop check, then flushes, closes the file and frees the
        // device.
        onStateChanged(mState, RecState.IDLE);
    }


    public interface StateListener {
        /**
         * Called on the main thread with the previous and the new state, which always differ.
         */
        void onStateChanged2(RecState preState, RecState curState);

        /**
         * The file could not be opened, or capture or writing failed. The recording then ends
         * in IDLE as usual, so its file is not a complete recording.
         */
        default void onRecError(Exception e) {
        }
    }

    /**
     * Settings the worker reads once at start; bufferSizeInBytes sizes both the read buffer and
     * the AudioRecord.
     */
    @Keep
    public static class RecParam {

        public int audioSource;
        public int sampleRateInHz;
        public int channelConfig;
        public int audioFormat;
        public int bufferSizeInBytes;
        public long recDuration;
        public String recFilePath;

        public RecParam(int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes, long recDuration, String recFilePath) {
            this.audioSource = audioSource;
            this.sampleRateInHz = sampleRateInHz;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
            this.bufferSizeInBytes = bufferSizeInBytes;
            this.recDuration = recDuration;
            this.recFilePath = recFilePath;
        }

        /**
         * Collects settings; build() checks them and supplies the buffer size.
         */
        @Keep
        public static class Builder {

            public int audioSource;
            public int sampleRateInHz;
            public int channelConfig;
            public int audioFormat;
            public String recFilePath;
            /**
             * 0 means no limit, since the worker only stops on duration when recDuration is above
             * 0.
             */
            public long recDuration = 0; // ms

            public Builder audioFormat(int audioFormat) {
                this.audioFormat = audioFormat;
                return this;
            }

            public Builder audioSource(int audioSource) {
                this.audioSource = audioSource;
                return this;
            }

            public RecParam build() {
                // getMinBufferSize returns a negative error code for a combination the device
                // cannot use, so any value up to 0 is rejected.
                int minBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
                if (minBufferSize <= 0) {
                    throw new RuntimeException("build: this device do not support sampleRateInHz:" + sampleRateInHz + ", channelConfig:" + channelConfig + ", audioFormat:" + audioFormat);
                }
                if (TextUtils.isEmpty(recFilePath)) {
                    throw new RuntimeException("build: you have to call recFilePath(String recFilePath) to set the recFilePath.");
                }
                // The device minimum is used as the buffer size, so there is no setter for it.
                return new RecParam(audioSource, sampleRateInHz, channelConfig, audioFormat, minBufferSize, recDuration, recFilePath);
            }

            public Builder channelConfig(int channelConfig) {
                this.channelConfig = channelConfig;
                return this;
            }

            // ms
            public Builder recDuration(long recDuration) {
                this.recDuration = recDuration;
                return this;
            }

            public Builder recFilePath(String recFilePath) {
                this.recFilePath = recFilePath;
                return this;
            }

            public Builder sampleRateInHz(int sampleRateInHz) {
                this.sampleRateInHz = sampleRateInHz;
                return this;
            }

        }
    }
}
