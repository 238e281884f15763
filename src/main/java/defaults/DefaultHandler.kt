package defaults

/** The handler bound where no other is given. */
class DefaultHandler
