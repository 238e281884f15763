package ui.text

/** A style that can be attached to a range of text (ParagraphStyle is one). */
interface StyleAnnotation
