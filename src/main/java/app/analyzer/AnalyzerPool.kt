/*
 * Pairs a desired analyzer count with the list of frame analyzers to run.
 */
package app.analyzer

import app.camera.FrameAnalyzer

data class AnalyzerPool(val desiredAnalyzerCount: Int, val analyzers: List<FrameAnalyzer>) {
    companion object
}
