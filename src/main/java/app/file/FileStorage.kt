/*
 * Manages work files under the app root's Lawken folder. newTempFile picks a name that is not yet
 * taken and adds ".temp". restoreTempFile later strips ".temp" by renaming, and getLogFile gives a
 * ".log" file beside a given file.
 */
package app.file

import com.talteno.phone.LawkApplication
import java.io.File

object FileStorage {
    // 获取对应文件的记录日志文件
    @JvmStatic
    fun getLogFile(saveFile: File): File {
        return File(saveFile.parentFile, saveFile.name + ".log")
    }

    // 返回一个临时的新文件
    @JvmStatic
    fun newTempFile(fileName: String): File {
        val rPath = LawkApplication.Companion.getRootPath().toString() + "/Lawken"
        val rParentFile = File(rPath)
        if (!rParentFile.exists()) {
            rParentFile.mkdirs()
        }
        var rFileName = fileName
        val rPH = fileName.split(".")
        var i = 0
        while (File(rParentFile, rFileName).exists()) {
            // With "report.txt" taken, tries "report1.txt", then "report2.txt". Only the first two
            // dot-separated parts are reused, and clashes are checked against names without
            // ".temp".
            rFileName = "${rPH[0]}${++i}.${rPH[1]}"
        }
        return File(rParentFile, "$rFileName.temp")
    }

    // 将临时Temp文件恢复成正式文件
    @JvmStatic
    fun restoreTempFile(oldFile: File): File {
        // Removes every ".temp" in the path and returns that path whether or not a rename took
        // place.
        val rNewFile = File(oldFile.absolutePath.replace(".temp", ""))
        if (oldFile.exists() && oldFile.isFile) {
            oldFile.renameTo(rNewFile)
        }
        return rNewFile
    }
}
