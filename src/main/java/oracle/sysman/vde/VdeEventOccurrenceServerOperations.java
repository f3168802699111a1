package oracle.sysman.vde;

/**
 * The server of event occurrences: it gives the occurrence that an identifying key names.
 */
public interface VdeEventOccurrenceServerOperations extends oracle.sysman.vbo.VboServerOperations
{
  oracle.sysman.vbo.VboObject getExistingObject (String className, oracle.sysman.vxx.VxxOEMKey key, String sviFile, String identKey) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vdb.VdbSQLException;
} // interface VdeEventOccurrenceServerOperations
