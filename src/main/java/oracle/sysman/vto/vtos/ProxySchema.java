/*
 * Presents a schema whose table list can be changed locally without touching the wrapped schema,
 * while name, display name, dimensions and materialized views are always read through from it.
 * Until the first addTable or removeTable, table reads go straight to the wrapped schema, or
 * report none when useTables is false. That first change copies the current tables into a local
 * vector that serves every later read. Additions keep the vector ordered by a name scan, and each
 * add or remove notifies registered schema listeners with the affected index.
 */
package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

/**
 * A proxy class for static schemas that are allowed to be modified.
 * The tables of the schema are allowed to be added and removed.
 * Modifying these attributes has no impact on the wrapped schema.
 */
public class ProxySchema extends DynamicSchema {
    private SMUIDatabase _database;
    private SMUISchema _wrappedSchema;
    /**
     * When false, the schema starts with no tables of its own, whatever the wrapped schema holds.
     */
    private boolean _useTables;
    /**
     * Null until the first add or remove; once set, it alone decides the table count and contents.
     */
    private Vector _tables;
    private ListenerManager _listeners;

    public ProxySchema(SMUIDatabase database, SMUISchema wrappedSchema) {
        this(database, wrappedSchema, true);
    }

    public ProxySchema(SMUIDatabase database, SMUISchema wrappedSchema, boolean useTables) {
        _database = database;
        _wrappedSchema = wrappedSchema;
        _useTables = useTables;
    }

    public SMUIDatabase getDatabase() {
        return _database;
    }

    public SMUISchema getWrappedSchema() {
        return _wrappedSchema;
    }

    public String getName() {
        return getWrappedSchema().getName();
    }

    public String getDisplayName(Locale locale) {
        return getWrappedSchema().getDisplayName(locale);
    }

    public int getTableCount() {
        if (_tables != null) {
            return _tables.size();
        }
        if (_useTables) {
            return getWrappedSchema().getTableCount();
        }
        return 0;
    }

    public SMUITable getTable(int index) {
        if (_tables != null) {
            return (SMUITable)_tables.elementAt(index);
        }
        if (_useTables) {
            return getWrappedSchema().getTable(index);
        }
        return null;
    }

    public String getTableName(int index) {
        if (_tables != null) {
            return ((SMUITable)_tables.elementAt(index)).getName();
        }
        if (_useTables) {
            return getWrappedSchema().getTableName(index);
        }
        return null;
    }

    public String getTableDisplayName(int index, Locale locale) {
        if (_tables != null) {
            return ((SMUITable)_tables.elementAt(index)).getDisplayName(locale);
        }
        if (_useTables) {
            return getWrappedSchema().getTableDisplayName(index, locale);
        }
        return null;
    }

    public int getDimensionCount() {
        return getWrappedSchema().getDimensionCount();
    }

    public SMUIDimension getDimension(int index) {
        return getWrappedSchema().getDimension(index);
    }

    public int getMaterializedViewCount() {
        return getWrappedSchema().getMaterializedViewCount();
    }

    public SMUIMaterializedView getMaterializedView(int index) {
        return getWrappedSchema().getMaterializedView(index);
    }

    /**
     * Adds a table.  All added tables are sorted by name.
     */
    public void addTable(SMUITable table) {
        // The copy must exist before the scan below, so that the insertion index is computed
        // against the same local list that receives the table.
        if (_tables == null) {
            _tables = _getTables();
        }

        // Insert the table in the proper place.
        int index = _getIndexToInsert(table);
        // No duplicate check is made here, so adding the same table twice stores it twice.
        _tables.insertElementAt(table, index);
        processSchemaEvent(new SchemaEvent(this, 2000, index));
    }

    /**
     * Returns the index to insert the specified table.  This method is valid
     * only when the table names are sorted.
     */
    private int _getIndexToInsert(SMUITable table) {
        int tableCount = getTableCount();
        if (tableCount == 0) {
            return 0;
        }

        String name = table.getName();
        int i = 0;
        // Stops at the first name that sorts after the new one, so equal names go after existing
        // ones: with A and C present, B gets index 1 and another C gets index 2.
        while ((i < tableCount) && (getTable(i).getName().compareTo(name) <= 0)) {
            i++;
        }
        return i;
    }

    public void removeTable(SMUITable table) {
        if (_tables == null) {
            _tables = _getTables();
        }

        // indexOf matches by equals; a table that is not present leaves the list unchanged and
        // fires no event, though the local copy has still been made.
        int index = _tables.indexOf(table);
        if (index == -1) {
            return;
        }

        _tables.removeElementAt(index);
        processSchemaEvent(new SchemaEvent(this, 2001, index));
    }

    public void addSchemaListener(SchemaListener listener) {
        if (_listeners == null) {
            _listeners = new ListenerManager();
        }
        _listeners.addListener(listener);
    }

    public void removeSchemaListener(SchemaListener listener) {
        if (_listeners == null) {
            return;
        }
        _listeners.removeListener(listener);
    }

    protected void processSchemaEvent(SchemaEvent event) {
        if (_listeners == null) {
            return;
        }

        int id = event.getID();
        Enumeration enu = _listeners.getListeners();
        while (enu.hasMoreElements()) {
            SchemaListener listener = (SchemaListener)enu.nextElement();
            switch (id) {
                // 2000 and 2001 are the add and remove ids used by addTable and removeTable; an
                // event with any other id reaches no listener.
                case 2000:
                    listener.tableAdded(event);
                    break;
                case 2001:
                    listener.tableRemoved(event);
                    break;
            }
        }
    }

    private Vector _getTables() {
        if (!_useTables) {
            return new Vector(1);
        }
        // _tables is still null while this runs, so these calls read from the wrapped schema
        // rather than from the copy being built.
        int tableCount = getTableCount();
        Vector tables = new Vector(tableCount, 1);

        for (int i = 0; i < tableCount; i++) {
            tables.insertElementAt(getTable(i), i);
        }
        return tables;
    }
}
