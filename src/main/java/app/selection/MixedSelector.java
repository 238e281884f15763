/*
 * Picks up to n servers from a candidate set, choosing the mode for each pick with
 * ModeRotation.next over sequential, maximum-difference and random. Each pick is removed from a
 * copy of the candidates and added to a copy of the second set. Later maximum-difference picks
 * therefore measure distance from earlier picks as well. Both input sets are copied, so the
 * caller's sets are not modified.
 */
package app.selection;

import strategy.Selector;

import reporting.ErrorReporter;

import rotation.ModeRotation;

import app.util.CollectionUtils;
import app.util.HttpHeader;

import app.server.ServerUrlDescription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public final class MixedSelector extends Selector {
    /**
     * A field rather than a local, so every select call on this instance shares the same rotation
     * object.
     */
    public final ModeRotation modes = new ModeRotation(Arrays.asList(
            SelectionMode.SEQUENTIAL,
            SelectionMode.MAX_DIFFERENCE,
            SelectionMode.RANDOM
    ));

    @Override
    public final List select(int n, LinkedHashSet linkedHashSet, LinkedHashSet linkedHashSet2) {
        // The number of picks is capped by the candidates: n of 5 with 3 candidates gives 3 picks.
        // An n of 0 or less, or an empty set, returns the empty list.
        int j = Math.min(n, linkedHashSet.size());
        if (j <= 0) {
            return Collections.EMPTY_LIST;
        }

        ArrayList arrayList = new ArrayList(j);
        LinkedHashSet linkedHashSet3 = new LinkedHashSet(linkedHashSet);
        LinkedHashSet linkedHashSet4 = new LinkedHashSet(linkedHashSet2);

        for (int i = 0; i < j; i++) {
            ServerUrlDescription choice;
            SelectionMode mode = (SelectionMode) modes.next();

            int ordinal = mode.ordinal();
            if (ordinal == 1) { // MAX_DIFFERENCE
                // Pairs each remaining candidate with the value ErrorReporter.lookup gives for its
                // host. Candidates whose lookup returns null are left out of this pick.
                HashSet set = new HashSet();
                for (ServerUrlDescription server : (Set<ServerUrlDescription>) linkedHashSet3) {
                    Integer priority = (Integer) ErrorReporter.lookup(server.host);
                    if (priority != null) {
                        set.add(new HttpHeader(server, priority));
                    }
                }

                boolean hasPriorities = false;
                ArrayList priorities = new ArrayList();
                // Second-set values are gathered only when some candidate has one. If either
                // collection stays empty, the pick falls back to a random candidate.
                if (CollectionUtils.isNotEmpty(set)) {
                    for (ServerUrlDescription server : (Set<ServerUrlDescription>) linkedHashSet4) {
                        Integer priority = (Integer) ErrorReporter.lookup(server.host);
                        if (priority != null) {
                            priorities.add(priority);
                        }
                    }
                    hasPriorities = CollectionUtils.isNotEmpty(priorities);
                }

                if (hasPriorities) {
                    ServerUrlDescription farthest = null;
                    long maxDistance = 0L;

                    for (HttpHeader entry : (Iterable<HttpHeader>) set) {
                        // Starts at Integer.MAX_VALUE so the first distance replaces it. Distances
                        // are computed in long, so subtracting extreme ints cannot overflow.
                        long minDistance = 2147483647L;
                        int candidatePriority = ((Integer) entry.second).intValue();

                        for (Object historical : priorities) {
                            long distance = Math.abs((long) ((Integer) historical).intValue() - candidatePriority);
                            if (distance < minDistance) {
                                minDistance = distance;
                            }
                        }

                        // Using >= lets a minimum distance of zero still select a candidate, and
                        // among ties it keeps the last one in HashSet iteration order. Example:
                        // second-set values 3 and 10 with candidates at 5 and 20. Candidate 5 is 2
                        // away, candidate 20 is 10 away, so 20 is chosen.
                        if (minDistance >= maxDistance) {
                            maxDistance = minDistance;
                            farthest = (ServerUrlDescription) entry.first;
                        }
                    }

                    choice = farthest;
                } else {
                    choice = null;
                    // Advances the iterator randomIndex plus one times: index 0 yields the first
                    // element, and index 2 yields the third.
                    int randomIndex = new Random().nextInt(linkedHashSet3.size());
                    Iterator it = linkedHashSet3.iterator();
                    do {
                        ServerUrlDescription server = (ServerUrlDescription) it.next();
                        choice = server;
                    } while (--randomIndex >= 0);
                }
            } else if (ordinal != 2) { // SEQUENTIAL
                // With three modes this branch is ordinal 0, which takes the first remaining
                // candidate in insertion order.
                choice = (ServerUrlDescription) linkedHashSet3.iterator().next();
            } else { // RANDOM
                ServerUrlDescription randomChoice = null;
                int randomIndex = new Random().nextInt(linkedHashSet3.size());
                Iterator it = linkedHashSet3.iterator();
                do {
                    ServerUrlDescription server = (ServerUrlDescription) it.next();
                    randomChoice = server;
                } while (--randomIndex >= 0);
                choice = randomChoice;
            }

            // Removing the pick prevents it from being chosen again. Adding it to the second copy
            // makes it count for later maximum-difference picks.
            linkedHashSet3.remove(choice);
            arrayList.add(choice);
            linkedHashSet4.add(choice);
        }

        return arrayList;
    }
}
