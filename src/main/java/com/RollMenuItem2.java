package com;

import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCSprite;

/**
 * An image menu item that rolls through three looks, (normal, selected), (frame0, frame0Down) and
 * (frame1, frame1Down), one every ROLL_INTERVAL seconds; the look's down image shows while pressed.
 */
public class RollMenuItem2 extends CCMenuItemSprite {
    public static final float ROLL_INTERVAL = 0.5f;

    protected CCSprite[][] _spLooks;
    protected int _nCurLook = 0;

    public static RollMenuItem2 item( String normal, String selected, String frame0, String frame0Down,
            String frame1, String frame1Down, Object target, String selector )
    {
        CCSprite[][] spLooks = new CCSprite[][] {
            { CCSprite.sprite( normal ), CCSprite.sprite( selected ) },
            { CCSprite.sprite( frame0 ), CCSprite.sprite( frame0Down ) },
            { CCSprite.sprite( frame1 ), CCSprite.sprite( frame1Down ) },
        };
        return new RollMenuItem2( spLooks, target, selector );
    }

    protected RollMenuItem2( CCSprite[][] spLooks, Object target, String selector )
    {
        // Look 0 shows first, matching _nCurLook = 0.
        super( spLooks[0][0], spLooks[0][1], target, selector );
        _spLooks = spLooks;
        // Each roll() advances one look, so a full cycle through all three looks takes 1.5
        // seconds.
        schedule( "roll", ROLL_INTERVAL );
    }

    public void roll( float dt )
    {
        // Wraps after the last look: 0, 1, 2, 0 and so on.
        _nCurLook = (_nCurLook + 1) % _spLooks.length;
        setNormalImage( _spLooks[_nCurLook][0] );
        setSelectedImage( _spLooks[_nCurLook][1] );
    }
}
