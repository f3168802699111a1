/*
 * Forwards a LOB object's operations through a CORBA tie to the VbosLobOperations delegate held in
 * _impl, with one call per method and arguments and results passed through unchanged. Unlike the
 * two Java ties, it has no resolver, compile or source operations. It covers naming, SQL and
 * definition text, database queries and metadata, report generation, session binding, the Vbo and
 * ServerObject lifecycle calls and the diff exchange. No exception is caught or translated, and
 * _impl is the only state.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;

/**
 * The base is _VbosLobImplBase, and every method body in this class is a single delegation.
 */
public class _tie_VbosLob extends _VbosLobImplBase
    {

           //
           // Constructors
           //
            public _tie_VbosLob()
            {
            }


            public _tie_VbosLob( VbosLobOperations delegate )
            {
                // Only this constructor assigns _impl, and the no-argument one leaves it null, so
                // a tie built without a delegate has nothing to forward to. The reference is
                // stored without a null check.
                this._impl = delegate;
            }


            //
            // Implement IDL operations
            //


            public String getSchemaName()
            {
                   // Name values come from the delegate and are not cached, trimmed or
                   // case-adjusted here.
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
                   // VboInsufficientInitException, when the delegate throws it, propagates
                   // untouched through this accessor and getDefinitionText.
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
                   // Version queries reach the database through the delegate, whose SQL and
                   // lost-connection exceptions pass straight out.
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
                   this._impl.setObjectList(objectList);
            }

            public boolean isBatchUpdateMode()
            {
                   return this._impl.isBatchUpdateMode();
            }

            public String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
            {
                   // The query text is forwarded as given, and the returned two-dimensional array
                   // is the delegate's own.
                   return this._impl.executeQuery(query);
            }

            public String[][] executeQueryWithBinds(String query, String[] bindVars) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
            {
                   // bindVars goes through as the same reference, so binding follows the
                   // delegate's handling of the query.
                   return this._impl.executeQueryWithBinds(query, bindVars);
            }

            public void doValidate() throws VboValidateException
            {
                   this._impl.doValidate();
            }

            public boolean isOptionSupported(short optionID) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
            {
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
            // reportLength is an IntHolder out parameter: the delegate receives the same holder,
            // so the caller reads the length it stores in value.
            return this._impl.generateReport(reportType, lineWidth, prefix, reportLength);
          }
          public void setSession(oracle.sysman.vbo.VboServer srvr, VdbCORBASession sess) {
            // Neither argument is kept by the tie, so getCORBASession returns only what the
            // delegate recorded.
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
          public void updateDataSource(boolean b)
            throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboInsufficientInitException {

            // updateDataSource belongs to the Vbo lifecycle family and commit to the ServerObject
            // one, and each forwards to its own delegate method.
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
            // Diff bytes pass both ways without being read or copied here.
            return this._impl.applyDiffs(obj);
          }
          public void initialize(int mode) throws InitFailureException
          {
            // From here the ServerObject methods declare emSDK exceptions, and no Vbo exception
            // type is converted to them.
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
            // updBaseOnly is forwarded unchanged, and any validation or update failure returns as
            // a declared exception.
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



            public VbosLobOperations _delegate()
            {
                // Hands back the stored reference itself, so calls on it reach the delegate
                // directly rather than through the tie.
                return _impl;
            }

        //
        // Implementation data
        //
        private VbosLobOperations _impl;
    }
