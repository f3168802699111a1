/*
 * Extends SMUIDatabase with abstract adding and removing of DatabaseListener objects.
 */
package oracle.sysman.vto.vtos;

public  abstract class DynamicDatabase extends SMUIDatabase
{
    public abstract void addDatabaseListener(DatabaseListener listener);
    
    public abstract void removeDatabaseListener(DatabaseListener listener);
}
