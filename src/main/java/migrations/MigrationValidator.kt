/*
 * Room auto-migration hook that takes a spec and database and does no work.
 */
package migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

public object MigrationValidator {
  @JvmStatic
  public fun validate(spec: AutoMigrationSpec?, db: SupportSQLiteDatabase) {
    // No work is needed here
  }
}
