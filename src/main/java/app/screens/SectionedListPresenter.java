/*
 * Shows a list of sections, each a header with its items, kept in sectionAdapter.secondary.
 * Binding a SelectableView sets its update listener and remembers it as adapter before the base
 * bind runs. onViewBound then attaches sectionAdapter to the view, forwards taps to itemEvents and
 * end-of-list actions to endReached, and shows the rows. setSections works in one of two ways.
 * While no view is bound, it rebuilds the stored list directly. While one is bound, it runs a
 * FetchTask for the header list and one FetchTask per stored section, and each result handler is
 * given refreshAction.
 */
package app.screens;

import app.settings2.SectionBase;
import app.settings2.SectionListAdapter;
import app.settings2.Section;
import app.settings2.FetchTask;
import app.controller.ExtendedController;
import app.core.util.Settings2;
import app.core.util.TaggedHolder;
import app.model2.Operation;
import app.model2.Callback;
import app.model2.Value;
import app.driver.DatabaseCallback;
import app.connection.PushFallbackHandler;
import app.ui.view.SelectableView;
import logging.Logger;
import tasks.CancelableTask;
import flow.Single;
import app.util.HttpHeader;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class SectionedListPresenter
        extends SectionBase {

    /**
     * CancelableTask code 16, which is handed to every result handler that setSections subscribes.
     */
    public final CancelableTask refreshAction;
    public final TaggedHolder updateAction;
    public final PublishSubject sectionsSubject;
    public final SectionListAdapter sectionAdapter;
    public final Logger logger = Logger.forClass(SectionedListPresenter.class);
    public Operation headerSource;
    public Callback selectedItem;
    /** How the list's section headers and items are bound to their rows (BiConsumers of the row and the value). */
    public Object headerBinder;
    public Object itemBinder;
    /** The list's view while one is bound (a SelectableView); null otherwise. */
    public Object adapter;
    /** A tapped row, and the end of the list reached (load more). */
    public final PublishSubject<Object> itemEvents = PublishSubject.create();
    /**
     * Emits Boolean.TRUE each time the bound view reports its action; see onViewBound.
     */
    public final PublishSubject<Object> endReached = PublishSubject.create();

    public SectionedListPresenter(ExtendedController parent, Function sub) {
        super(parent, sub);
        // An extra subject that nothing keeps.
        PublishSubject.create();
        sectionsSubject = PublishSubject.create();
        sectionAdapter = new SectionListAdapter(0);
        refreshAction = new CancelableTask(this, 16);
        updateAction = new TaggedHolder(this, 18);
    }

    @Override
    public final void onBind(Object o) {
        SelectableView view = (SelectableView) o;
        // The update listener and adapter are set before the base binding runs.
        view.setUpdateListener(updateAction);
        adapter = view;
        bindView(view);
    }

    @Override
    public final void onUnbind(Object o) {
        SelectableView view = (SelectableView) o;
        // Unbind also clears the pair handler, which onBind itself never sets.
        view.setOnPair(null);
        view.setOnItemClick(null);
        view.setOnAction(null);
        // Once detached, sectionAdapter holds no view until onViewBound runs again.
        sectionAdapter.view = null;
        adapter = null;
        unbindView(view);
    }

    /** The bound list shows the sections' rows and hands on its taps and its end. */
    @Override
    public void onViewBound(Object o) {
        SelectableView view = (SelectableView) o;
        sectionAdapter.view = view;
        view.setOnItemClick(itemEvents::onNext);
        view.setOnAction(() -> endReached.onNext(Boolean.TRUE));
        // Shows the stored sections only after the adapter has its view.
        sectionAdapter.show(false);
    }

    /** Sections as the pages give them (app.settings2.Section: header and items): see setSections. */
    public final void setItems(List sections) {
        // Each Section is repacked as an HttpHeader pair of header and items, which setSections
        // reads back as first and second.
        ArrayList headers = new ArrayList();
        for (Object section : sections) {
            headers.add(new HttpHeader(((Section) section).header, ((Section) section).items));
        }
        setSections(headers);
    }

    public final void setSections(List sections) {
        // view is the base presenter's bound view and is non-null only while one is bound.
        if (view != null) {
            logger.debug("Update data in header list with sections amount = " + sections.size());
            ArrayList sections2 = (ArrayList) sectionAdapter.secondary;
            Single.of(new FetchTask(sectionAdapter, sections))
                    .subscribe(new Settings2(sectionAdapter, sections, refreshAction, 2));
            // The loop bound is the stored list's size, so sections must have at least that many
            // entries or get(i) throws.
            for (int i = 0; i < sections2.size(); i++) {
                List sections3 = (List) ((HttpHeader) sections.get(i)).second;
                Section section = (Section) sections2.get(i);
                // The index i is passed on so that the callback can refer to section i.
                DatabaseCallback fallbackCallback = new DatabaseCallback(sectionAdapter, refreshAction, i);
                Single.of(new FetchTask(section, sections3))
                        .subscribe(new PushFallbackHandler(section, sections3, fallbackCallback));
            }
        } else {
            logger.debug("Set data in header list with sections amount = " + sections.size());
            ArrayList sections2 = (ArrayList) sectionAdapter.secondary;
            // With no view bound, the stored list is replaced outright. For example, two pairs
            // give two Sections, and each pair's first must be a Value and its second a List.
            sections2.clear();
            for (HttpHeader section : (List<HttpHeader>) sections) {
                sections2.add(new Section((Value) section.first, (List) section.second));
            }
        }
    }
}
