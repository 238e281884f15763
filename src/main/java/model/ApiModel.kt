package model

/** A model parsed from an API JSON response (parsing.Listener). */
interface ApiModel
