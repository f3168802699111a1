package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbCORBASessionOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The tie created by getTieObject wraps this instance. getImplObject unwraps such a tie. All
 * editing goes to the current attribute set, and original serves as the baseline for every
 * comparison.
 */
public class VbosObjectTypeImpl extends VbosObjectBaseImpl implements VbosObjectTypeOperations
{
    /**
     * Source of attribute ids, taken with post-increment both when loading and in addNewAttr. No
     * method here resets it, so ids stay distinct within one instance even across reloads. Being a
     * short, it wraps after 32767 increments.
     */
    private short           attrSequencer   = 0;

    /**
     * Source of method ids, used the same way as attrSequencer by the method loader and by
     * addNewMeth. Parameter ids come instead from each method's own paramSequencer.
     */
    private short           methSequencer   = 0;

    /**
     *  Original (saved) attributes of the object type.
     */
    private VbosObjectTypeAttributes original;

    /**
     *  Current (edited) attributes of the object type.
     */
    private VbosObjectTypeAttributes current;

    /**
     * Static, so it is shared by every instance. Each isPredefinedType call that has a session
     * overwrites it with the result of the last version check. getPredefinedTypes reads it. Before
     * any call it is false, which selects the version code 70.
     */
    private static boolean          bGrEq80;

    /**
     * Static companion of bGrEq80, set in the same calls. When true it takes precedence:
     * isPredefinedType and getPredefinedTypes both pick code 815 whenever it is set.
     */
    private static boolean          bGrEq81;

    /**
     *  Constructs a newly allocated VbosObjectTypeImpl object.
     */
    public VbosObjectTypeImpl()
    {
        super();

        // Both sets exist from construction onward, so the comparison and copy methods never meet
        // a null set. They do meet empty lists until initialization or a create-like copy fills
        // them.
        original = new VbosObjectTypeAttributes();
        current  = new VbosObjectTypeAttributes();
    }

    /**
     *  Initializes the reference counting tie mechanism.
     *
     *  @return                   The Tie mechanism that handles reference counting.
     */
    public VboObject getTieObject()
    {
        // A new tie is made on each call, wrapping this same implementation object.
        return new _tie_VbosObjectType(this);
    }

    /**
     *  Accessor method returns the implementation object from the tie mechanism.
     *
     *  @param o                  The tie containing the implementation object.
     *
     *  @return                   The implementation object.
     */
    protected VboObjectImpl getImplObject(VboObject o)
    {
        // The cast assumes the tie came from getTieObject. Any other VboObject type raises
        // ClassCastException here.
        return (VboObjectImpl) ((_tie_VbosObjectType) o)._delegate();
    }

    /**
     *  Returns the class's current attributes.
     *
     *  @return                   An object which contains the class's current attributes.
     */
    protected  VboAttributesObject getCurrent()
    {
        return current;
    }

    /**
     *  Returns the class's original attributes.
     *
     *  @return                   An object which contains the class's original attributes.
     */
    protected  VboAttributesObject getOriginal()
    {
        return original;
    }

    /**
     *  This method sets the current attributes to a new value.
     *
     *  @param  vao               Value to set as current.
     */
    protected void setCurrent(VboAttributesObject vao)
    {
        // The cast ties this class to VbosObjectTypeAttributes. Passing another attributes class
        // fails with ClassCastException. The object is stored as given, not copied.
        current = (VbosObjectTypeAttributes) vao;
    }

    /**
     *  This method sets the original attributes to a new value.
     *
     *  @param  vao               Value to set as original.
     */
    protected void setOriginal(VboAttributesObject vao)
    {
        // Stores the given object by reference as the comparison baseline. Edits made through
        // another reference to it will change what the modification checks see.
        original = (VbosObjectTypeAttributes) vao;
    }

    /**
     *  Initializes a copy of another object and drops the SELF parameters of its methods.
     *
     *  @exception oracle.sysman.vbo.VboInitFailureException Initialization failed.
     */
    protected void createLikeInit() throws VboInitFailureException
    {
        // The superclass copies the source object's state first, so current.methList already holds
        // the copied methods when their SELF parameters are stripped below.
        super.createLikeInit();

        Enumeration  e = current.methList.elements();

        while (e.hasMoreElements())
        {
            VbosOTMeth  meth      = (VbosOTMeth) e.nextElement();
            Vector      newParams = new Vector();

            // A parameter is kept unless its name, uppercased, equals SELF, so self and Self are
            // dropped as well. Example: parameters SELF, A, B become A, B. A null parameter name
            // would throw NullPointerException.
            for (int i = 0; i < meth.paramList.length; i++)
            {
                if (!"SELF".equals(meth.paramList[ i ].name.toUpperCase()))
                {
                    newParams.addElement(meth.paramList[ i ]);
                }
            }

            // The array is resized to the number of kept parameters. When every parameter was SELF
            // it becomes zero-length, and the copy below is skipped.
            meth.paramList = new VbosOTMethParameter[ newParams.size() ];

            if (newParams.size() > 0)
            {
                newParams.copyInto(meth.paramList);
            }
        }
    }

    /**
     *  This method is used to initialize the data.
     *
     *  @param  flags             The flags that determine which parts are initialized.
     *
     *  @exception oracle.sysman.vbo.VboInitFailureException Initialization failed.
     */
    protected void initFromDataSource(int flags) throws VboInitFailureException
    {
        VxxtTRACE.out( "VbosObjectTypeImpl.initFromDataSource()" + flags );

        // Only bit 1 is handled. setInit(GENERAL_INIT) runs only after a successful load, so a
        // failure leaves part 1 uninitialized.
        if ((flags & VbosObjectType.GENERAL_INIT) > 0)
        {
            initializeGeneral();
            setInit(VbosObjectType.GENERAL_INIT);
        }
    }

    /**
     *  This method is called to validate the objects data in preparation for
     *  commit to a data source.
     *
     *  @exception oracle.sysman.vbo.VboValidateException Data value is not valid.
     */
    protected void validate() throws VboValidateException
    {
        // Only the object name is checked, through isValidOracleID. Attributes, methods and the
        // body text are not validated here. A bad name raises VboValidateException with message
        // 1506 and no arguments.
        if (!VxxnStringUtil.isValidOracleID(getObjectName()))
        {
            String  msg = vboMsgBundle.getMessage("1506", true);

            throw new VboValidateException(0, msg, new String[] {});
        }
    }

    /**
     *  Stores a copy of the current attributes as the original attributes for later
     *  comparison and restoration.
     *
     *  @param  flags             Which parts of the state to save.
     */
    protected void saveSelectiveState(int flags)
    {
        // The superclass saves its own state first. This override only adds the object-type
        // fields, and only when the GENERAL_INIT bit is in flags.
        super.saveSelectiveState(flags);

        if ((flags & VbosObjectType.GENERAL_INIT) > 0)
        {
            // Booleans and immutable strings can be assigned directly. The attribute and method
            // lists need element-by-element copies below.
            original.bDefPragmaWNDS = current.bDefPragmaWNDS;
            original.bDefPragmaWNPS = current.bDefPragmaWNPS;
            original.bDefPragmaRNDS = current.bDefPragmaRNDS;
            original.bDefPragmaRNPS = current.bDefPragmaRNPS;
            original.typeBody       = current.typeBody;

            // original's list is cleared and rebuilt, not replaced, so it keeps its identity. It
            // receives new VbosOTAttr objects, so later edits to current's elements cannot change
            // the baseline.
            original.attrList.removeAllElements();

            Enumeration  e = current.attrList.elements();

            while (e.hasMoreElements())
            {
                VbosOTAttr  attr     = (VbosOTAttr) e.nextElement();
                // Every field that canUseAlter, isTypeSpecModified and internalCompare compare is
                // copied, id included, so right after a save those checks report no difference.
                VbosOTAttr  attrCopy = new VbosOTAttr();

                attrCopy.name          = attr.name;
                attrCopy.typeSchema    = attr.typeSchema;
                attrCopy.typeName      = attr.typeName;
                attrCopy.typeLength    = attr.typeLength;
                attrCopy.typePrecision = attr.typePrecision;
                attrCopy.typeRef       = attr.typeRef;
                attrCopy.id            = attr.id;

                original.attrList.addElement(attrCopy);
            }

            original.methList.removeAllElements();

            e = current.methList.elements();

            while (e.hasMoreElements())
            {
                VbosOTMeth  methOrig = (VbosOTMeth) e.nextElement();
                VbosOTMeth  meth     = new VbosOTMeth();

                meth.name           = methOrig.name;
                meth.number         = methOrig.number;
                meth.methType       = methOrig.methType;
                meth.retTypeSchema  = methOrig.retTypeSchema;
                meth.retTypeName    = methOrig.retTypeName;
                meth.retTypeRef     = methOrig.retTypeRef;
                meth.bPragmaWNDS    = methOrig.bPragmaWNDS;
                meth.bPragmaWNPS    = methOrig.bPragmaWNPS;
                meth.bPragmaRNDS    = methOrig.bPragmaRNDS;
                meth.bPragmaRNPS    = methOrig.bPragmaRNPS;
                meth.id             = methOrig.id;
                // Parameters get a new array of new objects, so changes inside a current method's
                // parameters do not leak into the saved copy.
                meth.paramList      = new VbosOTMethParameter[methOrig.paramList.length];

                for (int i = 0; i < methOrig.paramList.length; i++)
                {
                    meth.paramList[ i ]             = new VbosOTMethParameter();
                    meth.paramList[ i ].name        = methOrig.paramList[ i ].name;
                    meth.paramList[ i ].number      = methOrig.paramList[ i ].number;
                    meth.paramList[ i ].typeSchema  = methOrig.paramList[ i ].typeSchema;
                    meth.paramList[ i ].typeName    = methOrig.paramList[ i ].typeName;
                    meth.paramList[ i ].typeRef     = methOrig.paramList[ i ].typeRef;
                    meth.paramList[ i ].direction   = methOrig.paramList[ i ].direction;
                    meth.paramList[ i ].id          = methOrig.paramList[ i ].id;
                }

                original.methList.addElement(meth);
            }
        }
    }

    /**
     *  Builds the SQL for the object's current state and stores it as SQL text or
     *  definition text.
     *
     *  @param  action            Execute, show SQL or show definition.
     */
    protected void doSQL(short action) throws VdbSQLException, VdbLostConnectionException,
        VboInsufficientInitException
    {
        // SQL text is built only from loaded data. Before GENERAL_INIT this throws
        // VboInsufficientInitException.
        checkInit(VbosObjectType.GENERAL_INIT);

        if (EXECUTE == action)
        {
            VtxAssert.notFalse(false);

	    VdbParamList p = new VdbParamList();
	    p.addItem("");

	    executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("BlankSQL"), p);
        }
        else if ((SHOW_SQL == action) || (DEFINITION == action))
        {
            // Stays empty when neither spec nor body changed on an existing object. SHOW_SQL then
            // stores an empty string.
            String  sqlText = "";

            // Both flags are computed once, before the branching, and used by all three paths
            // below.
            boolean bTSMods = isTypeSpecModified();
            boolean bTBMods = isTypeBodyModified();

            // Creation and DEFINITION always need the spec, and the body is appended after ";\n"
            // only when it differs from original. Example: on an existing type with only the body
            // edited, SHOW_SQL yields just the body statement, while DEFINITION yields spec,
            // ";\n", then body.
            if (isCreating() || (DEFINITION == action))
            {
                sqlText = getTypeSpecSQLString();

                if (bTBMods)
                {
                    sqlText += ";\n" + getTypeBodySQLString();
                }
            }
            else
            {
                // For an existing object, SHOW_SQL emits only the changed parts: the spec if it
                // changed, plus the body if that changed too.
                if (bTSMods)
                {
                    sqlText = getTypeSpecSQLString();

                    if (bTBMods)
                    {
                        sqlText += ";\n" + getTypeBodySQLString();
                    }
                }
                else
                {
                    if (bTBMods)
                    {
                        sqlText = getTypeBodySQLString();
                    }
                }
            }

            // The same text goes to one of two destinations, depending on which action requested
            // it.
            if (SHOW_SQL == action)
            {
                setSQLText(sqlText);
            }
            else
            {
                setDefinitionText(sqlText);
            }
        }
    }

    /**
     *  Stores the object's information to the datasource.
     *
     *  @exception oracle.sysman.vbo.VboDataSourceUpdateException The update failed.
     */
    public void updateDataSource(boolean bTokenPlacementRequest)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        try
        {
            // Creation runs spec DDL and reads the errors, then body DDL only if the spec compiled
            // and the body differs from original. Neither failure path reaches setCreating(false),
            // so the object stays in creating mode and a retry reissues the spec.
            if (isCreating())
            {
                validate();

              VdbParamList specParams = new VdbParamList();
              // The complete statement text is passed as the only substitution parameter of the
              // BlankSQL template.
              specParams.addItem(getTypeSpecSQLString());

              executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("BlankSQL"), specParams);

              // getErrorsFromDB must run before getHasTypeSpecErrors, because that flag reflects
              // the last error read, not the statement just executed.
              getErrorsFromDB();     
  
              if (getHasTypeSpecErrors())
              {
                  VtxAssert.notFalse(!getHasTypeBodyErrors());
                  VxxtTRACE.out("VbosObjectTypeImpl.updateDataSource(): about to throw VboDataSourceUpdateException.");
                  throw new VboDataSourceUpdateException(0,
                                                       vboMsgBundle.getMessage("4546", true),
                                                       new String[] { "" });
              }
              else if (isTypeBodyModified())
              {
                  VtxAssert.notFalse(!getHasTypeSpecErrors());
                  VtxAssert.notFalse(!getHasTypeBodyErrors());

                VdbParamList bodyParams = new VdbParamList();
                bodyParams.addItem(getTypeBodySQLString());

                executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("BlankSQL"), bodyParams);
                
                getErrorsFromDB();

                VtxAssert.notFalse(!getHasTypeSpecErrors());

                // The spec already exists in the database at this point, but the body failed to
                // compile. The exception carries message 4547.
                if (getHasTypeBodyErrors())
                {
                      throw new VboDataSourceUpdateException(0,
                                                             vboMsgBundle.getMessage("4547", true),
                                                             new String[] { "" });
                }
              }

                // The order matters here. Clearing the creating flag first makes later SQL use the
                // alter or replace forms. The stored spec is reloaded, and saveState then sets the
                // new baseline, so the modification checks return false afterwards.
                setCreating(false);
                VtxAssert.notFalse(!getHasTypeSpecErrors());
                getOrigTypeSpecFromDB();
                saveState();
            }
            else if (isModified())
            {
                // For an existing object the spec is applied first, because a failed spec stops
                // the body from being sent.
                if (isTypeSpecModified())
                {
                    validate();

                    VdbParamList specParams = new VdbParamList();
                    specParams.addItem(getTypeSpecSQLString());

                    executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("BlankSQL"), specParams);
                    getErrorsFromDB();

                    // A spec that compiles with errors is followed by doOrigSpecSQL to reinstate
                    // the stored spec, and then by exception 4548. If that restore itself fails
                    // with a database exception, its message 1509 is thrown instead of 4548.
                    if (getHasTypeSpecErrors())
                    {
                        // Restore the original type spec

                        try
                        {
                            doOrigSpecSQL();
                        }
                        catch (VdbLostConnectionException e)
                        {
                            VxxtTRACE.out("VbosObjectTypeImpl.java: updateDataSource(): VdbLostConnectionException: " + e.reason);
                            VxxtTRACE.stackTrace();
                            throw new VboDataSourceUpdateException(e.oracleError,
                                                                   vboMsgBundle.getMessage("1509",
                                                                       true) + e.reason, new String[] { "" });
                        }
                        catch (VdbSQLException e)
                        {
                            VxxtTRACE.out( "VbosObjectTypeImpl.java: updateDataSource(): VdbSQLException: " + e.reason);
                            VxxtTRACE.stackTrace();
                            throw new VboDataSourceUpdateException(e.oracleError,
                                                                   vboMsgBundle.getMessage("1509",
                                                                       true) + e.reason, new String[] { "" });
                        }

                        throw new VboDataSourceUpdateException(0,
                                                               vboMsgBundle.getMessage("4548", true),
                                                               new String[] { "" });
                    }
                    else if (isTypeBodyModified())
                    {
                        // The body is applied only after a clean spec, and a body with errors
                        // raises message 4549. The spec change stays in place in that case, and
                        // state is not saved.
                        VdbParamList bodyParams = new VdbParamList();
                        bodyParams.addItem(getTypeBodySQLString());

                        executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("BlankSQL"), bodyParams);

                        getErrorsFromDB();

                        VtxAssert.notFalse(!getHasTypeSpecErrors());

                        if (getHasTypeBodyErrors())
                        {
                            throw new VboDataSourceUpdateException(0,
                                                                   vboMsgBundle.getMessage("4549",
                                                                       true), new String[] { "" });
                        }
                    }
                }
                else if (isTypeBodyModified())
                {
                    // Only the body differs, so no validation runs and the spec is left untouched.
                    VdbParamList p = new VdbParamList();
                    p.addItem(getTypeBodySQLString());

                    executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("BlankSQL"), p);

                    getErrorsFromDB();
                    VtxAssert.notFalse(!getHasTypeSpecErrors());

                    if (getHasTypeBodyErrors())
                    {
                        throw new VboDataSourceUpdateException(0,
                                                               vboMsgBundle.getMessage("4549", true),
                                                               new String[] { "" });
                    }
                }
                else
                {
                    VtxAssert.notFalse(false);
                }

                // This is the same success sequence as in creation. When neither creating nor
                // isModified holds, updateDataSource does nothing.
                setCreating(false);
                VtxAssert.notFalse(!getHasTypeSpecErrors());
                getOrigTypeSpecFromDB();
                saveState();
            }
        }
        catch (VdbLostConnectionException e)
        {
            // Connection loss and SQL errors anywhere in the try, outside the inner restore block,
            // are converted to VboDataSourceUpdateException with the Oracle error code and message
            // 1509 plus the reason.
            VxxtTRACE.out("VbosObjectTypeImpl.java: updateDataSource(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(e.oracleError,
                                                   vboMsgBundle.getMessage("1509", true)
                                                   + e.reason, new String[] { "" });
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosObjectTypeImpl.java: updateDataSource(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(e.oracleError,
                                                   vboMsgBundle.getMessage("1509", true)
                                                   + e.reason, new String[] { "" });
        }
        catch (VboInitFailureException e)
        {
            // An initialization failure raised inside the update is also reported as 1509, with
            // error code 0 because it carries no Oracle error.
            VxxtTRACE.out("VbosObjectTypeImpl.java: updateDataSource(): VboInitFailureException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(0,
                                                   vboMsgBundle.getMessage("1509", true)
                                                   + e.reason, new String[] { "" });
        }
    }

    /**
     * Gets the SQL for creating, altering or replacing an objecttype spec
     */
    private String getTypeSpecSQLString()
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        VdbParamList  p      = new VdbParamList();
        String        sqlKey = "";

        if (isCreating())
        {
            // A create with no attributes and no methods uses the short incomplete form, which
            // takes only schema and name.
            if (isTypeIncomplete())
            {
                p.addItem(getSchemaName());
                p.addItem(getObjectName());

                sqlKey = "IncompleteTypeCreate";
            }
            else
            {
                p.addItem(getSchemaName());
                p.addItem(getObjectName());
                p.addItem(getAttributesSQL(true));

                // A comma separates attributes from methods only when both lists are non-empty.
                // Otherwise a space keeps the seven-item layout.
                if ((current.methList.size() > 0) && (current.attrList.size() > 0))
                {
                    p.addItem(",");
                }
                else
                {
                    p.addItem(" ");
                }

                p.addItem(getMethodsSQL(true));

                if (((current.methList.size() > 0) || (current.attrList.size() > 0))
                        && (current.bDefPragmaWNDS || current.bDefPragmaWNPS || current.bDefPragmaRNDS
                            || current.bDefPragmaRNPS))
                {
                    p.addItem(",");
                }
                else
                {
                    p.addItem(" ");
                }

                p.addItem(getPragmaSQL(true));

                sqlKey = "ObjectTypeCreate";
            }
        }
        else
        {
            // ALTER is chosen only for unchanged attributes plus unchanged or appended methods, as
            // canUseAlter decides. Any other change on an existing object falls through to the
            // replace template.
            if (canUseAlter())
            {
                p.addItem(getSchemaName());
                p.addItem(getObjectName());
                p.addItem(getAttributesSQL(false));

                if ((current.methList.size() > 0) && (current.attrList.size() > 0))
                {
                    p.addItem(",");
                }
                else
                {
                    p.addItem(" ");
                }

                p.addItem(getMethodsSQL(false));

                if (((current.methList.size() > 0) || (current.attrList.size() > 0))
                        && (current.bDefPragmaWNDS || current.bDefPragmaWNPS || current.bDefPragmaRNDS
                            || current.bDefPragmaRNPS))
                {
                    p.addItem(",");
                }
                else
                {
                    p.addItem(" ");
                }

                p.addItem(getPragmaSQL(false));

                sqlKey = "ObjectTypeAlter";
            }
            else
            {
                p.addItem(getSchemaName());
                p.addItem(getObjectName());
                p.addItem(getAttributesSQL(false));

                if ((current.methList.size() > 0) && (current.attrList.size() > 0))
                {
                    p.addItem(",");
                }
                else
                {
                    p.addItem(" ");
                }

                p.addItem(getMethodsSQL(false));

                if (((current.methList.size() > 0) || (current.attrList.size() > 0))
                        && (current.bDefPragmaWNDS || current.bDefPragmaWNPS || current.bDefPragmaRNDS
                            || current.bDefPragmaRNPS))
                {
                    p.addItem(",");
                }
                else
                {
                    p.addItem(" ");
                }

                p.addItem(getPragmaSQL(false));

                sqlKey = "ObjectTypeReplace";
            }
        }

        // doSubs places the collected items into the chosen template in order. The count and order
        // of addItem calls must therefore match the template's placeholders.
        return VbosObjectTypeSQLList.sqlList.getSQLItem(sqlKey).doSubs(p);
    }

    /**
     * Gets the SQL for creating an objecttype body
     */
    private String getTypeBodySQLString()
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        // There is no checkInit here; each caller checks it first. The stored typeBody lacks its
        // heading and end, since removeTypeBodyHeadingEnd removed them on load, so they are
        // rebuilt here. Example: schema S, name T, body B produce TYPE BODY "S"."T" is \nB\nend;.
        VdbParamList  p = new VdbParamList();
        StringBuffer  sb;

        sb = new StringBuffer();
        sb.append("TYPE BODY ");
        sb.append("\"");
        sb.append(getSchemaName());
        sb.append("\"");
        sb.append(".");
        sb.append("\"");
        sb.append(getObjectName());
        sb.append("\"");
        sb.append(" is \n");
        sb.append(current.typeBody);
        sb.append("\nend;");

        p.addItem(sb.toString());

        return VbosObjectTypeSQLList.sqlList.getSQLItem("ObjectTypeBodyCreate").doSubs(p);
    }

    /**
     * Gets the SQL for the attribute part of create type
     * @param bCreate
     */
    private String getAttributesSQL(boolean bCreate)
    {
        String   sql   = "";

        // The flag is true only for the first element, so ", " is written between attributes but
        // not before the first one.
        boolean  bParam = true;

        Enumeration  e = current.attrList.elements();

        while (e.hasMoreElements())
        {
            VbosOTAttr  attr = (VbosOTAttr) e.nextElement();

            if (bParam)
            {
                bParam = false;
            }
            else
            {
                sql += ", ";
            }

            // The attribute name is always double-quoted, which keeps its exact case. The
            // assertion requires a non-empty name.
            sql += "\"" + attr.name + "\"";
            VtxAssert.notFalse(attr.name.length() > 0);
            sql += " ";

            // Predefined types are written bare, with "(len)" or "(len, prec)" when those strings
            // are non-empty. Example: NUMBER with length 10 and precision 2 gives "AMT" NUMBER(10,
            // 2). A precision without a length is not written.
            if (isPredefinedType(attr.typeName, getSession()))
            {
                sql += attr.typeName;

                if (!attr.typeLength.equals(""))
                {
                    if (!attr.typePrecision.equals(""))
                    {
                        sql += "(" + attr.typeLength + ", " + attr.typePrecision + ")";
                    }
                    else
                    {
                        sql += "(" + attr.typeLength + ")";
                    }
                }
            }
            else
            {
                // For user types, any non-empty typeRef is written before the name. Method
                // parameters and return types accept only the exact value REF. Example: REF
                // "S"."ADDR".
                if (!attr.typeRef.equals(""))
                {
                    sql += attr.typeRef + " ";
                }

                if (!attr.typeSchema.equals(""))
                {
                    sql += "\"" + attr.typeSchema + "\"" + ".";
                }

                sql += "\"" + attr.typeName + "\"";
            }
        }

        return sql;
    }

    /**
     * Gets SQL for the methods part of create type
     * @param bCreate
     */
    private String getMethodsSQL(boolean bCreate)
    {
        String   sql   = "";

        boolean  bParam = true;

        Enumeration  e = current.methList.elements();

        while (e.hasMoreElements())
        {
            VbosOTMeth  meth = (VbosOTMeth) e.nextElement();

            if (bParam)
            {
                bParam = false;
            }
            else
            {
                sql += ", ";
            }

            // methType selects the keyword: MAP or ORDER gives a MAP or ORDER MEMBER FUNCTION,
            // PROCEDURE gives a MEMBER PROCEDURE, and every other value, including an empty one,
            // gives a MEMBER FUNCTION.
            if (meth.methType.equals("MAP"))
            {
                sql += "MAP MEMBER FUNCTION ";
            }
            else if (meth.methType.equals("ORDER"))
            {
                sql += "ORDER MEMBER FUNCTION ";
            }
            else if (meth.methType.equals("PROCEDURE"))
            {
                sql += "MEMBER PROCEDURE ";
            }
            else
            {
                sql += "MEMBER FUNCTION ";
            }

            sql += "\"" + meth.name + "\"" + " ";

            // Parentheses are written only when the method has parameters, so a method without any
            // appears as "NAME" with no list.
            if (meth.paramList.length > 0)
            {
                sql += "(";
            }

            // Parameter numbers must parse as integers and strictly increase through the array,
            // which the assertion enforces. Integer.parseInt throws NumberFormatException on a
            // non-numeric number.
            int        prevParamNum = -1;
            int        currParamNum = -1;
            boolean    bParam2      = true;

            for (int i = 0; i < meth.paramList.length; i++)
            {
                currParamNum = Integer.parseInt(meth.paramList[ i ].number);
                VtxAssert.notFalse(currParamNum > prevParamNum);
                prevParamNum = currParamNum;

                if (bParam2)
                {
                    bParam2 = false;
                }
                else
                {
                    sql += ", ";
                }

                // The parameter name is written unquoted, unlike attribute and method names. The
                // direction string is written as stored.
                sql += meth.paramList[ i ].name + " ";
                sql += meth.paramList[ i ].direction + " ";

                if (isPredefinedType(meth.paramList[ i ].typeName, getSession()))
                {
                    sql += meth.paramList[ i ].typeName;
                }
                else
                {
                    // Only the exact value REF is written before a user type. Other typeRef values
                    // are ignored for parameters.
                    if (meth.paramList[ i ].typeRef.equals("REF"))
                    {
                        sql += meth.paramList[ i ].typeRef + " ";
                    }

                    if (!meth.paramList[ i ].typeSchema.equals(""))
                    {
                        sql += "\"" + meth.paramList[ i ].typeSchema + "\"" + ".";
                    }

                    sql += "\"" + meth.paramList[ i ].typeName + "\"";
                }
            }

            if (meth.paramList.length > 0)
            {
                sql += ") ";
            }

            // Procedures get no RETURN clause, and the assertions require their three return
            // fields to be empty strings.
            if (meth.methType.equals("PROCEDURE"))
            {
                VtxAssert.notFalse(meth.retTypeSchema.equals(""));
                VtxAssert.notFalse(meth.retTypeName.equals(""));
                VtxAssert.notFalse(meth.retTypeRef.equals(""));
            }
            else
            {
                // Functions, including MAP and ORDER, write RETURN followed by the type.
                // Predefined types are bare; user types get optional REF and a quoted schema, then
                // the quoted name and a trailing space.
                sql += "RETURN ";

                if (isPredefinedType(meth.retTypeName, getSession()))
                {
                    sql += meth.retTypeName;
                }
                else
                {
                    if (meth.retTypeRef.equals("REF"))
                    {
                        sql += meth.retTypeRef + " ";
                    }

                    if (!meth.retTypeSchema.equals(""))
                    {
                        sql += "\"" + meth.retTypeSchema + "\"" + ".";
                    }

                    sql += "\"" + meth.retTypeName + "\"" + " ";
                }
            }

            if (meth.bPragmaWNDS || meth.bPragmaWNPS || meth.bPragmaRNDS || meth.bPragmaRNPS)
            {
                sql += ", PRAGMA RESTRICT_REFERENCES ";
                sql += "(" + meth.name;
                sql += (meth.bPragmaWNDS) ? ",WNDS" : "";
                sql += (meth.bPragmaWNPS) ? ",WNPS" : "";
                sql += (meth.bPragmaRNDS) ? ",RNDS" : "";
                sql += (meth.bPragmaRNPS) ? ",RNPS" : "";
                sql += ")";
            }
        }

        return sql;
    }

    /**
     * Gets the SQL for the pragma part of create type
     * @param bCreate
     */
    private String getPragmaSQL(boolean bCreate)
    {
        // Returns an empty string when no default flag is set. Otherwise the clause starts with a
        // space and lists the set flags after DEFAULT, in the order WNDS, WNPS, RNDS, RNPS.
        String  sql = "";

        if (current.bDefPragmaWNDS || current.bDefPragmaWNPS || current.bDefPragmaRNDS
                || current.bDefPragmaRNPS)
        {
            sql += " PRAGMA RESTRICT_REFERENCES ";
            sql += "(DEFAULT";
            sql += (current.bDefPragmaWNDS) ? ",WNDS" : "";
            sql += (current.bDefPragmaWNPS) ? ",WNPS" : "";
            sql += (current.bDefPragmaRNDS) ? ",RNDS" : "";
            sql += (current.bDefPragmaRNPS) ? ",RNPS" : "";
            sql += ")";
        }

        return sql;
    }

    /**
     * Determines if a type is incomplete
     */
    private boolean isTypeIncomplete()
    {
        // Only an object still being created can be incomplete. An existing object with empty
        // lists returns false.
        if (isCreating())
        {
            if ((current.attrList.size() == 0) && (current.methList.size() == 0))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Determines if the ALTER syntax can be used.  ALTER is used only when the attributes
     * and the existing methods are unchanged and methods were only appended.
     */
    private boolean canUseAlter()
    {
        // Returns true only for an existing object with the same number of attributes, each
        // attribute identical field by field in the same position, and the original methods
        // unchanged as a prefix of current's. Example: with two original methods, current holding
        // the same two plus one more passes, while removing either fails.
        if (isCreating())
        {
            return false;
        }

        // Check that current and original have equal number of atributes

        if (current.attrList.size() != original.attrList.size())
        {
            return false;
        }

        // Check current attributes aren't modified relative to original attributes

        for (int i = 0; i < current.attrList.size(); i++)
        {
            // These locals shadow the fields of the same name, so the lists are reached through
            // this.current and this.original.
            VbosOTAttr  current  = (VbosOTAttr) this.current.attrList.elementAt(i);
            VbosOTAttr  original = (VbosOTAttr) this.original.attrList.elementAt(i);

            if (original.id != current.id)
            {
                return false;
            }

            if (!original.name.equals(current.name))
            {
                return false;
            }

            if (!original.typeSchema.equals(current.typeSchema))
            {
                return false;
            }

            if (!original.typeName.equals(current.typeName))
            {
                return false;
            }

            if (!original.typeLength.equals(current.typeLength))
            {
                return false;
            }

            if (!original.typePrecision.equals(current.typePrecision))
            {
                return false;
            }

            if (!original.typeRef.equals(current.typeRef))
            {
                return false;
            }
        }

        // Check that original has same or less number of methods than current

        if (current.methList.size() < original.methList.size())
        {
            return false;
        }

        // Check current methods aren't modified relative to original methods

        for (int i = 0; i < original.methList.size(); i++)
        {
            VbosOTMeth  current  = (VbosOTMeth) this.current.methList.elementAt(i);
            VbosOTMeth  original = (VbosOTMeth) this.original.methList.elementAt(i);

            if (original.id != current.id)
            {
                return false;
            }

            if (!original.name.equals(current.name))
            {
                return false;
            }

            if (!original.methType.equals(current.methType))
            {
                return false;
            }

            if (!original.retTypeSchema.equals(current.retTypeSchema))
            {
                return false;
            }

            if (!original.retTypeName.equals(current.retTypeName))
            {
                return false;
            }

            if (!original.retTypeRef.equals(current.retTypeRef))
            {
                return false;
            }

            // A differing parameter count, or any differing parameter field including id, rules
            // out ALTER.
            if (original.paramList.length != current.paramList.length)
            {
                return false;
            }

            for (int j = 0; j < current.paramList.length; j++)
            {
                if (original.paramList[ j ].id != current.paramList[ j ].id)
                {
                    return false;
                }

                if (!original.paramList[ j ].name.equals(current.paramList[ j ].name))
                {
                    return false;
                }

                if (!original.paramList[ j ].number.equals(current.paramList[ j ].number))
                {
                    return false;
                }

                if (!original.paramList[ j ].typeSchema.equals(current.paramList[ j ].typeSchema))
                {
                    return false;
                }

                if (!original.paramList[ j ].typeName.equals(current.paramList[ j ].typeName))
                {
                    return false;
                }

                if (!original.paramList[ j ].typeRef.equals(current.paramList[ j ].typeRef))
                {
                    return false;
                }

                if (!original.paramList[ j ].direction.equals(current.paramList[ j ].direction))
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Determines if the type body has been modified
     */
    private boolean isTypeBodyModified()
    {
        // Plain string comparison, so whitespace changes alone count as a body modification.
        return !original.typeBody.equals(current.typeBody);
    }

    /**
     * Determines if the type spec has been modified
     */
    private boolean isTypeSpecModified()
    {
        // Check that current and original have equal number of atributes

        if (current.attrList.size() != original.attrList.size())
        {
            // Any change in attribute count, order or field values counts, because the lists are
            // compared position by position. Moving an attribute to a new position therefore
            // reports a modification even when the set of attributes is the same.
            return true;
        }

        // Check current attributes aren't modified relative to original attributes

        for (int i = 0; i < current.attrList.size(); i++)
        {
            VbosOTAttr  current  = (VbosOTAttr) this.current.attrList.elementAt(i);
            VbosOTAttr  original = (VbosOTAttr) this.original.attrList.elementAt(i);

            if (original.id != current.id)
            {
                return true;
            }

            if (!original.name.equals(current.name))
            {
                return true;
            }

            if (!original.typeSchema.equals(current.typeSchema))
            {
                return true;
            }

            if (!original.typeName.equals(current.typeName))
            {
                return true;
            }

            if (!original.typeLength.equals(current.typeLength))
            {
                return true;
            }

            if (!original.typePrecision.equals(current.typePrecision))
            {
                return true;
            }

            if (!original.typeRef.equals(current.typeRef))
            {
                return true;
            }
        }

        // Check current and original have equal number of methods

        if (current.methList.size() != original.methList.size())
        {
            // Unlike canUseAlter, the method count must match exactly, so appended methods count
            // as a modification here as well.
            return true;
        }

        // Check current methods aren't modified relative to original methods

        for (int i = 0; i < original.methList.size(); i++)
        {
            VbosOTMeth  current  = (VbosOTMeth) this.current.methList.elementAt(i);
            VbosOTMeth  original = (VbosOTMeth) this.original.methList.elementAt(i);

            if (original.id != current.id)
            {
                return true;
            }

            if (!original.name.equals(current.name))
            {
                return true;
            }

            if (!original.methType.equals(current.methType))
            {
                return true;
            }

            if (!original.retTypeSchema.equals(current.retTypeSchema))
            {
                return true;
            }

            if (!original.retTypeName.equals(current.retTypeName))
            {
                return true;
            }

            if (!original.retTypeRef.equals(current.retTypeRef))
            {
                return true;
            }

            if (original.bPragmaWNDS != current.bPragmaWNDS)
            {
                return true;
            }

            if (original.bPragmaWNPS != current.bPragmaWNPS)
            {
                return true;
            }

            if (original.bPragmaRNDS != current.bPragmaRNDS)
            {
                return true;
            }

            if (original.bPragmaRNPS != current.bPragmaRNPS)
            {
                return true;
            }

            if (original.paramList.length != current.paramList.length)
            {
                return true;
            }

            for (int j = 0; j < current.paramList.length; j++)
            {
                if (original.paramList[ j ].id != current.paramList[ j ].id)
                {
                    return true;
                }

                if (!original.paramList[ j ].name.equals(current.paramList[ j ].name))
                {
                    return true;
                }

                if (!original.paramList[ j ].number.equals(current.paramList[ j ].number))
                {
                    return true;
                }

                if (!original.paramList[ j ].typeSchema.equals(current.paramList[ j ].typeSchema))
                {
                    return true;
                }

                if (!original.paramList[ j ].typeName.equals(current.paramList[ j ].typeName))
                {
                    return true;
                }

                if (!original.paramList[ j ].typeRef.equals(current.paramList[ j ].typeRef))
                {
                    return true;
                }

                if (!original.paramList[ j ].direction.equals(current.paramList[ j ].direction))
                {
                    return true;
                }
            }
        }

        if (original.bDefPragmaWNDS != current.bDefPragmaWNDS)
        {
            return true;
        }

        if (original.bDefPragmaWNPS != current.bDefPragmaWNPS)
        {
            return true;
        }

        if (original.bDefPragmaRNDS != current.bDefPragmaRNDS)
        {
            return true;
        }

        if (original.bDefPragmaRNPS != current.bDefPragmaRNPS)
        {
            return true;
        }

        return false;
    }

    /**
     *  Return a warning about removing the object intended for end user reading.
     *
     *  @return                   Warning text.
     */
    public String getRemoveWarning()
    {
        // Message 4521 takes the object name as its only argument. It is for display to users, not
        // for logging.
        return vboMsgBundle.getMessage("4521", false,
                                       new Object[] { getObjectName() });
    }

    /**
     *  This method is used to remove the object from the data source.
     *
     *  @exception oracle.sysman.vbo.VboDataSourceUpdateException The drop failed.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        // Drops the type through the ObjectTypeDrop template, with schema and name as parameters.
        // No local state changes here.
        try
        {
            String        sSchema = getSchemaName();
            String        sName   = getObjectName();

            VdbParamList  p       = new VdbParamList();
            p.addItem(sSchema);
            p.addItem(sName);

            executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("ObjectTypeDrop"), p);
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosObjectTypeImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(e.oracleError,
                                                   vboMsgBundle.getMessage("4550", true)
                                                   + e.reason, new String[] { "" });
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosObjectTypeImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            // For SQL errors, the failing statement text is passed as the exception's argument. A
            // lost connection passes an empty string.
            throw new VboDataSourceUpdateException(e.oracleError,
                                                   vboMsgBundle.getMessage("4550", true)
                                                   + e.reason, new String[] { e.sqlStmt });
        }
    }

    /**
     * Gets info from the DB to initialize the general attributes
     */
    private void initializeGeneral() throws VboInitFailureException
    {
        // Declared outside the try so the finally block can close whichever statement is open when
        // an exception is thrown.
        VdbStatement  stmt = null;

        try
        {
            // Nothing to do for creating case

            if (!isCreating())
            {
                // One parameter list of schema and name serves every query below.
                VdbParamList  p = new VdbParamList();

                p.addItem(getSchemaName());
                p.addItem(getObjectName());

                // The body arrives in pieces in column 2. They are concatenated in row order, and
                // null pieces count as empty.
                stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("GetOTBody"), p);
                VdbResultSet  rs   = executeQuery(stmt);

                String        piece;

                current.typeBody = "";

                while (rs.next())
                {
                    piece = rs.getString(2);

                    if (piece == null)
                    {
                        piece = "";
                    }

                    current.typeBody += piece;
                }

                stmt.close();

                // The heading and final END are removed so that typeBody holds only the inner text
                // that getTypeBodySQLString later wraps.
                current.typeBody = removeTypeBodyHeadingEnd(current.typeBody);

                stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("GetOTAttrInfo"),
                                       p);

                rs                = executeQuery(stmt);
                // The list is cleared before filling, so a repeated load replaces the attributes
                // instead of appending duplicates.
                current.attrList.removeAllElements();

                while (rs.next())
                {
                    VbosOTAttr  tempOTAttr = new VbosOTAttr();

                    tempOTAttr.name = rs.getString(1);
                    VtxAssert.notFalse(tempOTAttr.name != null);
                    tempOTAttr.typeSchema = rs.getString(2);

                    if (tempOTAttr.typeSchema == null)
                    {
                        tempOTAttr.typeSchema = "";
                    }

                    tempOTAttr.typeName = rs.getString(3);

                    if (tempOTAttr.typeName == null)
                    {
                        tempOTAttr.typeName = "";
                    }

                    tempOTAttr.typeRef = rs.getString(4);

                    if (tempOTAttr.typeRef == null)
                    {
                        tempOTAttr.typeRef = "";
                    }

                    tempOTAttr.id = attrSequencer++;

                    // Precision types such as NUMBER read length from column 6 and precision from
                    // column 7. Other types, such as VARCHAR2, read them from columns 5 and 6.
                    if (isPrecisionType(tempOTAttr.typeName))
                    {
                        tempOTAttr.typeLength    = rs.getString(6);
                        tempOTAttr.typePrecision = rs.getString(7);
                    }
                    else
                    {
                        tempOTAttr.typeLength    = rs.getString(5);
                        tempOTAttr.typePrecision = rs.getString(6);
                    }

                    if (tempOTAttr.typeLength == null)
                    {
                        tempOTAttr.typeLength = "";
                    }

                    if (tempOTAttr.typePrecision == null)
                    {
                        tempOTAttr.typePrecision = "";
                    }

                    current.attrList.addElement(tempOTAttr);
                }

                stmt.close();

                stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("GetOTMethBasicInfo"),
                                       p);

                rs                = executeQuery(stmt);
                current.methList.removeAllElements();

                while (rs.next())
                {
                    VbosOTMeth  tempOTMeth = new VbosOTMeth();

                    tempOTMeth.name = rs.getString(1);
                    VtxAssert.notFalse(tempOTMeth.name != null);
                    tempOTMeth.number = rs.getString(2);
                    VtxAssert.notFalse(tempOTMeth.number != null);
                    tempOTMeth.methType = rs.getString(3);

                    if (tempOTMeth.methType == null)
                    {
                        tempOTMeth.methType = "";
                    }

                    // When column 3 holds PUBLIC, the method kind used by getMethodsSQL is read
                    // from column 4 instead.
                    if (tempOTMeth.methType.equals("PUBLIC"))
                    {
                        tempOTMeth.methType = rs.getString(4);

                        if (tempOTMeth.methType == null)
                        {
                            tempOTMeth.methType = "";
                        }
                    }

                    tempOTMeth.retTypeSchema = "";
                    tempOTMeth.retTypeName   = "";
                    tempOTMeth.retTypeRef    = "";
                    tempOTMeth.bPragmaWNDS   = false;
                    tempOTMeth.bPragmaWNPS   = false;
                    tempOTMeth.bPragmaRNDS   = false;
                    tempOTMeth.bPragmaRNPS   = false;
                    // The method's own paramSequencer starts at 0, so the parameters of each
                    // method get ids 0, 1, 2 in the order their rows arrive.
                    tempOTMeth.id            = methSequencer++;
                    tempOTMeth.paramSequencer = 0;
                    tempOTMeth.paramList     = new VbosOTMethParameter[0];

                    current.methList.addElement(tempOTMeth);
                }

                stmt.close();

                // One vector per method, at the same index as in methList, collects parameters
                // until they are turned into arrays below.
                Vector[]  v = new Vector[current.methList.size()];

                for (int i = 0; i < current.methList.size(); i++)
                {
                    v[ i ] = new Vector();
                }

                stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("GetOTMethParamInfo"),
                                       p);

                rs   = executeQuery(stmt);

                while (rs.next())
                {
                    VbosOTMethParameter  tempParam = new VbosOTMethParameter();
                    boolean              found     = false;

                    VtxAssert.notFalse(rs.getString(1) != null);

                    String  currMethNo = rs.getString(2);
                    VtxAssert.notFalse(currMethNo != null);
                    tempParam.name = rs.getString(3);
                    VtxAssert.notFalse(tempParam.name != null);
                    tempParam.number = rs.getString(4);
                    VtxAssert.notFalse(tempParam.number != null);
                    // The parsed value is discarded. The call only makes a non-numeric parameter
                    // number throw NumberFormatException now, rather than later in getMethodsSQL.
                    // That exception is not caught by this method.
                    Integer.parseInt(tempParam.number);    // parameter number must be numeric
                    tempParam.typeSchema = rs.getString(5);

                    if (tempParam.typeSchema == null)
                    {
                        tempParam.typeSchema = "";
                    }

                    tempParam.typeName = rs.getString(6);

                    if (tempParam.typeName == null)
                    {
                        tempParam.typeName = "";
                    }

                    tempParam.typeRef = rs.getString(7);

                    if (tempParam.typeRef == null)
                    {
                        tempParam.typeRef = "";
                    }

                    tempParam.direction = rs.getString(8);

                    if (tempParam.direction == null)
                    {
                        tempParam.direction = "";
                    }

                    tempParam.id = 0;

                    // The owning method is found by comparing method number strings. A parameter
                    // whose method number matches no loaded method fails the assertion after the
                    // loop.
                    for (int i = 0; i < current.methList.size(); i++)
                    {
                        VbosOTMeth  tempx = (VbosOTMeth) current.methList.elementAt(i);

                        if (tempx.number.equals(currMethNo))
                        {
                            found        = true;
                            tempParam.id = tempx.paramSequencer++;

                            v[ i ].addElement(tempParam);

                            break;
                        }
                    }

                    VtxAssert.notFalse(found);
                }

                stmt.close();
                VtxAssert.notFalse(current.methList.size() == v.length);

                for (int i = 0; i < current.methList.size(); i++)
                {
                    VbosOTMeth  temp = (VbosOTMeth) current.methList.elementAt(i);

                    // Methods that had no parameter rows get zero-length arrays, so paramList is
                    // never null after loading.
                    temp.paramList = new VbosOTMethParameter[v[ i ].size()];
                    v[ i ].copyInto(temp.paramList);
                }

                // Return type rows are matched to methods by number. Methods without a row, such
                // as procedures, keep the empty strings set earlier.
                stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("GetOTMethReturnInfo"),
                                       p);

                rs   = executeQuery(stmt);

                while (rs.next())
                {
                    VtxAssert.notFalse(rs.getString(1) != null);

                    String  currMethNo = rs.getString(2);
                    VtxAssert.notFalse(currMethNo != null);
                    boolean  found  = false;

                    Enumeration  e1 = current.methList.elements();

                    while (e1.hasMoreElements())
                    {
                        VbosOTMeth  temp2 = (VbosOTMeth) e1.nextElement();

                        if (temp2.number.equals(currMethNo))
                        {
                            found = true;

                            temp2.retTypeSchema = rs.getString(3);

                            if (temp2.retTypeSchema == null)
                            {
                                temp2.retTypeSchema = "";
                            }

                            temp2.retTypeName = rs.getString(4);

                            if (temp2.retTypeName == null)
                            {
                                temp2.retTypeName = "";
                            }

                            temp2.retTypeRef = rs.getString(5);

                            if (temp2.retTypeRef == null)
                            {
                                temp2.retTypeRef = "";
                            }

                            break;
                        }
                    }

                    VtxAssert.notFalse(found);
                }

                stmt.close();

                if (getSession().hasAdditionalDbappsPrivs())
                {
                    stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("GetOTMethPragmaInfo"),
                                           p);

                    rs   = executeQuery(stmt);

                    while (rs.next())
                    {
                        VtxAssert.notFalse(rs.getString(1) != null);

                        String  currMethNo = rs.getString(2);
                        VtxAssert.notFalse(currMethNo != null);
                        boolean  found  = false;

                        Enumeration  e1 = current.methList.elements();

                        while (e1.hasMoreElements())
                        {
                            VbosOTMeth  temp2 = (VbosOTMeth) e1.nextElement();

                            if (temp2.number.equals(currMethNo))
                            {
                                found = true;

                                // Only the exact string TRUE sets a flag. Any other value leaves
                                // it false.
                                temp2.bPragmaWNDS = (rs.getString(3)).equals("TRUE");
                                temp2.bPragmaWNPS = (rs.getString(4)).equals("TRUE");
                                temp2.bPragmaRNDS = (rs.getString(5)).equals("TRUE");
                                temp2.bPragmaRNPS = (rs.getString(6)).equals("TRUE");

                                break;
                            }
                        }

                        VtxAssert.notFalse(found);
                    }

                    stmt.close();
                }

                // Every statement has been closed by now, so clearing the reference makes the
                // finally block pass null instead of a closed statement.
                stmt = null;

                // The stored spec text and the compile errors are loaded last, after the lists,
                // because both depend on the same schema and name.
                getOrigTypeSpecFromDB();

                getErrorsFromDB();
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosObjectTypeImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            // Database failures while loading become VboInitFailureException, with the Oracle
            // error and message 1508 plus the reason. initFromDataSource then skips setInit.
            throw new VboInitFailureException(e.oracleError,
                                              vboMsgBundle.getMessage("1508", true)
                                              + e.reason, new String[] {});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosObjectTypeImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError,
                                              vboMsgBundle.getMessage("1508", true)
                                              + e.reason, new String[] {});
        }
        finally
        {
            closeStatement(stmt);
        }

        // Runs only when no exception escaped. It writes both attribute sets to the trace output.
        tempInitCheck();
    }

    /**
     * Runs the user check query; the returned schema name is always empty
     */
    private String getDefaultSchemaName()
    {
        String  s = "";

        try
        {
            VdbParamList  p = new VdbParamList();

            VdbStatement  stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("CheckUser"), p);
            // The query result is discarded, and errors are only traced. The returned value is
            // always the empty string assigned above.
            executeQuery(stmt);
            stmt.close();
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
        }

        if (s == null)
        {
            s = "";
        }

        return s;
    }

    /**
     * Gets the value of the WNDS flag for the "DEFAULT" pragma settings
     * @return bool
     */
    public boolean getDefPragmaWNDS() throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        return current.bDefPragmaWNDS;
    }

    /**
     * Sets the value of the WNDS flag for the "DEFAULT" pragma settings
     * @param value
     */
    public void setDefPragmaWNDS(boolean value) throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        current.bDefPragmaWNDS = value;
    }

    /**
     * Gets the value of the WNPS flag for the "DEFAULT" pragma settings
     * @return bool
     */
    public boolean getDefPragmaWNPS() throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        return current.bDefPragmaWNPS;
    }

    /**
     * Sets the value of the WNPS flag for the "DEFAULT" pragma settings
     * @param value
     */
    public void setDefPragmaWNPS(boolean value) throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        current.bDefPragmaWNPS = value;
    }

    /**
     * Gets the value of the RNDS flag for the "DEFAULT" pragma settings
     * @return bool
     */
    public boolean getDefPragmaRNDS() throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        return current.bDefPragmaRNDS;
    }

    /**
     * Sets the value of the RNDS flag for the "DEFAULT" pragma settings
     * @param value
     */
    public void setDefPragmaRNDS(boolean value) throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        current.bDefPragmaRNDS = value;
    }

    /**
     * Gets the value of the RNPS flag for the "DEFAULT" pragma setting
     * @return bool
     */
    public boolean getDefPragmaRNPS() throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        return current.bDefPragmaRNPS;
    }

    /**
     *  Sets the value of the RNPS flag for the "DEFAULT" pragma settings
     *
     *  @param  value             Value to set as default pragma RNPS flag.
     */
    public void setDefPragmaRNPS(boolean value) throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        current.bDefPragmaRNPS = value;
    }

    /**
     *  Get the body for the type
     *
     *  @return                   Type body for the type.
     */
    public String getTypeBody() throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        return current.typeBody;
    }

    /**
     *  Set the body for the type
     *
     *  @param  typeBody          Type body for the type.
     */
    public void setTypeBody(String typeBody) throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        // Takes only the inner body text, without TYPE BODY ... IS or the final END, because
        // getTypeBodySQLString adds those when building the DDL.
        current.typeBody = typeBody;
    }

    /**
     *  Build and get the body heading for the type
     *
     *  @return                   Type body heading for this type.
     */
    public String getTypeBodyHeading() throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        // Unlike the DDL builder, this heading leaves schema and name unquoted and uses uppercase
        // IS. Example: schema S and type T give "TYPE BODY S.T IS ".
        StringBuffer  bs = new StringBuffer();

        bs.append("TYPE BODY ");
        bs.append(getSchemaName());
        bs.append(".");
        bs.append(getObjectName());
        bs.append(" IS ");

        return bs.toString();
    }

    /**
     * Gets an array of structures containing all info for each attribute
     * @return Array of VbosOTAttr
     */
    public VbosOTAttr[] getAllAttrs() throws VboInsufficientInitException
    {
        // Returns new VbosOTAttr objects, so callers can edit them freely. Edits reach current
        // only through updateAttr or addNewAttr.
        checkInit(VbosObjectType.GENERAL_INIT);

        int           size  = current.attrList.size();

        VbosOTAttr[]  attrs = new VbosOTAttr[size];

        for (int i = 0; i < size; i++)
        {
            VbosOTAttr  oldElement = (VbosOTAttr) current.attrList.elementAt(i);

            attrs[ i ] = new VbosOTAttr();

            attrs[ i ].name  = oldElement.name;
            attrs[ i ].typeSchema = oldElement.typeSchema;
            attrs[ i ].typeName = oldElement.typeName;
            attrs[ i ].typeLength = oldElement.typeLength;
            attrs[ i ].typePrecision = oldElement.typePrecision;
            attrs[ i ].typeRef   = oldElement.typeRef;
            attrs[ i ].id   = oldElement.id;
        }

        return attrs;
    }

    /**
     * Gets an array of structures containing all info for each method
     * @return Array of VbosOTMeth
     */
    public VbosOTMeth[] getAllMeths() throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        int           size  = current.methList.size();

        VbosOTMeth[]  meths = new VbosOTMeth[size];

        for (int i = 0; i < size; i++)
        {
            VbosOTMeth  oldElement = (VbosOTMeth) current.methList.elementAt(i);

            //
            //  Create a new element and copy attributes from the old element
            //
            meths[ i ]               = new VbosOTMeth();
            meths[ i ].name          = oldElement.name;
            meths[ i ].number        = oldElement.number;
            meths[ i ].methType      = oldElement.methType;
            meths[ i ].retTypeSchema = oldElement.retTypeSchema;
            meths[ i ].retTypeName   = oldElement.retTypeName;
            meths[ i ].retTypeRef    = oldElement.retTypeRef;
            meths[ i ].bPragmaWNDS   = oldElement.bPragmaWNDS;
            meths[ i ].bPragmaWNPS   = oldElement.bPragmaWNPS;
            meths[ i ].bPragmaRNDS   = oldElement.bPragmaRNDS;
            meths[ i ].bPragmaRNPS   = oldElement.bPragmaRNPS;
            meths[ i ].id            = oldElement.id;
            meths[ i ].paramSequencer = oldElement.paramSequencer;
            // The copies get parameter ids equal to their array position, 0 to n-1, instead of the
            // stored ids. After a load the two agree, since loaded ids are also assigned 0, 1, 2
            // in order.
            meths[ i ].paramList     = new VbosOTMethParameter[oldElement.paramList.length];

            for (int j = 0; j < oldElement.paramList.length; j++)
            {
                meths[ i ].paramList[ j ]             = new VbosOTMethParameter();
                meths[ i ].paramList[ j ].name        = oldElement.paramList[ j ].name;
                meths[ i ].paramList[ j ].number      = oldElement.paramList[ j ].number;
                meths[ i ].paramList[ j ].typeSchema  = oldElement.paramList[ j ].typeSchema;
                meths[ i ].paramList[ j ].typeName    = oldElement.paramList[ j ].typeName;
                meths[ i ].paramList[ j ].typeRef     = oldElement.paramList[ j ].typeRef;
                meths[ i ].paramList[ j ].direction   = oldElement.paramList[ j ].direction;
                meths[ i ].paramList[ j ].id          = (short)j;
            }
        }

        return meths;
    }

    /**
     * Removes an attribute from the list
     * @param   iIndex Index of the attribute.
     * @return true if successful
     */
    public boolean removeAttr(short iIndex) throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        // The index is not range-checked here, so a bad one throws ArrayIndexOutOfBoundsException.
        // Later elements shift down one position, which the position-based checks then report as a
        // spec modification.
        current.attrList.removeElementAt(iIndex);

        return true;
    }

    /**
     * Removes a method from the list
     * @param iIndex Index of the method.
     * @return true if successful
     */
    public boolean removeMeth(short iIndex) throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        // As with removeAttr, the following methods shift down. If the removed method existed in
        // original, canUseAlter becomes false and the next update uses the replace template.
        current.methList.removeElementAt(iIndex);

        return true;
    }

    /**
     *  Checks if an attribute or method name is unique; always reports it as unique.
     *
     *  @param sName              Name of attribute or method to check.
     *
     *  @return                   True if the name is unique.
     */
    public boolean isAttrNameUnique(String sName) throws VboInsufficientInitException
    {
        return true;
    }

    /**
     * Adds a new attribute to the end of the list
     * @param newAttr New attribute to add to list
     */
    public void addNewAttr(VbosOTAttr newAttr) throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        //
        //  Create a new attribute and copy attributes from the input element
        //
        VbosOTAttr  attr = new VbosOTAttr();
        // Each string field is asserted non-null because the comparison and SQL builders call
        // equals and length on it without null checks.
        attr.name = newAttr.name;
        VtxAssert.notFalse(attr.name != null);
        attr.typeSchema = newAttr.typeSchema;
        VtxAssert.notFalse(attr.typeSchema != null);
        attr.typeName = newAttr.typeName;
        VtxAssert.notFalse(attr.typeName != null);
        attr.typeRef = newAttr.typeRef;
        VtxAssert.notFalse(attr.typeRef != null);
        attr.typeLength = newAttr.typeLength;
        VtxAssert.notFalse(attr.typeLength != null);
        attr.typePrecision = newAttr.typePrecision;
        VtxAssert.notFalse(attr.typePrecision != null);
        // The id always comes from the sequencer; any id the caller supplied is ignored. The loop
        // asserts through VtxAssert that the new id does not collide with an existing attribute.
        attr.id = attrSequencer++;

        for (int i = 0; i < current.attrList.size(); i++)
        {
            VbosOTAttr  tempAttr = (VbosOTAttr) current.attrList.elementAt(i);

            if (attr.id == tempAttr.id)
            {
                VtxAssert.notFalse(false);
            }
        }

        //  Add the attribute to the list
        current.attrList.addElement(attr);
    }

    /**
     * Adds a new method to the end of the list
     * @param newMeth New method to add to list
     */
    public void addNewMeth(VbosOTMeth newMeth) throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        //
        //  Create a new method and copy attributes from the input element
        //
        VbosOTMeth  meth = new VbosOTMeth();

        meth.name = newMeth.name;
        VtxAssert.notFalse(meth.name != null);
        meth.number = newMeth.number;
        VtxAssert.notFalse(meth.number != null);
        meth.methType = newMeth.methType;
        VtxAssert.notFalse(meth.methType != null);
        meth.retTypeSchema = newMeth.retTypeSchema;
        VtxAssert.notFalse(meth.retTypeSchema != null);
        meth.retTypeName = newMeth.retTypeName;
        VtxAssert.notFalse(meth.retTypeName != null);
        meth.retTypeRef = newMeth.retTypeRef;
        VtxAssert.notFalse(meth.retTypeRef != null);
        meth.bPragmaWNDS = newMeth.bPragmaWNDS;
        meth.bPragmaWNPS = newMeth.bPragmaWNPS;
        meth.bPragmaRNDS = newMeth.bPragmaRNDS;
        meth.bPragmaRNPS = newMeth.bPragmaRNPS;
        // Likewise a fresh method id is taken from methSequencer. The caller's paramSequencer is
        // not carried over, while parameter ids are copied as given.
        meth.id = methSequencer++;

        for (int i = 0; i < current.methList.size(); i++)
        {
            VbosOTMeth  tempMeth = (VbosOTMeth) current.methList.elementAt(i);

            if (meth.id == tempMeth.id)
            {
                VtxAssert.notFalse(false);
            }
        }

        //
        //  Copy all of the parameter elements to the method
        //
        meth.paramList = new VbosOTMethParameter[newMeth.paramList.length];

        // Parameters are deep-copied into a new array. A null paramList on the input throws
        // NullPointerException when its length is read.
        for (int i = 0; i < newMeth.paramList.length; i++)
        {
            meth.paramList[ i ]             = new VbosOTMethParameter();
            meth.paramList[ i ].name        = newMeth.paramList[ i ].name;
            meth.paramList[ i ].number      = newMeth.paramList[ i ].number;
            meth.paramList[ i ].typeSchema  = newMeth.paramList[ i ].typeSchema;
            meth.paramList[ i ].typeName    = newMeth.paramList[ i ].typeName;
            meth.paramList[ i ].typeRef     = newMeth.paramList[ i ].typeRef;
            meth.paramList[ i ].direction   = newMeth.paramList[ i ].direction;
            meth.paramList[ i ].id          = newMeth.paramList[ i ].id;
        }

        //  Add the method to the list
        current.methList.addElement(meth);
    }

    /**
     * Updates an exisitng attribute in the attribute list
     * @param updAttr	Data for the attribute
     * @param iIndex	Index of the attribute
     */
    public void updateAttr(VbosOTAttr updAttr, short iIndex) throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        // An out-of-range index is silently ignored here, while removeAttr throws.
        if ((iIndex < 0) || (iIndex >= current.attrList.size()))
        {
            return;
        }

        VbosOTAttr  currAttr = (VbosOTAttr) current.attrList.elementAt(iIndex);
        // The replacement must keep the id of the element it replaces, as the assertion requires.
        // The caller's object is stored itself, not a copy.
        VtxAssert.notFalse(currAttr.id == updAttr.id);
        current.attrList.setElementAt(updAttr, iIndex);
    }

    /**
     * Updates an exisitng method in the method list
     * @param updMeth	Data for the method
     * @param iIndex	Index of the method
     */
    public void updateMeth(VbosOTMeth updMeth, short iIndex) throws VboInsufficientInitException
    {
        checkInit(VbosObjectType.GENERAL_INIT);

        if ((iIndex < 0) || (iIndex >= current.methList.size()))
        {
            return;
        }

        VbosOTMeth  currMeth = (VbosOTMeth) current.methList.elementAt(iIndex);
        VtxAssert.notFalse(currMeth.id == updMeth.id);
        // As in updateAttr, the index is bounds-checked, the id must match, and the caller's
        // object itself becomes the list element.
        current.methList.setElementAt(updMeth, iIndex);
    }

    /**
     *  Compare two sets of class attributes and determine any differences.
     *
     *  @param  vaoOrig           Original value.
     *  @param  vaoCurr           Current value.
     *  @param  vdcDelta          Delta stored into.
     */
    protected void internalCompare(VboAttributesObject vaoOrig, VboAttributesObject vaoCurr,
                                   VbzuDiffCollection vdcDelta)
    {
        // A null on either side produces no entries, and the superclass comparison is skipped too.
        if ((null == vaoOrig) || (null == vaoCurr))
        {
            return;
        }

        super.internalCompare(vaoOrig, vaoCurr, vdcDelta);

        VbosObjectTypeAttributes  orig = (VbosObjectTypeAttributes) vaoOrig;
        VbosObjectTypeAttributes  curr = (VbosObjectTypeAttributes) vaoCurr;

        // Object-type fields are compared only after general data has loaded. Before that, only
        // the superclass entries are added.
        if (isInitialized(VbosObjectType.GENERAL_INIT))
        {
            if (orig.bDefPragmaWNDS != curr.bDefPragmaWNDS)
            {
                vdcDelta.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                            new VbzuBoolDiffValue(orig.bDefPragmaWNDS),
                                            new VbzuBoolDiffValue(curr.bDefPragmaWNDS));
            }

            if (orig.bDefPragmaWNPS != curr.bDefPragmaWNPS)
            {
                vdcDelta.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                            new VbzuBoolDiffValue(orig.bDefPragmaWNPS),
                                            new VbzuBoolDiffValue(curr.bDefPragmaWNPS));
            }

            if (orig.bDefPragmaRNDS != curr.bDefPragmaRNDS)
            {
                vdcDelta.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                            new VbzuBoolDiffValue(orig.bDefPragmaRNDS),
                                            new VbzuBoolDiffValue(curr.bDefPragmaRNDS));
            }

            if (orig.bDefPragmaRNPS != curr.bDefPragmaRNPS)
            {
                vdcDelta.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                            new VbzuBoolDiffValue(orig.bDefPragmaRNPS),
                                            new VbzuBoolDiffValue(curr.bDefPragmaRNPS));
            }

            if (!orig.typeBody.equals(curr.typeBody))
            {
                vdcDelta.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                            new VbzuStringDiffValue(orig.typeBody),
                                            new VbzuStringDiffValue(curr.typeBody));
            }

            //
            //  Compute deltas in the attribute list
            //
            if (curr.attrList.size() == orig.attrList.size())
            {
                // At most one entry is added for the whole attribute list, at the first differing
                // position. Example: renaming two attributes adds a single entry, because the loop
                // breaks.
                for (int i = 0; i < curr.attrList.size(); i++)
                {
                    VbosOTAttr  currAttr = (VbosOTAttr) curr.attrList.elementAt(i);
                    VbosOTAttr  origAttr = (VbosOTAttr) orig.attrList.elementAt(i);

                    if ((origAttr.id != currAttr.id) || !origAttr.name.equals(currAttr.name)
                            || !origAttr.typeSchema.equals(currAttr.typeSchema)
                            || !origAttr.typeName.equals(currAttr.typeName)
                            || !origAttr.typeLength.equals(currAttr.typeLength)
                            || !origAttr.typePrecision.equals(currAttr.typePrecision)
                            || !origAttr.typeRef.equals(currAttr.typeRef))
                    {
                        vdcDelta.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                                    new VbzuStringDiffValue("FixMe:AttrListOrig"),
                                                    new VbzuStringDiffValue("FixMe:AttrListCurr"));

                        break;
                    }
                }
            }
            else
            {
                vdcDelta.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                            new VbzuStringDiffValue("FixMe:AttrListOrig"),
                                            new VbzuStringDiffValue("FixMe:AttrListCurr"));
            }

            //
            //  Compute deltas in the method list
            //
            if (curr.methList.size() == orig.methList.size())
            {
                // At most one entry is added for the method list, covering a count change, method
                // fields, the parameter count or any parameter field. The break after a parameter
                // difference also ends the outer loop.
                for (int i = 0; i < orig.methList.size(); i++)
                {
                    VbosOTMeth  currMeth = (VbosOTMeth) curr.methList.elementAt(i);
                    VbosOTMeth  origMeth = (VbosOTMeth) orig.methList.elementAt(i);

                    if ((origMeth.id != currMeth.id)
                            || !origMeth.name.equals(currMeth.name)
                            || !origMeth.methType.equals(currMeth.methType)
                            || !origMeth.retTypeSchema.equals(currMeth.retTypeSchema)
                            || !origMeth.retTypeName.equals(currMeth.retTypeName)
                            || !origMeth.retTypeRef.equals(currMeth.retTypeRef)
                            || (origMeth.bPragmaWNDS != currMeth.bPragmaWNDS)
                            || (origMeth.bPragmaWNPS != currMeth.bPragmaWNPS)
                            || (origMeth.bPragmaRNDS != currMeth.bPragmaRNDS)
                            || (origMeth.bPragmaRNPS != currMeth.bPragmaRNPS))
                    {
                        vdcDelta.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                                    new VbzuStringDiffValue("FixMe:MethListOrig"),
                                                    new VbzuStringDiffValue("FixMe:MethListCurr"));

                        break;
                    }
                    else if (origMeth.paramList.length != currMeth.paramList.length)
                    {
                        vdcDelta.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                                    new VbzuStringDiffValue("FixMe:MethListOrig"),
                                                    new VbzuStringDiffValue("FixMe:MethListCurr"));

                        break;
                    }
                    else
                    {
                        boolean  diffParms  = false;

                        for (int j = 0; j < currMeth.paramList.length; j++)
                        {
                            if ((origMeth.paramList[ j ].id != currMeth.paramList[ j ].id)
                                    || !origMeth.paramList[ j ].name.equals(currMeth.paramList[ j ].name)
                                    || !origMeth.paramList[ j ].number.equals(
                                        currMeth.paramList[ j ].number)
                                    || !origMeth.paramList[ j ].typeSchema.equals(
                                        currMeth.paramList[ j ].typeSchema)
                                    || !origMeth.paramList[ j ].typeName.equals(
                                        currMeth.paramList[ j ].typeName)
                                    || !origMeth.paramList[ j ].typeRef.equals(
                                        currMeth.paramList[ j ].typeRef)
                                    || !origMeth.paramList[ j ].direction.equals(
                                        currMeth.paramList[ j ].direction))
                            {
                                diffParms = true;

                                vdcDelta.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                                            new VbzuStringDiffValue(
                                                                "FixMe:MethListOrig"),
                                                            new VbzuStringDiffValue(
                                                                "FixMe:MethListCurr"));

                                break;
                            }
                        }

                        if (diffParms)
                        {
                            break;
                        }
                    }
                }
            }
            else
            {
                vdcDelta.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                            new VbzuStringDiffValue("FixMe:MethListOrig"),
                                            new VbzuStringDiffValue("FixMe:MethListCurr"));
            }
        }
    }

    /**
     *  Applying a delta (VBZU) to a stored object is not supported.
     *
     *  @param  vdePropDiff       Proposed difference to an object.
     *
     *  @return                   Always false; the diff is not applied.
     *
     *  @exception oracle.sysman.vbo.VboDiffNotAppliedException A diff not applied.
     */
    public boolean applyDiff(VbzuDiffEntry vdePropDiff)
        throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        return false;
    }

    /**
     *  Get the type body without the heading and end for the type
     *
     *  @param  s                 Type body to remove type heading from.
     *
     *  @return                   Type body for the type.
     */
    private String removeTypeBodyHeadingEnd(String s)
    {
        final String  kwType   = "TYPE";
        final String  kwBody   = "BODY";
        final String  kwIs     = "IS";
        final String  kwAs     = "AS";
        final String  kwEnd    = "END";
        final String  kwQuote  = "\"";
        final String  kwSColon = ";";

        // The name is uppercased so it can be matched against the uppercase shadow string sKeyup.
        // This matching is case-insensitive for both quoted and unquoted names.
        String        sName    = getObjectName().toUpperCase();

        // Trim, but keep original

        s = s.trim();

        // The uppercase copy is matched on keywords while s keeps the original case. The two are
        // cut in lockstep, which needs equal lengths, as the assertion checks.
        String  sKeyup = s.toUpperCase();
        VtxAssert.notFalse(sKeyup.length() == s.length());

        // If empty, return

        if (s.length() == 0)
        {
            return s;
        }

        // Semantic check: Make sure this starts with "type"

        VtxAssert.notFalse(sKeyup.indexOf(kwType) == 0);

        // The text must start with TYPE and then BODY, as the assertions require. Each keyword is
        // cut from both strings and the remainder trimmed.
        s      = s.substring(kwType.length()).trim();
        sKeyup = sKeyup.substring(kwType.length()).trim();

        // Semantic check: Make sure this starts with "body"

        VtxAssert.notFalse(sKeyup.indexOf(kwBody) == 0);

        s      = s.substring(kwBody.length()).trim();
        sKeyup = sKeyup.substring(kwBody.length()).trim();

        // Process quoted aspects if present.
        if (sKeyup.indexOf(kwQuote) == 0)
        {
            // skip past current part

            s      = s.substring(kwQuote.length());
            // A quoted name must be the object name enclosed in double quotes. Example: "T" is cut
            // to an empty prefix before IS.
            sKeyup = sKeyup.substring(kwQuote.length());

            // Semantic check: Make sure what follows matches the first name

            VtxAssert.notFalse(sKeyup.indexOf(sName) == 0);

            s      = s.substring(sName.length());
            sKeyup = sKeyup.substring(sName.length());

            // Semantic check: Make sure what follows matches the final quote

            VtxAssert.notFalse(sKeyup.indexOf(kwQuote) == 0);

            s      = s.substring(kwQuote.length());
            sKeyup = sKeyup.substring(kwQuote.length());

            // Trim whitespaces

            s      = s.trim();
            sKeyup = sKeyup.trim();
        }
        else
        {
            // Semantic check: Make sure what follows matches the first name

            VtxAssert.notFalse(sKeyup.indexOf(sName) == 0);

            // An unquoted name must also match the uppercased object name exactly at the current
            // position.
            s      = s.substring(sName.length());
            sKeyup = sKeyup.substring(sName.length());

            // Trim whitespaces

            s      = s.trim();
            sKeyup = sKeyup.trim();
        }

        // Eliminate IS/AS

        if (sKeyup.indexOf(kwIs) == 0)
        {
            // IS and AS are both accepted. If neither is present, the text after the name is kept
            // as it is.
            s      = s.substring(kwIs.length()).trim();
            sKeyup = sKeyup.substring(kwIs.length()).trim();
        }
        else if (sKeyup.indexOf(kwAs) == 0)
        {
            s      = s.substring(kwAs.length()).trim();
            sKeyup = sKeyup.substring(kwAs.length()).trim();
        }

        // Look tentatively for end

        int  whereEnd = sKeyup.lastIndexOf(kwEnd);

        // The last END is cut away only if it stands at the start or after whitespace and is
        // followed by at most two semicolons and whitespace. Example: a body ending in x :=
        // APPEND; keeps its text, because END there follows P.
        if (whereEnd >= 0)
        {
            // "END" must be at the start or preceded by whitespace
            boolean  predicate = false;

            if (whereEnd == 0)
            {
                predicate = true;
            }

            String  left  = sKeyup.substring(0, whereEnd);
            int     iLen  = left.length();
            String  left2 = left.trim();
            int     iLen2 = left2.length();

            // sKeyup was trimmed earlier, so a shorter trimmed left side can only mean whitespace
            // just before END.
            if (iLen2 < iLen)
            {
                predicate = true;
            }

            // Check for terminus

            boolean  match = false;

            // Isolate the text from "END" onward

            String  right = sKeyup.substring(whereEnd);
            VtxAssert.notFalse(right.indexOf(kwEnd) == 0);
            // Because the search found the last END, no further END can appear after the first
            // character of the remainder.
            VtxAssert.notFalse(right.substring(1).indexOf(kwEnd) == -1);

            right = right.substring(kwEnd.length()).trim();

            if (right.indexOf(kwSColon) == 0)
            {
                right = right.substring(kwSColon.length()).trim();

                if (right.indexOf(kwSColon) == 0)
                {
                    right = right.substring(kwSColon.length()).trim();
                }

                if (right.length() == 0)
                {
                    match = true;
                }
            }

            if (match && predicate)
            {
                // The cut keeps the whitespace that precedes END. Example: "BEGIN x; \nEND;"
                // becomes "BEGIN x; \n".
                s      = s.substring(0, whereEnd);
                sKeyup = sKeyup.substring(0, whereEnd);
            }
        }

        return s;
    }

    /**
     *  Decides if the parameter (a type name) is of "Precision" type; i.e. only two params -
     *    total and "decimal" digits.
     *
     *  @param  typeName          Type name from Oracle as typeName.
     *
     *  @return                   True of the type is of "Precision" type.
     */
    public static boolean isPrecisionType(String typeName)
    {
        // Matching is exact and case-sensitive, and a null name throws NullPointerException.
        // initializeGeneral uses the result to pick which result columns hold length and
        // precision.
        if (typeName.equals("NUMBER") || typeName.equals("NUMERIC") ||
        	typeName.equals("DECIMAL") || typeName.equals("DEC"))
        {
            return true;
        }

        return false;
    }

    /**
     *  Decides if the parameter (a type name) is of "Length" type; i.e. only three params -
     *    Schema, Type and Length.
     *
     *  @param  typeName          Type name from Oracle as typeName.
     *
     *  @return                   True of the type is of "Length" type.
     */
    public static boolean isLengthType(String typeName)
    {
        // Exact, case-sensitive match. NUMBER, NUMERIC, DECIMAL and DEC appear in both this list
        // and the precision list.
        if (typeName.equals("VARCHAR2") || typeName.equals("NUMBER") || typeName.equals("RAW") ||
        	typeName.equals("CHAR") || typeName.equals("CHARACTER") || typeName.equals("CHARACTER VARYING") ||
        	typeName.equals("CHAR VARYING") || typeName.equals("NUMERIC") ||
        	typeName.equals("DECIMAL") || typeName.equals("DEC") || typeName.equals("FLOAT"))
        {
            return true;
        }

        return false;
    }

    /**
     *  Indicates if the specified type is a pre-defined type or a user-defined type
     *    (i.e. a type in Oracle or a user type).
     *
     *  @param  typeName          Type name from Oracle as a string.
     *  @param  session           Database session.
     *
     *  @return                   A boolean corresponding to whether the specified
     *                              type is predefined (as opposed to a user defined
     *                              type).
     */
    public static boolean isPredefinedType(String typeName, VdbCORBASessionOperations session)
    {
        // Each call with a session overwrites the shared static flags. A null session counts as
        // version 8.1 or later.
        boolean  result  = false;

        try
        {
            if (session != null)
            {
                bGrEq80 = session.compareDatabaseProductVersionTo("8.0") >= 0;
                bGrEq81 = session.compareDatabaseProductVersionTo("8.1") >= 0;
            }
            else
            {
                bGrEq81 = true;
                bGrEq80 = true;
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
        }

        // Below 8.0 the code is 70, at 8.1 and above it is 815, and between those it is 80.
        // VxxDatatypeConstants decides membership for the chosen code.
        if (!bGrEq80 && !bGrEq81)
        {
            result = VxxDatatypeConstants.isPredefinedType(typeName, 70);
        }
        else
        {
            if (bGrEq81)
            {
                result = VxxDatatypeConstants.isPredefinedType(typeName, 815);
            }
            else
            {
                result = VxxDatatypeConstants.isPredefinedType(typeName, 80);
            }
        }

        return result;
    }

    /**
     *  Returns a vector of predefined data types for the last checked database version.
     *
     *  @return                   A vector containing the types.
     */
    public static Vector getPredefinedTypes()
    {
        // The result depends on the most recent isPredefinedType call from any instance, because
        // the flags are static. The initial vector is replaced by the returned one.
        Vector  types    = new Vector();
        int     versSel  = 70;

        if (!bGrEq80)
        {
            versSel = 70;
        }
        else
        {
            if (!bGrEq81)
            {
                versSel = 80;
            }
            else
            {
                versSel = 815;
            }
        }

        types = VxxDatatypeConstants.getPredefinedObjectTypes(versSel);

        return types;
    }

    private void tempInitCheck()
    {
        /* Display current and original result */

        VxxtTRACE.out("ORIG:");
        VxxtTRACE.out((original.bDefPragmaWNDS) ? "TRUE" : "FALSE");
        VxxtTRACE.out((original.bDefPragmaWNPS) ? "TRUE" : "FALSE");
        VxxtTRACE.out((original.bDefPragmaRNDS) ? "TRUE" : "FALSE");
        VxxtTRACE.out((original.bDefPragmaRNPS) ? "TRUE" : "FALSE");
        VxxtTRACE.out(original.typeBody);
        VxxtTRACE.out(original.origTypeSpec);
        VxxtTRACE.out(original.typeSpecErrors);
        VxxtTRACE.out(original.typeBodyErrors);

        Enumeration  e = original.attrList.elements();

        while (e.hasMoreElements())
        {
            VbosOTAttr  temp = (VbosOTAttr) e.nextElement();

            VxxtTRACE.out("\t" + temp.name);
            VxxtTRACE.out("\t\t" + temp.typeSchema + "-" + temp.typeName + "-" + temp.typeRef);
            VxxtTRACE.out("\t\t" + temp.typeLength + "-" + temp.typePrecision);
        }

        Enumeration  e2 = original.methList.elements();

        while (e2.hasMoreElements())
        {
            VbosOTMeth  temp = (VbosOTMeth) e2.nextElement();

            VxxtTRACE.out("\t" + temp.name + "[" + temp.number + "]");
            VxxtTRACE.out(
                "\t\t" + temp.methType + "=" + temp.retTypeSchema + "-" + temp.retTypeName + "-"
                + temp.retTypeRef);
            VxxtTRACE.out(
                "\t\t" + temp.bPragmaWNDS + "-" + temp.bPragmaWNPS + "-" + temp.bPragmaRNDS + "-"
                + temp.bPragmaRNPS);
            VxxtTRACE.out("\t\tParameters:" + temp.paramSequencer);

            for (int i = 0; i < temp.paramList.length; i++)
            {
                VxxtTRACE.out(
                    "\t\t(" + temp.paramList[ i ].name + "," + temp.paramList[ i ].number + ","
                    + temp.paramList[ i ].direction + "," + temp.paramList[ i ].typeSchema + ","
                    + temp.paramList[ i ].typeName + "," + temp.paramList[ i ].typeRef + ")");
            }
        }

        VxxtTRACE.out("CURR:");
        VxxtTRACE.out("AttrSequencer: " + attrSequencer);
        VxxtTRACE.out("MethSequencer: " + methSequencer);
        VxxtTRACE.out((current.bDefPragmaWNDS) ? "TRUE" : "FALSE");
        VxxtTRACE.out((current.bDefPragmaWNPS) ? "TRUE" : "FALSE");
        VxxtTRACE.out((current.bDefPragmaRNDS) ? "TRUE" : "FALSE");
        VxxtTRACE.out((current.bDefPragmaRNPS) ? "TRUE" : "FALSE");
        VxxtTRACE.out(current.typeBody);
        VxxtTRACE.out(current.origTypeSpec);
        VxxtTRACE.out(current.typeSpecErrors);
        VxxtTRACE.out(current.typeBodyErrors);

        e = current.attrList.elements();

        while (e.hasMoreElements())
        {
            VbosOTAttr  temp = (VbosOTAttr) e.nextElement();

            VxxtTRACE.out("\t" + temp.name);
            VxxtTRACE.out("\t\t" + temp.typeSchema + "-" + temp.typeName + "-" + temp.typeRef);
            VxxtTRACE.out("\t\t" + temp.typeLength + "-" + temp.typePrecision);
        }

        e2 = current.methList.elements();

        while (e2.hasMoreElements())
        {
            VbosOTMeth  temp = (VbosOTMeth) e2.nextElement();

            VxxtTRACE.out("\t" + temp.name + "[" + temp.number + "]");
            VxxtTRACE.out(
                "\t\t" + temp.methType + "=" + temp.retTypeSchema + "-" + temp.retTypeName + "-"
                + temp.retTypeRef);
            VxxtTRACE.out(
                "\t\t" + temp.bPragmaWNDS + "-" + temp.bPragmaWNPS + "-" + temp.bPragmaRNDS + "-"
                + temp.bPragmaRNPS);
            VxxtTRACE.out("\t\tParameters:" + temp.paramSequencer);

            for (int i = 0; i < temp.paramList.length; i++)
            {
                VxxtTRACE.out(
                    "\t\t(" + temp.paramList[ i ].name + "," + temp.paramList[ i ].number + ","
                    + temp.paramList[ i ].direction + "," + temp.paramList[ i ].typeSchema + ","
                    + temp.paramList[ i ].typeName + "," + temp.paramList[ i ].typeRef + ")");
            }
        }
    }

    /**
     *  Sets whether the object is being created.
     *
     *  @param  bPlacementRequest True if the object is being created.
     */
    public void setCreating( boolean bPlacementRequest)
    {
        // Delegates to the superclass. isCreating then steers getTypeSpecSQLString, doSQL and
        // updateDataSource between the create and modify paths.
        super.setCreating( bPlacementRequest );
    }
}
