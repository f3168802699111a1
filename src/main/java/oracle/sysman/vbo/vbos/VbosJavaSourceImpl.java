/*
 * Manages one Java source object in the database: it loads the source text and related state,
 * tracks edits against a saved copy, and turns changes into CREATE or ALTER statements. Two
 * attribute sets, m_Original and m_Current, are shared by every method. initFromDataSource fills
 * m_Current, saveSelectiveState copies the source into m_Original, and isSourceUpdated,
 * internalCompare and doSQL work from the difference between them. getSource, setSource,
 * isSourceUpdated and doSQL each call checkInit(1), so level 1 must be loaded before the source is
 * read, set or turned into SQL. doSQL takes its statement templates from the shared
 * VbosJavaSourceSQLList and runs them, shows their text or returns a definition.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuBytesDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosJavaSourceImpl extends VbosJavaObjectImpl implements VbosJavaSourceOperations
{
   // Constructor
   public VbosJavaSourceImpl()
   {
      super();

      // Both attribute sets are created here so that getters and comparisons have objects to read
      // before anything is loaded from the database.
      m_Original = new VbosJavaSourceAttributes();
      m_Current  = new VbosJavaSourceAttributes();

      // Only the current set gets this type code; the original set keeps whatever its class
      // defaults it to.
      m_Current.javaObjectType = 56;
   }

   public VboObject getTieObject()
   {
      // Wraps this implementation in a tie object; getImplObject reverses this by taking the
      // delegate back out of such a tie.
      return new _tie_VbosJavaSource(this);
   }

   protected VboObjectImpl getImplObject(VboObject in_oObject)
   {
      // Expects a tie made by getTieObject; any other VboObject fails the cast with
      // ClassCastException.
      return (VboObjectImpl) ((_tie_VbosJavaSource) in_oObject)._delegate();
   }

   protected VboAttributesObject getCurrent()
   {
      return m_Current;
   }

   protected VboAttributesObject getOriginal()
   {
      return m_Original;
   }

   protected void setCurrent(VboAttributesObject in_oInit)
   {
      // The cast means only VbosJavaSourceAttributes may be passed; any other attributes type
      // throws ClassCastException.
      m_Current = (VbosJavaSourceAttributes) in_oInit;
   }

   protected void setOriginal(VboAttributesObject in_oInit)
   {
      m_Original = (VbosJavaSourceAttributes) in_oInit;
   }

   /**
    * Bit 1 loads type, status, time, errors and source, then marks level 1; bit 2 loads resolvers,
    * then marks level 2. Flags of 3 do both in that order, and flags of 0 load nothing.
    */
   protected void initFromDataSource(int in_iFlags) throws VboInitFailureException
   {
      if ((in_iFlags & 1) > 0) {
         initializeTypeStatusAndTime();
         initializeErrors();
         initializeSource();
         // Reached only after all three loads return, so a load that throws leaves level 1
         // unmarked.
         setInit(1);
      }

      if ((in_iFlags & 2) > 0) {
         initializeResolvers();
         setInit(2);
      }
   }

   protected void saveSelectiveState(int in_iFlags)
   {
      super.saveSelectiveState(in_iFlags);

      if ((in_iFlags & 1) > 0) {
         // Copies the array reference, so isSourceUpdated reports false until setSource or
         // applyDiff puts a new array into m_Current.source.
         m_Original.source = m_Current.source;
      }
   }

   protected void doSQL(short in_sOperation)
      throws    VdbSQLException,
                VdbLostConnectionException,
                VboInsufficientInitException
   {
      checkInit(1);

      // Loading and dropping are left entirely to the parent class; the rest of this method covers
      // creating and changing the object.
      if (isLoadMode() || isDropMode()) {
         super.doSQL(in_sOperation);
      }
      else {
         // The resolver clause goes into the create statement only for a new object or when a full
         // definition is requested.
         boolean doResolve = isCreating() || (in_sOperation == DEFINITION);
         VdbParamList pCreateParams = new VdbParamList();
         VdbParamList pResolveParams = new VdbParamList();
         boolean bSourceChanged = isSourceUpdated();
         boolean bResolversChanged = isResolversChanged();

         // These fill the seven %s slots of JavaSourceCreate in order: replace, compile and
         // no-force clauses, schema, name, optional resolver clause, then the source text.
         if (doResolve || bSourceChanged) {
            pCreateParams.addItem(replaceClause());
            pCreateParams.addItem(compileClause());
            pCreateParams.addItem(noForceClause());
            // Schema and name sit inside double quotes in the statement, so embedded double quotes
            // are doubled; for example, a"b becomes a""b.
            pCreateParams.addItem(doubleChar(getSchemaName(), '"'));
            pCreateParams.addItem(doubleChar(getObjectName(), '"'));
            // An existing object whose source changed is recreated without a resolver clause; its
            // resolver changes go through the separate ALTER below.
            pCreateParams.addItem(doResolve ? resolverClause() : "");
            pCreateParams.addItem(m_Current.source == null ? "" : new String(m_Current.source));
         }

         // Resolver-only changes to an existing object use JavaSourceAlter, whose three slots are
         // schema, name and resolver clause.
         if ((!isCreating()) && (bResolversChanged)) {
            pResolveParams.addItem(doubleChar(getSchemaName(), '"'));
            pResolveParams.addItem(doubleChar(getObjectName(), '"'));
            pResolveParams.addItem(resolverClause());
         }

         // A new object runs only CREATE. An existing object whose source and resolvers both
         // changed runs CREATE and then ALTER, in that order.
         if (in_sOperation == EXECUTE) {
            if (isCreating() || bSourceChanged) {
               executeDDL(VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceCreate"),
                               pCreateParams);
            }

            if ((!isCreating()) && (bResolversChanged)) {
               executeDDL(VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceAlter"),
                               pResolveParams);
            }
         }
         else if (in_sOperation == SHOW_SQL) {
            // Builds the same one or two statements as EXECUTE, joined by a newline, without
            // running them; an empty string means an existing object has no changes.
            String sSql = "";

            if (isCreating() || bSourceChanged) {
               sSql += doShowSQLText(VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceCreate"),
                                     pCreateParams) + "\n";
            }

            if ((!isCreating()) && (bResolversChanged)) {
               sSql += doShowSQLText(VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceAlter"),
                                     pResolveParams);
            }

            setSQLText(sSql);

         }
         else if (in_sOperation == DEFINITION) {
            // doResolve is always true for DEFINITION, so pCreateParams was filled above and
            // includes the resolver clause.
            setDefinitionText(doShowSQLText(VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceCreate"),
                                            pCreateParams));
         }
      }
   }

   /**
    * Reads the stored source row by row and joins the non-null lines with newlines, so the rows
    * "a", null, "b" give "a\nb". Database errors are traced and rethrown as
    * VboInitFailureException, and the statement is closed in every case.
    */
   private void initializeSource() throws VboInitFailureException
   {
      VdbStatement pStmt = null;

      try {
         StringBuffer sbSource = new StringBuffer();
         VdbParamList pParams = new VdbParamList();

         // Schema and name sit inside single-quoted literals in GetJavaSource, so single quotes
         // are doubled; for example, x'y becomes x''y.
         pParams.addItem(doubleChar(getSchemaName(), '\''));
         pParams.addItem(doubleChar(getObjectName(), '\''));

         pStmt = createStatement(VbosJavaSourceSQLList.sqlList.getSQLItem("GetJavaSource"),
                                 pParams);

         VdbResultSet rsSource = executeQuery(pStmt);

         while (rsSource.next()) {
            String sLine = rsSource.getString(1);

            if (sLine != null) {
               // The separator goes before every line after the first, so the result has no
               // trailing newline.
               if (sbSource.length() > 0) {
                  sbSource.append("\n");
               }

               sbSource.append(sLine);
            }
         }

         // Uses the platform default charset, the same one getSource decodes with; no rows give an
         // empty array rather than null.
         m_Current.source = sbSource.toString().getBytes();
      }
      catch (VdbLostConnectionException lce) {
         VxxtTRACE.out("VbosJavaSourceImpl.java: initializeSource()" +
                       ": VdbLostConnectionException: " + lce.reason);
         VxxtTRACE.stackTrace(lce);

         // The bundled message text is prefixed to the reason, and the database error code is
         // passed on unchanged.
         throw new VboInitFailureException(lce.oracleError,
                              vboMsgBundle.getMessage("1508", true) + lce.reason,
                              new String[0]);
      }
      catch (VdbSQLException sqle) {
         VxxtTRACE.out("VbosJavaSourceImpl.java: initializeSource()" +
                       ": VdbSQLException: " + sqle.reason);
         VxxtTRACE.stackTrace(sqle);

         throw new VboInitFailureException(sqle.oracleError,
                              vboMsgBundle.getMessage("1508", true) + sqle.reason,
                              new String[0]);
      }
      finally {
         if (pStmt != null) {
            // Close failures are swallowed so that they cannot replace an exception already being
            // thrown.
            try { pStmt.close(); } catch (Exception ignore) { }
         }
      }
   }

   public String getSource() throws VboInsufficientInitException
   {
      checkInit(1);

      // A null source reads as an empty string, so callers cannot tell a missing source from an
      // empty one.
      return m_Current.source == null ? "" : new String(m_Current.source);
   }

   public void setSource(String in_sSource) throws VboInsufficientInitException
   {
      checkInit(1);

      // Storing a new array is what lets isSourceUpdated see the change; a null argument throws
      // NullPointerException.
      m_Current.source = in_sSource.getBytes();
   }

   public boolean isSourceUpdated() throws VboInsufficientInitException
   {
      checkInit(1);

      // Compares contents rather than references, so setting identical text back reports no
      // update.
      return !compareBytes(m_Original.source, m_Current.source);
   }

   public VdbSQLItem getCompileSql()
   {
      return VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceAlterCompile");
   }

   public VdbSQLItem getErrorSql()
   {
      return VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceErrors");
   }

   protected void internalCompare(VboAttributesObject in_oOriginal,
                                  VboAttributesObject in_oNew,
                                  VbzuDiffCollection  in_pDiffs)
   {
      super.internalCompare(in_oOriginal, in_oNew, in_pDiffs);

      VbosJavaSourceAttributes pAtts0 = (VbosJavaSourceAttributes) in_oOriginal;
      VbosJavaSourceAttributes pAtts1 = (VbosJavaSourceAttributes) in_oNew;

      // The source is compared only once level 1 is loaded, because the source is read from the
      // database at that level.
      if (isInitialized(1)) {
         if (!compareBytes(pAtts0.source, pAtts1.source)) {
            // A difference is recorded as a single BODY entry holding the old and new bytes, the
            // form applyDiff reads back.
            in_pDiffs.insertScalarEntry(VbzuDiffAttribute.BODY,
                            new VbzuBytesDiffValue(pAtts0.source),
                            new VbzuBytesDiffValue(pAtts1.source));
         }
      }
   }

   public boolean applyDiff(VbzuDiffEntry in_pDiffEntry)
      throws VboDiffNotAppliedException, VboInsufficientInitException
   {
      // The parent class tries the entry first; true means the entry was consumed there.
      boolean bHandled = super.applyDiff(in_pDiffEntry);

      if (bHandled) {
         return bHandled;
      }

      // Since super class did not handle this entry, this subclass should.
      VbzuDiffValue oNewValue = in_pDiffEntry.getNewValue();

      if (in_pDiffEntry.getAttributeType().equals(VbzuDiffAttribute.BODY)) {
         // The value must be a VbzuBytesDiffValue, the type internalCompare inserts; any other
         // value type fails the cast.
         byte[] alNewSource = ((VbzuBytesDiffValue) oNewValue).bytesValue();

         // A body that already matches throws instead of returning; false is returned only for
         // attributes that neither class handles.
         if (!compareBytes(alNewSource, m_Current.source)) {
            m_Current.source = alNewSource;
            return true;
         }
         else {
            // Raise the exception to indicate that no change was made.
            throw new VboDiffNotAppliedException(0);
         }
      }

      return bHandled;
   }

   /**
    * Doubles every occurrence of the quote character; for example, ab"c with '"' gives ab""c. Null
    * or quote-free input is returned as is.
    */
   private static String doubleChar(String in_sValue, char in_cQuote)
   {
      if (in_sValue == null || in_sValue.indexOf(in_cQuote) < 0)
         return in_sValue;

      // The extra capacity of 8 holds up to eight doubled quotes before the buffer has to grow.
      StringBuffer sb = new StringBuffer(in_sValue.length() + 8);
      for (int i = 0; i < in_sValue.length(); i++) {
         char c = in_sValue.charAt(i);
         sb.append(c);
         if (c == in_cQuote)
            sb.append(c);
      }
      return sb.toString();
   }

   /**
    * Two nulls count as equal and a single null as different; otherwise lengths, then bytes, are
    * checked. For example, {1,2} against {1,3} stops at index 1 and returns false.
    */
   private boolean compareBytes(byte[] in_oaBytes1, byte[] in_oaBytes2)
   {
      boolean bEqual = true;

      if (in_oaBytes1 == null && in_oaBytes2 == null)
         return true;
      else if ((in_oaBytes1 == null && in_oaBytes2 != null) ||
               (in_oaBytes1 != null && in_oaBytes2 == null))
         return false;

      if (in_oaBytes1.length != in_oaBytes2.length)
         return false;

      // Compare the values themselves.
      for (int i = 0; i < in_oaBytes1.length; i++) {
         if (in_oaBytes1[i] != in_oaBytes2[i]) {
            bEqual = false;
            break;
         }
      }

      return bEqual;
   }

   /** Current attribute values */
   private VbosJavaSourceAttributes  m_Current;

   /** Original attribute values, kept to detect changes */
   private VbosJavaSourceAttributes  m_Original;
}
