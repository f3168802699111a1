package oracle.sysman.vdv;

/**
 * The preferences of the management server's administrators: hands out the VdvUser of an administrator.
 */
public interface VdvUserManager extends oracle.sysman.vdv.VdvUserManagerOperations, oracle.sysman.vbo.VboServer, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface VdvUserManager
