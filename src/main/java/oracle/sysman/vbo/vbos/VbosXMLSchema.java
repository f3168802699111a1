package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

  /**
   * <b> VbosXMLSchema</b> provides the behavior
   * required to represent an XML schema.
   *
   * @see oracle.sysman.vbo.vbos.VbosXMLSchemaOperations 
   * @see oracle.sysman.vbo.vbos.VbosSchemaObject
   */
public interface VbosXMLSchema extends VbosXMLSchemaOperations, VbosSchemaObject, IDLEntity {

  /**
   *  When applied to
   * <CODE>setInit()</CODE> and <CODE>checkInit()</CODE> it specifies
   * that basic attributes need to be initialized before proceeding.
   */
	final public static int GENERAL_INIT = 0x0001;
}
