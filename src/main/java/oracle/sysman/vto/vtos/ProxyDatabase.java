package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

/**
 * A proxy class for static databases that are allowed to be modified.
 * The schemas of the database and the tables of each schema are allowed to
 * be added and removed. Modifying these attributes has no impact on the wrapped database.
 */
public class ProxyDatabase extends DynamicDatabase {
    private SMUIDatabase _wrappedDatabase;
    /**
     * Null only until the constructor assigns it. After that, every element is a ProxySchema,
     * which addSchema relies on when it casts.
     */
    private Vector _schemas;
    private ListenerManager _listeners;

    public ProxyDatabase(SMUIDatabase wrappedDatabase) {
        _wrappedDatabase = wrappedDatabase;
        // This must run while _schemas is still null, so getSchemaCount falls back to the wrapped
        // database's count. A null wrapped database gives an empty list.
        _schemas = _getSchemas();
    }

    public SMUIDatabase getWrappedDatabase() {
        return _wrappedDatabase;
    }

    public String getName() {
        SMUIDatabase database = getWrappedDatabase();
        if (database == null) {
            return "";
        }
        return database.getName();
    }

    public String getDisplayName(Locale locale) {
        SMUIDatabase database = getWrappedDatabase();
        if (database == null) {
            return "";
        }
        return database.getDisplayName(locale);
    }

    public int getSchemaCount() {
        // This is only true during construction. Afterwards the local list, not the wrapped
        // database, gives the count.
        if (_schemas == null) {
            SMUIDatabase database = getWrappedDatabase();
            if (database == null) {
                return 0;
            }
            return database.getSchemaCount();
        }
        return _schemas.size();
    }

    public SMUISchema getSchema(int index) {
        return (SMUISchema)_schemas.elementAt(index);
    }

    public String getSchemaName(int index) {
        return getSchema(index).getName();
    }

    public String getSchemaDisplayName(int index, Locale locale) {
        return getSchema(index).getDisplayName(locale);
    }

    /**
     * Adds a schema, wrapped in a ProxySchema, unless it has already been added.
     * All added schemas are sorted by name.
     */
    public void addSchema(SMUISchema schema, boolean includeTables) {
        int schemaCount = getSchemaCount();
        SMUISchema wrappedSchema;

        // Duplicates are found by the identity of the wrapped schema, not by name, so a different
        // schema object with the same name is still added.
        for (int i = 0; i < schemaCount; i++) {
            wrappedSchema = ((ProxySchema)getSchema(i)).getWrappedSchema();
            if (schema == wrappedSchema) {
                // This schema has already been added.
                return;
            }
        }

        // Insert the schema in the proper place.
        int index = _getIndexToInsert(schema);
        _schemas.insertElementAt(new ProxySchema(this, schema, includeTables), index);
        // 2000 is the id that processDatabaseEvent maps to schemaAdded. The index is the new
        // position.
        processDatabaseEvent(new DatabaseEvent(this, 2000, index));
    }

    /**
     * Returns the index to insert the specified schema. This method is valid
     * only when the schemas are sorted.
     */
    private int _getIndexToInsert(SMUISchema schema) {
        int schemaCount = getSchemaCount();
        if (schemaCount == 0) {
            return 0;
        }

        String name = schema.getName();
        int i = 0;
        // Using <= puts a new schema after any with an equal name. For example, existing A, C, C,
        // E plus a new C gives index 3.
        while ((i < schemaCount) && (getSchema(i).getName().compareTo(name) <= 0)) {
            i++;
        }
        return i;
    }

    public void removeSchema(SMUISchema schema) {
        String name = schema.getName();
        int schemaCount = getSchemaCount();

        // Schemas are matched by name, and only the first match is removed. No event fires when
        // nothing matches.
        for (int i = 0; i < schemaCount; i++) {
            if (name.equals(getSchema(i).getName())) {
                _schemas.removeElementAt(i);
                processDatabaseEvent(new DatabaseEvent(this, 2001, i));
                break;
            }
        }
    }

    public void addDatabaseListener(DatabaseListener listener) {
        if (_listeners == null) {
            _listeners = new ListenerManager();
        }
        _listeners.addListener(listener);
    }

    public void removeDatabaseListener(DatabaseListener listener) {
        _listeners.removeListener(listener);
    }

    protected void processDatabaseEvent(DatabaseEvent event) {
        // Events are dropped if no listener was ever added. Ids other than 2000 and 2001 are
        // ignored.
        if (_listeners == null) {
            return;
        }

        int id = event.getID();
        Enumeration enu = _listeners.getListeners();
        while (enu.hasMoreElements()) {
            DatabaseListener listener = (DatabaseListener)enu.nextElement();
            switch (id) {
                case 2000:
                    listener.schemaAdded(event);
                    break;
                case 2001:
                    listener.schemaRemoved(event);
                    break;
            }
        }
    }

    private Vector _getSchemas() {
        SMUIDatabase database = getWrappedDatabase();
        SMUISchema schema;
        int schemaCount = getSchemaCount();
        Vector schemas = new Vector(schemaCount, 1);

        for (int i = 0; i < schemaCount; i++) {
            // The database is non-null here, because a null wrapped database yields a count of 0
            // and the loop never runs.
            schema = database.getSchema(i);
            schemas.insertElementAt(new ProxySchema(this, schema), i);
        }
        return schemas;
    }
}
