// app.permissions.PermissionChecker is the name some callers import for app.permission.PermissionChecker.
package app.permissions

typealias PermissionChecker = app.permission.PermissionChecker
