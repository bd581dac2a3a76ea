// Stand-in for cocos2d-android's CCScheduler (the engine is served by no registry): runs each
// scheduled selector(float dt) once its interval has passed. With no render loop, tick(dt) is
// called by whoever drives time; it does nothing while the director is paused.
package org.cocos2d.actions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;

public class CCScheduler {
    private static final CCScheduler _sharedScheduler = new CCScheduler();
    private final List<Timer> timers_ = new ArrayList<Timer>();

    private static class Timer {
        Object target;
        Method method;
        float interval, elapsed;
    }

    public static CCScheduler sharedScheduler() {
        return _sharedScheduler;
    }

    public void schedule(String selector, Object target, float interval) {
        Timer timer = new Timer();
        timer.target = target;
        timer.interval = interval;
        try {
            timer.method = target.getClass().getMethod(selector, float.class);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        timers_.add(timer);
    }

    public void tick(float dt) {
        if (CCDirector.sharedDirector().getIsPaused())
            return;
        for (Timer timer : new ArrayList<Timer>(timers_)) {
            timer.elapsed += dt;
            if (timer.elapsed < timer.interval)
                continue;
            try {
                timer.method.invoke(timer.target, timer.elapsed);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            timer.elapsed = 0;
        }
    }
}
