package oracle.sysman.vbo.conText;

/**
*        Interface 
*        CtxwsServerView
*
*        Extend VbosSchemaObject
*        @see  oracle.sysman.vbo.conText.CtxwsServerView
**/

public interface CtxwsServerView
        extends CtxwsServerViewOperations
        ,oracle.sysman.vbo.vbos.VbosSchemaObject
        ,org.omg.CORBA.portable.IDLEntity
{
}
