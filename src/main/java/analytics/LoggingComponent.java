package analytics;

import components.Component;

/** A measurement component that writes to the measurement log (log()). */
public interface LoggingComponent extends Component {
}
