package model;

/** The payload that a server reply carries (the second half of a reply pair). */
public interface ApiPayload {
}
