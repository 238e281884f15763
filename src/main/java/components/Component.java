package components;

/** One component slot of DnsComponents. */
public interface Component {
}
