/*
 * Exposes openCursor, which returns null for any Source given.
 */
package cursor

import okio.Cursor
import okio.Source

object CursorFactory {
    fun openCursor(source: Source): Cursor? {
        return null
    }
}
