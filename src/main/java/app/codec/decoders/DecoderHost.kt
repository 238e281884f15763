package app.codec.decoders

/** The class TypeDecoders holds its decoders for; TypeDecoders reads its name when it loads. */
class DecoderHost
