// Stand-in for cocos2d-android's SoundEngine (the engine is served by no registry): music on
// android.media.MediaPlayer, one per resource, and effects on a SoundPool.
package org.cocos2d.sound;

import java.util.HashMap;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class SoundEngine {
    private static final SoundEngine _sharedEngine = new SoundEngine();
    public final HashMap<Integer, MediaPlayer> sounds = new HashMap<Integer, MediaPlayer>();
    public final HashMap<Integer, Integer> effects = new HashMap<Integer, Integer>();
    public final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(4).build();
    private Integer lastSound;

    public static SoundEngine sharedEngine() {
        return _sharedEngine;
    }

    public void preloadSound(Context ctx, int resId) {
        if (sounds.containsKey(resId))
            return;
        MediaPlayer mp = MediaPlayer.create(ctx, resId);
        if (mp != null)
            sounds.put(resId, mp);
    }

    public void playSound(Context ctx, int resId, boolean loop) {
        preloadSound(ctx, resId);
        MediaPlayer mp = sounds.get(resId);
        mp.setLooping(loop);
        mp.start();
        lastSound = resId;
    }

    public void pauseSound() {
        if (lastSound != null)
            sounds.get(lastSound).pause();
    }

    public void resumeSound() {
        if (lastSound != null)
            sounds.get(lastSound).start();
    }

    public void realesAllSounds() {
        for (MediaPlayer mp : sounds.values())
            mp.release();
        sounds.clear();
        lastSound = null;
    }

    public void preloadEffect(Context ctx, int resId) {
        if (!effects.containsKey(resId))
            effects.put(resId, soundPool.load(ctx, resId, 1));
    }

    public void playEffect(Context ctx, int resId) {
        preloadEffect(ctx, resId);
        soundPool.play(effects.get(resId), 1, 1, 0, 0, 1);
    }

    public void realesAllEffects() {
        for (int soundId : effects.values())
            soundPool.unload(soundId);
        effects.clear();
    }
}
