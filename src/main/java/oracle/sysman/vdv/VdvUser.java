package oracle.sysman.vdv;

/**
 * One administrator's preferences on the management server: locale, preferred credentials of targets, named preferences of applications.
 */
public interface VdvUser extends oracle.sysman.vdv.VdvUserOperations, oracle.sysman.vbo.VboObject, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface VdvUser
