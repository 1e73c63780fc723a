/*
 * Pairs one Link view with one SmallCardFormation view so that both can be handed around as a
 * single value. Both fields are private and have no setters, so the pairing cannot change after
 * the constructor runs.
 */
package com.solvoza.draft20simulator.Classes;

import com.solvoza.draft20simulator.CustomViews.Link;
import com.solvoza.draft20simulator.CustomViews.SmallCardFormation;

public class SmallCardFormationAndLink {
    private Link linksDesSpielers;
    private SmallCardFormation smallCardFormation;

    /**
     * Stores both references exactly as given, with no null checks.
     */
    public SmallCardFormationAndLink(Link linksDesSpielers, SmallCardFormation smallCardFormation) {
        this.linksDesSpielers = linksDesSpielers;
        this.smallCardFormation = smallCardFormation;
    }

    public Link getLinksDesSpielers() {
        return linksDesSpielers;
    }

    public SmallCardFormation getSmallCardFormation() {
        return smallCardFormation;
    }
}
