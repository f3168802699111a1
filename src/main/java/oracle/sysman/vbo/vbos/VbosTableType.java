/*
 * Table-type CORBA interface joining its operations with the object base, plus one int constant.
 */
package oracle.sysman.vbo.vbos;

public interface VbosTableType extends VbosTableTypeOperations,
		oracle.sysman.vbo.vbos.VbosObjectBase,org.omg.CORBA.portable.IDLEntity
{
	int GENERAL_INIT = 1;
}
