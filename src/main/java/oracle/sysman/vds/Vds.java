package oracle.sysman.vds;

/**
 * The session service of the management server as its clients see it: whether the repository holds the product an application needs, and whether a client session is still alive.
 */
public interface Vds extends oracle.sysman.vds.VdsOperations, 
                            org.omg.CORBA.Object,
                            org.omg.CORBA.portable.IDLEntity
{
} // interface Vds
