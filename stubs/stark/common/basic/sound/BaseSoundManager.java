package stark.common.basic.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Stand-in for the stark app framework (not served): short effects played from a SoundPool.
 */
public class BaseSoundManager {
    protected SoundPool mSoundPool;

    protected void initSoundPool() {
        if (mSoundPool == null) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            mSoundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attributes).build();
        }
    }

    /**
     * Plays a loaded sound after delay milliseconds.
     */
    protected void playSound(int soundId, long delay) {
        SoundPool pool = mSoundPool;
        ThreadUtils.getMainHandler().postDelayed(() -> pool.play(soundId, 1, 1, 1, 0, 1), delay);
    }

    public void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
