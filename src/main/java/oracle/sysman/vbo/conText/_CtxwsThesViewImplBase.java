/*
 * Receives remote calls for a thesaurus view object and routes each one to the matching abstract
 * interface method, which a concrete subclass supplies. A static table, filled once when the class
 * loads, maps each operation name to a small integer. The _invoke method looks up that integer,
 * switches on it, and reads the arguments from the request stream in declared order. It then calls
 * the method and writes either a normal reply (the return value, then any out parameters) or an
 * exception reply through the matching helper. The _ids method gives the repository IDs of this
 * interface and the interfaces it inherits. After class initialization, the two static fields are
 * only read.
 */
package oracle.sysman.vbo.conText;

import java.util.Hashtable;

/**
   Server-side skeleton that dispatches incoming CtxwsThesView requests by operation name.
*/
abstract public class _CtxwsThesViewImplBase extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.conText.CtxwsThesView, org.omg.CORBA.portable.InvokeHandler
{
   
   /**
    * Maps each operation name to the case index that _invoke switches on. The keys must match the
    * operation names exactly, case included, because a name that is not in the table is rejected
    * with BAD_OPERATION. Each number must equal the label of the case that handles that operation.
    * If a number is changed without changing its case, requests silently go to the wrong method.
    * Hashtable is synchronized, and after the static block the table is only read, so concurrent
    * requests can share it.
    */
   private static Hashtable _methods = new Hashtable();
   /**
    * Runs once during class initialization, before any request can reach _invoke. A new operation
    * needs an unused name and an unused index here, plus a case with that same index in the
    * switch. A repeated name would overwrite the earlier entry, and that operation's own case
    * would become unreachable.
    */
   static
   {
      // Indices 0 to 17 cover the thesaurus-specific calls, such as phrases, scope notes and the
      // relation list. Most of these report VboInsufficientInitException to the caller.
      _methods.put("getUserType", new Integer(0));
      _methods.put("setCaseSensitive", new Integer(1));
      _methods.put("getCaseSensitive", new Integer(2));
      _methods.put("hasRelationType", new Integer(3));
      _methods.put("getPhraseList", new Integer(4));
      _methods.put("getThesaurusName", new Integer(5));
      _methods.put("setThesaurusName", new Integer(6));
      _methods.put("getPhraseName", new Integer(7));
      _methods.put("setPhraseName", new Integer(8));
      _methods.put("addScopeNote", new Integer(9));
      _methods.put("getScopeNote", new Integer(10));
      _methods.put("getTopTerm", new Integer(11));
      _methods.put("removeRelationFromList", new Integer(12));
      _methods.put("updateRelationInList", new Integer(13));
      _methods.put("addRelationToList", new Integer(14));
      _methods.put("getRelationList", new Integer(15));
      _methods.put("getRelationCount", new Integer(16));
      _methods.put("clearRelationList", new Integer(17));
      // Indices 18 to 36 cover schema object names, SQL and definition text, and database queries.
      // The database calls among them can report VdbSQLException or VdbLostConnectionException.
      _methods.put("getSchemaName", new Integer(18));
      _methods.put("setSchemaName", new Integer(19));
      _methods.put("getObjectName", new Integer(20));
      _methods.put("setObjectName", new Integer(21));
      _methods.put("getSQLText", new Integer(22));
      _methods.put("getDefinitionText", new Integer(23));
      _methods.put("getDBName", new Integer(24));
      _methods.put("getDBUsername", new Integer(25));
      _methods.put("getDBVersion", new Integer(26));
      _methods.put("compareDBVersionTo", new Integer(27));
      _methods.put("getDBProductOption", new Integer(28));
      _methods.put("setObjectList", new Integer(29));
      _methods.put("isBatchUpdateMode", new Integer(30));
      _methods.put("executeQuery", new Integer(31));
      _methods.put("executeQueryWithBinds", new Integer(32));
      _methods.put("doValidate", new Integer(33));
      _methods.put("isOptionSupported", new Integer(34));
      _methods.put("userHasSYSDBAPrivilege", new Integer(35));
      _methods.put("hasAdditionalDbappsPrivs", new Integer(36));
      _methods.put("generateReport", new Integer(37));
      // Indices 38 to 47 cover session, initialization, data source and diff calls. Indices 48 to
      // 59 are the calls whose cases report exceptions from the emSDK adminObj server package.
      _methods.put("setSession", new Integer(38));
      _methods.put("getCORBASession", new Integer(39));
      _methods.put("init", new Integer(40));
      _methods.put("reinit", new Integer(41));
      _methods.put("updateDataSource", new Integer(42));
      _methods.put("removeFromDataSource", new Integer(43));
      _methods.put("sameBaseObject", new Integer(44));
      _methods.put("useSimpleDiff", new Integer(45));
      _methods.put("getObjectMods", new Integer(46));
      _methods.put("applyDiffs", new Integer(47));
      _methods.put("initialize", new Integer(48));
      _methods.put("reinitialize", new Integer(49));
      _methods.put("revert", new Integer(50));
      _methods.put("commit", new Integer(51));
      _methods.put("remove", new Integer(52));
      _methods.put("getRemoveWarning", new Integer(53));
      _methods.put("isCreating", new Integer(54));
      _methods.put("isModified", new Integer(55));
      _methods.put("setName", new Integer(56));
      _methods.put("getName", new Integer(57));
      _methods.put("sameDataSourceObject", new Integer(58));
      _methods.put("cleanUp", new Integer(59));
   }

   /**
    * The ORB calls this once per request, passing the operation name, a stream positioned at the
    * marshalled arguments, and a handler that creates reply streams. The returned stream holds the
    * encoded reply. Declared user exceptions are caught per case and sent as exception replies.
    * Any other exception thrown by an implementation method is not caught here and propagates to
    * the ORB.
    */
   public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
   {
      // Every case assigns this, either through createReply or createExceptionReply, before its
      // break. The only way to leave the switch without assigning it is the default branch, which
      // throws.
      org.omg.CORBA.portable.OutputStream             out = null;
      // A null result means the name is unknown. For example, "GetUserType" with a capital G finds
      // no entry, because the lookup is case sensitive.
      java.lang.Integer                               __method = (java.lang.Integer)_methods.get($method);
      // Rejects the unknown operation with a CORBA system exception. It uses minor code 0 and
      // COMPLETED_MAYBE, and the ORB passes it back to the client.
      if (__method == null)
         throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
      // The integer from the table picks the case. The case must read the arguments in the same
      // order and with the same types that the client stub wrote them; otherwise the stream is
      // misread.
      switch (__method.intValue())
      {
         // This operation takes no arguments, so nothing is read from the input stream.
         case 0: // int getUserType()
         {
            int $result = 0;
            $result = getUserType();
            // The reply stream is created only after the call returns, so a failing call never
            // leaves a partly written normal reply. The IDL long result is written with
            // write_long, which carries a Java int.
            out = $rh.createReply();
            out.write_long($result);
            break;
         }
         case 1: // void setCaseSensitive(boolean caseSensitive)
         {
            // Reads the single boolean argument before making the call. No exception is declared
            // for this operation, so there is no try block.
            boolean caseSensitive = in.read_boolean();
            setCaseSensitive(caseSensitive);
            out = $rh.createReply();
            break;
         }
         case 2: // boolean getCaseSensitive()
         //    raises ( VboInsufficientInitException )
         {
            // The argument reads sit inside the try as well. However, only
            // VboInsufficientInitException is caught, so a stream or runtime error still
            // propagates.
            try {
                boolean $result = false;
                $result = getCaseSensitive();
                out = $rh.createReply();
                out.write_boolean($result);
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                // Swaps the normal reply for an exception reply. The helper marshals the caught
                // exception so that the client stub can raise it again on its side.
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 3: // boolean hasRelationType(String name, String type)
         //    raises ( VboInsufficientInitException )
         {
            try {
                // The two string arguments travel as wide strings (IDL wstring) and are read in
                // declared order: name first, then type.
                java.lang.String name = in.read_wstring();
                java.lang.String type = in.read_wstring();
                boolean $result = false;
                $result = hasRelationType(name, type);
                out = $rh.createReply();
                out.write_boolean($result);
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 4: // phraseSeq getPhraseList(String phraseName, String relation, int level) 
         //    raises ( VboInsufficientInitException )
         {
            try {
                java.lang.String phraseName = in.read_wstring();
                java.lang.String relation = in.read_wstring();
                // The level argument is an IDL long, read as a Java int after the two wide
                // strings.
                int level = in.read_long();
                java.lang.String[] $result = null;
                $result = getPhraseList(phraseName, relation, level);
                out = $rh.createReply();
                // The String array result is marshalled through the phraseSeq helper as an IDL
                // sequence, so the client reads it back with the same helper type.
                oracle.sysman.vbo.conText.CtxwsThesViewPackage.phraseSeqHelper.write(out, $result);
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 5: // String getThesaurusName()
         //    raises ( VboInsufficientInitException )
         {
            try {
                java.lang.String $result = null;
                $result = getThesaurusName();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 6: // void setThesaurusName(String thesName)
         //    raises ( VboInsufficientInitException )
         {
            try {
                // A setter that returns nothing still gets an empty normal reply, so the client
                // learns that the call finished.
                java.lang.String thesName = in.read_wstring();
                setThesaurusName(thesName);
                out = $rh.createReply();
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 7: // String getPhraseName()
         //    raises ( VboInsufficientInitException )
         {
            try {
                java.lang.String $result = null;
                $result = getPhraseName();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 8: // void setPhraseName(String phraseName)
         //    raises ( VboInsufficientInitException )
         {
            try {
                java.lang.String phraseName = in.read_wstring();
                setPhraseName(phraseName);
                out = $rh.createReply();
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 9: // void addScopeNote(String scopeNote, String scopeNoteType)
         //    raises ( VboInsufficientInitException )
         {
            try {
                // The note text is read before the note type. Swapping these reads would hand each
                // value to the other parameter.
                java.lang.String scopeNote = in.read_wstring();
                java.lang.String scopeNoteType = in.read_wstring();
                addScopeNote(scopeNote, scopeNoteType);
                out = $rh.createReply();
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 10: // String getScopeNote(String scopeNoteType)
         //    raises ( VboInsufficientInitException )
         {
            try {
                java.lang.String scopeNoteType = in.read_wstring();
                java.lang.String $result = null;
                $result = getScopeNote(scopeNoteType);
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 11: // String getTopTerm(String term)
         //    raises ( VboInsufficientInitException )
         {
            try {
                // Reads the term to resolve and sends back the single wide string that getTopTerm
                // returns.
                java.lang.String term = in.read_wstring();
                java.lang.String $result = null;
                $result = getTopTerm(term);
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 12: // void removeRelationFromList(int pos, String relation) 
         //    raises ( VboInsufficientInitException )
         {
            try {
                // The position is read as an IDL long before the relation name, matching the
                // declared parameter order (int, then String).
                int pos = in.read_long();
                java.lang.String relation = in.read_wstring();
                removeRelationFromList(pos, relation);
                out = $rh.createReply();
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 13: // void updateRelationInList(int pos, String relation, int relationAttr)
         //    raises ( VboInsufficientInitException )
         {
            try {
                // Three arguments are read in declared order: position, relation name, then the
                // relation attribute as an IDL long.
                int pos = in.read_long();
                java.lang.String relation = in.read_wstring();
                int relationAttr = in.read_long();
                updateRelationInList(pos, relation, relationAttr);
                out = $rh.createReply();
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 14: // CtxwsPrefAttr addRelationToList(String relation, String fromPhrase, String headPhrase, String tailPhrase, String level) 
         //    raises ( VboInsufficientInitException )
         {
            try {
                // Five wide strings are read in declared order: relation, from, head, tail and
                // level. Note that level is a string here, unlike the int level used by
                // getPhraseList.
                java.lang.String relation = in.read_wstring();
                java.lang.String fromPhrase = in.read_wstring();
                java.lang.String headPhrase = in.read_wstring();
                java.lang.String tailPhrase = in.read_wstring();
                java.lang.String level = in.read_wstring();
                oracle.sysman.vbo.conText.CtxwsPrefAttr $result = null;
                $result = addRelationToList(relation, fromPhrase, headPhrase, tailPhrase, level);
                out = $rh.createReply();
                // The CtxwsPrefAttr result is a structured value written by its own helper, not a
                // primitive stream write.
                oracle.sysman.vbo.conText.CtxwsPrefAttrHelper.write(out, $result);
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 15: // prefAttrSeq getRelationList()
         {
            // No exception is declared for this call. The whole array of relation entries is
            // marshalled as one sequence through prefAttrSeqHelper.
            oracle.sysman.vbo.conText.CtxwsPrefAttr[] $result = null;
            $result = getRelationList();
            out = $rh.createReply();
            oracle.sysman.vbo.conText.prefAttrSeqHelper.write(out, $result);
            break;
         }
         case 16: // int getRelationCount()
         {
            int $result = 0;
            $result = getRelationCount();
            out = $rh.createReply();
            out.write_long($result);
            break;
         }
         case 17: // void clearRelationList()
         {
            // Clearing takes no arguments and returns nothing. The reply only confirms that the
            // call completed.
            clearRelationList();
            out = $rh.createReply();
            break;
         }
         case 18: // String getSchemaName()
         {
            // The cases for schema and object names use no try block, because the operations
            // declare no exceptions.
            java.lang.String $result = null;
            $result = getSchemaName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
         }
         case 19: // void setSchemaName(String schemaName)
         {
            java.lang.String schemaName = in.read_wstring();
            setSchemaName(schemaName);
            out = $rh.createReply();
            break;
         }
         case 20: // String getObjectName()
         {
            java.lang.String $result = null;
            $result = getObjectName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
         }
         case 21: // void setObjectName(String objectName)
         {
            java.lang.String objectName = in.read_wstring();
            setObjectName(objectName);
            out = $rh.createReply();
            break;
         }
         case 22: // String getSQLText()
         //    raises ( VboInsufficientInitException )
         {
            try {
                java.lang.String $result = null;
                // Builds the SQL text on the server side, and can refuse with
                // VboInsufficientInitException.
                $result = getSQLText();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 23: // String getDefinitionText()
         //    raises ( VboInsufficientInitException )
         {
            try {
                java.lang.String $result = null;
                $result = getDefinitionText();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 24: // String getDBName()
         {
            java.lang.String $result = null;
            $result = getDBName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
         }
         case 25: // String getDBUsername()
         {
            java.lang.String $result = null;
            $result = getDBUsername();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
         }
         case 26: // String getDBVersion()
         //    raises ( VdbSQLException, VdbLostConnectionException )
         {
            try {
                java.lang.String $result = null;
                // The database version is fetched inside a try that separates a SQL failure from a
                // lost connection. Each one is sent with its own helper so that the client can
                // tell them apart.
                $result = getDBVersion();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            catch (oracle.sysman.vdb.VdbSQLException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 27: // int compareDBVersionTo (String version)
         //    raises ( VdbSQLException, VdbLostConnectionException )
         {
            try {
                // The version string to compare against is read first. The integer comparison
                // result goes back as an IDL long.
                java.lang.String version = in.read_wstring();
                int $result = 0;
                $result = compareDBVersionTo(version);
                out = $rh.createReply();
                out.write_long($result);
            }
            catch (oracle.sysman.vdb.VdbSQLException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 28: // boolean getDBProductOption(String option)
         //    raises ( VdbSQLException, VdbLostConnectionException )
         {
            try {
                // The option name is read as a wide string, and the boolean answer is returned.
                java.lang.String option = in.read_wstring();
                boolean $result = false;
                $result = getDBProductOption(option);
                out = $rh.createReply();
                out.write_boolean($result);
            }
            catch (oracle.sysman.vdb.VdbSQLException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 29: // void setObjectList(stringSeq objects)
         {
            // The object list arrives as a string sequence, decoded by stringSeqHelper into a
            // String array before the call.
            java.lang.String[] objects = oracle.sysman.vbo.stringSeqHelper.read(in);
            setObjectList(objects);
            out = $rh.createReply();
            break;
         }
         case 30: // boolean isBatchUpdateMode()
         {
            boolean $result = false;
            $result = isBatchUpdateMode();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
         }
         case 31: // VdbStringResultSet executeQuery (String query)
         //    raises ( VdbSQLException, VdbLostConnectionException )
         {
            try {
                java.lang.String query = in.read_wstring();
                // The query result is a two-dimensional String array. VdbStringResultSetHelper
                // writes it as one value.
                java.lang.String[][] $result = null;
                $result = executeQuery(query);
                out = $rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
            }
            catch (oracle.sysman.vdb.VdbSQLException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 32: // VdbStringResultSet executeQueryWithBinds (String query, VdbParamList binds)
         //    raises ( VdbSQLException, VdbLostConnectionException )
         {
            try {
                java.lang.String query = in.read_wstring();
                // The bind values are read after the query text, as a VdbParamList that maps here
                // to a String array.
                java.lang.String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(in);
                java.lang.String[][] $result = null;
                $result = executeQueryWithBinds(query, binds);
                out = $rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
            }
            catch (oracle.sysman.vdb.VdbSQLException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 33: // void doValidate()
         //    raises ( VboValidateException )
         {
            try {
                // Validation takes no input. A VboValidateException from it becomes an exception
                // reply, not a failed request.
                doValidate();
                out = $rh.createReply();
            }
            catch (oracle.sysman.vbo.VboValidateException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboValidateExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 34: // boolean isOptionSupported(short optionNumber)
         //    raises ( VdbSQLException, VdbLostConnectionException )
         {
            try {
                // The option number is an IDL short, read with read_short as a 16-bit value.
                short optionNumber = in.read_short();
                boolean $result = false;
                $result = isOptionSupported(optionNumber);
                out = $rh.createReply();
                out.write_boolean($result);
            }
            catch (oracle.sysman.vdb.VdbSQLException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 35: // int userHasSYSDBAPrivilege()
         {
            // The privilege check returns an int, not a boolean, and is written as an IDL long.
            int $result = 0;
            $result = userHasSYSDBAPrivilege();
            out = $rh.createReply();
            out.write_long($result);
            break;
         }
         case 36: // boolean hasAdditionalDbappsPrivs()
         {
            boolean $result = false;
            $result = hasAdditionalDbappsPrivs();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
         }
         case 37: // String generateReport(int statsType, int containsThreshold, String topNumber, out int maxNeighbours) 
         //    raises ( VboInitFailureException )
         {
            try {
                int statsType = in.read_long();
                int containsThreshold = in.read_long();
                java.lang.String topNumber = in.read_wstring();
                // maxNeighbours is an out parameter, so nothing is read for it. A fresh IntHolder
                // starts at value 0, and the implementation is expected to set it. If it does not,
                // 0 is sent back.
                org.omg.CORBA.IntHolder maxNeighbours = new org.omg.CORBA.IntHolder();
                java.lang.String $result = null;
                $result = generateReport(statsType, containsThreshold, topNumber, maxNeighbours);
                out = $rh.createReply();
                // In the reply, the return value comes first and then the out parameter. The
                // client stub reads them in that same order.
                out.write_wstring($result);
                out.write_long(maxNeighbours.value);
            }
            catch (oracle.sysman.vbo.VboInitFailureException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 38: // void setSession(VboServer server, VdbCORBASession corbaSession)
         {
            // Two object references are read in declared order, the server first and then the
            // session. Each is decoded by its own helper.
            oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read(in);
            oracle.sysman.vdb.VdbCORBASession corbaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
            setSession(server, corbaSession);
            out = $rh.createReply();
            break;
         }
         case 39: // VdbCORBASession getCORBASession()
         //    raises ( SessionNotFoundException )
         {
            try {
                oracle.sysman.vdb.VdbCORBASession $result = null;
                // Returns the session reference, or sends SessionNotFoundException when there is
                // none to return.
                $result = getCORBASession();
                out = $rh.createReply();
                oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $result);
            }
            catch (oracle.sysman.vbo.SessionNotFoundException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 40: // void init(int flags)
         //    raises ( VboInitFailureException )
         {
            try {
                // The flags argument is read as an IDL long and passed through unchanged. A
                // VboInitFailureException from init becomes an exception reply.
                int flags = in.read_long();
                init(flags);
                out = $rh.createReply();
            }
            catch (oracle.sysman.vbo.VboInitFailureException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 41: // void reinit()
         //    raises ( VboInitFailureException )
         {
            try {
                // reinit takes no arguments, but it shares init's failure exception.
                reinit();
                out = $rh.createReply();
            }
            catch (oracle.sysman.vbo.VboInitFailureException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 42: // void updateDataSource(boolean generateDDL)
         //    raises ( VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException )
         {
            try {
                // updateDataSource can fail in three declared ways. Each has its own catch and
                // helper, so the client receives the specific exception type.
                boolean generateDDL = in.read_boolean();
                updateDataSource(generateDDL);
                out = $rh.createReply();
            }
            catch (oracle.sysman.vbo.VboValidateException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboValidateExceptionHelper.write(out, $ex);
            }
            catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, $ex);
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 43: // void removeFromDataSource()
         //    raises ( VboDataSourceUpdateException )
         {
            try {
                // A failed removal reaches the client as VboDataSourceUpdateException.
                removeFromDataSource();
                out = $rh.createReply();
            }
            catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 44: // boolean sameBaseObject(VboObject obj)
         {
            // The other object arrives as a VboObject reference. The boolean from sameBaseObject
            // goes back as the reply.
            oracle.sysman.vbo.VboObject obj = oracle.sysman.vbo.VboObjectHelper.read(in);
            boolean $result = false;
            $result = sameBaseObject(obj);
            out = $rh.createReply();
            out.write_boolean($result);
            break;
         }
         case 45: // void useSimpleDiff(boolean use)
         {
            // Switches the diff mode using one boolean argument. No result is returned.
            boolean use = in.read_boolean();
            useSimpleDiff(use);
            out = $rh.createReply();
            break;
         }
         case 46: // byte[] getObjectMods()
         {
            byte[] $result = null;
            $result = getObjectMods();
            out = $rh.createReply();
            // The modifications are returned as raw bytes through byteArrayHelper, as an IDL byte
            // sequence.
            oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
            break;
         }
         case 47: // byte[] applyDiffs(byte[] diffs)
         //    raises ( VboInsufficientInitException )
         {
            try {
                // The incoming diff bytes are read before the call. applyDiffs returns its own
                // byte array, which is written back with the same helper.
                byte[] diffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
                byte[] $result = null;
                $result = applyDiffs(diffs);
                out = $rh.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 48: // void initialize(int flags)
         //    raises ( InitFailureException )
         {
            try {
                int flags = in.read_long();
                // initialize reports the emSDK InitFailureException, a different type from the
                // VboInitFailureException raised by init in case 40.
                initialize(flags);
                out = $rh.createReply();
            }
            catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 49: // void reinitialize()
         //    raises ( InitFailureException )
         {
            try {
                // reinitialize takes no arguments and can report the same emSDK
                // InitFailureException as initialize.
                reinitialize();
                out = $rh.createReply();
            }
            catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 50: // void revert()
         {
            // revert declares no exceptions, so anything it throws propagates out of _invoke.
            revert();
            out = $rh.createReply();
            break;
         }
         case 51: // void commit(boolean generateDDL)
         //    raises ( ValidateException, DataSourceUpdateException, InsufficientInitException )
         {
            try {
                // commit reads one boolean. Its three declared failures are the emSDK versions of
                // the exceptions that updateDataSource reports with Vbo types.
                boolean generateDDL = in.read_boolean();
                commit(generateDDL);
                out = $rh.createReply();
            }
            catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, $ex);
            }
            catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, $ex);
            }
            catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 52: // void remove()
         //    raises ( DataSourceUpdateException )
         {
            try {
                // A failed removal reaches the client as the emSDK DataSourceUpdateException.
                remove();
                out = $rh.createReply();
            }
            catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
            {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, $ex);
            }
            break;
         }
         case 53: // String getRemoveWarning()
         {
            java.lang.String $result = null;
            $result = getRemoveWarning();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
         }
         case 54: // boolean isCreating()
         {
            boolean $result = false;
            $result = isCreating();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
         }
         case 55: // boolean isModified()
         {
            boolean $result = false;
            $result = isModified();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
         }
         case 56: // void setName(String name)
         {
            // Reads the new name as a wide string, and writes an empty reply once setName returns.
            java.lang.String name = in.read_wstring();
            setName(name);
            out = $rh.createReply();
            break;
         }
         case 57: // String getName()
         {
            java.lang.String $result = null;
            $result = getName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
         }
         case 58: // boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
         {
            // The object to compare arrives as a ServerObject reference, read by
            // ServerObjectHelper.
            oracle.sysman.emSDK.adminObj.server.ServerObject obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
            boolean $result = false;
            $result = sameDataSourceObject(obj);
            out = $rh.createReply();
            out.write_boolean($result);
            break;
         }
         case 59: // void cleanUp()
         {
            // cleanUp takes no arguments and returns nothing, so the reply only confirms
            // completion.
            cleanUp();
            out = $rh.createReply();
            break;
         }
         // The table holds exactly indices 0 to 59, and each has a case, so this branch is reached
         // only if a table entry is added without a matching case.
         default:
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
      }
      // Hands the filled reply stream back to the ORB, which sends it to the client.
      return out;
   }

   /**
    * Repository IDs for the most derived interface first, followed by the interfaces it inherits.
    * ObjectImpl uses this list to answer type checks, so a missing base ID would make this object
    * fail a check for that interface.
    */
   private static String[] __ids = {    
    "IDL:oracle/sysman/vbo/conText/CtxwsThesView:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };
   
   /**
    * Returns a copy so that callers cannot change the shared static array. The copy is shallow,
    * but the elements are immutable Strings.
    */
   public String[] _ids()
   {
      return __ids.clone();
   }
   
   
}  // end of generated  _CtxwsThesViewImplBase class
