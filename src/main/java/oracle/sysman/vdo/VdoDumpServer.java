/*
 * CORBA object interface for the dump server, joining its operations with standard CORBA object
 * types.
 */
package oracle.sysman.vdo;

public interface VdoDumpServer extends oracle.sysman.vdo.VdoDumpServerOperations, 
                                       org.omg.CORBA.Object,
                                       org.omg.CORBA.portable.IDLEntity
{
} // interface VdoDumpServer
