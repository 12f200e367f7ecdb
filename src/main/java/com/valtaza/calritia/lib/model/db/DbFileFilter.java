package com.valtaza.calritia.lib.model.db;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the dictionary database's files: the database and its journal, WAL and shared-memory
 * files.
 */
public class DbFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        // matches needs the whole name: "dict.db-wal" passes, "dict.db.bak" does not, and
        // directories never pass.
        return file.isFile() && file.getName().matches(".*\\.db(-journal|-wal|-shm)?");
    }
}
