/*
 * Keeps one shared audio player that streams pronunciations by address and forwards its start, end
 * and error events to a single replaceable listener. getInstance creates the instance lazily under
 * the class lock. playByEn and playByAm format the address from the ed_pronounce_url string, using
 * the type number and the URL-encoded word, and hand it to the player.
 */
package com.valtaza.calritia.lib.model;

import android.net.Uri;

import androidx.annotation.Keep;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.sound.SimpleAudioPlayer;

/**
 * Streams a word's British or American pronunciation from the pronunciation server, whose address
 * is the setting ed_pronounce_url.
 */
@Keep
public class Pronouncer {
    private static Pronouncer sInstance;
    private final SimpleAudioPlayer player = new SimpleAudioPlayer();
    /**
     * Only one listener at a time: setting a new one replaces the old, and null silences the
     * events.
     */
    private PlayListener listener;

    public interface PlayListener {
        void onPlayStart();

        void onPlayComplete();

        void onPlayErr();
    }

    private Pronouncer() {
        // The player's end event is reported to the listener as onPlayComplete.
        player.setListener(new SimpleAudioPlayer.IListener() {
            @Override
            public void onPlayStart() {
                if (listener != null) {
                    listener.onPlayStart();
                }
            }

            @Override
            public void onPlayEnd() {
                if (listener != null) {
                    listener.onPlayComplete();
                }
            }

            @Override
            public void onPlayErr() {
                if (listener != null) {
                    listener.onPlayErr();
                }
            }
        });
    }

    public static synchronized Pronouncer getInstance() {
        if (sInstance == null) {
            sInstance = new Pronouncer();
        }
        return sInstance;
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    public void playByEn(String word) {
        play(word, 1);
    }

    public void playByAm(String word) {
        play(word, 2);
    }

    /**
     * @param type 1 British, 2 American
     */
    private void play(String word, int type) {
        // The string resource is a format that takes the type first and the encoded word second.
        // Uri.encode turns a space into %20, so "ice cream" goes in as ice%20cream.
        String url = Utils.getApp().getString(R.string.ed_pronounce_url, type, Uri.encode(word));
        // The data source is set in a lambda that the player runs on its MediaPlayer.
        player.play(mediaPlayer -> mediaPlayer.setDataSource(url));
    }

    public void stop() {
        player.release();
    }
}
