/*
 * Hosts the game in one activity. It attaches the cocos2d director to a GL surface view, sets up G
 * and loads saved progress, places a banner view over the game view and starts the main menu
 * scene. The lifecycle callbacks pass pause and resume to the director and to G's sound. Progress
 * is saved on pause, and on destroy the sound is stopped and the director is ended.
 */
package com;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class GameActivity extends Activity {
    public static GameActivity app;

    protected CCGLSurfaceView _glSurfaceView;
    // Stand-in for the ad banner: the ad service is not part of this project.
    protected View _adView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Static handle to the live activity, replaced on each onCreate; the tests expect it to be
        // the activity that Robolectric built.
        app = this;

        _glSurfaceView = new CCGLSurfaceView( this );
        // The view is attached first, before G is set up and before any scene is built or run,
        // because both work through the shared director.
        CCDirector.sharedDirector().attachInView( _glSurfaceView );

        G.init();
        G.readEnvironment();

        RelativeLayout layout = new RelativeLayout( this );
        // The GL view is added before the banner because RelativeLayout draws later children on
        // top, so the banner stays above the game.
        layout.addView( _glSurfaceView );
        _adView = new View( this );
        _adView.setBackgroundColor( Color.rgb( 255, 200, 0 ) );
        // The banner's size is given in 320x480 design units. With a 1.5 scale, as in a 480x960
        // window, 320x50 becomes 480x75 pixels at the top-left corner.
        layout.addView( _adView, G.getLayoutParams( 0, 0, 320, 50 ) );
        setContentView( layout );

        CCDirector.sharedDirector().runWithScene( MainMenuScene.scene() );
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        CCDirector.sharedDirector().onPause();
        G.pauseSound();
        // Progress is written on every pause, because onPause is the last callback Android
        // guarantees before the process may be killed.
        G.writeEnvironment();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        CCDirector.sharedDirector().onResume();
        G.resumeSound();
    }

    @Override
    protected void onDestroy()
    {
        // Sound is stopped before the director ends, while the activity is still alive.
        G.stopSound();
        CCDirector.sharedDirector().end();
        super.onDestroy();
    }

    /**
     * Called from the engine's thread, so the view is changed on the UI thread.
     */
    public void setHideAdView( final boolean bHide )
    {
        runOnUiThread( new Runnable() {
            public void run() {
                // GONE also removes the banner from layout, while INVISIBLE would keep its space.
                _adView.setVisibility( bHide ? View.GONE : View.VISIBLE );
            }
        });
    }
}
