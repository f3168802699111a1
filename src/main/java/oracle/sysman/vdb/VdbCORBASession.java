package oracle.sysman.vdb;

/**
 * A database session held by the server, used across the ORB.
 */
public interface VdbCORBASession extends oracle.sysman.vdb.VdbCORBASessionOperations, 
                                        org.omg.CORBA.Object,
                                        org.omg.CORBA.portable.IDLEntity
{
} // interface VdbCORBASession
