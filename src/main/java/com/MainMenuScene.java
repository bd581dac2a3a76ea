/*
 * Builds the main menu layer on top of the shared scaling in G: a background and an animated go
 * button laid out in 320x480 design coordinates, with background music started. Pressing the
 * button replaces the running scene with GoScene and hides the ad view.
 */
package com;

import com.valdetor.nickiminajfallfan.R;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;

public class MainMenuScene extends CCLayer{
    public static CCScene scene() {
        CCScene scene = CCScene.node();
        MainMenuScene layer = new MainMenuScene();
        scene.addChild(layer);
        return scene;
    }

    protected MainMenuScene()
    {
        // Anchoring at the origin and scaling by G.fScale lets children use design coordinates;
        // raising the layer by G.fTopMargin centers it vertically.
        setAnchorPoint(0, 0);
        setScale(G.fScale);
        setPosition(0, G.fTopMargin);

        // Add background
        CCSprite bg = CCSprite.sprite( "image/main/main_bg.png" );
        bg.setPosition(G.supposedCenterPos);
        addChild( bg );

        RollMenuItem2 btnGo = RollMenuItem2.item( "image/main/go_btn.png", "image/main/go_btn_down.png",
                "image/main/go_btn_frame0.png", "image/main/go_btn_frame0_down.png",
                "image/main/go_btn_frame1.png", "image/main/go_btn_frame1_down.png",
                this, "onGo" );
        // Relative to the menu at the design center, so the button sits at (160, 210).
        btnGo.setPosition( 0, -30 );
        btnGo.setScale(0.8f);
        CCMenu menu = CCMenu.menu(btnGo);
        menu.setPosition( G.supposedCenterPos );
        addChild( menu );

        G.loadSound( R.raw.bgm, true );
        // Each call first releases all sounds, so this stops bgm and only gamebg keeps looping.
        G.loadSound( R.raw.gamebg, true );
    }

    public void onGo(Object sender) {
        CCDirector.sharedDirector().replaceScene( GoScene.scene() );
        GameActivity.app.setHideAdView( true );
    }
}
