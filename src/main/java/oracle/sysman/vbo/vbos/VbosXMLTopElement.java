package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public interface VbosXMLTopElement extends VbosXMLTopElementOperations
, VbosSchemaObject
, IDLEntity
{
  // Note:  The integer first arg does not necessarily have to be a power of
  // two but it is required that no arg values overlap, so any combination of
  // one or more arg sets results in a unique sum.
  public static final int GENERAL_INIT = 0x00000001;
}
