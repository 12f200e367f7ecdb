package stark.common.basic.sound;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Stand-in for the stark app framework (not served): plays one clip at a time through a
 * MediaPlayer and reports its start, end and errors.
 */
public class SimpleAudioPlayer {
    private MediaPlayer mediaPlayer;
    private IListener listener;

    public interface IListener {
        void onPlayStart();

        void onPlayEnd();

        void onPlayErr();
    }

    /**
     * Points a new player at the clip to play.
     */
    public interface IDataSourceSetter {
        void setDataSource(MediaPlayer mediaPlayer) throws IOException;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Stops what is playing and plays the clip that setter points the player at.
     */
    public void play(IDataSourceSetter setter) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) {
                listener.onPlayStart();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onPlayEnd();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onPlayErr();
            }
            return true;
        });
        try {
            setter.setDataSource(player);
            player.prepareAsync();
        } catch (Exception e) {
            if (listener != null) {
                listener.onPlayErr();
            }
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
