package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * In VbosObjectBaseImpl, the error getters report what the last database check found. They return
 * an empty array, never null, when there are no errors. getXMLSchemaText there returns an empty
 * string when nothing is found or reading fails.
 */
public interface VbosObjectBaseOperations extends VbosSchemaObjectOperations
{
    //
    // This interface class is based on the Java to IDL mapping
    // specification for attributes, operations and exceptions.
    //

    /**
    * Returns the type specification errors (if any)
    *
    * @throws VboInsufficientInitException
    */
    VbosTypeError[] getTypeSpecErrors()
    throws VboInsufficientInitException;

    /**
    * Returns the type body errors (if any)
    *
    * @throws VboInsufficientInitException
    */
    VbosTypeError[] getTypeBodyErrors()
    throws VboInsufficientInitException;

    /**
    * Returns boolean notifying if the type specification has errors (if any)
    *
    * @throws VboInsufficientInitException
    */
    boolean getHasTypeSpecErrors()
    throws VboInsufficientInitException;

    /**
    * Returns boolean notifying if the type body has errors (if any)
    *
    * @throws VboInsufficientInitException
    */
    boolean getHasTypeBodyErrors()
    throws VboInsufficientInitException;

    /**
    * Get the XML schema text that corresponds to this type.
    *
    * @exception VboInsufficientInitException
    * @exception VdbSQLException
    * @exception VdbLostConnectionException
    *
    * @return  the schema text that corresponds to this type
    *
    */
    public String getXMLSchemaText()
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException;
}
