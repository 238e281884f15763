package app.codec.decoders

import app.concurrency.MemoizedFunction

object TypeDecoders {
    /**
     * Holds the id 0 decoder, which creates a RenderScript from a Context.
     */
    @JvmField
    val decoder = MemoizedFunction(TypeDecoder(0))

    init {
        // the class name is resolved but not kept
        DecoderHost::class.java.simpleName
    }
}
