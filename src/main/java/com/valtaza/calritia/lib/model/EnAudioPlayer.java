/*
 * Plays bundled MP3 recordings of phonetic symbols and of letters through one shared player
 * instance. Each play method gives the inherited play routine a callback, and that callback points
 * the supplied MediaPlayer at the matching asset. What happens before and after the callback is
 * set by the base class.
 */
package com.valtaza.calritia.lib.model;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;
import com.valtaza.calritia.lib.model.bean.Letter;

import java.io.IOException;

import stark.common.basic.sound.SimpleAudioPlayer;

@Keep
public class EnAudioPlayer extends SimpleAudioPlayer {
    private static EnAudioPlayer sInstance;

    private static void setPhoneticDataSource(String phonetic, MediaPlayer mediaPlayer) {
        try {
            // openFd returns a descriptor for a slice of the APK, so the offset and length must be
            // passed along with the file descriptor. openFd also needs the asset to be stored
            // uncompressed.
            AssetFileDescriptor descriptor = Utils.getApp().getAssets().openFd("phonetic/audio/" + phonetic + ".mp3");
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private EnAudioPlayer() {
    }

    private static void setLetterDataSource(Letter letter, MediaPlayer mediaPlayer) {
        try {
            AssetFileDescriptor descriptor = Utils.getApp().getAssets().openFd("letter/audio/" + letter.content + ".mp3");
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static synchronized EnAudioPlayer getInstance() {
        if (sInstance == null) {
            sInstance = new EnAudioPlayer();
        }
        return sInstance;
    }

    public void playPhonetic(String phonetic) {
        play(mediaPlayer -> setPhoneticDataSource(phonetic, mediaPlayer));
    }

    public void playLetter(Letter letter) {
        play(mediaPlayer -> setLetterDataSource(letter, mediaPlayer));
    }
}
