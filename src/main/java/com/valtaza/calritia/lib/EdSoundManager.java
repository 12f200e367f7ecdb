/*
 * Keeps one shared instance that plays three sounds through the pool from BaseSoundManager. Each
 * sound's raw resource is loaded on its first play, and the id is cached. The call that does the
 * loading passes a 500 ms start delay to playSound; later calls pass 0.
 */
package com.valtaza.calritia.lib;

import androidx.annotation.Keep;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.sound.BaseSoundManager;

@Keep
public class EdSoundManager extends BaseSoundManager {

    /**
     * 0 means not loaded yet; each play method tests this to decide whether to load and delay.
     */
    private int mFinishSoundId = 0;
    private int mErrorSoundId = 0;
    private int mPassSoundId = 0;

    private static EdSoundManager sInstance;

    private EdSoundManager() {
    }

    public static synchronized EdSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new EdSoundManager();
        }
        return sInstance;
    }

    public void playFinish() {
        // Runs before mSoundPool is read so the pool exists before load is called.
        initSoundPool();
        long startDelay = 0;
        if (mFinishSoundId == 0) {
            mFinishSoundId = mSoundPool.load(Utils.getApp(), R.raw.finish, 1);
            startDelay = 500;
        }
        playSound(mFinishSoundId, startDelay);
    }

    public void playError() {
        initSoundPool();
        long startDelay = 0;
        if (mErrorSoundId == 0) {
            mErrorSoundId = mSoundPool.load(Utils.getApp(), R.raw.nicuole, 1);
            startDelay = 500;
        }
        playSound(mErrorSoundId, startDelay);
    }

    public void playPass() {
        initSoundPool();
        long startDelay = 0;
        if (mPassSoundId == 0) {
            mPassSoundId = mSoundPool.load(Utils.getApp(), R.raw.nizhenbang, 1);
            startDelay = 500;
        }
        playSound(mPassSoundId, startDelay);
    }

    @Override
    public void release() {
        // Clearing sInstance makes the next getInstance build a fresh object with all ids back at
        // 0, so sounds are reloaded into a new pool.
        super.release();
        sInstance = null;
    }
}
