/*
 * Base for query searches. search raises the loading flag and then chooses a strategy. Subclasses
 * build the result streams from the shared client and repository, and they lower the flag through
 * their own actions.
 */
package app.search2;

import app.core2.StringUtils;

import app.holder.ObjectHolder;

import subjects.CallbackList;

import e90.l;

import j90.f_2;

import java.util.Collections;
import java.util.List;

import app.dispatch9.TaggedDispatcher;

public abstract class SearchBase {

    public static final List emptyList = Collections.EMPTY_LIST;

    public final CallbackList loadingSubject = new CallbackList();

    public final ObjectHolder client;
    public final TaggedDispatcher repository;

    public SearchBase(ObjectHolder client, TaggedDispatcher repository) {
        this.client = client;
        this.repository = repository;
    }

    public abstract l searchRemote(String query);

    public abstract l searchLocal(String query);

    public final l search(String query) {
        // The flag is raised before the query is normalized, so both branches start with
        // loadingSubject at true.
        loadingSubject.onNext(true);
        query = StringUtils.normalize(query);
        return StringUtils.isEmpty(query)
                ? searchLocal(query).m(f_2.a)
                : searchRemote(query);
    }
}
