/*
 * Remote interface combining the configuration operations with VboDBObject, adding nothing.
 */
package oracle.sysman.vbo.vboi;

public interface VboiInitParamCurConfig extends oracle.sysman.vbo.vboi.VboiInitParamCurConfigOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboiInitParamCurConfig
