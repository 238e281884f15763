package logging

import app.analyzer.ExecutorListener

/** The analyzer loop's listener that only logs failures under TAG (ErrorLogging does the logging). */
class AnalyzerErrorLogger : ExecutorListener {
    companion object {
        @JvmField val TAG: String = AnalyzerErrorLogger::class.java.simpleName
    }
}
