package colors

/** Which server-set theme colour (CompatHelper.setColors/setColor) a value is for. */
enum class ColorType { PRIMARY, SECONDARY, PRIMARY_DARK, SECONDARY_DARK }
