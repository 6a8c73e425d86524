package app.util

/** The installation id helpers (readInstallationId, randomUuid), as the start's installation record check names them. */
typealias InstallationIdUtils = app.account.ui.AccountScreenUi
