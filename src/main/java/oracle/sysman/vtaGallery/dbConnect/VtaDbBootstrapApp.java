package oracle.sysman.vtaGallery.dbConnect;

/**
 * Marks an application that may work on a database that is not open (it can start it up): a
 * SYSDBA or SYSOPER connect to a database that is down gives it a disconnected session instead
 * of an error.
 */
public interface VtaDbBootstrapApp
{
}
