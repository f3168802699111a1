/*
 * Supplies connect strings for new sessions; null means none is opened.
 */
package oracle.sysman.vd.euser.database;

public interface SessionCredProvider {

    public String getConnectString(String databaseName, boolean forceNew);
}
