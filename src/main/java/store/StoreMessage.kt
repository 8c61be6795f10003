package store

/** A message queued for a store's actor (app.core.support.ContentBinding kind 1). */
abstract class StoreMessage
