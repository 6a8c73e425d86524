// Stand-in for androidx.multidex's ZipUtil.CentralDirectory (package-private there), renamed app.zip.CentralDirectory: where a zip file's central directory starts and how long it is.
package app.zip

class CentralDirectory {
    @JvmField
    var offset: Long = 0L

    @JvmField
    var size: Long = 0L
}
