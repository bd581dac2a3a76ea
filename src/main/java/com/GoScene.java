package com;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCSprite;

public class GoScene extends CCLayer{
    public static CCScene scene() {
        CCScene scene = CCScene.node();
        GoScene layer = new GoScene();
        scene.addChild(layer);
        return scene;
    }

    protected GoScene()
    {
        // Laid out like MainMenuScene: children are placed in 320x480 design coordinates.
        setAnchorPoint(0, 0);
        // With a 480x960 window the scale is 1.5 and the top margin is 120, so design (0,0) lands
        // at screen (0,120).
        setScale(G.fScale);
        setPosition(0, G.fTopMargin);

        // Background of the current location
        CCSprite bg = CCSprite.sprite( "image/go/" + G.g_strMap[G.g_nCurLocationIdx] + "_bg.png" );
        bg.setPosition(G.supposedCenterPos);
        addChild( bg );

        // The current player
        CCSprite player = CCSprite.sprite( "image/go/" + G.g_strPlayer[G.g_nCurPlayerIdx] + ".png" );
        // This is an offset from the design center (160,240), so the player sits at (160,400).
        player.setPosition( G.getPosWithCenter( 0, 160 ) );
        addChild( player );
    }
}
