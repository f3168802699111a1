package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA interface for the DBObj Java Source
 * 
 */
public interface VbosJavaSource extends VbosJavaSourceOperations, VbosJavaObject, IDLEntity
{

}
