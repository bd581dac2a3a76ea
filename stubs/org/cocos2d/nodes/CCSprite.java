// Stand-in for cocos2d-android's CCSprite (the engine is served by no registry): an image node whose
// texture is decoded from the app's assets, so a missing file fails. Nothing is drawn.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CCSprite extends CCNode {
    protected Bitmap texture_;

    public static CCSprite sprite(String filepath) {
        return new CCSprite(filepath);
    }

    protected CCSprite(String filepath) {
        try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(filepath)) {
            texture_ = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException("CCSprite: cannot load " + filepath, e);
        }
    }
}
