/*
 * CORBA interface for a database link object, adding one init flag.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public interface VbosDBLink extends VbosDBLinkOperations, VbosSchemaObject,
        IDLEntity
{
  int GENERAL_INIT = 0x01;
}
