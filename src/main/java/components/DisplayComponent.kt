package components

/**
 * The in-app message display's object graph: the providers of the dialog layout, the view config
 * and the inflater, and the four layouts' bindings (modal, card, banner, image).
 */
class DisplayComponent {
    @JvmField var firstProvider: Any? = null
    @JvmField var secondProvider: Any? = null
    @JvmField var thirdProvider: Any? = null
    @JvmField var firstBinding: Any? = null
    @JvmField var secondBinding: Any? = null
    @JvmField var thirdBinding: Any? = null
    @JvmField var fourthBinding: Any? = null
}
