/*
 * Dispatches incoming CORBA requests for the CtxwsPolicyView interface on the server side. The ORB
 * passes _invoke an operation name and a request stream; the static _methods table turns the name
 * into an index, and a switch on that index reads the arguments in wire order, calls the matching
 * interface operation, and writes the result into a reply. That operation is left to a concrete
 * subclass. The exceptions each case catches are written into an exception reply with the matching
 * Helper, and unknown names raise BAD_OPERATION. The only state is two static tables, the
 * name-to-index map and the repository ID list reported by _ids; both are filled once when the
 * class loads and are only read after that.
 */
package oracle.sysman.vbo.conText;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.conText.CtxwsPolicyViewPackage.sectionSeqHelper;
import oracle.sysman.vbo.conText.CtxwsPolicyViewPackage.wordSeqHelper;
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Extending ObjectImpl lets an instance be connected to an ORB as an object reference, and
 * implementing InvokeHandler makes the ORB route each incoming request to _invoke. The class stays
 * abstract because none of the CtxwsPolicyView operations it dispatches to is implemented here.
 */
public abstract class _CtxwsPolicyViewImplBase extends ObjectImpl
    implements CtxwsPolicyView, InvokeHandler
{
    // Maps operation names to their dispatch index in _invoke
    private static Hashtable _methods = new Hashtable();

    /**
     * Fills the name table once, at class load. Each key is an operation name exactly as a client
     * sends it, and each value must equal a case label in the switch in _invoke. Lookup is
     * case-sensitive, so a request for getname instead of getName is rejected with BAD_OPERATION.
     * A duplicate key would silently replace the earlier index, and an index with no matching case
     * would fall through to the default branch.
     */
    static
    {
        // Indices run without gaps from 0 to 121 in the order the entries are put, so each name
        // can be matched to its case by number. Adding an operation needs both a put with the next
        // free index and a case with that same label.
        _methods.put("getUserType", new Integer(0));
        _methods.put("compareDBProductVersionTo", new Integer(1));
        _methods.put("setPrefDefaults", new Integer(2));
        _methods.put("getPolicyName", new Integer(3));
        _methods.put("setPolicyName", new Integer(4));
        _methods.put("getTableOwner", new Integer(5));
        _methods.put("setTableOwner", new Integer(6));
        _methods.put("getTableName", new Integer(7));
        _methods.put("setTableName", new Integer(8));
        _methods.put("getTextExpr", new Integer(9));
        _methods.put("setTextExpr", new Integer(10));
        _methods.put("getTextKey", new Integer(11));
        _methods.put("setTextKey", new Integer(12));
        _methods.put("getMemSize", new Integer(13));
        _methods.put("setMemSize", new Integer(14));
        _methods.put("getMaxTime", new Integer(15));
        _methods.put("setMaxTime", new Integer(16));
        _methods.put("getTokenName", new Integer(17));
        _methods.put("setTokenName", new Integer(18));
        _methods.put("getStopWord", new Integer(19));
        _methods.put("setStopWord", new Integer(20));
        _methods.put("getStopwordCount", new Integer(21));
        _methods.put("setStopwordCount", new Integer(22));
        _methods.put("getStopwordList", new Integer(23));
        _methods.put("removeStopword", new Integer(24));
        _methods.put("getSection", new Integer(25));
        _methods.put("setSection", new Integer(26));
        _methods.put("getSectionCount", new Integer(27));
        _methods.put("setSectionCount", new Integer(28));
        _methods.put("getSectionList", new Integer(29));
        _methods.put("removeSection", new Integer(30));
        _methods.put("getDescription", new Integer(31));
        _methods.put("setDescription", new Integer(32));
        _methods.put("getStatus", new Integer(33));
        _methods.put("setStatus", new Integer(34));
        _methods.put("getMode", new Integer(35));
        _methods.put("getModeBitSet", new Integer(36));
        _methods.put("getStringBitSet", new Integer(37));
        _methods.put("setMode", new Integer(38));
        _methods.put("clearMode", new Integer(39));
        _methods.put("isPopulate", new Integer(40));
        _methods.put("setPopulate", new Integer(41));
        _methods.put("isOnline", new Integer(42));
        _methods.put("setOnline", new Integer(43));
        _methods.put("getPrefStore", new Integer(44));
        _methods.put("setPrefStore", new Integer(45));
        _methods.put("getPrefFilter", new Integer(46));
        _methods.put("setPrefFilter", new Integer(47));
        _methods.put("getPrefLexer", new Integer(48));
        _methods.put("setPrefLexer", new Integer(49));
        _methods.put("getPrefWordList", new Integer(50));
        _methods.put("setPrefWordList", new Integer(51));
        _methods.put("getPrefStopList", new Integer(52));
        _methods.put("setPrefStopList", new Integer(53));
        _methods.put("getPrefStopListState", new Integer(54));
        _methods.put("setPrefStopListState", new Integer(55));
        _methods.put("getPrefEngine", new Integer(56));
        _methods.put("setPrefEngine", new Integer(57));
        _methods.put("getPrefIndexSet", new Integer(58));
        _methods.put("setPrefIndexSet", new Integer(59));
        _methods.put("getPrefSectionGroup", new Integer(60));
        _methods.put("setPrefSectionGroup", new Integer(61));
        _methods.put("getPrefSectionState", new Integer(62));
        _methods.put("setPrefSectionState", new Integer(63));
        // Indices 64 to 68 group the section and stop-list object operations. Only index 64 is
        // wrapped in an exception catch in _invoke; the other four run without a try.
        _methods.put("initSectionAndStopListObject", new Integer(64));
        _methods.put("setSectionObject", new Integer(65));
        _methods.put("getSectionObject", new Integer(66));
        _methods.put("setStopListObject", new Integer(67));
        _methods.put("getStopListObject", new Integer(68));
        _methods.put("getMaxIndexMemory", new Integer(69));
        _methods.put("getDefIndexMemory", new Integer(70));
        _methods.put("setIndexMemory", new Integer(71));
        _methods.put("getFormatColumn", new Integer(72));
        _methods.put("setFormatColumn", new Integer(73));
        _methods.put("getCharsetColumn", new Integer(74));
        _methods.put("setCharsetColumn", new Integer(75));
        _methods.put("getLanguageColumn", new Integer(76));
        _methods.put("setLanguageColumn", new Integer(77));
        _methods.put("setIndexType", new Integer(78));
        _methods.put("getIndexType", new Integer(79));
        _methods.put("getSchemaName", new Integer(80));
        _methods.put("setSchemaName", new Integer(81));
        _methods.put("getObjectName", new Integer(82));
        _methods.put("setObjectName", new Integer(83));
        _methods.put("getSQLText", new Integer(84));
        _methods.put("getDefinitionText", new Integer(85));
        _methods.put("getDBName", new Integer(86));
        _methods.put("getDBUsername", new Integer(87));
        _methods.put("getDBVersion", new Integer(88));
        _methods.put("compareDBVersionTo", new Integer(89));
        _methods.put("getDBProductOption", new Integer(90));
        _methods.put("setObjectList", new Integer(91));
        _methods.put("isBatchUpdateMode", new Integer(92));
        _methods.put("executeQuery", new Integer(93));
        _methods.put("executeQueryWithBinds", new Integer(94));
        _methods.put("doValidate", new Integer(95));
        _methods.put("isOptionSupported", new Integer(96));
        _methods.put("userHasSYSDBAPrivilege", new Integer(97));
        _methods.put("hasAdditionalDbappsPrivs", new Integer(98));
        _methods.put("generateReport", new Integer(99));
        // Indices 100 onward cover session binding, initialization and the edit lifecycle (diffs,
        // commit, revert, remove, cleanUp). Their cases catch a wider mix of exception types than
        // the accessors above, most of which map only VboInsufficientInitException.
        _methods.put("setSession", new Integer(100));
        _methods.put("getCORBASession", new Integer(101));
        _methods.put("init", new Integer(102));
        _methods.put("reinit", new Integer(103));
        _methods.put("updateDataSource", new Integer(104));
        _methods.put("removeFromDataSource", new Integer(105));
        _methods.put("sameBaseObject", new Integer(106));
        _methods.put("useSimpleDiff", new Integer(107));
        _methods.put("getObjectMods", new Integer(108));
        _methods.put("applyDiffs", new Integer(109));
        _methods.put("initialize", new Integer(110));
        _methods.put("reinitialize", new Integer(111));
        _methods.put("revert", new Integer(112));
        _methods.put("commit", new Integer(113));
        _methods.put("remove", new Integer(114));
        _methods.put("getRemoveWarning", new Integer(115));
        _methods.put("isCreating", new Integer(116));
        _methods.put("isModified", new Integer(117));
        _methods.put("setName", new Integer(118));
        _methods.put("getName", new Integer(119));
        _methods.put("sameDataSourceObject", new Integer(120));
        _methods.put("cleanUp", new Integer(121));
    }

    /**
     * Called by the ORB once per incoming request. method is the operation name, in holds the
     * marshalled arguments, and handler creates the reply stream. The return value is whichever
     * stream the reply was written into: a normal reply or an exception reply.
     */
    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
    {
        // Starts null, but every case assigns it through createReply or createExceptionReply
        // before its break, so no path returns null.
        OutputStream out = null;
        // Exact-name Hashtable lookup. A null result means the name is not in the table, and the
        // check below then rejects it before any argument bytes are read from in.
        Integer methodIndex = (Integer)_methods.get(method);
        if (methodIndex == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        // Each case follows one pattern: read the in-parameters from in in parameter order, call
        // the operation, then create the reply and write the result. Inside a try, the break after
        // the writes leaves the switch on success. If the operation throws, control jumps to the
        // catch, which builds an exception reply instead, and the break after the catch ends that
        // path.
        switch (methodIndex.intValue())
        {
        // getUserType takes no arguments and has no mapped exception, so there is no try. Its int
        // result goes out as a 32-bit IDL long, and any unchecked exception it throws leaves
        // _invoke uncaught.
        case 0:
        {
            int userType = getUserType();
            out = handler.createReply();
            out.write_long(userType);
            break;
        }
        case 1:
        {
            // The single wstring argument is read before the call. The int comparison result is
            // written back as an IDL long, so whatever sign and magnitude the implementation
            // returns reach the client unchanged.
            String version = in.read_wstring();
            int comparison = compareDBProductVersionTo(version);

            out = handler.createReply();
            out.write_long(comparison);
            break;
        }
        case 2:
            try
            {
                // Nothing is read from in because setPrefDefaults takes no argument, and a
                // successful call sends an empty reply body.
                setPrefDefaults();

                // createReply is called only after the operation returns. If the operation throws,
                // no normal reply has been started, so the catch can open an exception reply on
                // the same handler.
                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                // VboInsufficientInitException is the one exception this case maps. Its Helper
                // writes the exception's repository ID and fields, so the client stub can rethrow
                // it as the same type.
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            // Reached only from the catch; on success the break inside the try has already left
            // the switch.
            break;
        case 3:
            try
            {
                // Getter cases read nothing from in, and the returned Java String is marshalled as
                // an IDL wstring.
                String policyName = getPolicyName();

                out = handler.createReply();
                out.write_wstring(policyName);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 4:
            try
            {
                // Setter cases consume exactly one wstring from in and reply with no body. Reading
                // more or fewer values than the client wrote would misalign every later read in
                // this request.
                String policyName = in.read_wstring();

                setPolicyName(policyName);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        // Cases 5 through 12 repeat the getter/setter pattern for table owner, table name, text
        // expression and text key, and each maps only VboInsufficientInitException.
        case 5:
            try
            {
                String tableOwner = getTableOwner();

                out = handler.createReply();
                out.write_wstring(tableOwner);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 6:
            try
            {
                String tableOwner = in.read_wstring();

                setTableOwner(tableOwner);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 7:
            try
            {
                String tableName = getTableName();

                out = handler.createReply();
                out.write_wstring(tableName);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 8:
            try
            {
                String tableName = in.read_wstring();

                setTableName(tableName);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 9:
            try
            {
                String textExpr = getTextExpr();

                out = handler.createReply();
                out.write_wstring(textExpr);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 10:
            try
            {
                String textExpr = in.read_wstring();

                setTextExpr(textExpr);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 11:
            try
            {
                String textKey = getTextKey();

                out = handler.createReply();
                out.write_wstring(textKey);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 12:
            try
            {
                String textKey = in.read_wstring();

                setTextKey(textKey);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 13:
            try
            {
                // The memory size travels as a wstring rather than a number, so this layer neither
                // parses nor range-checks it. By contrast, maxTime in cases 15 and 16 travels as
                // an int.
                String memSize = getMemSize();

                out = handler.createReply();
                out.write_wstring(memSize);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 14:
            try
            {
                String memSize = in.read_wstring();

                setMemSize(memSize);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 15:
            try
            {
                // The int from getMaxTime is written with write_long, which carries all 32 bits,
                // negatives included.
                int maxTime = getMaxTime();

                out = handler.createReply();
                out.write_long(maxTime);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 16:
            try
            {
                // read_long yields a Java int, so any value in the signed 32-bit range reaches
                // setMaxTime without being checked here.
                int maxTime = in.read_long();

                setMaxTime(maxTime);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 17:
            try
            {
                String tokenName = getTokenName();

                out = handler.createReply();
                out.write_wstring(tokenName);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 18:
            try
            {
                String tokenName = in.read_wstring();

                setTokenName(tokenName);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 19:
            try
            {
                // getStopWord takes no index from the request, so which stop word it returns is
                // decided entirely by the implementation's own state.
                String stopWord = getStopWord();

                out = handler.createReply();
                out.write_wstring(stopWord);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 20:
            try
            {
                // Two in-parameters arrive, a string and then a long, and they must be read in
                // that order because the stream carries no field names. For example, a client call
                // setStopWord("the", 3) arrives here as stopWord "the" and position 3; swapping
                // the reads would decode the wrong bytes.
                String stopWord = in.read_wstring();
                int position = in.read_long();

                setStopWord(stopWord, position);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 21:
            try
            {
                int stopwordCount = getStopwordCount();

                out = handler.createReply();
                out.write_long(stopwordCount);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 22:
            try
            {
                // The count can be any int. Zero and negative values are passed straight through,
                // so any range rule belongs to setStopwordCount.
                int stopwordCount = in.read_long();

                setStopwordCount(stopwordCount);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 23:
            try
            {
                // The String[] result is written with wordSeqHelper as an IDL sequence: a length
                // followed by each element. An empty array goes out as a zero-length sequence.
                String[] stopwordList = getStopwordList();

                out = handler.createReply();
                wordSeqHelper.write(out, stopwordList);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 24:
            try
            {
                // The index is read as an int and passed on unchecked. Whether it counts from
                // zero, and what an out-of-range value does, is decided by removeStopword.
                int index = in.read_long();

                removeStopword(index);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 25:
            try
            {
                String section = getSection();

                out = handler.createReply();
                out.write_wstring(section);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 26:
            try
            {
                // Three parameters are read in wire order: the section wstring, then two longs,
                // bound to first and second in that order before setSection is called.
                String section = in.read_wstring();
                int first = in.read_long();
                int second = in.read_long();

                setSection(section, first, second);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 27:
            try
            {
                // The section count comes back as an IDL long, the same wire form as
                // getStopwordCount in case 21.
                int sectionCount = getSectionCount();

                out = handler.createReply();
                out.write_long(sectionCount);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 28:
            try
            {
                int sectionCount = in.read_long();

                setSectionCount(sectionCount);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 29:
            try
            {
                // Uses the same sequence marshalling as case 23, but through sectionSeqHelper, a
                // separate helper type for the section list.
                String[] sectionList = getSectionList();

                out = handler.createReply();
                sectionSeqHelper.write(out, sectionList);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 30:
            try
            {
                // Mirrors case 24: one int index in, no result out, and any bounds handling is
                // left to removeSection.
                int index = in.read_long();

                removeSection(index);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 31:
            try
            {
                // The description is an ordinary wstring getter, and case 32 is its one-wstring
                // setter.
                String description = getDescription();

                out = handler.createReply();
                out.write_wstring(description);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 32:
            try
            {
                String description = in.read_wstring();

                setDescription(description);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 33:
            try
            {
                // The status is exchanged as a wstring in both directions, here and in case 34,
                // rather than as a number or enum.
                String status = getStatus();

                out = handler.createReply();
                out.write_wstring(status);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 34:
            try
            {
                String status = in.read_wstring();

                setStatus(status);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 35:
            try
            {
                // The mode travels as an IDL long. Cases 38 and 39 each read a single int and pass
                // it to setMode or clearMode, so both have the same wire shape and differ only in
                // the operation they call.
                int mode = getMode();

                out = handler.createReply();
                out.write_long(mode);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 36:
            try
            {
                // Boolean results are written with write_boolean, one octet on the wire.
                boolean modeBitSet = getModeBitSet();

                out = handler.createReply();
                out.write_boolean(modeBitSet);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 37:
            try
            {
                // getStringBitSet returns a wstring, while getModeBitSet in case 36 returns a
                // boolean; each uses its own write call.
                String stringBitSet = getStringBitSet();

                out = handler.createReply();
                out.write_wstring(stringBitSet);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 38:
            try
            {
                int mode = in.read_long();

                setMode(mode);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 39:
            try
            {
                int mode = in.read_long();

                clearMode(mode);
                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 40:
            try
            {
                // isPopulate and isOnline (case 42) are boolean getters, and cases 41 and 43 are
                // their boolean setters.
                boolean populate = isPopulate();

                out = handler.createReply();
                out.write_boolean(populate);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 41:
            try
            {
                // read_boolean decodes exactly the flag the client wrote; no default is applied at
                // this layer.
                boolean populate = in.read_boolean();

                setPopulate(populate);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 42:
            try
            {
                boolean online = isOnline();

                out = handler.createReply();
                out.write_boolean(online);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 43:
            try
            {
                boolean online = in.read_boolean();

                setOnline(online);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 44:
            try
            {
                // Cases 44 to 63 cover the preference names as wstring getter/setter pairs, plus
                // two boolean state flags at 54/55 and 62/63. All of them map only
                // VboInsufficientInitException.
                String prefStore = getPrefStore();

                out = handler.createReply();
                out.write_wstring(prefStore);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 45:
            try
            {
                String prefStore = in.read_wstring();

                setPrefStore(prefStore);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 46:
            try
            {
                String prefFilter = getPrefFilter();

                out = handler.createReply();
                out.write_wstring(prefFilter);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 47:
            try
            {
                String prefFilter = in.read_wstring();

                setPrefFilter(prefFilter);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 48:
            try
            {
                String prefLexer = getPrefLexer();

                out = handler.createReply();
                out.write_wstring(prefLexer);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 49:
            try
            {
                String prefLexer = in.read_wstring();

                setPrefLexer(prefLexer);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 50:
            try
            {
                String prefWordList = getPrefWordList();

                out = handler.createReply();
                out.write_wstring(prefWordList);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 51:
            try
            {
                String prefWordList = in.read_wstring();

                setPrefWordList(prefWordList);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 52:
            try
            {
                String prefStopList = getPrefStopList();

                out = handler.createReply();
                out.write_wstring(prefStopList);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 53:
            try
            {
                String prefStopList = in.read_wstring();

                setPrefStopList(prefStopList);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 54:
            try
            {
                // Unlike the preference names around it, the stop-list state is a boolean, so this
                // case and its setter in case 55 use write_boolean and read_boolean.
                boolean prefStopListState = getPrefStopListState();

                out = handler.createReply();
                out.write_boolean(prefStopListState);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 55:
            try
            {
                boolean prefStopListState = in.read_boolean();

                setPrefStopListState(prefStopListState);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 56:
            try
            {
                String prefEngine = getPrefEngine();

                out = handler.createReply();
                out.write_wstring(prefEngine);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 57:
            try
            {
                String prefEngine = in.read_wstring();

                setPrefEngine(prefEngine);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 58:
            try
            {
                String prefIndexSet = getPrefIndexSet();

                out = handler.createReply();
                out.write_wstring(prefIndexSet);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 59:
            try
            {
                String prefIndexSet = in.read_wstring();

                setPrefIndexSet(prefIndexSet);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 60:
            try
            {
                String prefSectionGroup = getPrefSectionGroup();

                out = handler.createReply();
                out.write_wstring(prefSectionGroup);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 61:
            try
            {
                String prefSectionGroup = in.read_wstring();

                setPrefSectionGroup(prefSectionGroup);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 62:
            try
            {
                // The section state flag is the second boolean among the preference cases, with
                // the same wire shape as the stop-list state in cases 54 and 55.
                boolean prefSectionState = getPrefSectionState();

                out = handler.createReply();
                out.write_boolean(prefSectionState);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 63:
            try
            {
                boolean prefSectionState = in.read_boolean();

                setPrefSectionState(prefSectionState);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 64:
            try
            {
                // A call with no argument and no result that still maps
                // VboInsufficientInitException. By contrast, cases 65 to 68 have no try, so any
                // exception they throw leaves _invoke uncaught.
                initSectionAndStopListObject();

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 65:
        {
            // No exception is mapped for this setter, so a failure inside setSectionObject
            // propagates out of _invoke instead of becoming an exception reply built here.
            String sectionObject = in.read_wstring();

            setSectionObject(sectionObject);

            out = handler.createReply();
            break;
        }
        case 66:
        {
            // Returns the section object as a wstring, with no try, in the same way as the
            // stop-list object getter in case 68.
            String sectionObject = getSectionObject();

            out = handler.createReply();
            out.write_wstring(sectionObject);
            break;
        }
        case 67:
        {
            // Takes the stop-list object as a wstring, the same shape as setSectionObject in case
            // 65.
            String stopListObject = in.read_wstring();

            setStopListObject(stopListObject);

            out = handler.createReply();
            break;
        }
        case 68:
        {
            String stopListObject = getStopListObject();

            out = handler.createReply();
            out.write_wstring(stopListObject);
            break;
        }
        case 69:
            try
            {
                // The maximum and default index memory (cases 69 and 70) come back as wstrings,
                // the same way getMemSize reports its value in case 13.
                String maxIndexMemory = getMaxIndexMemory();

                out = handler.createReply();
                out.write_wstring(maxIndexMemory);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 70:
            try
            {
                String defIndexMemory = getDefIndexMemory();

                out = handler.createReply();
                out.write_wstring(defIndexMemory);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 71:
            try
            {
                // setIndexMemory receives no argument, so nothing is read from in and the reply
                // carries no body.
                setIndexMemory();

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 72:
            try
            {
                // Cases 72 to 77 are getter/setter pairs for the format, charset and language
                // column names, each exchanged as a wstring and each guarded for
                // VboInsufficientInitException.
                String formatColumn = getFormatColumn();

                out = handler.createReply();
                out.write_wstring(formatColumn);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 73:
            try
            {
                String formatColumn = in.read_wstring();

                setFormatColumn(formatColumn);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 74:
            try
            {
                String charsetColumn = getCharsetColumn();

                out = handler.createReply();
                out.write_wstring(charsetColumn);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 75:
            try
            {
                String charsetColumn = in.read_wstring();

                setCharsetColumn(charsetColumn);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 76:
            try
            {
                String languageColumn = getLanguageColumn();

                out = handler.createReply();
                out.write_wstring(languageColumn);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 77:
            try
            {
                String languageColumn = in.read_wstring();

                setLanguageColumn(languageColumn);

                out = handler.createReply();
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 78:
        {
            // Cases 78 to 83 (index type, schema name, object name) have no try, so only unchecked
            // failures can escape them, and those leave _invoke instead of becoming an exception
            // reply. setIndexType holds index 78 and getIndexType 79, the reverse of the
            // getter-first order used elsewhere; the numbering only has to agree with the table.
            String indexType = in.read_wstring();

            setIndexType(indexType);

            out = handler.createReply();
            break;
        }
        case 79:
        {
            String indexType = getIndexType();

            out = handler.createReply();
            out.write_wstring(indexType);
            break;
        }
        case 80:
        {
            String schemaName = getSchemaName();

            out = handler.createReply();
            out.write_wstring(schemaName);
            break;
        }
        case 81:
        {
            String schemaName = in.read_wstring();

            setSchemaName(schemaName);

            out = handler.createReply();
            break;
        }
        case 82:
        {
            // The object name is returned as a wstring, and case 83 sets it from one wstring read
            // from in.
            String objectName = getObjectName();

            out = handler.createReply();
            out.write_wstring(objectName);
            break;
        }
        case 83:
        {
            String objectName = in.read_wstring();

            setObjectName(objectName);

            out = handler.createReply();
            break;
        }
        case 84:
            try
            {
                // getSQLText and getDefinitionText (case 85) both return wstrings and map
                // VboInsufficientInitException. Cases 86 and 87 that follow have no try at all.
                String sqlText = getSQLText();

                out = handler.createReply();
                out.write_wstring(sqlText);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 85:
            try
            {
                String definitionText = getDefinitionText();

                out = handler.createReply();
                out.write_wstring(definitionText);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 86:
        {
            String dbName = getDBName();

            out = handler.createReply();
            out.write_wstring(dbName);
            break;
        }
        case 87:
        {
            // The user name comes back with no try, like getDBName in case 86.
            String dbUsername = getDBUsername();

            out = handler.createReply();
            out.write_wstring(dbUsername);
            break;
        }
        case 88:
            try
            {
                // Database-facing calls map two exception types, VdbSQLException and
                // VdbLostConnectionException. Java runs only the first catch whose type matches,
                // so if one of these types ever extended the other, the subclass catch would have
                // to come first.
                String dbVersion = getDBVersion();

                out = handler.createReply();
                out.write_wstring(dbVersion);
                break;
            }
            catch (VdbSQLException e)
            {
                out = handler.createExceptionReply();
                VdbSQLExceptionHelper.write(out, e);
            }
            catch (VdbLostConnectionException e)
            {
                out = handler.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, e);
            }
            break;
        case 89:
            try
            {
                // Has the same wire shape as case 1, one wstring in and an int out, but this
                // operation can fail with the two Vdb exceptions, so it is wrapped in a try.
                String version = in.read_wstring();

                int comparison = compareDBVersionTo(version);

                out = handler.createReply();
                out.write_long(comparison);
                break;
            }
            catch (VdbSQLException e)
            {
                out = handler.createExceptionReply();
                VdbSQLExceptionHelper.write(out, e);
            }
            catch (VdbLostConnectionException e)
            {
                out = handler.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, e);
            }
            break;
        case 90:
            try
            {
                // The option name arrives as a wstring and the answer goes back as a boolean; both
                // Vdb exceptions are mapped, as in case 88.
                String option = in.read_wstring();

                boolean hasOption = getDBProductOption(option);

                out = handler.createReply();
                out.write_boolean(hasOption);
                break;
            }
            catch (VdbSQLException e)
            {
                out = handler.createExceptionReply();
                VdbSQLExceptionHelper.write(out, e);
            }
            catch (VdbLostConnectionException e)
            {
                out = handler.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, e);
            }
            break;
        case 91:
        {
            // stringSeqHelper.read decodes the length-prefixed string sequence into a String[],
            // and an empty sequence gives a zero-length array. No exception is mapped for
            // setObjectList.
            String[] objectList = stringSeqHelper.read(in);

            setObjectList(objectList);

            out = handler.createReply();
            break;
        }
        case 92:
        {
            // The batch update flag is a plain boolean getter with no try.
            boolean batchUpdateMode = isBatchUpdateMode();

            out = handler.createReply();
            out.write_boolean(batchUpdateMode);
            break;
        }
        case 93:
            try
            {
                // The query text arrives as a wstring, and the String[][] result is marshalled by
                // VdbStringResultSetHelper in whatever shape executeQuery returns.
                String query = in.read_wstring();

                String[][] resultSet = executeQuery(query);

                out = handler.createReply();
                VdbStringResultSetHelper.write(out, resultSet);
                break;
            }
            catch (VdbSQLException e)
            {
                out = handler.createExceptionReply();
                VdbSQLExceptionHelper.write(out, e);
            }
            catch (VdbLostConnectionException e)
            {
                out = handler.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, e);
            }
            break;
        case 94:
            try
            {
                String query = in.read_wstring();

                // Bind values are read after the query text as a String[] decoded by
                // VdbParamListHelper. They are passed to executeQueryWithBinds as they are, so
                // matching their count to the placeholders in the query is left to that method.
                String[] binds = VdbParamListHelper.read(in);

                String[][] resultSet = executeQueryWithBinds(query, binds);

                out = handler.createReply();
                VdbStringResultSetHelper.write(out, resultSet);
                break;
            }
            catch (VdbSQLException e)
            {
                out = handler.createExceptionReply();
                VdbSQLExceptionHelper.write(out, e);
            }
            catch (VdbLostConnectionException e)
            {
                out = handler.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, e);
            }
            break;
        case 95:
            try
            {
                // The only failure reported here is VboValidateException. No argument is read, and
                // a successful validation replies with an empty body.
                doValidate();

                out = handler.createReply();
                break;
            }
            catch (VboValidateException e)
            {
                out = handler.createExceptionReply();
                VboValidateExceptionHelper.write(out, e);
            }
            break;
        case 96:
            try
            {
                // The option code arrives as an IDL short, read with read_short. This is the only
                // short parameter in this dispatch, so the client must send 16 bits here, not 32.
                short option = in.read_short();

                boolean optionSupported = isOptionSupported(option);

                out = handler.createReply();
                out.write_boolean(optionSupported);
                break;
            }
            catch (VdbSQLException e)
            {
                out = handler.createExceptionReply();
                VdbSQLExceptionHelper.write(out, e);
            }
            catch (VdbLostConnectionException e)
            {
                out = handler.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, e);
            }
            break;
        case 97:
        {
            // The SYSDBA check returns an int rather than a boolean and is written as an IDL long.
            // What each value means is defined by userHasSYSDBAPrivilege.
            int sysdbaPrivilege = userHasSYSDBAPrivilege();

            out = handler.createReply();
            out.write_long(sysdbaPrivilege);
            break;
        }
        case 98:
        {
            // A plain boolean getter with no try, unlike the database-facing calls above it.
            boolean additionalPrivs = hasAdditionalDbappsPrivs();

            out = handler.createReply();
            out.write_boolean(additionalPrivs);
            break;
        }
        case 99:
            try
            {
                // Reads two longs and a wstring, then passes an IntHolder as the out-parameter.
                // The reply carries the return value first and the holder's value second, the
                // order CORBA uses for a result followed by out-parameters; writing them the other
                // way round would break the client stub. IntHolder starts at 0, so if
                // generateReport never sets it, 0 is sent back.
                int first = in.read_long();
                int second = in.read_long();
                String reportArg = in.read_wstring();

                IntHolder holder = new IntHolder();
                String report = generateReport(first, second, reportArg, holder);

                out = handler.createReply();
                out.write_wstring(report);
                out.write_long(holder.value);
                break;
            }
            catch (VboInitFailureException e)
            {
                out = handler.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, e);
            }
            break;
        case 100:
            // Java evaluates arguments left to right, so the VboServer reference is read before
            // the VdbCORBASession, matching the parameter order. No exception is mapped, and the
            // reply is empty.
            setSession(VboServerHelper.read(in), VdbCORBASessionHelper.read(in));

            out = handler.createReply();
            break;
        case 101:
            try
            {
                // A missing session is reported as SessionNotFoundException. On success, the
                // session object reference is marshalled back with VdbCORBASessionHelper.
                VdbCORBASession session = getCORBASession();

                out = handler.createReply();
                VdbCORBASessionHelper.write(out, session);
                break;
            }
            catch (SessionNotFoundException e)
            {
                out = handler.createExceptionReply();
                SessionNotFoundExceptionHelper.write(out, e);
            }
            break;
        case 102:
            try
            {
                // init takes one int and maps VboInitFailureException. reinit in case 103 takes no
                // argument but maps the same exception.
                int initArg = in.read_long();

                init(initArg);

                out = handler.createReply();
                break;
            }
            catch (VboInitFailureException e)
            {
                out = handler.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, e);
            }
            break;
        case 103:
            try
            {
                reinit();

                out = handler.createReply();
                break;
            }
            catch (VboInitFailureException e)
            {
                out = handler.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, e);
            }
            break;
        case 104:
            try
            {
                // updateDataSource can fail in three ways, each with its own exception reply:
                // validation, data-source update, or insufficient initialization. Only the first
                // matching catch runs, so a failed call writes exactly one exception reply.
                boolean flag = in.read_boolean();

                updateDataSource(flag);

                out = handler.createReply();
                break;
            }
            catch (VboValidateException e)
            {
                out = handler.createExceptionReply();
                VboValidateExceptionHelper.write(out, e);
            }
            catch (VboDataSourceUpdateException e)
            {
                out = handler.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, e);
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 105:
            try
            {
                // removeFromDataSource takes no argument, and its one mapped failure is
                // VboDataSourceUpdateException.
                removeFromDataSource();

                out = handler.createReply();
                break;
            }
            catch (VboDataSourceUpdateException e)
            {
                out = handler.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, e);
            }
            break;
        case 106:
        {
            // The argument is an object reference decoded by VboObjectHelper, and the boolean sent
            // back is whatever sameBaseObject returns for it.
            VboObject vboObject = VboObjectHelper.read(in);

            boolean sameBase = sameBaseObject(vboObject);

            out = handler.createReply();
            out.write_boolean(sameBase);
            break;
        }
        case 107:
        {
            // One boolean is read and passed to useSimpleDiff. No result and no mapped exception,
            // so the reply body is empty.
            boolean simpleDiff = in.read_boolean();

            useSimpleDiff(simpleDiff);

            out = handler.createReply();
            break;
        }
        case 108:
        {
            // The modifications come back as a raw byte[] marshalled by byteArrayHelper; this
            // layer does not interpret the bytes.
            byte[] objectMods = getObjectMods();

            out = handler.createReply();
            byteArrayHelper.write(out, objectMods);
            break;
        }
        case 109:
            try
            {
                // applyDiffs takes a byte[] and returns a byte[], both through byteArrayHelper, so
                // the bytes getObjectMods sends in case 108 have the same wire form as those this
                // case accepts.
                byte[] diffs = byteArrayHelper.read(in);
                byte[] result = applyDiffs(diffs);

                out = handler.createReply();
                byteArrayHelper.write(out, result);
                break;
            }
            catch (VboInsufficientInitException e)
            {
                out = handler.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 110:
            try
            {
                // initialize and reinitialize (case 111) map the emSDK InitFailureException, a
                // different type from the VboInitFailureException that init and reinit map in
                // cases 102 and 103.
                int initArg = in.read_long();

                initialize(initArg);

                out = handler.createReply();
                break;
            }
            catch (InitFailureException e)
            {
                out = handler.createExceptionReply();
                InitFailureExceptionHelper.write(out, e);
            }
            break;
        case 111:
            try
            {
                reinitialize();

                out = handler.createReply();
                break;
            }
            catch (InitFailureException e)
            {
                out = handler.createExceptionReply();
                InitFailureExceptionHelper.write(out, e);
            }
            break;
        case 112:
            // revert takes no argument and maps no exception, so it runs without a try and replies
            // with an empty body.
            revert();

            out = handler.createReply();
            break;
        case 113:
            try
            {
                // commit maps ValidateException, DataSourceUpdateException and
                // InsufficientInitException from the emSDK server package, the counterparts of the
                // three Vbo exceptions mapped for updateDataSource in case 104.
                boolean flag = in.read_boolean();

                commit(flag);

                out = handler.createReply();
                break;
            }
            catch (ValidateException e)
            {
                out = handler.createExceptionReply();
                ValidateExceptionHelper.write(out, e);
            }
            catch (DataSourceUpdateException e)
            {
                out = handler.createExceptionReply();
                DataSourceUpdateExceptionHelper.write(out, e);
            }
            catch (InsufficientInitException e)
            {
                out = handler.createExceptionReply();
                InsufficientInitExceptionHelper.write(out, e);
            }
            break;
        case 114:
            try
            {
                // remove maps only DataSourceUpdateException, the emSDK counterpart of the
                // exception mapped for removeFromDataSource in case 105.
                remove();

                out = handler.createReply();
                break;
            }
            catch (DataSourceUpdateException e)
            {
                out = handler.createExceptionReply();
                DataSourceUpdateExceptionHelper.write(out, e);
            }
            break;
        case 115:
        {
            // The remove warning is returned as a wstring with no try.
            String removeWarning = getRemoveWarning();

            out = handler.createReply();
            out.write_wstring(removeWarning);
            break;
        }
        case 116:
        {
            // isCreating and isModified (case 117) are plain boolean getters with no mapped
            // exceptions.
            boolean creating = isCreating();

            out = handler.createReply();
            out.write_boolean(creating);
            break;
        }
        case 117:
        {
            boolean modified = isModified();

            out = handler.createReply();
            out.write_boolean(modified);
            break;
        }
        case 118:
        {
            // The name is read as one wstring and set, and the reply body is empty.
            String name = in.read_wstring();

            setName(name);

            out = handler.createReply();
            break;
        }
        case 119:
        {
            String name = getName();

            out = handler.createReply();
            out.write_wstring(name);
            break;
        }
        case 120:
        {
            // Decodes a ServerObject reference with ServerObjectHelper and replies with the
            // boolean sameDataSourceObject computes.
            ServerObject serverObject = ServerObjectHelper.read(in);

            boolean sameDataSource = sameDataSourceObject(serverObject);

            out = handler.createReply();
            out.write_boolean(sameDataSource);
            break;
        }
        case 121:
            // cleanUp has no argument, no result and no mapped exception, so it only produces an
            // empty reply.
            cleanUp();

            out = handler.createReply();
            break;
        // Reached only if a _methods entry names an index with no case. Since indices 0 to 121 are
        // all handled, unknown names are in practice rejected by the null check before the switch.
        default:
            throw new org.omg.CORBA.BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // Hands the written reply stream back to the ORB, which sends it to the client.
        return out;
    }

    /**
     * Repository IDs this servant reports, with the CtxwsPolicyView ID first followed by the other
     * interface IDs it answers as. These strings answer type queries about this object.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/conText/CtxwsPolicyView:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Returns a clone, so a caller that changes the returned array cannot alter the IDs that later
     * calls see.
     */
    public String[] _ids()
    {
        return __ids.clone();
    }
}
