/*
 * Holds the game's shared static state and helpers: scaling from a fixed 320x480 design space to
 * the real window, sound playback through the shared SoundEngine, pixel/meter conversion for
 * physics, and saved scores and unlocks. init must run before the other methods, since it sets the
 * scale, margins, centers, sound engine and activity they all read. readEnvironment and
 * writeEnvironment use the same preference keys, so values saved by one are loaded by the other.
 */
package com;

import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import com.valdetor.nickiminajfallfan.R;
import com.badlogic.gdx.math.Vector2;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class G {
    public static final float       SUPPOSED_WIN_WIDTH = 320.0f;
    public static final float       SUPPOSED_WIN_HEIGHT = 480.0f;

    /**
     * Pixels per physics meter, used by toMeters and toPixels.
     */
    public static float      g_fPTM_Ratio = 32;
    public static float      g_fFactor = 1.0f;
    protected static SoundEngine _sndEngine;
    protected static GameActivity	_activity;

    public static CGSize 	 supposedSize;
    public static CGPoint    supposedCenterPos;

    public static CGPoint 	 realCenterPos;
    public static float      fScale;
    public static float      fTopMargin;
    public static final int BACKMUSIC = 1;
    public static final int EFFECTSOUND = 2;

    public static boolean    g_bSoundOn = true;
    public static int    	 g_nDeepest = 0;
    public static int    	 g_nShortest = 0;
    public static int    	 g_nGamesPlayed = 0;
    public static final		 int PLAYER_MAX = 10;
    public static final		 int MAP_MAX = 3;

    public static int    	 g_nPlayerNum = 1;
    public static int        g_nLocationNum = 1;

    public static int        g_nCurPlayerIdx = 0;
    public static int        g_nCurLocationIdx = 0;

    public static int[]      g_npPlayerInfo = new int[PLAYER_MAX];
    public static int[]      g_npLocationInfo = new int[MAP_MAX];
    public static String[]   g_strMap = new String[] {
        "earth", "moon", "volcano",
    };

    public static String[]   g_strPlayer = new String[] {
        "basicman", "basicwoman",
    };

    /**
     * Set by init; stopSound checks it so that it does nothing before the sound engine exists.
     */
    protected static boolean		bInitialized = false;
    public static final String PREFS_NAME = "FallFun";

    public static void init() {
        CGSize s = CCDirector.sharedDirector().winSize();
        realCenterPos = CGPoint.ccp(s.width/2, s.height/2);

        // Scale comes from width only; e.g. a 640x1136 window gives fScale 2, so the design height
        // becomes 960.
        fScale = s.width/SUPPOSED_WIN_WIDTH;

        supposedSize = CGSize.make(SUPPOSED_WIN_WIDTH, SUPPOSED_WIN_HEIGHT);
        supposedCenterPos = CGPoint.ccp(supposedSize.width/2, supposedSize.height/2);
        // Centers the scaled design area vertically: with the 640x1136 example, (1136 - 960) / 2 =
        // 88.
        fTopMargin = (s.height-SUPPOSED_WIN_HEIGHT*fScale)/2;

        _sndEngine = SoundEngine.sharedEngine();
        _activity  = GameActivity.app;
        g_bSoundOn = true;

        bInitialized = true;

        _sndEngine.preloadSound( _activity, R.raw.gamebg );
    }

    public static RelativeLayout.LayoutParams getLayoutParams( int x,int y, int width, int height)
    {
        // Converts design-space rectangles to real pixels; e.g. with fScale 2, a width of 100
        // becomes 200 and x = 10 becomes a 20 px left margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( (int)(width*fScale), (int)(height*fScale) );
        params.setMargins( (int)(x*fScale), (int)(y*fScale), 0, 0 );

        return params;
    }

    public static CGPoint getSupposedPoint( CGPoint pt)
    {
        // Inverse of the scaling: with fScale 2, a screen point (200, 100) maps to design point
        // (100, 50). The top margin is not subtracted.
        return CGPoint.make( pt.x/fScale, pt.y/fScale );
    }

    public static CGPoint getPosWithCenter( int x, int y )
    {
        // Offsets from the design center (160, 240); e.g. (0, -30) gives (160, 210).
        return CGPoint.ccpAdd( supposedCenterPos, CGPoint.ccp( x,y ));
    }

    public static void loadSound( int sndResId, boolean loop )
    {
        // Releases every sound and effect first, so only this track plays afterwards; load or play
        // failures are printed and ignored.
        stopSound();

        try {
            _sndEngine.preloadSound( _activity, sndResId );
            _sndEngine.playSound( _activity, sndResId, loop );
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static boolean isSoundOn()
    {
        return g_bSoundOn;
    }

    public static void setSoundOn(boolean bFlag)
    {
        g_bSoundOn = bFlag;
    }

    public static void loadSound( int sndResId, int type )
    {
        // Unlike the boolean overload, this does not stop other sounds, and background music never
        // loops; any other type value plays nothing.
        try {
            if (type == BACKMUSIC) {
                _sndEngine.preloadSound(_activity, sndResId);
                _sndEngine.playSound(_activity, sndResId, false);
            }
            else if (type == EFFECTSOUND)
            {
                _sndEngine.preloadEffect(_activity, sndResId);
                _sndEngine.playEffect(_activity, sndResId);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void stopSound()
    {
        if( bInitialized ) {
            _sndEngine.realesAllSounds();
            _sndEngine.realesAllEffects();
        }
    }

    public static void pauseSound()
    {
        // Requires init to have run, because _sndEngine is only set there.
        _sndEngine.pauseSound();
    }

    public static void resumeSound()
    {
        _sndEngine.resumeSound();
    }

    public static Vector2 toMeters(CGPoint point)
    {
        // With the ratio 32, a point at (64, 96) pixels becomes (2, 3) meters; toPixels reverses
        // it.
        return new Vector2().set(point.x/g_fPTM_Ratio, point.y/g_fPTM_Ratio);
    }

    public static CGPoint toPixels(Vector2 vec)
    {
        return CGPoint.ccpMult(CGPoint.ccp(vec.x,vec.y), g_fPTM_Ratio);
    }

    public static void readEnvironment()
    {
        // The current player and map selections are always reset to the first entry, whatever was
        // saved.
        g_nCurPlayerIdx = 0;
        g_nCurLocationIdx = 0;

        SharedPreferences settings = _activity.getPreferences(_activity.MODE_PRIVATE);

        if( settings != null ){
            g_nDeepest 		= settings.getInt( "deepest", 0 );
            g_nShortest 	= settings.getInt( "shortest", 0 );
            g_nGamesPlayed 	= settings.getInt( "gamesplayed", 0 );

            // Keys are "player0" to "player9" and "map0" to "map2"; they must match
            // writeEnvironment. Unsaved, only the first player and first map are enabled.
            for( int i=0; i<PLAYER_MAX; i++ )
                g_npPlayerInfo[i] = settings.getInt( String.format( "player%d", i ), i==0 ? 1 : 0 );

            for( int i=0; i<MAP_MAX; i++ )
                g_npLocationInfo[i] = settings.getInt( String.format( "map%d", i ), i==0 ? 1 : 0 );
        }
        else {
            // Same defaults as when the keys are missing: zeroed stats and only index 0 of each
            // array set to 1.
            g_nDeepest 		= 0;
            g_nShortest 	= 0;
            g_nGamesPlayed 	= 0;

            for( int i=0; i<PLAYER_MAX; i++ )
                g_npPlayerInfo[i] = 0;
            g_npPlayerInfo[0] = 1;

            for( int i=0; i<MAP_MAX; i++ )
                g_npLocationInfo[i] = 0;
            g_npLocationInfo[0] = 1;
        }
    }

    public static void writeEnvironment()
    {
        // Uses the same per-activity private preferences as readEnvironment.
        SharedPreferences settings = _activity.getPreferences(_activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putInt( "deepest", g_nDeepest );
        editor.putInt( "shortest", g_nShortest );
        editor.putInt( "gamesplayed", g_nGamesPlayed );

        for( int i=0; i<PLAYER_MAX; i++ )
            editor.putInt( String.format( "player%d", i), g_npPlayerInfo[i] );

        for( int i=0; i<MAP_MAX; i++ )
            editor.putInt( String.format( "map%d", i), g_npLocationInfo[i] );

        // commit writes synchronously before returning, so the values are stored when this method
        // ends.
        editor.commit();
    }
}
