package app.ui.list;

/** The list page screen (ListPageActivity) as its field extractors see it. */
public interface ListPageHost {
}
