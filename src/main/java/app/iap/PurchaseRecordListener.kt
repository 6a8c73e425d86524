package app.iap

/** The purchase record callbacks, as app.billing.PurchaseCallback gives them. */
typealias PurchaseRecordListener = app.billing.PurchaseCallback
