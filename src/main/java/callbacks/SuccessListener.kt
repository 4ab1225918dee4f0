package callbacks

/** The Task success listener (app.listener.SuccessListener) under the name BillingViewModel uses. */
typealias SuccessListener = app.listener.SuccessListener
