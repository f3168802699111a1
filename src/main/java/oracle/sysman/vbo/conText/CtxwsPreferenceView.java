package oracle.sysman.vbo.conText;

/**
*        Interface 
*        CtxwsPreferenceView
*
*        Extend VbosSchemaObject
*        @see  oracle.sysman.vbo.conText.CtxwsPreferenceView
**/

public interface CtxwsPreferenceView
        extends CtxwsPreferenceViewOperations
        ,oracle.sysman.vbo.vbos.VbosSchemaObject
        ,org.omg.CORBA.portable.IDLEntity
{
}
