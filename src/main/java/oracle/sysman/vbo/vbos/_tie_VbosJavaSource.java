/*
 * Presents a Java source object through a CORBA tie. Each public operation is a single call to the
 * same-named method of the VbosJavaSourceOperations delegate in _impl, with arguments in the same
 * order and the result or thrown exception returned unchanged. Besides the Java object operations
 * it carries getSource, setSource and isSourceUpdated for the source text. The delegate reference
 * is the only state, and this class checks no order of calls.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;

/**
 * The base class is _VbosJavaSourceImplBase, and all behaviour comes from the delegate rather than
 * from code in this class.
 */
public class _tie_VbosJavaSource extends _VbosJavaSourceImplBase
{

       //
       // Constructors
       //
        public _tie_VbosJavaSource()
        {
        }


        public _tie_VbosJavaSource( VbosJavaSourceOperations delegate )
        {
            // The one-argument form is the only place _impl is set, since the no-argument
            // constructor leaves it null and every forwarding method dereferences it. The argument
            // is stored without a null check.
            this._impl = delegate;
        }

        //
        // Implement IDL operations
        //

        public java.lang.String getSource() throws oracle.sysman.vbo.VboInsufficientInitException
        {
            // No copy of the source is cached here, so each call returns whatever text the
            // delegate holds at that moment.
            return this._impl.getSource();
        }

        public void setSource(java.lang.String newSource) throws oracle.sysman.vbo.VboInsufficientInitException
        {
            // newSource is forwarded as given, including null, and the delegate decides how it
            // affects isSourceUpdated.
            this._impl.setSource(newSource);
        }

        public boolean isSourceUpdated() throws oracle.sysman.vbo.VboInsufficientInitException
        {
            // The flag is the delegate's; the tie tracks no change state, so edits made directly
            // on the delegate show up here as well.
            return this._impl.isSourceUpdated();
        }

        public int getJavaObjectType()
        {
            // The type code is returned as the delegate gives it, so a source tie and an object
            // tie report whatever their delegates choose.
            return this._impl.getJavaObjectType();
        }

        public boolean isReplaced() throws VboInsufficientInitException
        {
            return this._impl.isReplaced();
        }

        public void setReplace(boolean new_replace) throws VboInsufficientInitException
        {
            this._impl.setReplace(new_replace);
        }

        public boolean isCompiled() throws VboInsufficientInitException
        {
            return this._impl.isCompiled();
        }

        public void setCompile(boolean new_compile) throws VboInsufficientInitException
        {
            this._impl.setCompile(new_compile);
        }

        public boolean noForced() throws VboInsufficientInitException
        {
            return this._impl.noForced();
        }

        public void setNoForce(boolean new_no_force) throws VboInsufficientInitException
        {
            this._impl.setNoForce(new_no_force);
        }

        public java.lang.String getStatus() throws VboInsufficientInitException
        {
            return this._impl.getStatus();
        }

        public short getNextResolverOrdinal() throws VboInsufficientInitException
        {
                 // The result is a short, the same type as the ordinal parameters below, so it can
                 // be passed straight to insertResolverAt or setResolverMatchName without a cast.
                 return this._impl.getNextResolverOrdinal();
        }

        public oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver[] getResolvers() throws VboInsufficientInitException
        {
            return this._impl.getResolvers();
        }

        public void setResolverMatchName(short ordinal, String new_resolver) throws VboInsufficientInitException
        {
            this._impl.setResolverMatchName(ordinal, new_resolver);
        }

        public void setResolverSchemaName(short ordinal, String new_resolver) throws VboInsufficientInitException
        {
            this._impl.setResolverSchemaName(ordinal, new_resolver);
        }

        public void addResolver(oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver resolver) throws VboInsufficientInitException
        {
                 // The resolver object is handed over by reference; the tie assigns it no ordinal
                 // itself.
                 this._impl.addResolver(resolver);
        }

        public void insertResolverAt(oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver resolver, short ordinal) throws VboInsufficientInitException
        {
            // Argument order is resolver then ordinal, matching the delegate method.
            this._impl.insertResolverAt(resolver, ordinal);
        }

        public void removeResolver(short ordinal) throws VboInsufficientInitException
        {
            this._impl.removeResolver(ordinal);
        }

        public void moveResolverUp(short ordinal) throws VboInsufficientInitException
        {
            // One ordinal goes through unchanged; moveResolverUp((short)0) arrives as 0, and what
            // happens at the ends of the list is the delegate's choice.
            this._impl.moveResolverUp(ordinal);
        }

        public void moveResolverDown(short ordinal) throws VboInsufficientInitException
        {
            this._impl.moveResolverDown(ordinal);
        }

        public void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
        {
            // A failed compile surfaces as one of the three declared Vbo exceptions, thrown by the
            // delegate and not caught here.
            this._impl.compile();
        }

        public java.lang.String[] getErrors() throws VboInsufficientInitException
        {
            // The error array is the delegate's own, returned without copying or filtering.
            return this._impl.getErrors();
        }

        public void setGeneralOptions(String options) throws VboInsufficientInitException
        {
            this._impl.setGeneralOptions(options);
        }

        public void setResolverOptions(String options) throws VboInsufficientInitException
        {
            this._impl.setResolverOptions(options);
        }

        public void setDropMode(boolean val)
        {
            this._impl.setDropMode(val);
        }

        public void setLoadMode(boolean val)
        {
            this._impl.setLoadMode(val);
        }

        public boolean isDropMode()
        {
            // These two omit this before _impl, which names the same field, so they behave exactly
            // like the other forwards.
            return _impl.isDropMode();
        }

        public boolean isLoadMode()
        {
            return _impl.isLoadMode();
        }

        public String getSchemaName()
        {
               return this._impl.getSchemaName();
        }

        public void setSchemaName(String value)
        {
            this._impl.setSchemaName(value);
        }

        public String getObjectName()
        {
               return this._impl.getObjectName();
        }

        public void setObjectName(String value )
        {
            this._impl.setObjectName(value);
        }

        public String getSQLText() throws VboInsufficientInitException
        {
               return this._impl.getSQLText();
        }

        public String getDefinitionText() throws VboInsufficientInitException
        {
               return this._impl.getDefinitionText();
        }

        //get database name
        public String getDBName()
        {
               return this._impl.getDBName();
        }

        //get database username
        public String getDBUsername()
        {
               return this._impl.getDBUsername();
        }

        //get the database version
        public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
        {
               // Database exceptions from the delegate pass through untouched, and the tie opens
               // no connection of its own.
               return this._impl.getDBVersion();
        }

        public int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
        {
               return this._impl.compareDBVersionTo(version);
        }

        public boolean getDBProductOption(String productOption) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
        {
               return this._impl.getDBProductOption(productOption);
        }

        public void setObjectList(String[] objectList)
        {
               // The array reference itself is handed to the delegate, and nothing is copied or
               // checked for nulls here.
               this._impl.setObjectList(objectList);
        }

        public boolean isBatchUpdateMode()
        {
               return this._impl.isBatchUpdateMode();
        }

        public String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
        {
               return this._impl.executeQuery(query);
        }

        public String[][] executeQueryWithBinds(String query, String[] bindVars) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
        {
               // Query text and bind array both go through unchanged, and the result array is the
               // delegate's.
               return this._impl.executeQueryWithBinds(query, bindVars);
        }

        public void doValidate() throws VboValidateException
        {
               this._impl.doValidate();
        }

        public boolean isOptionSupported(short optionID) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
        {
               // optionID stays a short end to end, and no widening or lookup happens in the tie.
               return this._impl.isOptionSupported(optionID);
        }

    public int userHasSYSDBAPrivilege(){
      return this._impl.userHasSYSDBAPrivilege();
    }
    public boolean hasAdditionalDbappsPrivs() {
      return this._impl.hasAdditionalDbappsPrivs();
    }
    public java.lang.String generateReport(int reportType, int lineWidth,
                                           java.lang.String prefix, org.omg.CORBA.IntHolder reportLength) throws oracle.sysman.vbo.VboInitFailureException {
      // reportLength is a CORBA IntHolder out parameter, and the same holder reaches the delegate,
      // so its value field after return holds whatever the delegate set. lineWidth and prefix keep
      // their positions.
      return this._impl.generateReport(reportType, lineWidth, prefix, reportLength);
    }
    public void setSession(oracle.sysman.vbo.VboServer srvr, VdbCORBASession sess) {
      this._impl.setSession(srvr, sess);
    }
    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
      return this._impl.getCORBASession();
    }
    public void init(int i) throws VboInitFailureException {
      this._impl.init(i);
    }
    public void reinit() throws VboInitFailureException {
      this._impl.reinit();
    }
    /**
     * Listing the exceptions in a different order from the object tie changes nothing, since
     * throws clauses are unordered in Java.
     */
    public void updateDataSource(boolean b)
      throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboInsufficientInitException {

      this._impl.updateDataSource(b);
    }

    public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException {
      this._impl.removeFromDataSource();
    }
    public boolean sameBaseObject(VboObject vob) {
      return this._impl.sameBaseObject(vob);
    }
    public void useSimpleDiff(boolean boo){
      this._impl.useSimpleDiff(boo);
    }
    public byte[] getObjectMods(){
      return this._impl.getObjectMods();
    }
    public byte[] applyDiffs(byte[] obj) throws VboInsufficientInitException{
      return this._impl.applyDiffs(obj);
    }
    public void initialize(int mode) throws InitFailureException
    {
      // This and the ServerObject methods after it declare emSDK exceptions, not Vbo ones, and no
      // conversion happens between the two families.
      this._impl.initialize(mode);
    }
    public void reinitialize() throws InitFailureException
    {
      this._impl.reinitialize();
    }
    public void revert()
    {
      this._impl.revert();
    }
    public void commit(boolean updBaseOnly) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
      // updBaseOnly is passed through as given, and any validation or data-source failure comes
      // back as a declared exception.
      this._impl.commit(updBaseOnly);
    }
    public void remove() throws DataSourceUpdateException
    {
      this._impl.remove();
    }
    public String getRemoveWarning()
    {
      return this._impl.getRemoveWarning();
    }
    public boolean isCreating()
    {
      return this._impl.isCreating();
    }
    public boolean isModified()
    {
      return this._impl.isModified();
    }
    public void setName(String name)
    {
      this._impl.setName(name);
    }
    public String getName()
    {
      return this._impl.getName();
    }
    public boolean sameDataSourceObject(ServerObject obj)
    {
      return this._impl.sameDataSourceObject(obj);
    }
    public void cleanUp()
    {
      this._impl.cleanUp();
    }



        public VbosJavaSourceOperations _delegate()
        {
            // Exposes the same reference held in _impl, not a copy, so calls made on it skip the
            // tie.
            return _impl;
        }

    //
    // Implementation data
    //
    private VbosJavaSourceOperations _impl;
}
