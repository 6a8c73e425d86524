// permission.PermissionChecker is the name some callers import for app.permission.PermissionChecker.
package permission

typealias PermissionChecker = app.permission.PermissionChecker
