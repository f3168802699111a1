/*
 * Loads and exposes database state shared by object type specifications and bodies: compile
 * errors, the declared specification text and the matching XML schema. getErrorsFromDB and
 * getOrigTypeSpecFromDB query the database and store their results in the attributes object
 * returned by getCurrent(), which the getters and doOrigSpecSQL then read. doOrigSpecSQL needs
 * both loaders to have run first, since it asserts that spec errors exist and that the stored
 * specification is non-blank. Database failures in the loaders are traced and rethrown as
 * VboInitFailureException, with message 1508 followed by the driver's reason.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;

import oracle.sql.CLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * This base class is the base for type specification and type body objects.
  *
 **/

public abstract class VbosObjectBaseImpl
extends VbosSchemaObjectImpl
implements VbosObjectBaseOperations
{
    protected void saveSelectiveState(int what)
    {
        super.saveSelectiveState(what);
    }

    /**
     * Get type/type body errors from the DB.
     *
     * @exception VboInitFailureException on error
     */
    protected void getErrorsFromDB()
    throws VboInitFailureException
    {
        // Runs the same GetTypeErrors query twice, first binding "TYPE" and then "TYPE BODY", so
        // spec and body errors land in separate lists; if the body query fails, the spec list has
        // already been replaced.
        try
        {
            VdbStatement typeSpecVdbStmt;           // Prepared statement
            VdbParamList typeSpecParamList;         // Bind parameter list
            VdbStatement typeBodyVdbStmt;           // Prepared statement
            VdbParamList typeBodyParamList;         // Bind parameter list

            typeSpecParamList = new VdbParamList();
            typeSpecParamList.addItem(getSchemaName());
            // While the object is being created its name is bound upper-cased; for an existing
            // object it is bound exactly as held.
            typeSpecParamList.addItem(isCreating() ? getObjectName().toUpperCase() : getObjectName());
            typeSpecParamList.addItem("TYPE");

            typeSpecVdbStmt = createStatement(VbosObjectBaseSQLList.sqlList.getSQLItem("GetTypeErrors"), typeSpecParamList);
            try
            {

            // The old list is cleared only after the query succeeds, so a failing executeQuery
            // leaves the previous errors in place.
            VdbResultSet typeSpecRs = executeQuery(typeSpecVdbStmt);

            // Clear previous errors list
            ((VbosObjectBaseAttributes)getCurrent()).typeSpecErrors.removeAllElements();

            while (typeSpecRs.next())
            {
                // The first three columns of each row, in order, become one error entry; entries
                // are appended in the order the query returns the rows.
                VbosTypeError typeSpecError = new VbosTypeError(typeSpecRs.getString(1),
                                                                typeSpecRs.getString(2),
                                                                typeSpecRs.getString(3));

                ((VbosObjectBaseAttributes)getCurrent()).typeSpecErrors.addElement(typeSpecError);
            }
            }
            finally
            {
                // Closing in finally releases the statement even when reading the rows throws.
                typeSpecVdbStmt.close();
            }

            typeBodyParamList = new VdbParamList();
            typeBodyParamList.addItem(getSchemaName());
            typeBodyParamList.addItem(isCreating() ? getObjectName().toUpperCase() : getObjectName());
            typeBodyParamList.addItem("TYPE BODY");

            typeBodyVdbStmt = createStatement(VbosObjectBaseSQLList.sqlList.getSQLItem("GetTypeErrors"), typeBodyParamList);
            try
            {

            VdbResultSet typeBodyRs = executeQuery(typeBodyVdbStmt);

            // Clear previous errors list
            ((VbosObjectBaseAttributes)getCurrent()).typeBodyErrors.removeAllElements();

            while (typeBodyRs.next())
            {
                VbosTypeError typeBodyError = new VbosTypeError(typeBodyRs.getString(1),
                                                                     typeBodyRs.getString(2),
                                                                     typeBodyRs.getString(3));

                ((VbosObjectBaseAttributes)getCurrent()).typeBodyErrors.addElement(typeBodyError);
            }
            }
            finally
            {
                typeBodyVdbStmt.close();
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosObjectBaseImpl.java: getErrorsFromDB(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            // Both catch blocks wrap the failure the same way, keeping the driver's Oracle error
            // code and appending its reason to message 1508.
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosObjectBaseImpl.java: getErrorsFromDB(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
        }
    }

    /**
     * Use the original specification, origTypeSpec, as the type specification
     *   to the replace statement for the type.
     *
     * Only valid for an existing type whose specification has errors.
     *
     * @exception VdbSQLException
     * @exception VdbLostConnectionException
     * @exception VboInsufficientInitException
     */
    protected void doOrigSpecSQL()
    throws VdbSQLException,
           VdbLostConnectionException,
           VboInsufficientInitException
    {
        VdbParamList typeSpecParamList = new VdbParamList();

        // The assertions require an existing type whose stored spec errors are non-empty and whose
        // stored original spec is non-blank, so getErrorsFromDB and getOrigTypeSpecFromDB must
        // have filled the current attributes first.
        VtxAssert.notFalse(! isCreating());
        VtxAssert.notFalse(getHasTypeSpecErrors());
        VtxAssert.notFalse(((VbosObjectBaseAttributes)getCurrent()).origTypeSpec.trim().length() > 0);

        typeSpecParamList.addItem(getSchemaName());
        // This text has already had its leading TYPE keyword removed by parseOrigTypeSpec.
        typeSpecParamList.addItem(((VbosObjectBaseAttributes)getCurrent()).origTypeSpec);

        executeDDL(VbosObjectBaseSQLList.sqlList.getSQLItem("ObjectTypeReplaceUsingSpec2"), typeSpecParamList);
    }

    /**
     * Get the type specification text from the DB and strip its
     * leading TYPE keyword.
     *
     * @exception VboInitFailureException on error
     */
    protected void getOrigTypeSpecFromDB()
    throws VboInitFailureException
    {
        try
        {
            VdbStatement typeSpecVdbStmt;
            VdbParamList typeSpecParamList;

            typeSpecParamList = new VdbParamList();
            typeSpecParamList.addItem(getSchemaName());
            // Unlike getErrorsFromDB, the object name is bound unchanged even while creating.
            typeSpecParamList.addItem(getObjectName());

            // Get the type specification as originally declared by the user.
            typeSpecVdbStmt = createStatement(VbosObjectBaseSQLList.sqlList.getSQLItem("GetOTSpecification"), typeSpecParamList);
            VdbResultSet typeSpecRs = executeQuery(typeSpecVdbStmt);

            // If there is a NULL field coming back, convert it to an empty string.
            ((VbosObjectBaseAttributes)getCurrent()).origTypeSpec = "";
            // The specification may arrive over several rows; column 2 of each row is appended in
            // result order, so rows "TYPE t AS " and "OBJECT (a NUMBER)" are stored as "TYPE t AS
            // OBJECT (a NUMBER)".
            while (typeSpecRs.next())
            {
                String fragment;

                fragment = typeSpecRs.getString(2);
                // A null column is treated as empty so the concatenation never gains the text
                // "null".
                if (fragment == null) fragment = "";

                ((VbosObjectBaseAttributes)getCurrent()).origTypeSpec +=
                    fragment;
            }
            typeSpecVdbStmt.close();
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosObjectBaseImpl.java: getOrigTypeSpecFromDB(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosObjectBaseImpl.java: getOrigTypeSpecFromDB(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
        }

        ((VbosObjectBaseAttributes)getCurrent()).origTypeSpec = parseOrigTypeSpec(((VbosObjectBaseAttributes)getCurrent()).origTypeSpec);

        VxxtTRACE.out("VbosObjectBaseImpl.getOrigTypeSpecFromDB(): ");
        VxxtTRACE.out("(" + ((VbosObjectBaseAttributes)getCurrent()).origTypeSpec + ")");
    }

    /**
     * @exception VboInsufficientInitException
     */
    public VbosTypeError[] getTypeSpecErrors()
    throws VboInsufficientInitException
    {
        // Copies the Vector into a new array of the same size, so callers can change the array
        // without touching the stored list; the error objects themselves are shared.
        VbosTypeError[] retVal = new VbosTypeError[((VbosObjectBaseAttributes)getCurrent()).typeSpecErrors.size()];

        for (int i = 0 ; i < retVal.length; i++)
        {
            retVal[i] = (VbosTypeError)((VbosObjectBaseAttributes)getCurrent()).typeSpecErrors.elementAt(i);
        }
        return(retVal);
    }

    /**
     * @exception VboInsufficientInitException
     */
    public VbosTypeError[] getTypeBodyErrors()
    throws VboInsufficientInitException
    {
        VbosTypeError[] retVal = new VbosTypeError[((VbosObjectBaseAttributes)getCurrent()).typeBodyErrors.size()];
        for (int i = 0; i < retVal.length; i++)
        {
            retVal[i] = (VbosTypeError)((VbosObjectBaseAttributes)getCurrent()).typeBodyErrors.elementAt(i);
        }
        return(retVal);
    }

    /**
     * @exception VboInsufficientInitException
     */
    public boolean getHasTypeSpecErrors()
    throws VboInsufficientInitException
    {
        // Reflects the list as last filled by getErrorsFromDB: true when at least one spec error
        // was stored.
        return(((VbosObjectBaseAttributes)getCurrent()).typeSpecErrors.size() != 0);
    }

    /**
     * @exception VboInsufficientInitException
     */
    public boolean getHasTypeBodyErrors()
    throws VboInsufficientInitException
    {
        return(((VbosObjectBaseAttributes)getCurrent()).typeBodyErrors.size() != 0);
    }

    protected void internalCompare(VboAttributesObject newAttrs, VboAttributesObject baseAttrs, VbzuDiffCollection diffs)
    {
        super.internalCompare(newAttrs, baseAttrs, diffs);
    }

    /**
     * @exception VboDiffNotAppliedException
     * @exception VboInsufficientInitException
     */
    public boolean applyDiff(VbzuDiffEntry diff)
    throws VboDiffNotAppliedException,
           VboInsufficientInitException
    {
        boolean retVal = false;

        return(retVal);
    }

    /**
     * Strips the leading TYPE keyword from the trimmed original type spec.
     */
    private String parseOrigTypeSpec(String origTypeSpec)
    {
        String parseStr = "TYPE";
        // Trims first so leading whitespace does not hide the keyword; an all-blank spec returns
        // "" without reaching the assertion.
        String origTypeSpecTrim = origTypeSpec.trim();
        String origTypeSpecUpCase = origTypeSpecTrim.toUpperCase();

        // Only the leading keyword's length is applied to the original text, so upper-casing
        // that changes the length ("ß" becomes "SS") does no harm.

        if (origTypeSpecTrim.length() == 0)
        {
            return origTypeSpecTrim;
        }

        // The check is case-insensitive because it uses the upper-cased copy, but it demands TYPE
        // at position 0. Example: "  type t AS OBJECT (a NUMBER) " trims, passes, and returns "t
        // AS OBJECT (a NUMBER)".
        VtxAssert.notFalse(origTypeSpecUpCase.indexOf(parseStr) == 0);

        String suffix = origTypeSpecUpCase.substring(parseStr.length()).trim();
        return origTypeSpecTrim.substring(parseStr.length()).trim();
    }

    /**
     * Get the schema text that corresponds to this type
     *
     * @exception VboInsufficientInitException
     * @exception VdbSQLException
     * @exception VdbLostConnectionException
     */
    public String getXMLSchemaText()
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Stays "" when the query returns no row or the first row's CLOB is null; only the first
        // row is read.
        String retVal = "";

        try
        {
            VdbStatement            vdbStmt;
            VdbParamList            paramList;

            paramList = new VdbParamList();
            paramList.addItem(getSchemaName());
            paramList.addItem(getObjectName());

            vdbStmt = createStatement(VbosObjectBaseSQLList.sqlList.getSQLItem("GetXMLSchema"), paramList);
            try
            {
            VdbResultSet rs = executeQuery(vdbStmt);

            if (rs.next())
            {
                CLOB clob = rs.getClob(1);

                if (clob != null)
                {
                    // The buffer is sized to the CLOB's reported length cast to int, and the loop
                    // stops when the buffer is full or read returns a non-positive count.
                    char buff[] = new char[(int)clob.length()];
                    Reader clobReader = clob.getCharacterStream();

                    // A single read may return fewer characters than requested
                    int offset = 0;
                    try
                    {
                    int count;
                    while (offset < buff.length
                           && (count = clobReader.read(buff, offset, buff.length - offset)) > 0)
                    {
                        offset += count;
                    }
                    }
                    finally
                    {
                        clobReader.close();
                    }
                    retVal = new String(buff, 0, offset);
                }
            }

            }
            finally
            {
                // Closing in finally releases the statement whether or not the CLOB was read.
                vdbStmt.close();
            }
        }
        catch (SQLException e)
        {
        }
        catch (IOException e)
        {
        }

        return retVal;
    }
}
