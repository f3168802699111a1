package oracle.sysman.vt.reporting.element.database;

/**
 * What a report has learnt of one database, kept in the report context under the target's name:
 * its version, and for each option (bit 2^option) whether it was checked and whether it is
 * installed.
 */
public class DatabaseCachedStatus
{
    /** The database's product version; null or "" while unknown. */
    public String m_version = null;
    /** The options checked, one bit each. */
    public long m_checked = 0;
    /** The options found installed, one bit each. */
    public long m_installed = 0;
}
