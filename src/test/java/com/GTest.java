/*
 * Tests G's shared state and helpers inside a fully started GameActivity. They check the
 * fresh-install unlock flags and that progress survives a write and read, and they check how each
 * sound type is loaded and played. They also check the mapping between pixels and 320x480 design
 * space, and the conversion between pixels and physics meters.
 */
package com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;

import com.badlogic.gdx.math.Vector2;
import com.valdetor.nickiminajfallfan.R;

import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

// robolectric.properties gives a 480x960 window, so fScale is 1.5.
@RunWith(RobolectricTestRunner.class)
public class GTest {
    @Before
    public void start() {
        // Each media source gets a 1000 ms duration and no preparation delay, because
        // Robolectric's MediaPlayer shadow throws for a source that has no media info.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() runs create, start and resume, so G holds the state that onCreate gives it
        // before each test.
        Robolectric.buildActivity(GameActivity.class).setup();
    }

    @Test
    public void freshInstallEnablesFirstPlayerAndMapAndProgressRoundTrips() {
        // On a fresh install only the first player and the first location are enabled (1); the
        // others stay 0.
        assertEquals(1, G.g_npPlayerInfo[0]);
        assertEquals(0, G.g_npPlayerInfo[1]);
        assertEquals(1, G.g_npLocationInfo[0]);
        assertEquals(0, G.g_npLocationInfo[2]);

        G.g_nDeepest = 12;
        G.g_nShortest = 3;
        G.g_nGamesPlayed = 5;
        G.g_npPlayerInfo[9] = 1;
        G.g_npLocationInfo[2] = 1;
        G.writeEnvironment();
        // Fields are zeroed before reading back, so each later assert can pass only if the value
        // came from storage.
        G.g_nDeepest = G.g_nShortest = G.g_nGamesPlayed = G.g_npPlayerInfo[9] = G.g_npLocationInfo[2] = 0;
        G.readEnvironment();
        assertEquals(12, G.g_nDeepest);
        assertEquals(3, G.g_nShortest);
        assertEquals(5, G.g_nGamesPlayed);
        assertEquals(1, G.g_npPlayerInfo[9]);
        assertEquals(1, G.g_npLocationInfo[2]);
    }

    @Test
    public void soundTypesPlayMusicOrEffectAndLoopedMusicReleasesEarlierSounds() {
        SoundEngine snd = SoundEngine.sharedEngine();
        G.stopSound();
        // BACKMUSIC plays the track once: it starts but does not loop.
        G.loadSound(R.raw.gamebg, G.BACKMUSIC);
        assertTrue(snd.sounds.get(R.raw.gamebg).isPlaying());
        assertFalse(snd.sounds.get(R.raw.gamebg).isLooping());

        G.loadSound(R.raw.bgm, G.EFFECTSOUND);
        assertTrue(snd.effects.containsKey(R.raw.bgm));
        assertTrue(shadowOf(snd.soundPool).wasResourcePlayed(R.raw.bgm));

        // A sound type of 3 is expected neither to load bgm as music nor to fail.
        G.loadSound(R.raw.bgm, 3);
        assertFalse(snd.sounds.containsKey(R.raw.bgm));

        // The boolean overload plays looping music and first drops all earlier music and effects,
        // so gamebg and the effect are gone.
        G.loadSound(R.raw.bgm, true);
        assertFalse(snd.sounds.containsKey(R.raw.gamebg));
        assertTrue(snd.effects.isEmpty());
        assertTrue(snd.sounds.get(R.raw.bgm).isLooping());

        // With bInitialized false, stopSound is expected to leave the music playing.
        G.bInitialized = false;
        G.stopSound();
        assertTrue(snd.sounds.get(R.raw.bgm).isPlaying());
    }

    @Test
    public void designSpaceMapsByScaleWithoutTopMargin() {
        // Every value is multiplied by fScale 1.5 (100→150, 20→30, 320→480, 50→75), and no 120 top
        // margin is added.
        RelativeLayout.LayoutParams params = G.getLayoutParams(100, 20, 320, 50);
        assertEquals(150, params.leftMargin);
        assertEquals(30, params.topMargin);
        assertEquals(480, params.width);
        assertEquals(75, params.height);

        // The reverse mapping divides by 1.5 (150→100, 300→200), again with no margin.
        CGPoint pt = G.getSupposedPoint(CGPoint.ccp(150, 300));
        assertEquals(100, pt.x, 0.001f);
        assertEquals(200, pt.y, 0.001f);
        // The offset is added to the design center (160, 240): 160+10=170 and 240−20=220.
        pt = G.getPosWithCenter(10, -20);
        assertEquals(170, pt.x, 0.001f);
        assertEquals(220, pt.y, 0.001f);
    }

    @Test
    public void unitsConvertBetweenPixelsAndMeters() {
        // 32 pixels make one meter, so 64→2 and 32→1, and toPixels gives back the same pixels.
        Vector2 vec = G.toMeters(CGPoint.ccp(64, 32));
        assertEquals(2, vec.x, 0.001f);
        assertEquals(1, vec.y, 0.001f);
        CGPoint pt = G.toPixels(vec);
        assertEquals(64, pt.x, 0.001f);
        assertEquals(32, pt.y, 0.001f);
    }
}
