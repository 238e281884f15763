package preview

import camera.CameraDetails

/** Hears that a camera is ready, with what its preview is shown with. */
fun interface CameraCallback {
    operator fun invoke(details: CameraDetails)
}
