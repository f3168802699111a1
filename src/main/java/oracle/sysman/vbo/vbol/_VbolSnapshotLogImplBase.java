/*
 * Dispatches remote calls for a snapshot-log object. The ORB calls _invoke with an operation name,
 * an input stream of arguments and a ResponseHandler. The name is turned into a case number
 * through the static _methods table. That case reads the arguments in their declared order, calls
 * the matching abstract operation that a subclass supplies, and writes either a normal reply with
 * the result and any out value, or an exception reply that carries a declared user exception. The
 * table and the switch use the same numbers, so the two must change together, and _ids reports the
 * repository ids this servant answers to.
 */
package oracle.sysman.vbo.vbol;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract because it implements none of the VbolSnapshotLog operations itself: every this.xxx
 * call in _invoke lands in a concrete subclass. ObjectImpl supplies the standard CORBA object
 * behaviour, and InvokeHandler is the hook through which the ORB passes incoming requests to
 * _invoke.
 */
public abstract class _VbolSnapshotLogImplBase extends ObjectImpl implements VbolSnapshotLog, InvokeHandler {
    // Constructors
    public _VbolSnapshotLogImplBase() {
    }

    /**
     * Maps each operation name, exactly as it arrives on the wire and compared case-sensitively,
     * to a case label in _invoke. It is filled once by the static block and only read after that.
     * A name missing here makes _invoke throw BAD_OPERATION before any argument is read. Two names
     * given the same number would run the same case.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    static {
        // The numbers run from 0 to 133 with no gaps and with no number used twice, one for each
        // case label below. Adding an operation means adding both an entry here and a case with
        // the same number. Renumbering one side without the other would silently send requests to
        // the wrong method.
        _methods.put("getFilterColumnsCount", Integer.valueOf(0));
        _methods.put("getFilterColumns", Integer.valueOf(1));
        _methods.put("setFilterColumns", Integer.valueOf(2));
        _methods.put("getMasterColumnsCount", Integer.valueOf(3));
        _methods.put("getMasterColumns", Integer.valueOf(4));
        _methods.put("setMasterColumns", Integer.valueOf(5));
        _methods.put("getRowID", Integer.valueOf(6));
        _methods.put("setRowID", Integer.valueOf(7));
        // getOriginalRowID (8) and getOriginalPrimaryKey (11) have no matching set entry, so
        // clients can only read these two values remotely.
        _methods.put("getOriginalRowID", Integer.valueOf(8));
        _methods.put("getPrimaryKey", Integer.valueOf(9));
        _methods.put("setPrimaryKey", Integer.valueOf(10));
        _methods.put("getOriginalPrimaryKey", Integer.valueOf(11));
        _methods.put("getMasterTable", Integer.valueOf(12));
        _methods.put("setMasterTable", Integer.valueOf(13));
        _methods.put("getTablespace", Integer.valueOf(14));
        _methods.put("setTablespace", Integer.valueOf(15));
        _methods.put("getMasterHasPrimaryKey", Integer.valueOf(16));
        _methods.put("setFilterColumn", Integer.valueOf(17));
        _methods.put("removeFilterColumn", Integer.valueOf(18));
        _methods.put("checkExisting", Integer.valueOf(19));
        _methods.put("getIncludeNewValues", Integer.valueOf(20));
        _methods.put("setIncludeNewValues", Integer.valueOf(21));
        _methods.put("getWithSequence", Integer.valueOf(22));
        _methods.put("setWithSequence", Integer.valueOf(23));
        // executeSQL (24) and getSQL (25) are separate operations with separate cases: the first
        // takes no value back and can report database exceptions, while the second returns a
        // string and declares none.
        _methods.put("executeSQL", Integer.valueOf(24));
        _methods.put("getSQL", Integer.valueOf(25));
        _methods.put("availStorageParams", Integer.valueOf(26));
        _methods.put("isPartitioned", Integer.valueOf(27));
        _methods.put("getIniExtent", Integer.valueOf(28));
        _methods.put("setIniExtent", Integer.valueOf(29));
        _methods.put("getIniExtentUnit", Integer.valueOf(30));
        _methods.put("setIniExtentUnit", Integer.valueOf(31));
        _methods.put("getNextExtent", Integer.valueOf(32));
        _methods.put("setNextExtent", Integer.valueOf(33));
        _methods.put("getNextExtentUnit", Integer.valueOf(34));
        _methods.put("setNextExtentUnit", Integer.valueOf(35));
        _methods.put("getPctIncrease", Integer.valueOf(36));
        _methods.put("setPctIncrease", Integer.valueOf(37));
        _methods.put("getMinExtent", Integer.valueOf(38));
        _methods.put("setMinExtent", Integer.valueOf(39));
        _methods.put("isMaxExtentUnlimited", Integer.valueOf(40));
        _methods.put("setMaxExtentUnlimited", Integer.valueOf(41));
        _methods.put("getMaxExtent", Integer.valueOf(42));
        _methods.put("setMaxExtent", Integer.valueOf(43));
        _methods.put("getPctFree", Integer.valueOf(44));
        _methods.put("setPctFree", Integer.valueOf(45));
        _methods.put("getPctUsed", Integer.valueOf(46));
        _methods.put("setPctUsed", Integer.valueOf(47));
        _methods.put("getIniTrans", Integer.valueOf(48));
        _methods.put("setIniTrans", Integer.valueOf(49));
        _methods.put("getMaxTrans", Integer.valueOf(50));
        _methods.put("setMaxTrans", Integer.valueOf(51));
        _methods.put("getFreeLists", Integer.valueOf(52));
        _methods.put("setFreeLists", Integer.valueOf(53));
        _methods.put("getFreeListGroups", Integer.valueOf(54));
        _methods.put("setFreeListGroups", Integer.valueOf(55));
        _methods.put("getBufferPool", Integer.valueOf(56));
        _methods.put("setBufferPool", Integer.valueOf(57));
        _methods.put("getPrefixLen", Integer.valueOf(58));
        _methods.put("setPrefixLen", Integer.valueOf(59));
        _methods.put("isCompressionEnabled", Integer.valueOf(60));
        _methods.put("setCompressionEnabled", Integer.valueOf(61));
        _methods.put("isCompressionChanged", Integer.valueOf(62));
        _methods.put("setCompressionChanged", Integer.valueOf(63));
        _methods.put("isPrefixLenDefault", Integer.valueOf(64));
        _methods.put("setPrefixLenDefault", Integer.valueOf(65));
        _methods.put("isParallel", Integer.valueOf(66));
        _methods.put("setParallel", Integer.valueOf(67));
        _methods.put("isDegreeDefault", Integer.valueOf(68));
        _methods.put("setDegreeDefault", Integer.valueOf(69));
        _methods.put("getDegree", Integer.valueOf(70));
        _methods.put("setDegree", Integer.valueOf(71));
        _methods.put("isInstancesDefault", Integer.valueOf(72));
        _methods.put("setInstancesDefault", Integer.valueOf(73));
        _methods.put("getInstances", Integer.valueOf(74));
        _methods.put("setInstances", Integer.valueOf(75));
        _methods.put("getForceRebuild", Integer.valueOf(76));
        _methods.put("setForceRebuild", Integer.valueOf(77));
        // The one operation in the table with five arguments; its case shows most clearly why
        // reads must follow the declared parameter order.
        _methods.put("getListOfMatchingAttributesIDL", Integer.valueOf(78));
        _methods.put("getOverrideDefaultLogging", Integer.valueOf(79));
        _methods.put("setOverrideDefaultLogging", Integer.valueOf(80));
        _methods.put("isLogging", Integer.valueOf(81));
        _methods.put("setLogging", Integer.valueOf(82));
        _methods.put("isCache", Integer.valueOf(83));
        _methods.put("setCache", Integer.valueOf(84));
        _methods.put("getDefaultMaxExtentValue", Integer.valueOf(85));
        _methods.put("isMonitoring", Integer.valueOf(86));
        _methods.put("setMonitoring", Integer.valueOf(87));
        // The four set...Enable operations (88 to 91) stand apart from setParallel, setLogging,
        // setCache and setMonitoring (67, 82, 84, 87). Each of the eight has its own case and its
        // own subclass method.
        _methods.put("setParallelEnable", Integer.valueOf(88));
        _methods.put("setLoggingEnable", Integer.valueOf(89));
        _methods.put("setCacheEnable", Integer.valueOf(90));
        _methods.put("setMonitoringEnable", Integer.valueOf(91));
        _methods.put("getSchemaName", Integer.valueOf(92));
        _methods.put("setSchemaName", Integer.valueOf(93));
        _methods.put("getObjectName", Integer.valueOf(94));
        _methods.put("setObjectName", Integer.valueOf(95));
        _methods.put("getSQLText", Integer.valueOf(96));
        _methods.put("getDefinitionText", Integer.valueOf(97));
        _methods.put("getDBName", Integer.valueOf(98));
        _methods.put("getDBUsername", Integer.valueOf(99));
        _methods.put("getDBVersion", Integer.valueOf(100));
        _methods.put("compareDBVersionTo", Integer.valueOf(101));
        _methods.put("getDBProductOption", Integer.valueOf(102));
        _methods.put("setObjectList", Integer.valueOf(103));
        _methods.put("isBatchUpdateMode", Integer.valueOf(104));
        _methods.put("executeQuery", Integer.valueOf(105));
        _methods.put("executeQueryWithBinds", Integer.valueOf(106));
        _methods.put("doValidate", Integer.valueOf(107));
        _methods.put("isOptionSupported", Integer.valueOf(108));
        _methods.put("userHasSYSDBAPrivilege", Integer.valueOf(109));
        _methods.put("hasAdditionalDbappsPrivs", Integer.valueOf(110));
        _methods.put("generateReport", Integer.valueOf(111));
        _methods.put("setSession", Integer.valueOf(112));
        _methods.put("getCORBASession", Integer.valueOf(113));
        // init/reinit (114, 115) and initialize/reinitialize (122, 123) are four distinct entries.
        // The first pair reports VboInitFailureException and the second pair reports
        // InitFailureException from the adminObj server package, so a client must call the name
        // whose exception it expects.
        _methods.put("init", Integer.valueOf(114));
        _methods.put("reinit", Integer.valueOf(115));
        _methods.put("updateDataSource", Integer.valueOf(116));
        _methods.put("removeFromDataSource", Integer.valueOf(117));
        _methods.put("sameBaseObject", Integer.valueOf(118));
        _methods.put("useSimpleDiff", Integer.valueOf(119));
        _methods.put("getObjectMods", Integer.valueOf(120));
        _methods.put("applyDiffs", Integer.valueOf(121));
        _methods.put("initialize", Integer.valueOf(122));
        _methods.put("reinitialize", Integer.valueOf(123));
        _methods.put("revert", Integer.valueOf(124));
        _methods.put("commit", Integer.valueOf(125));
        _methods.put("remove", Integer.valueOf(126));
        _methods.put("getRemoveWarning", Integer.valueOf(127));
        _methods.put("isCreating", Integer.valueOf(128));
        _methods.put("isModified", Integer.valueOf(129));
        _methods.put("setName", Integer.valueOf(130));
        _methods.put("getName", Integer.valueOf(131));
        _methods.put("sameDataSourceObject", Integer.valueOf(132));
        _methods.put("cleanUp", Integer.valueOf(133));
    }

    /**
     * Entry point the ORB calls for every request on this servant. It returns the reply stream
     * taken from $rh, either a normal reply or an exception reply holding a declared user
     * exception. Any other exception thrown by the subclass, including runtime errors, leaves this
     * method uncaught, as does BAD_OPERATION for unknown names. Example: a request named
     * setIniExtent maps to 29; case 29 reads one 32-bit integer, calls setIniExtent, and returns a
     * reply with an empty body.
     */
    public OutputStream _invoke(java.lang.String $method, InputStream in, ResponseHandler $rh) {
        // Stays null only on the paths that throw. Every case that completes assigns it exactly
        // once, from either createReply or createExceptionReply, before its break.
        OutputStream out = null;
        // The lookup uses the exact operation name. The cast always holds because the static block
        // stores only Integer values.
        java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
        // Unknown operation: the error is raised before the input stream is touched, with minor
        // code 0 and COMPLETED_MAYBE as the completion status.
        if (__method == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // Each case body sits in its own block, and every path through it ends in break, so no
        // case falls through into the next. Argument reads come first and must follow the order
        // the client stub wrote them in, because the stream carries positions, not names.
        switch (__method.intValue()) {
        // The subclass call runs before createReply. So if it throws VboInsufficientInitException,
        // no normal reply has been started and the catch is free to open an exception reply
        // instead.
        case 0: // public short getFilterColumnsCount()
        {
            try {
                short result;
                result = (short) (0);
                result = this.getFilterColumnsCount();
                out = $rh.createReply();
                // IDL short maps to Java short, so the 16-bit count travels unchanged.
                out.write_short(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                // The helper writes the exception's repository id and its fields into the
                // exception reply, which lets the client stub rebuild the same exception type and
                // throw it.
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The array travels as an IDL sequence through ColumnSeqHelper. The client must decode it
        // with the same helper type to get the VbolColumn elements back in order.
        case 1:
        { // public oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] getFilterColumns()
            try {
                oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] result;
                result = null;
                result = this.getFilterColumns();
                out = $rh.createReply();
                // The helper writes the result returned by getFilterColumns after the reply
                // header, so the reply body holds the sequence and nothing else.
                oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.ColumnSeqHelper.write(out, result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The whole sequence is decoded before setFilterColumns runs. If reading fails, that error
        // is not one of the caught types: it propagates out of _invoke and the setter is never
        // called.
        case 2:
        { // public void setFilterColumns(oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] value)
            try {
                oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] value;
                value = oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.ColumnSeqHelper.read(in);
                this.setFilterColumns(value);
                // A void operation still needs createReply so that the client sees normal
                // completion. The reply body stays empty.
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Same reply layout as case 0, a single short, but the count comes from
        // getMasterColumnsCount.
        case 3:
        { // public short getMasterColumnsCount()
            try {
                short result;
                result = (short) (0);
                result = this.getMasterColumnsCount();
                out = $rh.createReply();
                out.write_short(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Mirrors case 1 with the same ColumnSeqHelper encoding, so filter and master column lists
        // share one wire format.
        case 4:
        { // public oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] getMasterColumns()
            try {
                oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] result;
                result = null;
                result = this.getMasterColumns();
                out = $rh.createReply();
                oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.ColumnSeqHelper.write(out, result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Mirrors case 2: the sequence is fully read before setMasterColumns runs, and only
        // VboInsufficientInitException becomes an exception reply.
        case 5:
        { // public void setMasterColumns(oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] value)
            try {
                oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] value;
                value = oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.ColumnSeqHelper.read(in);
                this.setMasterColumns(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // IDL boolean goes out as a single octet right after the reply header.
        case 6:
        { // public boolean getRowID()
            try {
                boolean result;
                result = false;
                result = this.getRowID();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // read_boolean consumes exactly one value. This case reads nothing more, so the request
        // must carry only the flag.
        case 7:
        { // public void setRowID(boolean value)
            try {
                boolean value;
                value = in.read_boolean();
                this.setRowID(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // A read-only value: the table has no setter for it, unlike the getRowID/setRowID pair in
        // cases 6 and 7.
        case 8:
        { // public boolean getOriginalRowID()
            try {
                boolean result;
                result = false;
                result = this.getOriginalRowID();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Paired with setPrimaryKey in case 10. Both use the same boolean encoding and the same
        // single declared exception.
        case 9:
        { // public boolean getPrimaryKey()
            try {
                boolean result;
                result = false;
                result = this.getPrimaryKey();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One boolean argument, then an empty reply once setPrimaryKey returns.
        case 10:
        { // public void setPrimaryKey(boolean value)
            try {
                boolean value;
                value = in.read_boolean();
                this.setPrimaryKey(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // A read-only counterpart of getPrimaryKey with no setter in the table, as with
        // getOriginalRowID in case 8.
        case 11:
        { // public boolean getOriginalPrimaryKey()
            try {
                boolean result;
                result = false;
                result = this.getOriginalPrimaryKey();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Every string in this interface goes as an IDL wstring in both directions, so client and
        // server must both use the wide-string calls to stay in step.
        case 12:
        { // public java.lang.String getMasterTable()
            try {
                java.lang.String result;
                result = null;
                result = this.getMasterTable();
                out = $rh.createReply();
                // write_wstring is the only content of the reply body after the header.
                out.write_wstring(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The table name is read as a wide string before setMasterTable runs. Nothing in the
        // dispatcher checks or trims the value.
        case 13:
        { // public void setMasterTable(java.lang.String value)
            try {
                java.lang.String value;
                value = in.read_wstring();
                this.setMasterTable(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Same string reply layout as case 12, filled from getTablespace.
        case 14:
        { // public java.lang.String getTablespace()
            try {
                java.lang.String result;
                result = null;
                result = this.getTablespace();
                out = $rh.createReply();
                out.write_wstring(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One wide-string argument; the reply after setTablespace is empty.
        case 15:
        { // public void setTablespace(java.lang.String value)
            try {
                java.lang.String value;
                value = in.read_wstring();
                this.setTablespace(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // A getter with no setter in the table. Its result goes out as a single boolean.
        case 16:
        { // public boolean getMasterHasPrimaryKey()
            try {
                boolean result;
                result = false;
                result = this.getMasterHasPrimaryKey();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Takes a single column name per call, whereas setFilterColumns in case 2 replaces the
        // whole sequence at once.
        case 17:
        { // public void setFilterColumn(java.lang.String columnName)
            try {
                java.lang.String columnName;
                columnName = in.read_wstring();
                this.setFilterColumn(columnName);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Takes one column name to remove. The dispatcher passes it straight to removeFilterColumn
        // without looking it up.
        case 18:
        { // public void removeFilterColumn(java.lang.String columnName)
            try {
                java.lang.String columnName;
                columnName = in.read_wstring();
                this.removeFilterColumn(columnName);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Declares three user exceptions. Each catch opens an exception reply and uses its own
        // helper, so the client can tell a SQL failure, a lost connection and insufficient
        // initialization apart.
        case 19:
        { // public void checkExisting()
            try {
                this.checkExisting();
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vdb.VdbSQLException e) {
                out = $rh.createExceptionReply();
                // The helper chosen must match the caught type. Writing a different exception's
                // helper would leave the client unable to decode the reply.
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Paired with setIncludeNewValues in case 21, and encoded as a single boolean.
        case 20:
        { // public boolean getIncludeNewValues()
            try {
                boolean result;
                result = false;
                result = this.getIncludeNewValues();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One boolean in and an empty reply out. VboInsufficientInitException is the only declared
        // failure.
        case 21:
        { // public void setIncludeNewValues(boolean value)
            try {
                boolean value;
                value = in.read_boolean();
                this.setIncludeNewValues(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Paired with setWithSequence in case 23.
        case 22:
        { // public boolean getWithSequence()
            try {
                boolean result;
                result = false;
                result = this.getWithSequence();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Reads the flag and passes it to setWithSequence unchanged.
        case 23:
        { // public void setWithSequence(boolean value)
            try {
                boolean value;
                value = in.read_boolean();
                this.setWithSequence(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Unlike checkExisting, this case does not catch VboInsufficientInitException. Only the
        // two database exceptions become exception replies here.
        case 24:
        { // public void executeSQL()
            try {
                this.executeSQL();
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vdb.VdbSQLException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
                break;
            }
        }
        // A plain block with no try: getSQL declares no user exception, so anything it throws
        // leaves _invoke for the ORB to handle.
        case 25:
        { // public java.lang.String getSQL()
            {
                java.lang.String result;
                result = null;
                result = this.getSQL();
                out = $rh.createReply();
                out.write_wstring(result);
                break;
            }
        }
        // Another case with no declared exceptions. The int result goes straight into the reply.
        case 26:
        { // public int availStorageParams()
            {
                int result;
                result = 0;
                result = this.availStorageParams();
                out = $rh.createReply();
                // IDL long is 32 bits and Java int is 32 bits, so write_long carries the whole int
                // value without narrowing.
                out.write_long(result);
                break;
            }
        }
        // A single boolean reply; insufficient initialization is reported as an exception reply
        // instead.
        case 27:
        { // public boolean isPartitioned()
            try {
                boolean result;
                result = false;
                result = this.isPartitioned();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Storage size getters and setters from case 28 to case 75 share one pattern: a 32-bit
        // integer or a boolean, with VboInsufficientInitException as the only declared failure.
        case 28:
        { // public int getIniExtent()
            try {
                int result;
                result = 0;
                result = this.getIniExtent();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        case 29:
        { // public void setIniExtent(int value)
            try {
                int value;
                // read_long reads an IDL long, which is the 32-bit integer that matches the Java
                // int parameter.
                value = in.read_long();
                this.setIniExtent(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The unit is a separate integer with its own getter and setter. The dispatcher does not
        // tie it to the extent size in case 28, so a client changes them with two separate
        // requests.
        case 30:
        { // public int getIniExtentUnit()
            try {
                int result;
                result = 0;
                result = this.getIniExtentUnit();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Reads one integer for the unit and passes it on unchanged. Any range check belongs to
        // setIniExtentUnit.
        case 31:
        { // public void setIniExtentUnit(int value)
            try {
                int value;
                value = in.read_long();
                this.setIniExtentUnit(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Same layout as getIniExtent (case 28), filled from getNextExtent.
        case 32:
        { // public int getNextExtent()
            try {
                int result;
                result = 0;
                result = this.getNextExtent();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One integer argument and an empty reply once setNextExtent returns.
        case 33:
        { // public void setNextExtent(int value)
            try {
                int value;
                value = in.read_long();
                this.setNextExtent(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The unit for the next extent, kept apart from its size just as in cases 30 and 31.
        case 34:
        { // public int getNextExtentUnit()
            try {
                int result;
                result = 0;
                result = this.getNextExtentUnit();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Reads the unit integer before calling setNextExtentUnit.
        case 35:
        { // public void setNextExtentUnit(int value)
            try {
                int value;
                value = in.read_long();
                this.setNextExtentUnit(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Returns a 32-bit integer. The dispatcher does not limit its range.
        case 36:
        { // public int getPctIncrease()
            try {
                int result;
                result = 0;
                result = this.getPctIncrease();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The value reaches setPctIncrease exactly as it was decoded, even if negative.
        case 37:
        { // public void setPctIncrease(int value)
            try {
                int value;
                value = in.read_long();
                this.setPctIncrease(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One integer reply from getMinExtent.
        case 38:
        { // public int getMinExtent()
            try {
                int result;
                result = 0;
                result = this.getMinExtent();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One integer argument for setMinExtent.
        case 39:
        { // public void setMinExtent(int value)
            try {
                int value;
                value = in.read_long();
                this.setMinExtent(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The unlimited flag and the numeric maximum (cases 42 and 43) are independent operations
        // on the wire. Nothing here keeps them consistent with each other.
        case 40:
        { // public boolean isMaxExtentUnlimited()
            try {
                boolean result;
                result = false;
                result = this.isMaxExtentUnlimited();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Reads the flag only. Any effect on the stored maximum is up to setMaxExtentUnlimited.
        case 41:
        { // public void setMaxExtentUnlimited(boolean value)
            try {
                boolean value;
                value = in.read_boolean();
                this.setMaxExtentUnlimited(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Returns the numeric maximum whatever the unlimited flag holds. The dispatcher does not
        // consult case 40.
        case 42:
        { // public int getMaxExtent()
            try {
                int result;
                result = 0;
                result = this.getMaxExtent();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One integer argument for setMaxExtent.
        case 43:
        { // public void setMaxExtent(int value)
            try {
                int value;
                value = in.read_long();
                this.setMaxExtent(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Same integer reply pattern, filled from getPctFree.
        case 44:
        { // public int getPctFree()
            try {
                int result;
                result = 0;
                result = this.getPctFree();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Passes the decoded integer to setPctFree without checking it.
        case 45:
        { // public void setPctFree(int value)
            try {
                int value;
                value = in.read_long();
                this.setPctFree(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Same integer reply pattern, filled from getPctUsed.
        case 46:
        { // public int getPctUsed()
            try {
                int result;
                result = 0;
                result = this.getPctUsed();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One integer argument for setPctUsed.
        case 47:
        { // public void setPctUsed(int value)
            try {
                int value;
                value = in.read_long();
                this.setPctUsed(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Integer reply from getIniTrans.
        case 48:
        { // public int getIniTrans()
            try {
                int result;
                result = 0;
                result = this.getIniTrans();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One integer argument for setIniTrans.
        case 49:
        { // public void setIniTrans(int value)
            try {
                int value;
                value = in.read_long();
                this.setIniTrans(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Integer reply from getMaxTrans.
        case 50:
        { // public int getMaxTrans()
            try {
                int result;
                result = 0;
                result = this.getMaxTrans();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One integer argument for setMaxTrans.
        case 51:
        { // public void setMaxTrans(int value)
            try {
                int value;
                value = in.read_long();
                this.setMaxTrans(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Integer reply from getFreeLists.
        case 52:
        { // public int getFreeLists()
            try {
                int result;
                result = 0;
                result = this.getFreeLists();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One integer argument for setFreeLists.
        case 53:
        { // public void setFreeLists(int value)
            try {
                int value;
                value = in.read_long();
                this.setFreeLists(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Integer reply from getFreeListGroups.
        case 54:
        { // public int getFreeListGroups()
            try {
                int result;
                result = 0;
                result = this.getFreeListGroups();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One integer argument for setFreeListGroups.
        case 55:
        { // public void setFreeListGroups(int value)
            try {
                int value;
                value = in.read_long();
                this.setFreeListGroups(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The buffer pool is sent as a wide string, not as a number.
        case 56:
        { // public java.lang.String getBufferPool()
            try {
                java.lang.String result;
                result = null;
                result = this.getBufferPool();
                out = $rh.createReply();
                out.write_wstring(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One wide-string argument passed to setBufferPool unchanged.
        case 57:
        { // public void setBufferPool(java.lang.String value)
            try {
                java.lang.String value;
                value = in.read_wstring();
                this.setBufferPool(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Integer reply from getPrefixLen. Whether the default is in use is a separate query in
        // case 64.
        case 58:
        { // public int getPrefixLen()
            try {
                int result;
                result = 0;
                result = this.getPrefixLen();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One integer argument for setPrefixLen.
        case 59:
        { // public void setPrefixLen(int value)
            try {
                int value;
                value = in.read_long();
                this.setPrefixLen(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The enabled state and the changed marker (cases 62 and 63) are separate booleans, each
        // with its own getter and setter.
        case 60:
        { // public boolean isCompressionEnabled()
            try {
                boolean result;
                result = false;
                result = this.isCompressionEnabled();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The parameter name differs from the value used elsewhere, but the wire layout is the
        // same single boolean.
        case 61:
        { // public void setCompressionEnabled(boolean enabled)
            try {
                boolean enabled;
                enabled = in.read_boolean();
                this.setCompressionEnabled(enabled);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Reports the changed marker on its own. This case does not compare it with case 60.
        case 62:
        { // public boolean isCompressionChanged()
            try {
                boolean result;
                result = false;
                result = this.isCompressionChanged();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Lets the client set the changed marker directly with one boolean.
        case 63:
        { // public void setCompressionChanged(boolean changed)
            try {
                boolean changed;
                changed = in.read_boolean();
                this.setCompressionChanged(changed);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // A boolean that sits alongside the integer from case 58.
        case 64:
        { // public boolean isPrefixLenDefault()
            try {
                boolean result;
                result = false;
                result = this.isPrefixLenDefault();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One boolean argument for setPrefixLenDefault.
        case 65:
        { // public void setPrefixLenDefault(boolean defaultValue)
            try {
                boolean defaultValue;
                defaultValue = in.read_boolean();
                this.setPrefixLenDefault(defaultValue);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The parallel settings span cases 66 to 75: a flag, a degree with its own default flag,
        // and an instance count with its own default flag, each reachable on its own.
        case 66:
        { // public boolean isParallel()
            try {
                boolean result;
                result = false;
                result = this.isParallel();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One boolean argument for setParallel. setParallelEnable in case 88 is a different
        // operation.
        case 67:
        { // public void setParallel(boolean value)
            try {
                boolean value;
                value = in.read_boolean();
                this.setParallel(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Boolean reply showing whether the degree default is in use.
        case 68:
        { // public boolean isDegreeDefault()
            try {
                boolean result;
                result = false;
                result = this.isDegreeDefault();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One boolean argument for setDegreeDefault.
        case 69:
        { // public void setDegreeDefault(boolean value)
            try {
                boolean value;
                value = in.read_boolean();
                this.setDegreeDefault(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Integer reply from getDegree, independent of the default flag.
        case 70:
        { // public int getDegree()
            try {
                int result;
                result = 0;
                result = this.getDegree();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One integer argument for setDegree.
        case 71:
        { // public void setDegree(int value)
            try {
                int value;
                value = in.read_long();
                this.setDegree(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Boolean reply showing whether the instances default is in use.
        case 72:
        { // public boolean isInstancesDefault()
            try {
                boolean result;
                result = false;
                result = this.isInstancesDefault();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One boolean argument for setInstancesDefault.
        case 73:
        { // public void setInstancesDefault(boolean value)
            try {
                boolean value;
                value = in.read_boolean();
                this.setInstancesDefault(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Integer reply from getInstances.
        case 74:
        { // public int getInstances()
            try {
                int result;
                result = 0;
                result = this.getInstances();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One integer argument for setInstances.
        case 75:
        { // public void setInstances(int value)
            try {
                int value;
                value = in.read_long();
                this.setInstances(value);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // No try block: getForceRebuild declares no user exception, unlike the storage getters
        // just before it.
        case 76:
        { // public boolean getForceRebuild()
            {
                boolean result;
                result = false;
                result = this.getForceRebuild();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            }
        }
        // Also without exception handling. Any failure in setForceRebuild propagates out of
        // _invoke.
        case 77:
        { // public void setForceRebuild(boolean value)
            {
                boolean value;
                value = in.read_boolean();
                this.setForceRebuild(value);
                out = $rh.createReply();
                break;
            }
        }
        // Five arguments are read in declared order: two wide strings, one 32-bit integer, then
        // two booleans. Swapping any two reads would misalign the rest of the stream. The string
        // array result is written with the stringSeqHelper from the vbos package.
        case 78:
        { // public java.lang.String[] getListOfMatchingAttributesIDL(java.lang.String serverName, java.lang.String owner, int format, boolean showDefaultValues, boolean showSchemaName)
            {
                java.lang.String serverName;
                serverName = in.read_wstring();
                java.lang.String owner;
                owner = in.read_wstring();
                int format;
                format = in.read_long();
                boolean showDefaultValues;
                showDefaultValues = in.read_boolean();
                boolean showSchemaName;
                showSchemaName = in.read_boolean();
                java.lang.String[] result;
                result = null;
                result = this.getListOfMatchingAttributesIDL(serverName, owner, format, showDefaultValues, showSchemaName);
                out = $rh.createReply();
                // The sequence helper writes the array length followed by each string. The client
                // must read it back with a compatible sequence helper.
                oracle.sysman.vbo.vbos.stringSeqHelper.write(out, result);
                break;
            }
        }
        // Returns the override flag without a declared exception, unlike isLogging in case 81.
        case 79:
        { // public boolean getOverrideDefaultLogging()
            {
                boolean result;
                result = false;
                result = this.getOverrideDefaultLogging();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            }
        }
        // One boolean argument; no user exception is declared.
        case 80:
        { // public void setOverrideDefaultLogging(boolean bool)
            {
                boolean bool;
                bool = in.read_boolean();
                this.setOverrideDefaultLogging(bool);
                out = $rh.createReply();
                break;
            }
        }
        // The logging state itself, separate from the override flag in cases 79 and 80.
        // VboInsufficientInitException is declared here.
        case 81:
        { // public boolean isLogging()
            try {
                boolean result;
                result = false;
                result = this.isLogging();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One boolean argument for setLogging.
        case 82:
        { // public void setLogging(boolean bool)
            try {
                boolean bool;
                bool = in.read_boolean();
                this.setLogging(bool);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Boolean reply from isCache.
        case 83:
        { // public boolean isCache()
            try {
                boolean result;
                result = false;
                result = this.isCache();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One boolean argument for setCache.
        case 84:
        { // public void setCache(boolean bool)
            try {
                boolean bool;
                bool = in.read_boolean();
                this.setCache(bool);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Integer reply with the default maximum extent. No argument is read.
        case 85:
        { // public int getDefaultMaxExtentValue()
            try {
                int result;
                result = 0;
                result = this.getDefaultMaxExtentValue();
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Boolean reply from isMonitoring.
        case 86:
        { // public boolean isMonitoring()
            try {
                boolean result;
                result = false;
                result = this.isMonitoring();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // One boolean argument for setMonitoring.
        case 87:
        { // public void setMonitoring(boolean bool)
            try {
                boolean bool;
                bool = in.read_boolean();
                this.setMonitoring(bool);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The four set...Enable cases from 88 to 91 have no try block: none declares a user
        // exception, so a failure propagates out of _invoke.
        case 88:
        { // public void setParallelEnable(boolean bool)
            {
                boolean bool;
                bool = in.read_boolean();
                this.setParallelEnable(bool);
                out = $rh.createReply();
                break;
            }
        }
        // One boolean argument for setLoggingEnable. setLogging in case 82 is a different
        // operation.
        case 89:
        { // public void setLoggingEnable(boolean bool)
            {
                boolean bool;
                bool = in.read_boolean();
                this.setLoggingEnable(bool);
                out = $rh.createReply();
                break;
            }
        }
        // One boolean argument for setCacheEnable.
        case 90:
        { // public void setCacheEnable(boolean bool)
            {
                boolean bool;
                bool = in.read_boolean();
                this.setCacheEnable(bool);
                out = $rh.createReply();
                break;
            }
        }
        // One boolean argument for setMonitoringEnable.
        case 91:
        { // public void setMonitoringEnable(boolean bool)
            {
                boolean bool;
                bool = in.read_boolean();
                this.setMonitoringEnable(bool);
                out = $rh.createReply();
                break;
            }
        }
        // The schema and object names in cases 92 to 95 are plain wide-string getters and setters
        // with no declared exceptions.
        case 92:
        { // public java.lang.String getSchemaName()
            {
                java.lang.String result;
                result = null;
                result = this.getSchemaName();
                out = $rh.createReply();
                out.write_wstring(result);
                break;
            }
        }
        // Reads the schema name as a wide string and passes it on unchanged.
        case 93:
        { // public void setSchemaName(java.lang.String schemaName)
            {
                java.lang.String schemaName;
                schemaName = in.read_wstring();
                this.setSchemaName(schemaName);
                out = $rh.createReply();
                break;
            }
        }
        // Wide-string reply from getObjectName.
        case 94:
        { // public java.lang.String getObjectName()
            {
                java.lang.String result;
                result = null;
                result = this.getObjectName();
                out = $rh.createReply();
                out.write_wstring(result);
                break;
            }
        }
        // Reads the object name as a wide string before setObjectName runs.
        case 95:
        { // public void setObjectName(java.lang.String objectName)
            {
                java.lang.String objectName;
                objectName = in.read_wstring();
                this.setObjectName(objectName);
                out = $rh.createReply();
                break;
            }
        }
        // The text is returned as a wide string. Insufficient initialization becomes an exception
        // reply.
        case 96:
        { // public java.lang.String getSQLText()
            try {
                java.lang.String result;
                result = null;
                result = this.getSQLText();
                out = $rh.createReply();
                out.write_wstring(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Same layout as getSQLText, filled from getDefinitionText.
        case 97:
        { // public java.lang.String getDefinitionText()
            try {
                java.lang.String result;
                result = null;
                result = this.getDefinitionText();
                out = $rh.createReply();
                out.write_wstring(result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // The database name and user name in cases 98 and 99 declare no exceptions, unlike
        // getDBVersion just after them.
        case 98:
        { // public java.lang.String getDBName()
            {
                java.lang.String result;
                result = null;
                result = this.getDBName();
                out = $rh.createReply();
                out.write_wstring(result);
                break;
            }
        }
        // Wide-string reply from getDBUsername.
        case 99:
        { // public java.lang.String getDBUsername()
            {
                java.lang.String result;
                result = null;
                result = this.getDBUsername();
                out = $rh.createReply();
                out.write_wstring(result);
                break;
            }
        }
        // Declares the two database exceptions. A lost connection or SQL failure reaches the
        // client as an exception reply, not as a string.
        case 100:
        { // public java.lang.String getDBVersion()
            try {
                java.lang.String result;
                result = null;
                result = this.getDBVersion();
                out = $rh.createReply();
                out.write_wstring(result);
                break;
            } catch (oracle.sysman.vdb.VdbSQLException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
                break;
            }
        }
        // Reads the target id first, then writes the integer comparison result. The meaning of the
        // sign is set by compareDBVersionTo, not here.
        case 101:
        { // public int compareDBVersionTo(java.lang.String targetVersionID)
            try {
                java.lang.String targetVersionID;
                targetVersionID = in.read_wstring();
                int result;
                result = 0;
                result = this.compareDBVersionTo(targetVersionID);
                out = $rh.createReply();
                out.write_long(result);
                break;
            } catch (oracle.sysman.vdb.VdbSQLException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
                break;
            }
        }
        // One wide-string argument in and one boolean out, with the two database exceptions
        // declared.
        case 102:
        { // public boolean getDBProductOption(java.lang.String option)
            try {
                java.lang.String option;
                option = in.read_wstring();
                boolean result;
                result = false;
                result = this.getDBProductOption(option);
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vdb.VdbSQLException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
                break;
            }
        }
        // Decodes the list with oracle.sysman.vbo.stringSeqHelper, a different helper class from
        // the vbos one used in case 78. The client must encode with a helper whose format matches.
        case 103:
        { // public void setObjectList(java.lang.String[] objectList)
            {
                java.lang.String[] objectList;
                objectList = oracle.sysman.vbo.stringSeqHelper.read(in);
                this.setObjectList(objectList);
                out = $rh.createReply();
                break;
            }
        }
        // Boolean reply with no declared exception.
        case 104:
        { // public boolean isBatchUpdateMode()
            {
                boolean result;
                result = false;
                result = this.isBatchUpdateMode();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            }
        }
        // The query text is read first. The result is a two-dimensional string array written by
        // VdbStringResultSetHelper, so every value reaches the client as a string.
        case 105:
        { // public java.lang.String[][] executeQuery(java.lang.String sql)
            try {
                java.lang.String sql;
                sql = in.read_wstring();
                java.lang.String[][] result;
                result = null;
                result = this.executeQuery(sql);
                out = $rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, result);
                break;
            } catch (oracle.sysman.vdb.VdbSQLException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
                break;
            }
        }
        // Reads the query text, then the bind values through VdbParamListHelper as a separate
        // sequence. The two reads must stay in this order to match the client.
        case 106:
        { // public java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] binds)
            try {
                java.lang.String sql;
                sql = in.read_wstring();
                java.lang.String[] binds;
                binds = oracle.sysman.vdb.VdbParamListHelper.read(in);
                java.lang.String[][] result;
                result = null;
                result = this.executeQueryWithBinds(sql, binds);
                out = $rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, result);
                break;
            } catch (oracle.sysman.vdb.VdbSQLException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
                break;
            }
        }
        // Only VboValidateException is declared; doValidate returns nothing on success.
        case 107:
        { // public void doValidate()
            try {
                this.doValidate();
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboValidateException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboValidateExceptionHelper.write(out, e);
                break;
            }
        }
        // The option arrives as a 16-bit short, not a 32-bit integer, so the client must write it
        // with write_short.
        case 108:
        { // public boolean isOptionSupported(short option)
            try {
                short option;
                option = in.read_short();
                boolean result;
                result = false;
                result = this.isOptionSupported(option);
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            } catch (oracle.sysman.vdb.VdbSQLException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
                break;
            }
        }
        // Returns an int, not a boolean, sent with write_long. The dispatcher does not interpret
        // the value.
        case 109:
        { // public int userHasSYSDBAPrivilege()
            {
                int result;
                result = 0;
                result = this.userHasSYSDBAPrivilege();
                out = $rh.createReply();
                out.write_long(result);
                break;
            }
        }
        // Boolean reply with no declared exception.
        case 110:
        { // public boolean hasAdditionalDbappsPrivs()
            {
                boolean result;
                result = false;
                result = this.hasAdditionalDbappsPrivs();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            }
        }
        // pageCount is an out parameter. The case makes a fresh IntHolder, lets generateReport
        // fill its value, then writes the return string first and pageCountH.value second, the
        // order the client stub reads them in. If generateReport leaves the holder untouched, its
        // initial 0 is sent.
        case 111:
        { // public java.lang.String generateReport(int reportType, int itemsPerGroup, java.lang.String columnWidthSpec, org.omg.CORBA.IntHolder pageCount)
            try {
                int reportType;
                reportType = in.read_long();
                int itemsPerGroup;
                itemsPerGroup = in.read_long();
                java.lang.String columnWidthSpec;
                columnWidthSpec = in.read_wstring();
                // The holder is created on the server side because an out parameter carries no
                // incoming value on the wire.
                org.omg.CORBA.IntHolder pageCountH = (new org.omg.CORBA.IntHolder());
                java.lang.String result;
                result = null;
                result = this.generateReport(reportType, itemsPerGroup, columnWidthSpec, pageCountH);
                out = $rh.createReply();
                out.write_wstring(result);
                // Written after the string result, because out values follow the return value in a
                // CORBA reply.
                out.write_long(pageCountH.value);
                break;
            } catch (oracle.sysman.vbo.VboInitFailureException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
                break;
            }
        }
        // Both arguments are object references, decoded through their helpers, server first and
        // session second. No user exception is declared, so a failure propagates.
        case 112:
        { // public void setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession session)
            {
                oracle.sysman.vbo.VboServer vboServer;
                vboServer = oracle.sysman.vbo.VboServerHelper.read(in);
                oracle.sysman.vdb.VdbCORBASession session;
                session = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
                this.setSession(vboServer, session);
                out = $rh.createReply();
                break;
            }
        }
        // The session reference is written back through VdbCORBASessionHelper.
        // SessionNotFoundException becomes an exception reply.
        case 113:
        { // public oracle.sysman.vdb.VdbCORBASession getCORBASession()
            try {
                oracle.sysman.vdb.VdbCORBASession result;
                result = null;
                result = this.getCORBASession();
                out = $rh.createReply();
                oracle.sysman.vdb.VdbCORBASessionHelper.write(out, result);
                break;
            } catch (oracle.sysman.vbo.SessionNotFoundException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, e);
                break;
            }
        }
        // Reads a 32-bit descriptor and passes it to init. Only VboInitFailureException is
        // declared.
        case 114:
        { // public void init(int descriptor)
            try {
                int descriptor;
                descriptor = in.read_long();
                this.init(descriptor);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInitFailureException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
                break;
            }
        }
        // No argument is read. Failure is reported the same way as for init.
        case 115:
        { // public void reinit()
            try {
                this.reinit();
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboInitFailureException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
                break;
            }
        }
        // Declares three vbo exceptions, each written with its own helper: validation, data source
        // update and insufficient initialization. The boolean is read before updateDataSource
        // runs.
        case 116:
        { // public void updateDataSource(boolean validate)
            try {
                boolean validate;
                validate = in.read_boolean();
                this.updateDataSource(validate);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboValidateException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboValidateExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Only VboDataSourceUpdateException is declared.
        case 117:
        { // public void removeFromDataSource()
            try {
                this.removeFromDataSource();
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
                break;
            }
        }
        // Decodes another object reference through VboObjectHelper and returns a boolean. No
        // exception is declared.
        case 118:
        { // public boolean sameBaseObject(oracle.sysman.vbo.VboObject object)
            {
                oracle.sysman.vbo.VboObject object;
                object = oracle.sysman.vbo.VboObjectHelper.read(in);
                boolean result;
                result = false;
                result = this.sameBaseObject(object);
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            }
        }
        // The parameter shares its name with the operation, but it is just the boolean read from
        // the stream.
        case 119:
        { // public void useSimpleDiff(boolean useSimpleDiff)
            {
                boolean useSimpleDiff;
                useSimpleDiff = in.read_boolean();
                this.useSimpleDiff(useSimpleDiff);
                out = $rh.createReply();
                break;
            }
        }
        // The byte array travels as a sequence through byteArrayHelper. No user exception is
        // declared.
        case 120:
        { // public byte[] getObjectMods()
            {
                byte[] result;
                result = null;
                result = this.getObjectMods();
                out = $rh.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, result);
                break;
            }
        }
        // Reads one byte sequence and returns another through the same helper. Insufficient
        // initialization becomes an exception reply.
        case 121:
        { // public byte[] applyDiffs(byte[] diffs)
            try {
                byte[] diffs;
                diffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
                byte[] result;
                result = null;
                result = this.applyDiffs(diffs);
                out = $rh.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, result);
                break;
            } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Same argument layout as init in case 114, but the failure is the adminObj
        // InitFailureException.
        case 122:
        { // public void initialize(int descriptor)
            try {
                int descriptor;
                descriptor = in.read_long();
                this.initialize(descriptor);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, e);
                break;
            }
        }
        // No argument is read. Failure is InitFailureException from the adminObj package.
        case 123:
        { // public void reinitialize()
            try {
                this.reinitialize();
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, e);
                break;
            }
        }
        // No arguments, no result and no declared exception.
        case 124:
        { // public void revert()
            {
                this.revert();
                out = $rh.createReply();
                break;
            }
        }
        // Declares three adminObj exceptions. They are separate types from the vbo exceptions in
        // updateDataSource (case 116), so each needs its own helper.
        case 125:
        { // public void commit(boolean validate)
            try {
                boolean validate;
                validate = in.read_boolean();
                this.commit(validate);
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.emSDK.adminObj.server.ValidateException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, e);
                break;
            } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, e);
                break;
            }
        }
        // Only DataSourceUpdateException from the adminObj package is declared.
        case 126:
        { // public void remove()
            try {
                this.remove();
                out = $rh.createReply();
                break;
            } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException e) {
                out = $rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, e);
                break;
            }
        }
        // Wide-string reply with no declared exception.
        case 127:
        { // public java.lang.String getRemoveWarning()
            {
                java.lang.String result;
                result = null;
                result = this.getRemoveWarning();
                out = $rh.createReply();
                out.write_wstring(result);
                break;
            }
        }
        // Boolean reply with no declared exception.
        case 128:
        { // public boolean isCreating()
            {
                boolean result;
                result = false;
                result = this.isCreating();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            }
        }
        // Boolean reply with no declared exception.
        case 129:
        { // public boolean isModified()
            {
                boolean result;
                result = false;
                result = this.isModified();
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            }
        }
        // One wide-string argument; a failure in setName propagates out of _invoke.
        case 130:
        { // public void setName(java.lang.String name)
            {
                java.lang.String name;
                name = in.read_wstring();
                this.setName(name);
                out = $rh.createReply();
                break;
            }
        }
        // Wide-string reply from getName.
        case 131:
        { // public java.lang.String getName()
            {
                java.lang.String result;
                result = null;
                result = this.getName();
                out = $rh.createReply();
                out.write_wstring(result);
                break;
            }
        }
        // Decodes a ServerObject reference through its helper and returns a boolean.
        case 132:
        { // public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject object)
            {
                oracle.sysman.emSDK.adminObj.server.ServerObject object;
                object = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
                boolean result;
                result = false;
                result = this.sameDataSourceObject(object);
                out = $rh.createReply();
                out.write_boolean(result);
                break;
            }
        }
        // No arguments, no result and no declared exception.
        case 133:
        { // public void cleanUp()
            {
                this.cleanUp();
                out = $rh.createReply();
                break;
            }
        }
        // Every number from 0 to 133 has its own case, so this branch runs only if the table holds
        // a number with no matching label. It throws the same error as an unknown name.
        default:
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // Every path that does not throw reaches here with out set by its case, ready for the ORB
        // to send.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    private static java.lang.String[] __ids = { "IDL:oracle/sysman/vbo/vbol/VbolSnapshotLog:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Returns a copy, so a caller that changes the array cannot alter the static __ids shared by
     * every instance. The list starts with the VbolSnapshotLog id, followed by the other interface
     * ids this servant answers to.
     */
    public String[] _ids() {
        return __ids.clone();
    }

} // class _VbolSnapshotLogImplBase
