/*
 * Shared object whose untyped fields take different roles per constructor: a fork tree of located
 * vertices (HandlerView), a scheme resolver with throttling options (RequestHandler), or a relay
 * of a held result and error to callbacks (s70.d_2). For the fork tree, calculateForks traces
 * leaves back to a common head, selectFork picks one branch, and removeNode disposes vertices or
 * advances current down a single-fork chain. For the resolver, setConfig rebuilds the throttling
 * delegate when needed and updateSchemes matches schemes to allowed sources. Each method casts
 * fields to the types its matching constructor stores.
 */
package app.forks;

import android.os.Handler;
import android.os.Looper;

import comparators.OrderComparator;

import app.core3.MultiPurposeDelegate;

import endpoint.discovery.TableKey;
import endpoint.discovery.TableSource;

import app.dispatch.ViewFilters;

import app.flags.FlagFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import app.launcher.ActionConsumer;

import logging.Logger;

import app.metadata.MetadataContext;

import app.payment6.Location2;

import app.request3.RequestHandler;

import endpoint.ResolverOptionsScheme;

import resolving.SchemeResolver;
import resolving.SchemeState;

import storage.Mapper;

import throttle.RateLimit;
import throttle.RetryRule;
import throttle.ThrottleConfig;

import ui.HandlerView;

import app.core2.GeoMath;

public final class ForkTree {
    /**
     * In fork-tree use, current is the vertex pruning advances from, config a vertex cleared on
     * removal, result the HandlerView, leaves a LeafSet, successCallbacks the virtual root,
     * observers the ForkObserver list, pendingTasks a vertex-to-ForkPruneTask map and pendingForks
     * the vertex list.
     */
    public Object current;
    public Object config;
    public Object result;
    public Object leaves;
    public final Object successCallbacks;
    public final Object observers;
    public Serializable pendingTasks;
    public final Object pendingForks;

    /**
     * Relay setup: successCallbacks and observers start as the success and error callback lists,
     * config as a main-Looper Handler, and current holds g.
     */
    public ForkTree(s70.d_2 g) {
        config = new Handler(Looper.getMainLooper());
        successCallbacks = new ArrayList();
        observers = new ArrayList();
        pendingForks = new ArrayList();
        result = null;
        pendingTasks = null;
        current = g;
    }

    /**
     * Every TableSource is allowed, so with these options updateSchemes enables every scheme;
     * throttling has zero delay, one RateLimit and a single RetryRule.
     */
    public static ResolverOptionsScheme defaultConfig() {
        HashSet<TableSource> allowedSources = new HashSet<TableSource>(Arrays.asList(TableSource.values()));
        ThrottleConfig throttleConfig = new ThrottleConfig();
        throttleConfig.delay = 0L;
        throttleConfig.rateLimit = new RateLimit(1, 100L, 100L);
        throttleConfig.retryRules = Collections.singletonList(new RetryRule(2, 5000L, 5L));
        ResolverOptionsScheme options = new ResolverOptionsScheme();
        options.version = 2L;
        options.allowedSources = allowedSources;
        options.throttleConfig = throttleConfig;
        return options;
    }

    /**
     * Climbs from the leaves' unflushed parents in OrderComparator order, collecting each vertex
     * isPrunable accepts against location. Callers pass the leaves and three nulls; recursion
     * reuses the queue, result and visited sets. With no unflushed parents the empty seed queue is
     * returned instead.
     */
    public Set collectLeafSets(Location2 location, Collection leafSet,
                               Set forkNodes, TreeSet finalRanges, HashSet processedNodes) {
        if (finalRanges == null) {
            finalRanges = new TreeSet(new OrderComparator(this, 6));

            Iterator leafIterator = leafSet.iterator();
            while (leafIterator.hasNext()) {
                Vertex leafNode = (Vertex)leafIterator.next();

                Vertex parentNode = leafNode.getUnflushedParent();
                if (parentNode != null) {
                    finalRanges.add(parentNode);
                }
            }
            if (finalRanges.isEmpty()) {
                return finalRanges;
            }
        }
        if (processedNodes == null) {
            processedNodes = new HashSet();
        }
        if (forkNodes == null) {
            forkNodes = new HashSet();
        }
        Vertex node = (Vertex)finalRanges.pollFirst();
        Vertex nodeParent = node.getUnflushedParent();
        processedNodes.add(node);

        if (isPrunable(node, location)) {
            forkNodes.add(node);

            // Every ancestor of a prunable node is covered by it
            while (true) {
                if (nodeParent != null) {
                    finalRanges.remove(nodeParent);
                    processedNodes.add(nodeParent);
                } else {
                    break;
                }

                nodeParent = nodeParent.getUnflushedParent();
            }
        }
        else if (nodeParent != null && !processedNodes.contains(nodeParent)) {
            finalRanges.add(nodeParent);
        }
        if (!finalRanges.isEmpty()) {
            this.collectLeafSets(location, null, forkNodes, finalRanges, processedNodes);
        }
        return forkNodes;
    }

    /**
     * Returns, per leaf, the branch from the leaves' common head down to it, built by prepending
     * parents until every head matches. Example: leaves A (time 5) and B (time 4) under P (time 3)
     * become [P,A], then [P,B]; heads agree on P, and if P is current with checkCurrentNode set it
     * is stripped, leaving [A] and [B].
     */
    public ArrayList calculateForks(Collection leaves, boolean checkCurrentNode) {
        VirtualRootVertex currentNode2 = (VirtualRootVertex) this.successCallbacks;
        int leaveAmount = leaves.size();

        if (leaveAmount == 1) {
            throw new IllegalArgumentException("Can not calculate forks for single leaf;");
        }

        ArrayList allForks = new ArrayList(leaveAmount);
        Iterator leavesIterator = leaves.iterator();

        while (leavesIterator.hasNext()) {
            Vertex leaveNode = (Vertex)leavesIterator.next();
            LinkedList fork = new LinkedList();

            fork.add(leaveNode);
            allForks.add(fork);
        }

        HashSet startNodes = new HashSet(allForks.size());
        while (true) {
            startNodes.clear();

            Iterator allForksIterator = allForks.iterator();
            while (allForksIterator.hasNext()) {
                LinkedList fork = (LinkedList)allForksIterator.next();
                Vertex startNode = (Vertex)fork.getFirst();

                startNodes.add(startNode);
            }

            if (startNodes.size() == 1) {
                Vertex uniqNode = (Vertex)startNodes.iterator().next();

                // Only the virtual root, or current when checkCurrentNode is set, is stripped; any
                // other shared head stays first.
                if (uniqNode == currentNode2 || checkCurrentNode && uniqNode == (Vertex) this.current) {
                    allForksIterator = allForks.iterator();
                    while(allForksIterator.hasNext()) {
                        LinkedList fork = (LinkedList)allForksIterator.next();
                        fork.removeFirst();
                    }
                }
                return allForks;
            }

            // Extend the fork whose head is the latest node by that node's parent
            Vertex maxLocationNode = (Vertex)((LinkedList)allForks.get(0)).getFirst();
            int maxLocationPos = 0;
            for (int i = 1; i < allForks.size(); i = i + 1) {
                Vertex cmpNode = (Vertex)((LinkedList)allForks.get(i)).getFirst();
                if (cmpNode != currentNode2) {
                    Location2 cmpLocation = cmpNode.location;
                    Location2 maxLocation = maxLocationNode.location;
                    // Root heads never win and a root first head is replaced by any other; on
                    // equal times the earlier list keeps the lead.
                    if (maxLocationNode == currentNode2 || cmpLocation.time > maxLocation.time) {
                        maxLocationPos = i;
                        maxLocationNode = cmpNode;
                    }
                }
            }
            LinkedList maxLocationFork = (LinkedList)allForks.get(maxLocationPos);
            maxLocationNode = ((Vertex)maxLocationFork.getFirst()).getUnflushedParent();
            maxLocationFork.addFirst(maxLocationNode);

        }
    }

    /**
     * The virtual root qualifies while not removed. Any other vertex needs a time strictly before
     * location's, an xa.l.n result below 3.5 and a GeoMath.speed below 83.33 against location;
     * failing any one rejects it.
     */
    public boolean isPrunable(Vertex node, Location2 location) {
        Vertex currentNode = (VirtualRootVertex) this.successCallbacks;
        if (node == currentNode) {
            return !currentNode.removed;
        }
        Location2 nodeLocation = node.location;
        return !(nodeLocation.time >= location.time) &&
                xa.l.n(nodeLocation, location) < 3.5f &&
                GeoMath.speed(nodeLocation, location) < 83.33f;
    }

    /**
     * Ignores removed vertices and cancels a still-pending ForkPruneTask for this one, dropping
     * its map entry either way. current itself stays; it is only replaced, below.
     */
    public void removeNode(Vertex node) {
        LinkedList nodes = (LinkedList)this.pendingForks;
        if (node.removed) {
            return;
        }
        ForkPruneTask task = (ForkPruneTask)((HashMap)this.pendingTasks).remove(node);
        if (task != null && !task.ran) {
            ((HandlerView) task.tree.result).removeCallbacks(task);
        }
        if (node == (Vertex) this.current) {
            return;
        }
        Vertex nodeParent = node.getUnflushedParent();
        Vertex current = (Vertex) this.current;
        // A lone fork under current advances the tree: current is disposed and dropped from the
        // vertex list, and this vertex becomes current without being disposed or leaving the leaf
        // set.
        if (nodeParent == current && current.forkCount == 1) {
            current.dispose();
            nodes.remove((Vertex) this.current);
            this.current = node;
            return;
        }
        node.dispose();
        ((LeafSet)this.leaves).removeLeaf(node);
        nodes.remove(node);
        if (node.equals((Vertex) this.config)) {
            this.config = null;
        }
    }

    /**
     * Empties the three lists and releases leaves once; nulling it lets a repeated clear skip that
     * step. The ArrayList casts match the s70.d_2 constructor.
     */
    public void clear() {
        ArrayList successCallbacks = (ArrayList)this.successCallbacks;
        successCallbacks.clear();

        ArrayList observers = (ArrayList)this.observers;
        observers.clear();

        ArrayList forks = (ArrayList)this.pendingForks;
        forks.clear();

        r70.i_2 leaves = (r70.i_2)this.leaves;
        if (leaves != null) {
            leaves.e();
            this.leaves = null;
        }
    }

    /**
     * Picks the winning fork by the rule below, keeping the earliest on ties; for example,
     * single-vertex forks with head times 10, 30, 30 pick index 1. With removeNodes, each losing
     * fork is trimmed from its leaf end, stopping at the first vertex shared with the winner or
     * still holding forks.
     */
    public LinkedList selectFork(ArrayList forkList, boolean removeNodes) {
        int best = 0;
        int n, n2, n3;
        Iterator iterator = forkList.iterator();

        // With any fork longer than one node the lowest variance wins, otherwise the latest head
        while (true) {
            if (!iterator.hasNext()) {
                long latest = ((Vertex)((LinkedList)forkList.get(0)).get(0)).location.time;
                n2 = forkList.size();
                for (n = 1; n < n2; n = n + 1) {
                    Vertex first = (Vertex)((LinkedList)forkList.get(n)).get(0);
                    if (latest < first.location.time) {
                        latest = first.location.time;
                        best = n;
                    }
                }
                break;
            }

            if (((LinkedList)iterator.next()).size() <= 1) {
                continue;
            }

            double d = xa.l.u((LinkedList)forkList.get(0));
            n3 = forkList.size();

            for (n = 1; n < n3; n = n + 1) {
                double variance = xa.l.u((LinkedList)forkList.get(n));
                if (variance < d) {
                    best = n;
                    d = variance;
                }
            }
            break;
        }


        LinkedList bestFork = (LinkedList)forkList.get(best);

        if (removeNodes) {
            n2 = forkList.size();

            for (n = 0; n < n2; n = n + 1) {
                if (n != best) {
                    LinkedList fork = (LinkedList)forkList.get(n);

                    for (int i = fork.size() - 1; i >= 0; --i) {
                        Vertex node = (Vertex)fork.get(i);
                        if (bestFork.contains(node) || node.forkCount != 0) {
                            break;
                        }
                        this.removeNode(node);
                    }
                }
            }
        }
        return bestFork;
    }

    /**
     * null means defaultConfig. The delegate is rebuilt only when no options exist yet or
     * throttleConfig differs by equals; the options are then stored and updateSchemes reapplies
     * their sources.
     */
    public void setConfig(ResolverOptionsScheme newConfig) {
        if (newConfig == null) {
            newConfig = ForkTree.defaultConfig();
        }
        ResolverOptionsScheme config = (ResolverOptionsScheme)this.config;
        if (config == null || !Objects.equals(config.throttleConfig, newConfig.throttleConfig)) {
            MultiPurposeDelegate multiPurposeDelegate = new MultiPurposeDelegate(newConfig.throttleConfig, (FlagFactory)this.successCallbacks);
            this.current = multiPurposeDelegate;
        }
        this.config = newConfig;
        updateSchemes();
    }



    /**
     * Hands the held result to every success callback and the held error to every error callback.
     * Both are cleared only once at least one callback ran, so a value held before anyone
     * registers waits for a later call, while a delivered result also discards an error nobody
     * received.
     */
    public void notifyCallbacks() {
        boolean d = false;

        r70.h_2 result = (r70.h_2)this.result;
        if (result != null) {
            for (u70.b_2 callback : (ArrayList<u70.b_2 >)this.successCallbacks) {
                callback.onSuccess(result);
                d = true;
            }
        }

        r70.e_2 error = (r70.e_2)this.pendingTasks;
        if (error != null) {
            for (u70.a_2 callback : (ArrayList<u70.a_2>) this.observers) {
                callback.f(error);
                d = true;
            }
        }

        if (d) {
            this.result = null;
            this.pendingTasks = null;
        }
    }

    /**
     * Flips each scheme whose enabled flag disagrees with its source's membership in
     * allowedSources, then purges that resolver's tasks in either direction: ViewFilters(25)
     * matches are removed, and the rest are logged by count, handed to ActionConsumer(14) and
     * cleared. Schemes already matching are untouched.
     */
    public void updateSchemes() {
        HashSet<TableSource> allowedSources = ((ResolverOptionsScheme)this.config).allowedSources;
        LinkedHashMap schemes = (LinkedHashMap)this.result;

        Iterator iterator = schemes.keySet().iterator();
        while (iterator.hasNext()) {
            TableKey key = (TableKey) iterator.next();
            SchemeState scheme = (SchemeState)schemes.get(key);
            boolean allowed = allowedSources.contains(key.source);

            if (scheme.enabled != allowed) {
                scheme.enabled = allowed;
                SchemeResolver schemeResolver = scheme.resolver;
                ArrayList resolvingTasks = schemeResolver.resolvingTasks;

                if (!resolvingTasks.isEmpty()) {
                    resolvingTasks.removeIf(new ViewFilters(25));
                }

                if (!resolvingTasks.isEmpty()) {
                    schemeResolver.log.info(
                            "Cancelling all (" +
                                    resolvingTasks.size() + ") resolving of scheme ID: " +
                                    schemeResolver.schemeId + ".");
                    resolvingTasks.forEach(new ActionConsumer(14));
                    resolvingTasks.clear();
                }

            }
        }
    }

    /**
     * The virtual root starts as current, config, the only leaf and the only listed vertex, so a
     * first leaf added under it replaces it in the leaf set.
     */
    public ForkTree(HandlerView handlerView) {
        Logger.forClass(ForkTree.class);
        pendingTasks = new HashMap();
        observers = new LinkedList();
        pendingForks = new LinkedList();
        LeafSet leafSet = new LeafSet(this);
        leaves = leafSet;
        result = handlerView;

        VirtualRootVertex virtualRootVertex = new VirtualRootVertex();
        successCallbacks = virtualRootVertex;
        current = successCallbacks;
        ((LinkedList)pendingForks).add(successCallbacks);
        leafSet.addLeaf((Vertex) current);
        config = (Vertex) current;
    }

    /**
     * Resolver setup: successCallbacks is the FlagFactory the delegate also gets, observers a
     * Mapper over the request handler, result the TableKey-to-SchemeState map, and leaves an
     * AtomicLong. config is still null, so setConfig always builds the delegate here.
     */
    public ForkTree(RequestHandler req, u90.k_2 firstScheduler, u90.k_2 secondScheduler, FlagFactory flagFactory, j90.a_2 completion) {
        this.successCallbacks = flagFactory;
        this.observers = new Mapper(req, new MetadataContext(firstScheduler, secondScheduler, flagFactory), secondScheduler, flagFactory);
        this.pendingForks = completion;
        this.result = new LinkedHashMap();
        this.pendingTasks = new HashMap();
        this.leaves = new AtomicLong();
        this.setConfig(ForkTree.defaultConfig());
    }
}
