package oracle.sysman.vbo.vboy;

public interface VboyPrivilegeObjPrivOperations extends oracle.sysman.vbo.vboy.VboyPrivilegeOperations
{
} // interface VboyPrivilegeObjPrivOperations
