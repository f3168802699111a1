package oracle.sysman.vdiBaseComps;

/**
 * The server of the job or event objects of the management server: it gives an existing object
 * by name, a new object of a class to create, or a new object like an existing one.
 */
public interface VdiMasServerOperations extends oracle.sysman.vbo.VboServerOperations
{
  oracle.sysman.vbo.VboObject getExistingObject (String name, oracle.sysman.vxx.VxxOEMKey key, String osType, int subContext, String tztrsObject) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vdb.VdbSQLException;
  oracle.sysman.vbo.VboObject getObjectForCreate (String className, oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vdb.VdbSQLException;
  oracle.sysman.vbo.VboObject getObjectForCreateLikeBasedOnID (String newName, String srcType, String srcName, oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vdb.VdbSQLException;
} // interface VdiMasServerOperations
