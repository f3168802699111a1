/*
 * The CORBA-facing system privilege type: VboyPrivilegeSysPrivOperations plus the base
 * VboyPrivilege interface.
 */
package oracle.sysman.vbo.vboy;

public interface VboyPrivilegeSysPriv extends oracle.sysman.vbo.vboy.VboyPrivilegeSysPrivOperations, oracle.sysman.vbo.vboy.VboyPrivilege, org.omg.CORBA.portable.IDLEntity
{
} // interface VboyPrivilegeSysPriv
