package resources

/** The drawer header's texts (settings.ui.SettingsContent) under the name the drawer gives them: a [uitext.TextResource], which UiText is. */
interface TextResource : uitext.TextResource
