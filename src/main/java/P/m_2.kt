package P

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import app.driver.DriverStatusController
import kotlinx.coroutines.CoroutineScope

/**
 * The state layer's fade-in (DriverStatusController's ripple kind, for a new hover or focus): the
 * layer's alpha (the controller's host, an Animatable) goes to targetAlpha with spec. completion is
 * the lowered lambda's continuation slot; it is not used.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun m_2(controller: DriverStatusController, targetAlpha: Float, spec: AnimationSpec<Float>, completion: Any?): suspend CoroutineScope.() -> Unit = {
    (controller.host as Animatable<Float, AnimationVector1D>).animateTo(targetAlpha, spec)
}
