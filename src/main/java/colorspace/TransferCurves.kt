package colorspace

import androidx.compose.ui.graphics.colorspace.TransferParameters

/**
 * Parametric transfer curves of colour spaces (x >= d ? (a x + b)^g + e : c x + f):
 * standardCurve is sRGB's, extendedCurve the same curve over the extended range. evaluate applies
 * a curve, evaluateInverse its inverse, and the mirrored forms give negative inputs the negated
 * result of their absolute value.
 */
object TransferCurves {
    @JvmField
    val standardCurve = TransferParameters(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0)

    @JvmField
    val extendedCurve = standardCurve

    @JvmStatic
    fun evaluate(p: TransferParameters, x: Double): Double {
        val a = Math.abs(x)
        val y = if (a >= p.d) Math.pow(p.a * a + p.b, p.gamma) + p.e else p.c * a + p.f
        return Math.copySign(y, x)
    }

    @JvmStatic
    fun evaluateMirrored(p: TransferParameters, x: Double): Double = evaluate(p, x)

    @JvmStatic
    fun evaluateInverse(p: TransferParameters, x: Double): Double {
        val a = Math.abs(x)
        val y = if (a >= p.d * p.c + p.f) (Math.pow(a - p.e, 1.0 / p.gamma) - p.b) / p.a else (a - p.f) / p.c
        return Math.copySign(y, x)
    }
}
