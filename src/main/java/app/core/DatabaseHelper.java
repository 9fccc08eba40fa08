/*
 * Keeps one shared helper that makes sure a SQLite file exists under the app's databases folder
 * and then opens it read-write. If the file is missing, it copies the asset with the same name
 * into place. Call init first, because it supplies the context (used for assets and toasts) and
 * the file name. openDatabasePath then sets databasePath, which checkDatabase, copyDatabase and
 * openDatabase each join with databaseName. The database field read by getDatabase is set only
 * through setDatabase and is separate from openedDatabase.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.widget.Toast;

import com.alrelio.lyracss.basecomponent.BaseApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper {
    public static DatabaseHelper instance = null;

    public Context context;

    public String databaseName = null;
    public String databasePath;

    public SQLiteDatabase openedDatabase;

    public SQLiteDatabase database;

    /**
     * Creates the helper on the first call. Later calls return that same object, so values set by
     * init and openDatabasePath persist between callers.
     */
    public static DatabaseHelper getInstance() {
        if (instance == null)
            instance = new DatabaseHelper();
        return instance;
    }

    /**
     * Tries a real open of the file. An SQLiteException leaves the handle null, which means the
     * file has to be copied. A handle that does open is closed at once, so the check holds no
     * connection.
     */
    public boolean checkDatabase() {
        SQLiteDatabase database = null;
        try {
            database = SQLiteDatabase.openDatabase(databasePath
                    + databaseName, null, 0x00000000);

            Log.i("检查是否有数据库", "有database文件，checkDB---〉" + database);
        } catch (SQLiteException e) {
            Log.i("检查是否有数据库", "还没有database文件，checkDB---〉" + database);
        }
        Log.i("检查是否有数据库", "checkDB---〉" + database);
        if (database != null) {
            database.close();
        }
        return database != null;

    }

    public void copyDatabase() throws IOException {
        String outFileName = databasePath + databaseName;

        // Open the empty db as the output stream
        File folder = new File(databasePath);

        if (!folder.exists())
            folder.mkdirs();

        File database = new File(outFileName);

        if (!database.exists())
            database.createNewFile();

        OutputStream os = null;
        try {

            os = new BufferedOutputStream(new FileOutputStream(database));
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "没有找到输出流文件", Toast.LENGTH_SHORT).show();//输出流文件
            throw e;
        }

        InputStream is;
        try {
            is = context.getResources().getAssets().open(databaseName);
        } catch (IOException e) {
            os.close();
            throw e;
        }
        System.out.println("os--->" + os);
        System.out.println("is---->" + is);

        // transfer bytes from the input file to the output file

        byte[] buffer = new byte[8192];
        int length;
        try {
            // Copies in 8192-byte chunks until read reports no more bytes. On a write error the
            // partial file is deleted, so a later checkDatabase won't accept a half-copied
            // database.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
                os.flush();

            }
        } catch (IOException e) {

            Toast.makeText(context, "写入数据库文件失败", Toast.LENGTH_SHORT).show();
            is.close();
            os.close();
            database.delete();
            throw e;
        }

        // Close the streams
        try {

            is.close();
            os.close();
        } catch (IOException e) {
            // A failure to close only shows a toast; the copy still counts as finished.
            Toast.makeText(context, "关闭输入输出流失败", Toast.LENGTH_SHORT).show();
        }

    }

    public SQLiteDatabase openDatabasePath() {
        // Builds the folder from the parent of the files directory. If getFilesDir() is /x/files,
        // databasePath becomes /x/databases/, with the trailing slash that the name is appended
        // to.
        databasePath = BaseApplication.instance.getFilesDir().getParentFile()
                .getPath() + "/databases/";
        prepareDatabase();

        openedDatabase = openDatabase();
        return openedDatabase;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void init(Context context, String databaseName) {


        this.context = context;
        this.databaseName = databaseName;
    }

    public SQLiteDatabase openDatabase() {
        return SQLiteDatabase.openDatabase(databasePath + databaseName, null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    public void prepareDatabase() {
        if (checkDatabase()) {
            Log.i("数据库", "数据库已存在");
        } else {
            try {
                copyDatabase();
            } catch (IOException e) {
                // Turns a failed copy into an unchecked Error, so openDatabasePath stops before
                // openDatabase runs.
                throw new Error("Error copying database");
            }
        }
    }

    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }
}
