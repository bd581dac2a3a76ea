// Stand-in for cocos2d-android's CCDirector (the engine is served by no registry): holds the GL view,
// the window size and the running scene, and pauses the scheduler. The renderer is not rebuilt.
package org.cocos2d.nodes;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {
    private static final CCDirector _sharedDirector = new CCDirector();
    private View openGLView_;
    private CCScene runningScene_;
    private boolean isPaused_;

    public static CCDirector sharedDirector() {
        return _sharedDirector;
    }

    public void attachInView(View view) {
        openGLView_ = view;
    }

    public Activity getActivity() {
        return (Activity) openGLView_.getContext();
    }

    public CGSize winSize() {
        DisplayMetrics dm = openGLView_.getResources().getDisplayMetrics();
        return CGSize.make(dm.widthPixels, dm.heightPixels);
    }

    public void runWithScene(CCScene scene) {
        runningScene_ = scene;
    }

    public void replaceScene(CCScene scene) {
        // The new scene runs at once in this stub; cocos2d swaps it in on the next drawn frame.
        runningScene_ = scene;
    }

    public CCScene getRunningScene() {
        return runningScene_;
    }

    public void onPause() {
        isPaused_ = true;
    }

    public void onResume() {
        isPaused_ = false;
    }

    public boolean getIsPaused() {
        return isPaused_;
    }

    public void end() {
        runningScene_ = null;
        openGLView_ = null;
    }
}
