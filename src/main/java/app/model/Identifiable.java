package app.model;

import app.api.Identifier;

/** Something the server names by an Identifier (a job in the jobs list is looked up by it). */
public interface Identifiable {
    Identifier getId();
}
