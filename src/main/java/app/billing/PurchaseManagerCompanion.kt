package app.billing

/** [PurchaseManager]'s companion. */
class PurchaseManagerCompanion
