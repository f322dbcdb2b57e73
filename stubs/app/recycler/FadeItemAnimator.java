// Stand-in for AndroidX DefaultItemAnimator: only the fields this app uses.
package app.recycler;

import java.util.ArrayList;

/**
 * Unlike DefaultItemAnimator, holds only queues and durations and never animates.
 */
public class FadeItemAnimator extends BaseItemAnimator {
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
    public final ArrayList removeAnimations = new ArrayList();
}
