package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartitionHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperationHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSOPIArrayHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSPIArrayHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSPInfosHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.highValuesHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.longArrayHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.rangePartitionsHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttributeHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItemHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumnHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttributeHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraintHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent;
import oracle.sysman.vbo.vbos.VbosTablePackage.columnListHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.nestedTableItemSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tabColumnSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tabConstraintSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tableDependentSeqHelper;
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

public abstract class _VbosTableImplBase extends ObjectImpl implements VbosTable, InvokeHandler {
    /**
     * Maps each operation name to the Integer used as its case label below. It is static, so every
     * servant of this class shares it. The number stored for a name must equal the label of the
     * case that decodes that operation. If they differ, the stream is read with the wrong argument
     * layout. For example, the name that means case 17 must map to Integer 17.
     */
    private static Hashtable _methods = new Hashtable();
    /**
     * Repository ids handed out by _ids.
     */
    private static String[] __ids;

    // Dispatches an incoming request to the operation registered under its name in _methods.
    public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
        // These three locals are shared by the cases. Each request runs exactly one case, so
        // nothing carries over from one call to the next.
        OutputStream out_stream = null;
        String str_arg = null;
        String str_result = null;
        // Hashtable.get returns null for a name that was never registered.
        Integer _phase = (Integer) _methods.get(opName);
        if (_phase == null) {
            // The request is rejected before any argument is read, with minor code 0 and
            // completion status MAYBE.
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // Each case reads the in-arguments in the order the client wrote them, calls the
        // operation, and only then creates the reply and writes the result. Because the reply is
        // created after the call returns, a declared exception never follows a partly written
        // normal reply; the catch blocks build an exception reply instead. Anything a case does
        // not catch, including marshalling failures from the reads, propagates out of _invoke to
        // the ORB.
        switch (_phase.intValue()) {
            case 0: {
                try {
                    str_result = getTablespace();
                    out_stream = rh.createReply();
                    // Strings cross the wire as IDL wstring in both directions throughout this
                    // dispatcher.
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 1: {
                str_arg = in.read_wstring();
                try {
                    setTablespace(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            // The argument is read inside the try here. That makes no difference, because a read
            // failure is not one of the caught types. Case 233 catches these two types in the
            // opposite order, so they are unrelated and the catch order has no effect.
            case 2: {
                try {
                    boolean z_result = isDefiningColumns();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 3: {
                // The wire order is two shorts, then the string.
                boolean z_arg = in.read_boolean();
                try {
                    setDefiningColumns(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    // As in the other cases without a try, only runtime exceptions can escape this
                    // call.
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 4: {
                try {
                    boolean z_result = isIOT();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 5: {
                boolean z_arg = in.read_boolean();
                try {
                    setIOT(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 6: {
                try {
                    boolean z_result = hasOverflowSeg();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 7: {
                boolean z_arg = in.read_boolean();
                try {
                    setOverflowSeg(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    // The order differs from the neighbouring cases: here the drop flag comes
                    // before the checkpoint flag.
                    out_stream = rh.createExceptionReply();
                    // Here the checkpoint flag comes first, ahead of the continue flag and the
                    // count.
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            // Reads an object reference to another VbosTable, not a copy of its state.
            case 8: {
                try {
                    short s_result = getPctThreshold();
                    out_stream = rh.createReply();
                    out_stream.write_short(s_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 9: {
                short s_arg = in.read_short();
                try {
                    setPctThreshold(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 10: {
                try {
                    str_result = getIncludingCol();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 11: {
                str_arg = in.read_wstring();
                try {
                    setIncludingCol(str_arg);
                    // Case 402 catches these two types in the opposite order, so neither extends
                    // the other.
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 12: {
                try {
                    str_result = getIndexSegmentTablespace();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 13: {
                str_arg = in.read_wstring();
                try {
                    setIndexSegmentTablespace(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 14: {
                try {
                    str_result = getOverflowTablespace();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 15: {
                str_arg = in.read_wstring();
                try {
                    setOverflowTablespace(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 16: {
                boolean z_arg = in.read_boolean();
                try {
                    initializeIOTOverflowTable(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 17: {
                try {
                    // The two ints are read in parameter order.
                    int i_result = getOverflowIniExtent();
                    // The high-value struct comes first, then the two ints.
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 18: {
                int i_arg = in.read_long();
                try {
                    setOverflowIniExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 19: {
                try {
                    int i_result = getOverflowIniExtentUnit();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 20: {
                int i_arg = in.read_long();
                try {
                    setOverflowIniExtentUnit(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 21: {
                try {
                    int i_result = getOverflowNextExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 22: {
                // Five arguments are read in this fixed order before the call: two strings, a
                // long, then two booleans. The client must write them in the same order.
                int i_arg = in.read_long();
                try {
                    setOverflowNextExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 23: {
                try {
                    int i_result = getOverflowNextExtentUnit();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 24: {
                int i_arg = in.read_long();
                // This names the oracle.sysman.vbo helper in full. The other cases use the simple
                // name stringSeqHelper, which has no import in this file.
                try {
                    setOverflowNextExtentUnit(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            // The only declared failure here is SessionNotFoundException.
            case 25: {
                try {
                    int i_result = getOverflowPctIncrease();
                    // These are three distinct exception types, each written with its own helper.
                    // Their relative order does not matter, as the reversed pairs in other cases
                    // show.
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    // The byte array is declared apart from its assignment; the effect is the same
                    // as the one-line form in the next case.
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                // This operation and the ones up to case 412 use the exception types from the
                // emSDK server package, not the Vbo ones. A client must expect those types here.
                break;
            }

            // Three emSDK exception types can come back from commit, each written with its own
            // helper.
            case 26: {
                int i_arg = in.read_long();
                try {
                    setOverflowPctIncrease(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 27: {
                try {
                    int i_result = getOverflowMinExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 28: {
                int i_arg = in.read_long();
                try {
                    setOverflowMinExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 29: {
                try {
                    boolean z_result = isOverflowMaxExtentUnlimited();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 30: {
                boolean z_arg = in.read_boolean();
                try {
                    setOverflowMaxExtentUnlimited(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 31: {
                try {
                    int i_result = getOverflowMaxExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 32: {
                int i_arg = in.read_long();
                try {
                    setOverflowMaxExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 33: {
                try {
                    int i_result = getOverflowPctFree();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 34: {
                int i_arg = in.read_long();
                try {
                    setOverflowPctFree(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 35: {
                try {
                    int i_result = getOverflowPctUsed();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 36: {
                int i_arg = in.read_long();
                try {
                    setOverflowPctUsed(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 37: {
                try {
                    int i_result = getOverflowIniTrans();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 38: {
                int i_arg = in.read_long();
                try {
                    setOverflowIniTrans(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 39: {
                try {
                    int i_result = getOverflowMaxTrans();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 40: {
                int i_arg = in.read_long();
                try {
                    setOverflowMaxTrans(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 41: {
                try {
                    int i_result = getOverflowFreeLists();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 42: {
                int i_arg = in.read_long();
                try {
                    setOverflowFreeLists(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 43: {
                try {
                    int i_result = getOverflowFreeListGroups();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 44: {
                int i_arg = in.read_long();
                try {
                    setOverflowFreeListGroups(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 45: {
                int i_result = availOverflowStorageParams();
                out_stream = rh.createReply();
                out_stream.write_long(i_result);
                break;
            }

            case 46: {
                try {
                    str_result = getQuery();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 47: {
                str_arg = in.read_wstring();
                try {
                    setQuery(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 48: {
                try {
                    boolean z_result = isQueryChanged();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 49: {
                boolean z_arg = in.read_boolean();
                try {
                    setQueryChanged(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 50: {
                try {
                    boolean z_result = isColInfoDirty();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 51: {
                boolean z_arg = in.read_boolean();
                try {
                    setColInfoDirty(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 52: {
                int i_arg = in.read_long();
                try {
                    boolean z_result = isOneColInfoDirty(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 53: {
                try {
                    boolean z_result = isColumnsRenamed();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 54: {
                try {
                    VbosTableDependent[] _result = getTableDependents();
                    out_stream = rh.createReply();
                    tableDependentSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                } catch (VdbLostConnectionException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 55: {
                int i_arg = in.read_long();
                try {
                    boolean z_result = isOneConInfoDirty(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 56: {
                try {
                    short s_result = getNextColumnOrdinal();
                    out_stream = rh.createReply();
                    out_stream.write_short(s_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 57: {
                try {
                    VbosTabColumn[] _result = getColumns();
                    out_stream = rh.createReply();
                    tabColumnSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 58: {
                try {
                    VbosTabColumn[] _result = getPartitionAvailableColumns();
                    out_stream = rh.createReply();
                    tabColumnSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 59: {
                short s_arg = in.read_short();
                String str_arg1 = in.read_wstring();
                String str_arg2 = in.read_wstring();
                try {
                    setColName(s_arg, str_arg1, str_arg2);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 60: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColDatatype(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 61: {
                short s_arg = in.read_short();
                short s_arg1 = in.read_short();
                try {
                    setColLength(s_arg, s_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 62: {
                short s_arg = in.read_short();
                short s_arg1 = in.read_short();
                try {
                    setColPrecision(s_arg, s_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 63: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColLengthUnit(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 64: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setColAllowNull(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 65: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setColUnique(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 66: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColDefaultValue(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 67: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColCheckCondition(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 68: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColComment(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 69: {
                VbosTabColumn c_arg = VbosTabColumnHelper.read(in);
                try {
                    addColumn(c_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 70: {
                VbosTabColumn c_arg = VbosTabColumnHelper.read(in);
                short s_arg = in.read_short();
                try {
                    insertColumnAt(c_arg, s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 71: {
                short s_arg = in.read_short();
                try {
                    removeColumn(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 72: {
                short s_arg = in.read_short();
                try {
                    moveColumnUp(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 73: {
                short s_arg = in.read_short();
                try {
                    moveColumnDown(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 74: {
                boolean z_arg = in.read_boolean();
                try {
                    setAutoCalc(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 75: {
                try {
                    boolean z_result = areValidEntries();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 76: {
                short s_arg = in.read_short();
                try {
                    setEstimatedPctFree(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 77: {
                short s_arg = in.read_short();
                try {
                    setEstimatedPctUsed(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 78: {
                try {
                    boolean z_result = isUpdatesHigh();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 79: {
                boolean z_arg = in.read_boolean();
                try {
                    setUpdatesHigh(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 80: {
                try {
                    boolean z_result = isInsertsHigh();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 81: {
                boolean z_arg = in.read_boolean();
                try {
                    setInsertsHigh(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 82: {
                try {
                    boolean z_result = isAutoCalc();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 83: {
                int i_arg = in.read_long();
                try {
                    setIniNoRows(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 84: {
                int i_arg = in.read_long();
                try {
                    setNextNoRows(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 85: {
                short s_arg = in.read_short();
                try {
                    setTimeUnit(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 86: {
                boolean z_arg = in.read_boolean();
                try {
                    setAutoRecalcInitial(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 87: {
                boolean z_arg = in.read_boolean();
                try {
                    setAutoRecalcNext(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 88: {
                try {
                    int i_result = getAutoCalcInitValueForPartition();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 89: {
                try {
                    int i_result = getAutoCalcNextValueForPartition();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 90: {
                try {
                    createTempViewBasedOnQuery();
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 91: {
                dropTempView();
                out_stream = rh.createReply();
                break;
            }

            case 92: {
                try {
                    getColInfoFromView();
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 93: {
                try {
                    String[] _result = getColumnNamesForConstraints();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 94: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColDatatypeSchema(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 95: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColDatatypeRef(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 96: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColScopeSchema(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 97: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColScopeTable(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 98: {
                str_arg = in.read_wstring();
                try {
                    str_result = getForeignConstraintName(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 99: {
                str_arg = in.read_wstring();
                try {
                    str_result = getCheckConstraintName(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 100: {
                str_arg = in.read_wstring();
                try {
                    str_result = getUniqueConstraintName(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 101: {
                str_arg = in.read_wstring();
                try {
                    removeWizUniqueCons(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 102: {
                str_arg = in.read_wstring();
                try {
                    removeWizCheckCons(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 103: {
                str_arg = in.read_wstring();
                try {
                    setPrimaryKeyConstraintName(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 104: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setUniqueKeyConstraintName(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 105: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setForeignKeyConstraintName(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 106: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setCheckConstraintName(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 107: {
                str_arg = in.read_wstring();
                try {
                    addWizUniqueConstraint(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 108: {
                str_arg = in.read_wstring();
                try {
                    addWizCheckConstraint(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 109: {
                try {
                    addPrimKeyConstraint();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 110: {
                try {
                    boolean z_result = isPrimKeyDefined();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 111: {
                try {
                    String[] _result = getPrimKeyConsCols();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 112: {
                String[] sarr_arg = stringSeqHelper.read(in);
                try {
                    setPrimKeyConsCols(sarr_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 113: {
                try {
                    removePrimKeyConstraint();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 114: {
                str_arg = in.read_wstring();
                try {
                    addWizForeignCons(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 115: {
                str_arg = in.read_wstring();
                try {
                    boolean z_result = isWizForeignConsDefined(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 116: {
                str_arg = in.read_wstring();
                try {
                    VbosTabWizForeignConstraint _result = getWizForeignConstraint(str_arg);
                    out_stream = rh.createReply();
                    VbosTabWizForeignConstraintHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 117: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setWizForeignConsRefdSchema(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 118: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setWizForeignConsRefdTable(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 119: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setWizForeignConsRefdColumn(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 120: {
                str_arg = in.read_wstring();
                try {
                    removeWizForeignCons(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 121: {
                try {
                    short s_result = getNextConstraintOrdinal();
                    out_stream = rh.createReply();
                    out_stream.write_short(s_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 122: {
                try {
                    VbosTabConstraint[] _result = getConstraints();
                    out_stream = rh.createReply();
                    tabConstraintSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 123: {
                try {
                    short s_arg = in.read_short();
                    VbosTabConstraintColumns _result = getConsColumns(s_arg);
                    out_stream = rh.createReply();
                    VbosTabConstraintColumnsHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                } catch (VboInitFailureException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 124: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsName(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 125: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsType(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 126: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsDisable(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 127: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsNoValidate(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 128: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsDeferrable(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 129: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsDeferred(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 130: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsEnforce(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 131: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsRefdSchema(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 132: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsRefdTable(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 133: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsCheckCondition(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 134: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsCascadeOnDelete(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 135: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setConsAddAColumn(s_arg, str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 136: {
                short s_arg = in.read_short();
                short s_arg1 = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsUpdateInTabCols(s_arg, s_arg1, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 137: {
                short s_arg = in.read_short();
                short s_arg1 = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsUpdateInRefdCols(s_arg, s_arg1, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 138: {
                short s_arg = in.read_short();
                short s_arg1 = in.read_short();
                try {
                    setConsRemoveAColumn(s_arg, s_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 139: {
                VbosTabConstraint c_arg = VbosTabConstraintHelper.read(in);
                try {
                    addConstraint(c_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 140: {
                VbosTabConstraint c_arg = VbosTabConstraintHelper.read(in);
                short s_arg = in.read_short();
                try {
                    insertConstraintAt(c_arg, s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 141: {
                short s_arg = in.read_short();
                try {
                    removeConstraint(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 142: {
                boolean z_result = constraintsDefined();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 143: {
                removeAllConstraints();
                out_stream = rh.createReply();
                break;
            }

            case 144: {
                short s_result = multipleValidatesCheck();
                out_stream = rh.createReply();
                out_stream.write_short(s_result);
                break;
            }

            case 145: {
                short s_arg = in.read_short();
                boolean z_result = isInitialized(s_arg);
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 146: {
                try {
                    short s_arg = in.read_short();
                    str_result = getConstraintTableSpace(s_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 147: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConstraintTableSpace(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 148: {
                try {
                    short s_arg = in.read_short();
                    boolean z_result = getConsLogging(s_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 149: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsLogging(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 150: {
                short s_arg = in.read_short();
                boolean z_result = getConsOverrideDefaultLogging(s_arg);
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 151: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                setConsOverrideDefaultLogging(s_arg, z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 152: {
                try {
                    // Both arguments are read inside the call expression. Java evaluates arguments
                    // left to right, so the short is read before the storage attribute, which is
                    // the order the client writes them. Reordering the parameters would also
                    // reorder the reads.
                    setConstraintStorageInfo(in.read_short(), VbosTabConsStorageAttributeHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 153: {
                str_arg = in.read_wstring();
                VbosTabConstraint _result = getConstraint(str_arg);
                out_stream = rh.createReply();
                VbosTabConstraintHelper.write(out_stream, _result);
                break;
            }

            case 154: {
                short s_arg = in.read_short();
                VbosTabConstraint _result = getConstraintByIndex(s_arg);
                out_stream = rh.createReply();
                VbosTabConstraintHelper.write(out_stream, _result);
                break;
            }

            case 155: {
                String[] sarr_arg = stringSeqHelper.read(in);
                setTableSpaceList(sarr_arg);
                out_stream = rh.createReply();
                break;
            }

            case 156: {
                String[] _result = getTableSpaceList();
                out_stream = rh.createReply();
                stringSeqHelper.write(out_stream, _result);
                break;
            }

            case 157: {
                try {
                    boolean z_result = isClusterUsed();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 158: {
                boolean z_arg = in.read_boolean();
                try {
                    setClusterUsed(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 159: {
                try {
                    str_result = getClusterSchema();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 160: {
                str_arg = in.read_wstring();
                try {
                    setClusterSchema(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 161: {
                try {
                    str_result = getCluster();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 162: {
                str_arg = in.read_wstring();
                try {
                    setCluster(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 163: {
                try {
                    String[] _result = getTableClusterColumns();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 164: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setClusUpdateTabColumn(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 165: {
                try {
                    str_result = getObjectTableTypeSchema();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 166: {
                str_arg = in.read_wstring();
                try {
                    setObjectTableTypeSchema(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 167: {
                try {
                    str_result = getObjectTableTypeName();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 168: {
                str_arg = in.read_wstring();
                try {
                    setObjectTableTypeName(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 169: {
                try {
                    boolean z_result = isObjectTable();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 170: {
                boolean z_arg = in.read_boolean();
                try {
                    setIsObjectTable(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 171: {
                try {
                    VbosTabColumn[] _result = getObjectTableAttrs();
                    out_stream = rh.createReply();
                    tabColumnSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 172: {
                try {
                    removeObjectTableAttrs();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 173: {
                try {
                    getObjectTableAttrsFromType();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 174: {
                try {
                    VbosTabColumn col_arg = VbosTabColumnHelper.read(in);
                    updateObjectTableAttr(col_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 175: {
                try {
                    VbosAnalyzeTableStats _result = getStatistics();
                    out_stream = rh.createReply();
                    VbosAnalyzeTableStatsHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 176: {
                try {
                    str_arg = in.read_wstring();
                    StorageAttribute _result = getLobStorageAttribute(str_arg);
                    out_stream = rh.createReply();
                    StorageAttributeHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 177: {
                try {
                    StorageAttribute attributes_arg = StorageAttributeHelper.read(in);
                    String str_arg1 = in.read_wstring();
                    setLobStorageAttributes(attributes_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 178: {
                int i_result = availableLobColumnStorageParams();
                out_stream = rh.createReply();
                out_stream.write_long(i_result);
                break;
            }

            case 179: {
                try {
                    VbosNestedTableItem[] _result = getNestedTableItems();
                    out_stream = rh.createReply();
                    nestedTableItemSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 180: {
                try {
                    removeAllNestedTableItems();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 181: {
                try {
                    str_arg = in.read_wstring();
                    removeNestedTableInfo(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 182: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setNestedTableName(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 183: {
                try {
                    VbosTabColumn c_arg = VbosTabColumnHelper.read(in);
                    short _result = addNestedTableInfo(c_arg);
                    out_stream = rh.createReply();
                    out_stream.write_short(_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 184: {
                try {
                    VbosNestedTableItem item_arg = VbosNestedTableItemHelper.read(in);
                    boolean z_result = nestedTableItemExistsInDB(item_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 185: {
                try {
                    boolean z_result = hasPartiallyDroppedColumns();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 186: {
                try {
                    short s_result = getNumberOfUnusedColumns();
                    out_stream = rh.createReply();
                    out_stream.write_short(s_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 187: {
                try {
                    // The boolean is read before the column sequence.
                    boolean isCheckPointSet_arg = in.read_boolean();
                    VbosTabColumn[] columnsMarkedForDrop_arg = tabColumnSeqHelper.read(in);
                    setMarkColumnsUnused(isCheckPointSet_arg, columnsMarkedForDrop_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 188: {
                try {
                    boolean markedForDrop_arg = in.read_boolean();
                    VbosTabColumn[] columnsMarkedForDrop_arg = tabColumnSeqHelper.read(in);
                    boolean isCheckPointSet_arg = in.read_boolean();
                    int checkPointColumnCount_arg = in.read_long();
                    setDropColumns(markedForDrop_arg, columnsMarkedForDrop_arg, isCheckPointSet_arg,
                            checkPointColumnCount_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 189: {
                try {
                    boolean dropUnused_arg = in.read_boolean();
                    boolean isCheckPointSet_arg = in.read_boolean();
                    int checkPointColumnCount_arg = in.read_long();
                    setDropUnusedColumns(dropUnused_arg, isCheckPointSet_arg, checkPointColumnCount_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 190: {
                try {
                    boolean isCheckPointSet_arg = in.read_boolean();
                    boolean continueDrop_arg = in.read_boolean();
                    int checkPointColumnCount_arg = in.read_long();
                    setContinueDropColumns(isCheckPointSet_arg, continueDrop_arg, checkPointColumnCount_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 191: {
                String[] _result = getSpatialColumnList();
                out_stream = rh.createReply();
                columnListHelper.write(out_stream, _result);
                break;
            }

            case 192: {
                try {
                    boolean z_result = isSpatialSupportedByDB();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 193: {
                boolean z_result = hasSpatialColumns();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 194: {
                VbosSdoDimArrayList _result = getDimArrayList();
                out_stream = rh.createReply();
                VbosSdoDimArrayListHelper.write(out_stream, _result);
                break;
            }

            case 195: {
                VbosTable curTable_arg = VbosTableHelper.read(in);
                boolean z_result = mustReplacePages(curTable_arg);
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 196: {
                try {
                    removeAllColumns();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 197: {
                try {
                    boolean z_result = isXMLSchemaTable();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 198: {
                boolean z_arg = in.read_boolean();
                try {
                    setIsXMLSchemaTable(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 199: {
                try {
                    boolean z_result = hasXMLTypeClobColumn();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 200: {
                boolean z_result = hasXMLTypeColumn();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 201: {
                try {
                    boolean z_result = isADTorXMLType();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 202: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = isXMLSchemaBased(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 203: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_arg1 = in.read_boolean();
                    setIsXMLSchemaBased(str_arg, z_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 204: {
                try {
                    str_arg = in.read_wstring();
                    str_result = getXMLSchemaOwner(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 205: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setXMLSchemaOwner(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 206: {
                try {
                    str_arg = in.read_wstring();
                    str_result = getXMLSchemaURL(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 207: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setXMLSchemaURL(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 208: {
                try {
                    str_arg = in.read_wstring();
                    str_result = getXMLSchemaElement(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 209: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setXMLSchemaElement(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 210: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = isXMLStoredAsCLOB(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 211: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_arg1 = in.read_boolean();
                    setIsXMLStoredAsCLOB(str_arg, z_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 212: {
                try {
                    String[] _result = getXMLTypeColList();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 213: {
                try {
                    str_result = getXMLTableSchemaOwner();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 214: {
                try {
                    str_arg = in.read_wstring();
                    setXMLTypeSchemaOwner(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 215: {
                try {
                    str_result = getXMLTableSchemaURL();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 216: {
                try {
                    str_arg = in.read_wstring();
                    setXMLTableSchemaURL(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 217: {
                try {
                    str_result = getXMLTableSchemaElement();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 218: {
                try {
                    str_arg = in.read_wstring();
                    setXMLTypeSchemaElement(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 219: {
                try {
                    boolean z_result = isXMLTableStoredAsCLOB();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 220: {
                try {
                    boolean z_arg = in.read_boolean();
                    setIsXMLTableStoredAsCLOB(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 221: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = isColumnNew(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 222: {
                boolean z_result = isPartitionSupportedByDB();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 223: {
                try {
                    VbosSimplePartitionItem[] _result = getAllSimplePartItems();
                    out_stream = rh.createReply();
                    VbosSPIArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 224: {
                try {
                    VbosSimpleOverflowPartitionItem[] _result = getAllSimpleOverflowPartItems();
                    out_stream = rh.createReply();
                    VbosSOPIArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 225: {
                try {
                    VbosSimplePartitionInfo[] _result = getAllSPInfos();
                    out_stream = rh.createReply();
                    VbosSPInfosHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 226: {
                try {
                    VbosSimplePartitionInfo[] _result = getAllSPIndexInfos();
                    out_stream = rh.createReply();
                    VbosSPInfosHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 227: {
                try {
                    String[] _result = getAllPartitionColumns();
                    out_stream = rh.createReply();
                    stringArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 228: {
                try {
                    String[] _result = getAllColumns();
                    out_stream = rh.createReply();
                    stringArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 229: {
                try {
                    str_arg = in.read_wstring();
                    addPartitionColumn(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 230: {
                try {
                    str_arg = in.read_wstring();
                    removePartitionColumn(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 231: {
                try {
                    str_arg = in.read_wstring();
                    int i_arg = in.read_long();
                    movePartitionColumn(str_arg, i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 232: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = isColumnInPartitionColumns(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 233: {
                try {
                    int i_arg = in.read_long();
                    VbosOnePartition _result = getOnePartitionAt(i_arg);
                    out_stream = rh.createReply();
                    VbosOnePartitionHelper.write(out_stream, _result);
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                } catch (VboInsufficientInitException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 234: {
                try {
                    int i_arg = in.read_long();
                    splitOnePartitionAt(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                } catch (VboInsufficientInitException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 235: {
                try {
                    int i_arg = in.read_long();
                    removeOnePartitionAt(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                } catch (VboDataSourceUpdateException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 236: {
                try {
                    removeAllPartitions();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 237: {
                removeAllPartitionsAndColumns();
                out_stream = rh.createReply();
                break;
            }

            case 238: {
                try {
                    boolean z_result = isLocalIndex();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 239: {
                try {
                    boolean z_arg = in.read_boolean();
                    setLocalIndex(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 240: {
                String col_arg = in.read_wstring();
                String val_arg = in.read_wstring();
                try {
                    initializeEquiPartitions(col_arg, val_arg);
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 241: {
                String tableOwner_arg = in.read_wstring();
                String tableName_arg = in.read_wstring();
                boolean z_result = isObjectPartitioned(tableOwner_arg, tableName_arg);
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 242: {
                try {
                    str_result = getPartitionColumn();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 243: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_arg1 = in.read_boolean();
                    setPartitionColumn(str_arg, z_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 244: {
                try {
                    str_result = getPartitionColumnDatatype();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 245: {
                try {
                    str_arg = in.read_wstring();
                    setPartitionColumnDatatype(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 246: {
                try {
                    int i_result = getPartitionRange();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 247: {
                try {
                    int i_arg = in.read_long();
                    setPartitionRange(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 248: {
                try {
                    str_result = getPartitionRangeFrequency();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 249: {
                try {
                    str_arg = in.read_wstring();
                    setPartitionRangeFrequency(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 250: {
                try {
                    int i_result = getPartitionNumber();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 251: {
                try {
                    int i_arg = in.read_long();
                    setPartitionNumber(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 252: {
                try {
                    int i_result = getPartitionLowestNumberValue();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 253: {
                try {
                    int i_arg = in.read_long();
                    setPartitionLowestNumberValue(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 254: {
                try {
                    int i_result = getPartitionLowestDateYear();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 255: {
                try {
                    int i_arg = in.read_long();
                    setPartitionLowestDateYear(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 256: {
                try {
                    int i_result = getPartitionLowestDateMonth();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 257: {
                try {
                    int i_arg = in.read_long();
                    setPartitionLowestDateMonth(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 258: {
                try {
                    int i_result = getPartitionLowestDateDay();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 259: {
                try {
                    int i_arg = in.read_long();
                    setPartitionLowestDateDay(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 260: {
                try {
                    String[] _result = getIndexColsForPartitions();
                    out_stream = rh.createReply();
                    stringArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 261: {
                try {
                    String[] sarr_arg = stringArrayHelper.read(in);
                    setIndexColsForPartitions(sarr_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 262: {
                String str_arg1 = in.read_wstring();
                boolean modified_arg = in.read_boolean();
                setModifiedSqlText(str_arg1, modified_arg);
                out_stream = rh.createReply();
                break;
            }

            case 263: {
                try {
                    str_result = getTableIndexName();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 264: {
                try {
                    str_arg = in.read_wstring();
                    setTableIndexName(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 265: {
                try {
                    str_result = getPartitionType();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 266: {
                try {
                    str_arg = in.read_wstring();
                    setPartitionType(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 267: {
                try {
                    String[] sarr_arg = stringArrayHelper.read(in);
                    setAllRangePartitionColumns(sarr_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 268: {
                try {
                    String[] sarr_arg = stringArrayHelper.read(in);
                    setAllHashPartitionColumns(sarr_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 269: {
                try {
                    String[] _result = getAllRangePartitionColumns();
                    out_stream = rh.createReply();
                    stringArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 270: {
                try {
                    String[] _result = getAllHashPartitionColumns();
                    out_stream = rh.createReply();
                    stringArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 271: {
                try {
                    int i_arg = in.read_long();
                    str_arg = in.read_wstring();
                    setRangePartitionTablespace(i_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 272: {
                try {
                    int i_arg = in.read_long();
                    str_arg = in.read_wstring();
                    setRangePartitionName(i_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 273: {
                try {
                    short s_arg = in.read_short();
                    str_arg = in.read_wstring();
                    setRangePartitionIndexName(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 274: {
                try {
                    short s_arg = in.read_short();
                    str_arg = in.read_wstring();
                    setRangePartitionIndexTablespace(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 275: {
                try {
                    // Left-to-right evaluation reads the long index before the high-value list.
                    setRangePartitionHighValueList(in.read_long(), highValuesHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 276: {
                try {
                    boolean hideErrors_arg = in.read_boolean();
                    VbosOneRangePartition[] _result = getAllRangePartitions(hideErrors_arg);
                    out_stream = rh.createReply();
                    rangePartitionsHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 277: {
                try {
                    // The range partitions are read before the long array, following parameter
                    // order.
                    setAllRangePartitions(rangePartitionsHelper.read(in), longArrayHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 278: {
                try {
                    VbosOneRangePartition item_arg = VbosOneRangePartitionHelper.read(in);
                    addRangePartition(item_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 279: {
                try {
                    validateHighValues();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 280: {
                try {
                    VbosOneRangePartition item_arg = VbosOneRangePartitionHelper.read(in);
                    addExtraRangePartition(item_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 281: {
                try {
                    int i_arg = in.read_long();
                    deleteRangePartition(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 282: {
                try {
                    int i_arg = in.read_long();
                    boolean maxVal_arg = in.read_boolean();
                    setMaxValueOnColumn(i_arg, maxVal_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 283: {
                try {
                    int i_arg = in.read_long();
                    boolean z_result = isMaxValueOnColumn(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 284: {
                try {
                    int i_arg = in.read_long();
                    int i_arg1 = in.read_long();
                    boolean maxVal_arg = in.read_boolean();
                    setMaxValueOnCell(i_arg, i_arg1, maxVal_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 285: {
                try {
                    int i_arg = in.read_long();
                    int i_arg1 = in.read_long();
                    boolean z_result = isMaxValueOnCell(i_arg, i_arg1);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 286: {
                try {
                    boolean z_result = isMaxValueExists();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 287: {
                try {
                    VbosOneRangePartition item_arg = VbosOneRangePartitionHelper.read(in);
                    int i_arg = in.read_long();
                    insertRangePartition(item_arg, i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 288: {
                try {
                    VbosOneRangePartition item_arg = VbosOneRangePartitionHelper.read(in);
                    int i_arg = in.read_long();
                    insertSplitPartition(item_arg, i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 289: {
                try {
                    str_arg = in.read_wstring();
                    deleteColFromHighValues(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 290: {
                try {
                    str_arg = in.read_wstring();
                    removePartitionColumnFromLists(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 291: {
                try {
                    setExchangedPartition(VbosOneExchangedPartitionHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 292: {
                try {
                    removeExchangedPartition(VbosOneExchangedPartitionHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 293: {
                try {
                    int i_arg = in.read_long();
                    int i_arg1 = in.read_long();
                    mergePartitions(i_arg, i_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 294: {
                try {
                    setTruncatedPartition(VbosOneTruncatedPartitionHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 295: {
                try {
                    setPartitionIndexOperation(VbosPartitionIndexOperationHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 296: {
                try {
                    int i_result = getCountOfPartitions();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 297: {
                try {
                    int i_arg = in.read_long();
                    boolean z_result = isPartitionNew(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 298: {
                try {
                    int i_arg = in.read_long();
                    int i_result = getPartitionOriginalPosition(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 299: {
                try {
                    addAnExtraPartition();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 300: {
                try {
                    addAPartition();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 301: {
                try {
                    int i_arg = in.read_long();
                    str_result = getPartitionName(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 302: {
                try {
                    str_arg = in.read_wstring();
                    int i_arg = in.read_long();
                    setPartitionName(str_arg, i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 303: {
                try {
                    int i_arg = in.read_long();
                    str_result = getPartitionTablespace(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 304: {
                try {
                    str_arg = in.read_wstring();
                    int i_arg = in.read_long();
                    setPartitionTablespace(str_arg, i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 305: {
                try {
                    int i_arg = in.read_long();
                    int i_arg1 = in.read_long();
                    VbosPartColHValue _result = getPartitionHighvalue(i_arg, i_arg1);
                    out_stream = rh.createReply();
                    VbosPartColHValueHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 306: {
                try {
                    VbosPartColHValue highValue_arg = VbosPartColHValueHelper.read(in);
                    int i_arg = in.read_long();
                    int i_arg1 = in.read_long();
                    setPartitionHighvalue(highValue_arg, i_arg, i_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 307: {
                try {
                    String[] sarr_arg = stringArrayHelper.read(in);
                    setAllPartitionColumns(sarr_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 308: {
                try {
                    int i_arg = in.read_long();
                    insertPartitionAt(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 309: {
                try {
                    int i_arg = in.read_long();
                    removePartitionAt(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 310: {
                try {
                    boolean z_result = isLongOrLongRawExists();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 311: {
                try {
                    autogenerateRangePartitions();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 312: {
                int i_result = availStorageParams();
                out_stream = rh.createReply();
                out_stream.write_long(i_result);
                break;
            }

            case 313: {
                try {
                    boolean z_result = isPartitioned();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 314: {
                try {
                    int i_result = getIniExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 315: {
                try {
                    int i_arg = in.read_long();
                    setIniExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 316: {
                try {
                    int i_result = getIniExtentUnit();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 317: {
                try {
                    int i_arg = in.read_long();
                    setIniExtentUnit(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 318: {
                try {
                    int i_result = getNextExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 319: {
                try {
                    int i_arg = in.read_long();
                    setNextExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 320: {
                try {
                    int i_result = getNextExtentUnit();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 321: {
                try {
                    int i_arg = in.read_long();
                    setNextExtentUnit(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 322: {
                try {
                    int i_result = getPctIncrease();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 323: {
                try {
                    int i_arg = in.read_long();
                    setPctIncrease(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 324: {
                try {
                    int i_result = getMinExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 325: {
                try {
                    int i_arg = in.read_long();
                    setMinExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 326: {
                try {
                    boolean z_result = isMaxExtentUnlimited();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 327: {
                try {
                    boolean z_arg = in.read_boolean();
                    setMaxExtentUnlimited(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 328: {
                try {
                    int i_result = getMaxExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 329: {
                try {
                    int i_arg = in.read_long();
                    setMaxExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 330: {
                try {
                    int i_result = getPctFree();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 331: {
                try {
                    int i_arg = in.read_long();
                    setPctFree(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 332: {
                try {
                    int i_result = getPctUsed();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 333: {
                try {
                    int i_arg = in.read_long();
                    setPctUsed(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 334: {
                try {
                    int i_result = getIniTrans();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 335: {
                try {
                    int i_arg = in.read_long();
                    setIniTrans(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 336: {
                try {
                    int i_result = getMaxTrans();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 337: {
                try {
                    int i_arg = in.read_long();
                    setMaxTrans(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 338: {
                try {
                    int i_result = getFreeLists();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 339: {
                try {
                    int i_arg = in.read_long();
                    setFreeLists(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 340: {
                try {
                    int i_result = getFreeListGroups();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 341: {
                try {
                    int i_arg = in.read_long();
                    setFreeListGroups(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 342: {
                try {
                    str_result = getBufferPool();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 343: {
                try {
                    str_arg = in.read_wstring();
                    setBufferPool(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 344: {
                try {
                    int i_result = getPrefixLen();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 345: {
                try {
                    int i_arg = in.read_long();
                    setPrefixLen(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 346: {
                try {
                    boolean z_result = isCompressionEnabled();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 347: {
                try {
                    boolean z_arg = in.read_boolean();
                    setCompressionEnabled(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 348: {
                try {
                    boolean z_result = isCompressionChanged();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 349: {
                try {
                    boolean z_arg = in.read_boolean();
                    setCompressionChanged(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 350: {
                try {
                    boolean z_result = isPrefixLenDefault();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 351: {
                try {
                    boolean z_arg = in.read_boolean();
                    setPrefixLenDefault(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 352: {
                try {
                    boolean z_result = isParallel();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 353: {
                try {
                    boolean z_arg = in.read_boolean();
                    setParallel(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 354: {
                try {
                    boolean z_result = isDegreeDefault();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 355: {
                try {
                    boolean z_arg = in.read_boolean();
                    setDegreeDefault(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 356: {
                try {
                    int i_result = getDegree();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 357: {
                try {
                    int i_arg = in.read_long();
                    setDegree(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 358: {
                try {
                    boolean z_result = isInstancesDefault();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 359: {
                try {
                    boolean z_arg = in.read_boolean();
                    setInstancesDefault(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 360: {
                try {
                    int i_result = getInstances();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 361: {
                try {
                    int i_arg = in.read_long();
                    setInstances(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 362: {
                boolean z_result = getForceRebuild();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 363: {
                boolean z_arg = in.read_boolean();
                setForceRebuild(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 364: {
                String objName_arg = in.read_wstring();
                String defOwn_arg = in.read_wstring();
                int type_arg = in.read_long();
                boolean clstrTab_arg = in.read_boolean();
                boolean remExisting_arg = in.read_boolean();
                String[] _result = getListOfMatchingAttributesIDL(objName_arg, defOwn_arg, type_arg, clstrTab_arg,
                        remExisting_arg);
                out_stream = rh.createReply();
                stringSeqHelper.write(out_stream, _result);
                break;
            }

            case 365: {
                boolean z_result = getOverrideDefaultLogging();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 366: {
                boolean z_arg = in.read_boolean();
                setOverrideDefaultLogging(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 367: {
                try {
                    boolean z_result = isLogging();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 368: {
                try {
                    boolean z_arg = in.read_boolean();
                    setLogging(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 369: {
                try {
                    boolean z_result = isCache();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 370: {
                try {
                    boolean z_arg = in.read_boolean();
                    setCache(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 371: {
                try {
                    int i_result = getDefaultMaxExtentValue();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 372: {
                try {
                    boolean z_result = isMonitoring();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 373: {
                try {
                    boolean z_arg = in.read_boolean();
                    setMonitoring(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 374: {
                boolean z_arg = in.read_boolean();
                setParallelEnable(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 375: {
                boolean z_arg = in.read_boolean();
                setLoggingEnable(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 376: {
                boolean z_arg = in.read_boolean();
                setCacheEnable(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 377: {
                boolean z_arg = in.read_boolean();
                setMonitoringEnable(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 378: {
                str_result = getSchemaName();
                out_stream = rh.createReply();
                out_stream.write_wstring(str_result);
                break;
            }

            case 379: {
                str_arg = in.read_wstring();
                setSchemaName(str_arg);
                out_stream = rh.createReply();
                break;
            }

            case 380: {
                str_result = getObjectName();
                out_stream = rh.createReply();
                out_stream.write_wstring(str_result);
                break;
            }

            case 381: {
                str_arg = in.read_wstring();
                setObjectName(str_arg);
                out_stream = rh.createReply();
                break;
            }

            case 382: {
                try {
                    str_result = getSQLText();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 383: {
                try {
                    str_result = getDefinitionText();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 384: {
                str_result = getDBName();
                out_stream = rh.createReply();
                out_stream.write_wstring(str_result);
                break;
            }

            case 385: {
                str_result = getDBUsername();
                out_stream = rh.createReply();
                out_stream.write_wstring(str_result);
                break;
            }

            case 386: {
                try {
                    str_result = getDBVersion();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 387: {
                try {
                    str_arg = in.read_wstring();
                    int i_result = compareDBVersionTo(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 388: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = getDBProductOption(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 389: {
                setObjectList(oracle.sysman.vbo.stringSeqHelper.read(in));
                out_stream = rh.createReply();
                break;
            }

            case 390: {
                boolean z_result = isBatchUpdateMode();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 391: {
                try {
                    str_arg = in.read_wstring();
                    String[][] ss_result = executeQuery(str_arg);
                    out_stream = rh.createReply();
                    VdbStringResultSetHelper.write(out_stream, ss_result);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 392: {
                try {
                    str_arg = in.read_wstring();
                    String[] binds_arg = VdbParamListHelper.read(in);
                    String[][] ss_result = executeQueryWithBinds(str_arg, binds_arg);
                    out_stream = rh.createReply();
                    VdbStringResultSetHelper.write(out_stream, ss_result);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 393: {
                try {
                    doValidate();
                    out_stream = rh.createReply();
                } catch (VboValidateException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboValidateExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 394: {
                try {
                    short s_arg = in.read_short();
                    boolean z_result = isOptionSupported(s_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 395: {
                int i_result = userHasSYSDBAPrivilege();
                out_stream = rh.createReply();
                out_stream.write_long(i_result);
                break;
            }

            case 396: {
                boolean z_result = hasAdditionalDbappsPrivs();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 397: {
                // The reply body is the returned string first, then the out value from val_holder.
                // The client must read them in that order.
                try {
                    int i_arg = in.read_long();
                    int i_arg1 = in.read_long();
                    str_arg = in.read_wstring();
                    // An IntHolder starts at 0, so 0 is sent if generateReport never sets the
                    // value.
                    IntHolder val_holder = new IntHolder();
                    str_result = generateReport(i_arg, i_arg1, str_arg, val_holder);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                    out_stream.write_long(val_holder.value);
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 398: {
                // The server reference is read before the session, following left-to-right
                // argument evaluation.
                setSession(VboServerHelper.read(in), VdbCORBASessionHelper.read(in));
                out_stream = rh.createReply();
                break;
            }

            case 399: {
                try {
                    VdbCORBASession _result = getCORBASession();
                    out_stream = rh.createReply();
                    VdbCORBASessionHelper.write(out_stream, _result);
                } catch (SessionNotFoundException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    SessionNotFoundExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 400: {
                try {
                    int i_arg = in.read_long();
                    init(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 401: {
                try {
                    reinit();
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 402: {
                try {
                    boolean doUpdateDENamesOnRename_arg = in.read_boolean();
                    updateDataSource(doUpdateDENamesOnRename_arg);
                    out_stream = rh.createReply();
                } catch (VboValidateException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboValidateExceptionHelper.write(out_stream, _nip_exception);
                } catch (VboDataSourceUpdateException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VboInsufficientInitException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 403: {
                try {
                    removeFromDataSource();
                    out_stream = rh.createReply();
                } catch (VboDataSourceUpdateException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 404: {
                // The argument is an object reference, read through its helper.
                VboObject obj_ref = VboObjectHelper.read(in);
                boolean z_result = sameBaseObject(obj_ref);
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 405: {
                boolean z_arg = in.read_boolean();
                useSimpleDiff(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 406: {
                byte[] bytearr_result;
                bytearr_result = getObjectMods();
                out_stream = rh.createReply();
                byteArrayHelper.write(out_stream, bytearr_result);
                break;
            }

            case 407: {
                try {
                    byte[] bytearr_arg = byteArrayHelper.read(in);
                    byte[] bytearr_result = applyDiffs(bytearr_arg);
                    out_stream = rh.createReply();
                    byteArrayHelper.write(out_stream, bytearr_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 408: {
                try {
                    int i_arg = in.read_long();
                    initialize(i_arg);
                    out_stream = rh.createReply();
                } catch (InitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 409: {
                try {
                    reinitialize();
                    out_stream = rh.createReply();
                } catch (InitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 410: {
                revert();
                out_stream = rh.createReply();
                break;
            }

            case 411: {
                try {
                    boolean z_arg = in.read_boolean();
                    commit(z_arg);
                    out_stream = rh.createReply();
                } catch (ValidateException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    ValidateExceptionHelper.write(out_stream, _nip_exception);
                } catch (DataSourceUpdateException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out_stream, _sqle_exception);
                } catch (InsufficientInitException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    InsufficientInitExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 412: {
                try {
                    remove();
                    out_stream = rh.createReply();
                } catch (DataSourceUpdateException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 413: {
                str_result = getRemoveWarning();
                out_stream = rh.createReply();
                out_stream.write_wstring(str_result);
                break;
            }

            case 414: {
                boolean z_result = isCreating();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 415: {
                boolean z_result = isModified();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 416: {
                str_arg = in.read_wstring();
                setName(str_arg);
                out_stream = rh.createReply();
                break;
            }

            case 417: {
                str_result = getName();
                out_stream = rh.createReply();
                out_stream.write_wstring(str_result);
                break;
            }

            case 418: {
                ServerObject obj = ServerObjectHelper.read(in);
                boolean z_result = sameDataSourceObject(obj);
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 419: {
                cleanUp();
                out_stream = rh.createReply();
                break;
            }

            case 420: {
                str_arg = in.read_wstring();
                removeAllLobStorageItemsWithColName(str_arg);
                out_stream = rh.createReply();
                break;
            }

            case 421: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                editAllLobStorageItemsWithColName(str_arg, str_arg1);
                out_stream = rh.createReply();
                break;
            }

            case 422: {
                try {
                    String[] str_arrayResult = getLobColumns();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, str_arrayResult);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 423: {
                try {
                    str_arg = in.read_wstring();
                    addLobStorageItem(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 424: {
                try {
                    str_arg = in.read_wstring();
                    VbosLobDSIX _result = getDSStorageObj(str_arg);
                    out_stream = rh.createReply();
                    VbosLobDSIXHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 425: {
                try {
                    str_arg = in.read_wstring();
                    str_result = getLobChunk(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 426: {
                try {
                    str_arg = in.read_wstring();
                    short s_result = getChunkUnit(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_short(s_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 427: {
                try {
                    str_arg = in.read_wstring();
                    str_result = getLobPctVersion(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 428: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = getLobCache(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 429: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = getLobLogging(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 430: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = getLobEnableStorageInRow(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 431: {
                try {
                    str_arg = in.read_wstring();
                    str_result = getLobTableSpace(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 432: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setLobChunk(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 433: {
                try {
                    str_arg = in.read_wstring();
                    short s_arg1 = in.read_short();
                    setChunkUnit(str_arg, s_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 434: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setLobPctVersion(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 435: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_arg1 = in.read_boolean();
                    setLobCache(str_arg, z_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 436: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_arg1 = in.read_boolean();
                    setLobLogging(str_arg, z_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 437: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_arg1 = in.read_boolean();
                    setLobEnableStorageInRow(str_arg, z_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 438: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setLobTableSpace(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 439: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = isLobNew(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 440: {
                try {
                    boolean z_result = areLobColumns();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 441: {
                boolean z_result = getAllLobsSame();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 442: {
                try {
                    boolean z_arg = in.read_boolean();
                    setAllLobsSame(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 443: {
                boolean z_result = getNoneLobs();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 444: {
                try {
                    boolean z_arg = in.read_boolean();
                    setNoneLobs(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 445: {
                boolean z_result = getLobOverrideDefaultLogging();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 446: {
                boolean z_arg = in.read_boolean();
                setLobOverrideDefaultLogging(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 447: {
                try {
                    String[] str_arrayResult = getLobColumnsForCM();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, str_arrayResult);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 448: {
                try {
                    String[] str_arrayResult = getColumnNames();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, str_arrayResult);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 449: {
                try {
                    String[] str_arrayResult = getColumnDatatypes();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, str_arrayResult);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            default:
                // An index in _methods with no matching case lands here and fails the same way as
                // an unknown name.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

        }

        // Every case either assigns out_stream or throws, so a normal return never hands the ORB a
        // null stream.
        return out_stream;
    }

    /**
     * Returns a copy so callers cannot change entries of the shared static array.
     */
    public String[] _ids() {
        try {
            return (String[]) __ids.clone();
        } catch (Throwable undeclared$) {
            // Passes any throwable on unchanged. The throw keyword only tells the compiler that
            // the method does not continue past this point.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * At the call site T is inferred as an unchecked type, and the cast is erased. So this
     * rethrows the original object without wrapping it, even when it is a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
