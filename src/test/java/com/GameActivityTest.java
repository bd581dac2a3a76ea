/*
 * Drives a GameActivity through its lifecycle and inspects the scene graph that the director runs.
 * The checks cover startup scale and margin, the main menu layout and its music, the Go button's
 * timed looks, the switch to GoScene, and what pause, resume and destroy do to sound, saved
 * progress and the director. The helpers find nodes by child index, so they depend on the order in
 * which the scenes add their children.
 */
package com;

import static org.junit.Assert.*;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import com.valdetor.nickiminajfallfan.R;

import org.cocos2d.actions.CCScheduler;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

// robolectric.properties gives a 480x960 window.
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Kept so that tests can move the same activity on through pause, resume, stop and destroy.
     */
    private ActivityController<GameActivity> _controller;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        _controller = Robolectric.buildActivity(GameActivity.class).setup();
    }

    /**
     * The running scene's first child is the scene's layer.
     */
    private static CCNode runningLayer() {
        return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
    }

    /**
     * In the main menu layer, child 1 is the menu and the menu's child 0 is the Go item.
     */
    private static RollMenuItem2 goItem() {
        return (RollMenuItem2) runningLayer().getChildren().get(1).getChildren().get(0);
    }

    private static void assertAt(float x, float y, CCNode node) {
        assertEquals(x, node.getPosition().x, 0.001f);
        assertEquals(y, node.getPosition().y, 0.001f);
    }

    @Test
    public void startRunsMainMenuOnDesignScale() {
        assertSame(_controller.get(), GameActivity.app);
        assertEquals(1.5f, G.fScale, 0.001f);
        // 480×1.5=720 pixels of height are used, which leaves 240 of the 960-pixel window, so the
        // content is centered with 120 above it.
        assertEquals(120f, G.fTopMargin, 0.001f);
        assertTrue(runningLayer() instanceof MainMenuScene);
        assertEquals(View.VISIBLE, _controller.get()._adView.getVisibility());
    }

    @Test
    public void mainMenuShowsBackgroundAndGoButtonAndLoopsGamebg() {
        CCNode layer = runningLayer();
        assertEquals(1.5f, layer.getScale(), 0.001f);
        // The layer is scaled by 1.5 and shifted up by the top margin, and its children keep
        // design coordinates.
        assertAt(0, 120, layer);
        assertTrue(layer.getChildren().get(0) instanceof CCSprite);
        assertAt(160, 240, layer.getChildren().get(0));
        CCNode menu = layer.getChildren().get(1);
        assertTrue(menu instanceof CCMenu);
        assertAt(160, 240, menu);
        // The menu sits at the design center, so the Go item's position is relative to it: 30
        // units below center.
        assertAt(0, -30, goItem());
        assertEquals(0.8f, goItem().getScale(), 0.001f);

        // Only gamebg should be loaded at the menu, and it should loop.
        assertFalse(SoundEngine.sharedEngine().sounds.containsKey(R.raw.bgm));
        MediaPlayer gamebg = SoundEngine.sharedEngine().sounds.get(R.raw.gamebg);
        assertTrue(gamebg.isPlaying());
        assertTrue(gamebg.isLooping());
    }

    @Test
    public void goButtonRollsThroughItsLooksAndShowsDownLookWhilePressed() {
        RollMenuItem2 go = goItem();
        assertSame(go._spLooks[0][0], go.getDisplayedImage());
        // Two half-interval ticks add up to ROLL_INTERVAL, so only the second one rolls to look 1.
        CCScheduler.sharedScheduler().tick(RollMenuItem2.ROLL_INTERVAL / 2);
        assertSame(go._spLooks[0][0], go.getDisplayedImage());
        CCScheduler.sharedScheduler().tick(RollMenuItem2.ROLL_INTERVAL / 2);
        assertSame(go._spLooks[1][0], go.getDisplayedImage());
        // While the item is pressed, the current look's down image shows.
        go.selected();
        assertSame(go._spLooks[1][1], go.getDisplayedImage());
        go.unselected();
        // With three looks, two more full intervals go to look 2 and then wrap to look 0.
        CCScheduler.sharedScheduler().tick(RollMenuItem2.ROLL_INTERVAL);
        CCScheduler.sharedScheduler().tick(RollMenuItem2.ROLL_INTERVAL);
        assertSame(go._spLooks[0][0], go.getDisplayedImage());
    }

    @Test
    public void goShowsGoSceneAndHidesBanner() {
        // activate() calls the menu's selector, which is expected to replace the scene with
        // GoScene and hide the banner.
        goItem().activate();
        CCNode layer = runningLayer();
        assertTrue(layer instanceof GoScene);
        assertAt(160, 240, layer.getChildren().get(0));
        // The player is placed at design center plus (0, 160), that is (160, 400).
        assertAt(160, 400, layer.getChildren().get(1));
        assertEquals(View.GONE, _controller.get()._adView.getVisibility());
    }

    @Test
    public void pauseSavesAndPausesMusicResumePlaysItDestroyStopsIt() {
        // The player is taken before the pause so the same instance can be checked after resume.
        MediaPlayer gamebg = SoundEngine.sharedEngine().sounds.get(R.raw.gamebg);
        G.g_nGamesPlayed = 7;
        _controller.pause();
        assertFalse(gamebg.isPlaying());
        // Progress is expected under the key "gamesplayed" in the activity's private preferences.
        assertEquals(7, _controller.get().getPreferences(Activity.MODE_PRIVATE).getInt("gamesplayed", 0));
        _controller.resume();
        assertTrue(gamebg.isPlaying());
        // Destroy is reached through pause and stop, in Android's lifecycle order.
        _controller.pause().stop().destroy();
        assertTrue(SoundEngine.sharedEngine().sounds.isEmpty());
        // Ending the director clears its running scene.
        assertNull(CCDirector.sharedDirector().getRunningScene());
    }
}
