package com.google.android.gms.games.quest;

import java.util.List;

/**
 * Stand-in for the Play Services games Quest: a goal made of milestones.
 */
public interface Quest {
    /**
     * A copy that stays valid once the buffer it was read from is closed.
     */
    Quest freeze();

    /**
     * The quest's milestones, in order.
     */
    List<Milestone> sb();
}
