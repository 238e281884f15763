package B0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import app.driver.DriverStatusController
import kotlinx.coroutines.CoroutineScope

/**
 * The state layer's fade-out (DriverStatusController's ripple kind, when no interaction is left):
 * the layer's alpha (the controller's host, an Animatable) goes to 0 with spec. completion and
 * mask are the lowered lambda's continuation slot and defaults mask; they are not used.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun S0_2(controller: DriverStatusController, spec: AnimationSpec<Float>, completion: Any?, mask: Int): suspend CoroutineScope.() -> Unit = {
    (controller.host as Animatable<Float, AnimationVector1D>).animateTo(0f, spec)
}
