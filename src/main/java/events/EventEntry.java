package events;

/** An entry of an event stream; DnsFilterPredicate kind 19 only casts to it and lets every one pass. */
public interface EventEntry {
}
