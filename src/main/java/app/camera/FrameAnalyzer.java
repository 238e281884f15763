package app.camera;

/** One analyzer of camera frames; an AnalyzerPool starts one worker per analyzer. */
public interface FrameAnalyzer {
}
