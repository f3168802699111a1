/*
 * Serves remote calls on a cube object by turning each incoming CORBA request into a call on the
 * abstract Cube methods that a concrete subclass implements. A static table maps each operation
 * name a client sends to a case number. _invoke looks the name up, reads the arguments from the
 * request stream in the order the client wrote them, calls the matching method on this object, and
 * writes either the result or a declared user exception into a reply from the response handler.
 * The table keys, the case numbers and the switch labels must stay in step. _ids reports the
 * repository IDs of Cube and the interfaces it inherits.
 */
package oracle.sysman.vbo.olap;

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
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.FactTableHelper;
import oracle.sysman.vbo.olap.CubePackage.aggrListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimListHelper;
import oracle.sysman.vbo.olap.CubePackage.invalidityListHelper;
import oracle.sysman.vbo.olap.CubePackage.measureListHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Abstract because the Cube operations are left to a subclass, and _invoke calls each of them on
 * this. ObjectImpl supplies the standard CORBA object behaviour through its delegate.
 * InvokeHandler is the interface the ORB uses to hand this servant a request through _invoke.
 */
public abstract class _CubeImplBase extends ObjectImpl implements Cube, InvokeHandler
{
  /**
   * Static and shared by every instance. It is filled once by the static initializer and
   * afterwards only read, by _invoke. Keys are operation names exactly as they arrive on the wire,
   * compared case-sensitively. Values are the case labels of the switch in _invoke.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
    // Numbers run from 0 to 84 with no gaps, one for each case label below. A new operation needs
    // both a put here and a matching case. A name with no entry is rejected before the switch.
    // Putting the same key twice would overwrite the first number and leave that earlier case
    // unreachable.
    _methods.put("getGeneralInfo", new Integer(0));
    _methods.put("isValid", new Integer(1));
    _methods.put("getInvalidity", new Integer(2));
    _methods.put("getDimensionInfo", new Integer(3));
    _methods.put("getFactColumns", new Integer(4));
    _methods.put("getMeasureColumns", new Integer(5));
    _methods.put("getDimProperties", new Integer(6));
    _methods.put("getDimColumnList", new Integer(7));
    _methods.put("getDimensionList", new Integer(8));
    _methods.put("getMeasureInfo", new Integer(9));
    _methods.put("getMeasureNameList", new Integer(10));
    _methods.put("getAggrInfo", new Integer(11));
    _methods.put("getFunctionList", new Integer(12));
    _methods.put("getDependentList", new Integer(13));
    _methods.put("getColDataType", new Integer(14));
    _methods.put("getDimSchemaList", new Integer(15));
    _methods.put("getDimViewList", new Integer(16));
    _methods.put("getMeasureViewList", new Integer(17));
    _methods.put("refreshDim", new Integer(18));
    _methods.put("getSchemaList", new Integer(19));
    _methods.put("getFactSchemaList", new Integer(20));
    _methods.put("getTableList", new Integer(21));
    _methods.put("setDisplayName", new Integer(22));
    _methods.put("setDescription", new Integer(23));
    _methods.put("setFactTable", new Integer(24));
    _methods.put("setDefaultHierarchy", new Integer(25));
    _methods.put("setJoinKey", new Integer(26));
    _methods.put("setJoinLevel", new Integer(27));
    _methods.put("addDimension", new Integer(28));
    _methods.put("setDimAlias", new Integer(29));
    _methods.put("setDimOwner", new Integer(30));
    _methods.put("setDimObject", new Integer(31));
    _methods.put("removeDimension", new Integer(32));
    _methods.put("setMeasureName", new Integer(33));
    _methods.put("setMeasureDName", new Integer(34));
    _methods.put("setMeasureDesc", new Integer(35));
    _methods.put("addMeasure", new Integer(36));
    _methods.put("mapMeasureColumn", new Integer(37));
    _methods.put("deleteMeasure", new Integer(38));
    _methods.put("initMeasureForCreate", new Integer(39));
    _methods.put("getFactTable", new Integer(40));
    _methods.put("setAggrMethod", new Integer(41));
    _methods.put("setDependency", new Integer(42));
    _methods.put("getSchemaName", new Integer(43));
    _methods.put("setSchemaName", new Integer(44));
    _methods.put("getObjectName", new Integer(45));
    _methods.put("setObjectName", new Integer(46));
    _methods.put("getSQLText", new Integer(47));
    _methods.put("getDefinitionText", new Integer(48));
    _methods.put("getDBName", new Integer(49));
    _methods.put("getDBUsername", new Integer(50));
    _methods.put("getDBVersion", new Integer(51));
    _methods.put("compareDBVersionTo", new Integer(52));
    _methods.put("getDBProductOption", new Integer(53));
    _methods.put("setObjectList", new Integer(54));
    _methods.put("isBatchUpdateMode", new Integer(55));
    _methods.put("executeQuery", new Integer(56));
    _methods.put("executeQueryWithBinds", new Integer(57));
    _methods.put("doValidate", new Integer(58));
    _methods.put("isOptionSupported", new Integer(59));
    _methods.put("userHasSYSDBAPrivilege", new Integer(60));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(61));
    _methods.put("generateReport", new Integer(62));
    _methods.put("setSession", new Integer(63));
    _methods.put("getCORBASession", new Integer(64));
    // "init" (65) and "initialize" (73) are separate keys that reach separate methods. The first
    // reports VboInitFailureException and the second reports InitFailureException, so a client
    // must send the exact name whose exception type it expects.
    _methods.put("init", new Integer(65));
    _methods.put("reinit", new Integer(66));
    _methods.put("updateDataSource", new Integer(67));
    _methods.put("removeFromDataSource", new Integer(68));
    _methods.put("sameBaseObject", new Integer(69));
    _methods.put("useSimpleDiff", new Integer(70));
    _methods.put("getObjectMods", new Integer(71));
    _methods.put("applyDiffs", new Integer(72));
    _methods.put("initialize", new Integer(73));
    _methods.put("reinitialize", new Integer(74));
    _methods.put("revert", new Integer(75));
    _methods.put("commit", new Integer(76));
    _methods.put("remove", new Integer(77));
    _methods.put("getRemoveWarning", new Integer(78));
    _methods.put("isCreating", new Integer(79));
    _methods.put("isModified", new Integer(80));
    _methods.put("setName", new Integer(81));
    _methods.put("getName", new Integer(82));
    _methods.put("sameDataSourceObject", new Integer(83));
    _methods.put("cleanUp", new Integer(84));
  }
  /**
   * The ORB calls this with the operation name, an input stream positioned at the first argument,
   * and the handler that makes reply streams. It returns the filled reply stream for the ORB to
   * send. Only the exceptions each case declares are caught and turned into exception replies. Any
   * other exception thrown by an implementation method leaves this method uncaught and is handled
   * by the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Starts as null. Every case below assigns it, either from createReply or from
    // createExceptionReply, before the switch ends.
    org.omg.CORBA.portable.OutputStream out = null;
    // For example, "isValid" maps to 1, the switch picks case 1, and the boolean result is
    // written. An unknown name gives null here.
    Integer __method = (Integer) _methods.get($method);
    // BAD_OPERATION is a CORBA system exception, raised here with minor code 0. COMPLETED_MAYBE
    // tells the client that the ORB cannot say whether the operation ran.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case follows the same steps: read the arguments in order, call the method, create the
    // reply, then write the results. The reply is created only after the call returns, so a
    // declared exception produces an exception reply rather than a half-written normal one. The
    // braces or try blocks give each case its own scope. Without them the repeated $result and
    // $arg names would clash, because all case labels share one switch body.
    switch (__method.intValue())
    {
      // Takes no arguments. The single result structure is marshalled whole by its helper. If the
      // implementation throws VboInsufficientInitException, the client receives it as a user
      // exception.
      case 0: // getGeneralInfo
        try {
          oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo $result = null;
          $result = this.getGeneralInfo();
          out = $rh.createReply();
          CubeGeneralInfoHelper.write(out,$result);
        } catch (VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, $ex);
        }
        break;

      case 1: // isValid
      {
        // The initial false is overwritten at once by the call. This operation declares no
        // exceptions, so there is no try block.
        boolean $result = false;
        $result = this.isValid();
        out = $rh.createReply();
        out.write_boolean($result);
        break;
      }

      case 2: // getInvalidity
        try {
          // The result is a Java array standing for a CORBA sequence. The list helper writes its
          // length followed by each element, in the standard CDR way.
          oracle.sysman.vbo.olap.CubePackage.Invalidity $result[] = null;
          $result = this.getInvalidity();
          out = $rh.createReply();
          invalidityListHelper.write(out,$result);
        } catch (VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, $ex);
        }
        break;

      // Two declared exceptions are caught here, each written by its own helper. The reply carries
      // that exception's repository ID, which lets the client tell the two apart.
      case 3: // getDimensionInfo
        try {
          oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo $result[] = null;
          $result = this.getDimensionInfo();
          out = $rh.createReply();
          dimListHelper.write(out,$result);
        } catch (VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, $ex);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 4: // getFactColumns
        try {
          String $result[] = null;
          $result = this.getFactColumns();
          out = $rh.createReply();
          // colListHelper is named in full because it is not imported. The same helper writes the
          // results of getFactColumns and getMeasureColumns and reads the argument of setJoinKey,
          // so column lists use one wire form in both directions.
          oracle.sysman.vbo.olap.CubePackage.colListHelper.write(out,$result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 5: // getMeasureColumns
        try {
          String $result[] = null;
          $result = this.getMeasureColumns();
          out = $rh.createReply();
          oracle.sysman.vbo.olap.CubePackage.colListHelper.write(out,$result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 6: // getDimProperties
        try {
          // Both arguments are wide strings read one after another. The first read becomes $arg0.
          // Swapping the two reads would silently swap the arguments, because both have the same
          // type.
          String $arg0 = in.read_wstring();
          String $arg1 = in.read_wstring();
          oracle.sysman.vbo.olap.CubePackage.DimProperty $result = null;
          $result = this.getDimProperties($arg0,$arg1);
          out = $rh.createReply();
          oracle.sysman.vbo.olap.CubePackage.DimPropertyHelper.write(out,$result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 7: // getDimColumnList
        try {
          oracle.sysman.vbo.olap.CubePackage.DimCol $result[] = null;
          $result = this.getDimColumnList();
          out = $rh.createReply();
          oracle.sysman.vbo.olap.CubePackage.dimColListHelper.write(out,$result);
        } catch (VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, $ex);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 8: // getDimensionList
        try {
          String $arg0 = in.read_wstring();
          String $result[] = null;
          $result = this.getDimensionList($arg0);
          out = $rh.createReply();
          oracle.sysman.vbo.olap.CubePackage.dimensionListHelper.write(out,$result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 9: // getMeasureInfo
        try {
          oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo $result[] = null;
          $result = this.getMeasureInfo();
          out = $rh.createReply();
          measureListHelper.write(out,$result);
        } catch (VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, $ex);
        }
        break;

      case 10: // getMeasureNameList
        try {
          String $result[] = null;
          $result = this.getMeasureNameList();
          out = $rh.createReply();
          oracle.sysman.vbo.olap.CubePackage.measureNameListHelper.write(out,$result);
        } catch (VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, $ex);
        }
        break;

      case 11: // getAggrInfo
        try {
          // The result is a two-dimensional array. aggrListHelper marshals it whole as a sequence
          // of sequences.
          oracle.sysman.vbo.olap.CubePackage.AggrInfo $result[][] = null;
          $result = this.getAggrInfo();
          out = $rh.createReply();
          aggrListHelper.write(out,$result);
        } catch (VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, $ex);
        }
        break;

      case 12: // getFunctionList
        try {
          oracle.sysman.vbo.olap.CubePackage.Function $result[] = null;
          $result = this.getFunctionList();
          out = $rh.createReply();
          oracle.sysman.vbo.olap.CubePackage.funcListHelper.write(out,$result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 13: // getDependentList
        try {
          oracle.sysman.vbo.olap.CubePackage.Dependent $result[] = null;
          $result = this.getDependentList();
          out = $rh.createReply();
          oracle.sysman.vbo.olap.CubePackage.dependentListHelper.write(out,$result);
        } catch (VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, $ex);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 14: // getColDataType
        try {
          // A CORBA long is 32 bits, so read_long yields a Java int. Every int argument in this
          // switch is read this way, and every int result is written with write_long.
          int $arg0 = in.read_long();
          String $result = null;
          $result = this.getColDataType($arg0);
          out = $rh.createReply();
          out.write_wstring($result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 15: // getDimSchemaList
        try {
          String $result[] = null;
          $result = this.getDimSchemaList();
          out = $rh.createReply();
          // schemaListHelper is shared by getDimSchemaList, getSchemaList and getFactSchemaList,
          // so all three send the same wire shape.
          oracle.sysman.vbo.olap.CubePackage.schemaListHelper.write(out,$result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 16: // getDimViewList
        try {
          oracle.sysman.vbo.olap.CubePackage.CubeDimView $result[] = null;
          $result = this.getDimViewList();
          out = $rh.createReply();
          oracle.sysman.vbo.olap.CubePackage.dimViewListHelper.write(out,$result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 17: // getMeasureViewList
        try {
          oracle.sysman.vbo.olap.CubePackage.CubeMeasureView $result[] = null;
          $result = this.getMeasureViewList();
          out = $rh.createReply();
          oracle.sysman.vbo.olap.CubePackage.measureViewListHelper.write(out,$result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 18: // refreshDim
        try {
          // The index read here picks which dimension to refresh. The updated dimension's info
          // comes back as a single structure.
          int $arg0 = in.read_long();
          oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo $result = null;
          $result = this.refreshDim($arg0);
          out = $rh.createReply();
          CubeDimensionInfoHelper.write(out,$result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 19: // getSchemaList
        try {
          String $result[] = null;
          $result = this.getSchemaList();
          out = $rh.createReply();
          oracle.sysman.vbo.olap.CubePackage.schemaListHelper.write(out,$result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 20: // getFactSchemaList
        try {
          int $arg0 = in.read_long();
          String $result[] = null;
          $result = this.getFactSchemaList($arg0);
          out = $rh.createReply();
          oracle.sysman.vbo.olap.CubePackage.schemaListHelper.write(out,$result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 21: // getTableList
        try {
          // The int is read before the string, matching the order of the parameters of
          // getTableList.
          int $arg0 = in.read_long();
          String $arg1 = in.read_wstring();
          String $result[] = null;
          $result = this.getTableList($arg0,$arg1);
          out = $rh.createReply();
          oracle.sysman.vbo.olap.CubePackage.tableListHelper.write(out,$result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 22: // setDisplayName
      {
        // This setter returns nothing and declares no exceptions, so the reply holds no body. The
        // client learns only that the call finished.
        String $arg0 = in.read_wstring();
        this.setDisplayName($arg0);
        out = $rh.createReply();
        break;
      }

      case 23: // setDescription
      {
        String $arg0 = in.read_wstring();
        this.setDescription($arg0);
        out = $rh.createReply();
        break;
      }

      case 24: // setFactTable
      {
        // FactTableHelper.read builds the whole structure argument from the stream before the
        // setter is called.
        oracle.sysman.vbo.olap.CubePackage.FactTable $arg0 = FactTableHelper.read(in);
        this.setFactTable($arg0);
        out = $rh.createReply();
        break;
      }

      case 25: // setDefaultHierarchy
      {
        String $arg0 = in.read_wstring();
        int $arg1 = in.read_long();
        this.setDefaultHierarchy($arg0,$arg1);
        out = $rh.createReply();
        break;
      }

      case 26: // setJoinKey
        try {
          String $arg0[] = null;
          // The list is read first, then the int. The read calls sit inside the try, but the catch
          // covers only VboInitFailureException. A failure while reading raises a system exception
          // that is not caught here.
          $arg0 = oracle.sysman.vbo.olap.CubePackage.colListHelper.read(in);
          int $arg1 = in.read_long();
          this.setJoinKey($arg0,$arg1);
          out = $rh.createReply();
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 27: // setJoinLevel
      {
        // Both ints are read in parameter order before the call.
        int $arg0 = in.read_long();
        int $arg1 = in.read_long();
        this.setJoinLevel($arg0,$arg1);
        out = $rh.createReply();
        break;
      }

      case 28: // addDimension
        try {
          oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo $arg0 = CubeDimensionInfoHelper.read(in);
          int $result = 0;
          // addDimension returns an int, which is written with write_long after the reply is
          // created.
          $result = this.addDimension($arg0);
          out = $rh.createReply();
          out.write_long($result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 29: // setDimAlias
      {
        String $arg0 = in.read_wstring();
        int $arg1 = in.read_long();
        this.setDimAlias($arg0,$arg1);
        out = $rh.createReply();
        break;
      }

      case 30: // setDimOwner
      {
        String $arg0 = in.read_wstring();
        int $arg1 = in.read_long();
        this.setDimOwner($arg0,$arg1);
        out = $rh.createReply();
        break;
      }

      case 31: // setDimObject
      {
        String $arg0 = in.read_wstring();
        int $arg1 = in.read_long();
        this.setDimObject($arg0,$arg1);
        out = $rh.createReply();
        break;
      }

      case 32: // removeDimension
      {
        // Only an index is sent. The dimension to remove is chosen by that number alone.
        int $arg0 = in.read_long();
        this.removeDimension($arg0);
        out = $rh.createReply();
        break;
      }

      case 33: // setMeasureName
      {
        // Both string arguments are read before the call. The first goes to $arg0 and the second
        // to $arg1.
        String $arg0 = in.read_wstring();
        String $arg1 = in.read_wstring();
        this.setMeasureName($arg0,$arg1);
        out = $rh.createReply();
        break;
      }

      case 34: // setMeasureDName
      {
        String $arg0 = in.read_wstring();
        String $arg1 = in.read_wstring();
        this.setMeasureDName($arg0,$arg1);
        out = $rh.createReply();
        break;
      }

      case 35: // setMeasureDesc
      {
        String $arg0 = in.read_wstring();
        String $arg1 = in.read_wstring();
        this.setMeasureDesc($arg0,$arg1);
        out = $rh.createReply();
        break;
      }

      case 36: // addMeasure
        try {
          oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo $arg0 = CubeMeasureInfoHelper.read(in);
          int $result = 0;
          // The int returned by addMeasure is written as a CORBA long.
          $result = this.addMeasure($arg0);
          out = $rh.createReply();
          out.write_long($result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 37: // mapMeasureColumn
      {
        String $arg0 = in.read_wstring();
        String $arg1 = in.read_wstring();
        this.mapMeasureColumn($arg0,$arg1);
        out = $rh.createReply();
        break;
      }

      case 38: // deleteMeasure
      {
        String $arg0 = in.read_wstring();
        this.deleteMeasure($arg0);
        out = $rh.createReply();
        break;
      }

      case 39: // initMeasureForCreate
        try {
          this.initMeasureForCreate();
          out = $rh.createReply();
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 40: // getFactTable
        try {
          String $result = null;
          $result = this.getFactTable();
          out = $rh.createReply();
          out.write_wstring($result);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 41: // setAggrMethod
      {
        // setAggrMethod takes four arguments in a fixed order: two ints, then two strings. Each is
        // read in exactly that order.
        int $arg0 = in.read_long();
        int $arg1 = in.read_long();
        String $arg2 = in.read_wstring();
        String $arg3 = in.read_wstring();
        this.setAggrMethod($arg0,$arg1,$arg2,$arg3);
        out = $rh.createReply();
        break;
      }

      case 42: // setDependency
      {
        String $arg0 = in.read_wstring();
        int $arg1 = in.read_long();
        this.setDependency($arg0,$arg1);
        out = $rh.createReply();
        break;
      }

      case 43: // getSchemaName
      {
        // A string result is written with write_wstring, the wide-string encoding used for every
        // string in this switch.
        String $result = null;
        $result = this.getSchemaName();
        out = $rh.createReply();
        out.write_wstring($result);
        break;
      }

      case 44: // setSchemaName
      {
        String $arg0 = in.read_wstring();
        this.setSchemaName($arg0);
        out = $rh.createReply();
        break;
      }

      case 45: // getObjectName
      {
        String $result = null;
        $result = this.getObjectName();
        out = $rh.createReply();
        out.write_wstring($result);
        break;
      }

      case 46: // setObjectName
      {
        String $arg0 = in.read_wstring();
        this.setObjectName($arg0);
        out = $rh.createReply();
        break;
      }

      case 47: // getSQLText
        try {
          String $result = null;
          $result = this.getSQLText();
          out = $rh.createReply();
          out.write_wstring($result);
        } catch (VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, $ex);
        }
        break;

      case 48: // getDefinitionText
        try {
          String $result = null;
          $result = this.getDefinitionText();
          out = $rh.createReply();
          out.write_wstring($result);
        } catch (VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, $ex);
        }
        break;

      case 49: // getDBName
      {
        String $result = null;
        $result = this.getDBName();
        out = $rh.createReply();
        out.write_wstring($result);
        break;
      }

      case 50: // getDBUsername
      {
        String $result = null;
        $result = this.getDBUsername();
        out = $rh.createReply();
        out.write_wstring($result);
        break;
      }

      // The database-level operations, getDBVersion through isOptionSupported, declare
      // VdbSQLException and VdbLostConnectionException instead of the Vbo exceptions. Each is
      // written with its own helper.
      case 51: // getDBVersion
        try {
          String $result = null;
          $result = this.getDBVersion();
          out = $rh.createReply();
          out.write_wstring($result);
        } catch (VdbSQLException $ex) {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write(out, $ex);
        } catch (VdbLostConnectionException $ex) {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, $ex);
        }
        break;

      case 52: // compareDBVersionTo
        try {
          String $arg0 = in.read_wstring();
          int $result = 0;
          $result = this.compareDBVersionTo($arg0);
          out = $rh.createReply();
          out.write_long($result);
        } catch (VdbSQLException $ex) {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write(out, $ex);
        } catch (VdbLostConnectionException $ex) {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, $ex);
        }
        break;

      case 53: // getDBProductOption
        try {
          String $arg0 = in.read_wstring();
          boolean $result = false;
          $result = this.getDBProductOption($arg0);
          out = $rh.createReply();
          out.write_boolean($result);
        } catch (VdbSQLException $ex) {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write(out, $ex);
        } catch (VdbLostConnectionException $ex) {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, $ex);
        }
        break;

      case 54: // setObjectList
      {
        String $arg0[] = null;
        // The argument uses stringSeqHelper from the vbo package, not a CubePackage helper.
        $arg0 = oracle.sysman.vbo.stringSeqHelper.read(in);
        this.setObjectList($arg0);
        out = $rh.createReply();
        break;
      }

      case 55: // isBatchUpdateMode
      {
        boolean $result = false;
        $result = this.isBatchUpdateMode();
        out = $rh.createReply();
        out.write_boolean($result);
        break;
      }

      case 56: // executeQuery
        try {
          String $arg0 = in.read_wstring();
          // The query result is a two-dimensional array of strings, marshalled whole by
          // VdbStringResultSetHelper.
          String $result[][] = null;
          $result = this.executeQuery($arg0);
          out = $rh.createReply();
          VdbStringResultSetHelper.write(out,$result);
        } catch (VdbSQLException $ex) {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write(out, $ex);
        } catch (VdbLostConnectionException $ex) {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, $ex);
        }
        break;

      case 57: // executeQueryWithBinds
        try {
          String $arg0 = in.read_wstring();
          String $arg1[] = null;
          // The bind values arrive as a string array through VdbParamListHelper. They are read
          // after the query text, matching the order of the parameters.
          $arg1 = VdbParamListHelper.read(in);
          String $result[][] = null;
          $result = this.executeQueryWithBinds($arg0,$arg1);
          out = $rh.createReply();
          VdbStringResultSetHelper.write(out,$result);
        } catch (VdbSQLException $ex) {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write(out, $ex);
        } catch (VdbLostConnectionException $ex) {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, $ex);
        }
        break;

      case 58: // doValidate
        try {
          this.doValidate();
          out = $rh.createReply();
        } catch (VboValidateException $ex) {
          out = $rh.createExceptionReply();
          VboValidateExceptionHelper.write(out, $ex);
        }
        break;

      case 59: // isOptionSupported
        try {
          // The option code is a CORBA short and is read with read_short, the only short in this
          // switch.
          short $arg0 = in.read_short();
          boolean $result = false;
          $result = this.isOptionSupported($arg0);
          out = $rh.createReply();
          out.write_boolean($result);
        } catch (VdbSQLException $ex) {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write(out, $ex);
        } catch (VdbLostConnectionException $ex) {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, $ex);
        }
        break;

      case 60: // userHasSYSDBAPrivilege
      {
        // This result is an int, not a boolean, so it is written with write_long.
        int $result = 0;
        $result = this.userHasSYSDBAPrivilege();
        out = $rh.createReply();
        out.write_long($result);
        break;
      }

      case 61: // hasAdditionalDbappsPrivs
      {
        boolean $result = false;
        $result = this.hasAdditionalDbappsPrivs();
        out = $rh.createReply();
        out.write_boolean($result);
        break;
      }

      case 62: // generateReport
        try {
          int $arg0 = in.read_long();
          int $arg1 = in.read_long();
          String $arg2 = in.read_wstring();
          // This is an out parameter, so nothing is read from the stream for it. The
          // implementation sets its value. The reply holds the returned string first and the
          // holder value second. If the implementation never sets the value, the default of 0 is
          // sent.
          org.omg.CORBA.IntHolder $arg3 = new org.omg.CORBA.IntHolder();
          String $result = null;
          $result = this.generateReport($arg0,$arg1,$arg2,$arg3);
          out = $rh.createReply();
          out.write_wstring($result);
          out.write_long($arg3.value);
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 63: // setSession
      {
        // Both arguments are object references, read by their helpers in parameter order: the
        // server first, then the session.
        oracle.sysman.vbo.VboServer $arg0 = VboServerHelper.read(in);
        VdbCORBASession $arg1 = VdbCORBASessionHelper.read(in);
        this.setSession($arg0,$arg1);
        out = $rh.createReply();
        break;
      }

      case 64: // getCORBASession
        try {
          VdbCORBASession $result = null;
          // On success the session reference is written back. If none is found,
          // SessionNotFoundException is sent instead.
          $result = this.getCORBASession();
          out = $rh.createReply();
          VdbCORBASessionHelper.write(out,$result);
        } catch (SessionNotFoundException $ex) {
          out = $rh.createExceptionReply();
          SessionNotFoundExceptionHelper.write(out, $ex);
        }
        break;

      case 65: // init
        try {
          int $arg0 = in.read_long();
          this.init($arg0);
          out = $rh.createReply();
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 66: // reinit
        try {
          this.reinit();
          out = $rh.createReply();
        } catch (VboInitFailureException $ex) {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 67: // updateDataSource
        try {
          // A single boolean controls the update. Three declared exceptions, each from the Vbo
          // family, can come back in place of a normal reply.
          boolean $arg0 = in.read_boolean();
          this.updateDataSource($arg0);
          out = $rh.createReply();
        } catch (VboValidateException $ex) {
          out = $rh.createExceptionReply();
          VboValidateExceptionHelper.write(out, $ex);
        } catch (VboDataSourceUpdateException $ex) {
          out = $rh.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, $ex);
        } catch (VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, $ex);
        }
        break;

      case 68: // removeFromDataSource
        try {
          this.removeFromDataSource();
          out = $rh.createReply();
        } catch (VboDataSourceUpdateException $ex) {
          out = $rh.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, $ex);
        }
        break;

      case 69: // sameBaseObject
      {
        // The argument is an object reference read from the stream. It is compared with this
        // object by the implementation.
        VboObject $arg0 = VboObjectHelper.read(in);
        boolean $result = false;
        $result = this.sameBaseObject($arg0);
        out = $rh.createReply();
        out.write_boolean($result);
        break;
      }

      case 70: // useSimpleDiff
      {
        boolean $arg0 = in.read_boolean();
        this.useSimpleDiff($arg0);
        out = $rh.createReply();
        break;
      }

      case 71: // getObjectMods
      {
        // getObjectMods returns a byte array through byteArrayHelper. applyDiffs below uses the
        // same helper both to read its byte array argument and to write its result.
        byte $result[] = null;
        $result = this.getObjectMods();
        out = $rh.createReply();
        byteArrayHelper.write(out,$result);
        break;
      }

      case 72: // applyDiffs
        try {
          byte $arg0[] = null;
          $arg0 = byteArrayHelper.read(in);
          byte $result[] = null;
          $result = this.applyDiffs($arg0);
          out = $rh.createReply();
          byteArrayHelper.write(out,$result);
        } catch (VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, $ex);
        }
        break;

      case 73: // initialize
        try {
          // The int read here is passed on to initialize. Unlike init, a failure is reported as
          // InitFailureException.
          int $arg0 = in.read_long();
          this.initialize($arg0);
          out = $rh.createReply();
        } catch (InitFailureException $ex) {
          out = $rh.createExceptionReply();
          InitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 74: // reinitialize
        try {
          this.reinitialize();
          out = $rh.createReply();
        } catch (InitFailureException $ex) {
          out = $rh.createExceptionReply();
          InitFailureExceptionHelper.write(out, $ex);
        }
        break;

      case 75: // revert
        // This operation takes no arguments, returns nothing and declares no exceptions, so it
        // needs neither a try block nor a scope block.
        this.revert();
        out = $rh.createReply();
        break;

      case 76: // commit
        try {
          // commit catches the ValidateException, DataSourceUpdateException and
          // InsufficientInitException types. updateDataSource (case 67) instead catches the
          // Vbo-prefixed exceptions.
          boolean $arg0 = in.read_boolean();
          this.commit($arg0);
          out = $rh.createReply();
        } catch (ValidateException $ex) {
          out = $rh.createExceptionReply();
          ValidateExceptionHelper.write(out, $ex);
        } catch (DataSourceUpdateException $ex) {
          out = $rh.createExceptionReply();
          DataSourceUpdateExceptionHelper.write(out, $ex);
        } catch (InsufficientInitException $ex) {
          out = $rh.createExceptionReply();
          InsufficientInitExceptionHelper.write(out, $ex);
        }
        break;

      case 77: // remove
        try {
          // Only DataSourceUpdateException is declared here. removeFromDataSource (case 68)
          // declares the Vbo form of the same exception.
          this.remove();
          out = $rh.createReply();
        } catch (DataSourceUpdateException $ex) {
          out = $rh.createExceptionReply();
          DataSourceUpdateExceptionHelper.write(out, $ex);
        }
        break;

      case 78: // getRemoveWarning
      {
        String $result = null;
        $result = this.getRemoveWarning();
        out = $rh.createReply();
        out.write_wstring($result);
        break;
      }

      case 79: // isCreating
      {
        boolean $result = false;
        $result = this.isCreating();
        out = $rh.createReply();
        out.write_boolean($result);
        break;
      }

      case 80: // isModified
      {
        boolean $result = false;
        $result = this.isModified();
        out = $rh.createReply();
        out.write_boolean($result);
        break;
      }

      case 81: // setName
      {
        String $arg0 = in.read_wstring();
        this.setName($arg0);
        out = $rh.createReply();
        break;
      }

      case 82: // getName
      {
        String $result = null;
        $result = this.getName();
        out = $rh.createReply();
        out.write_wstring($result);
        break;
      }

      case 83: // sameDataSourceObject
      {
        // ServerObjectHelper reads a reference typed as the base server interface, not as a Vbo or
        // cube reference.
        ServerObject $arg0 = ServerObjectHelper.read(in);
        boolean $result = false;
        $result = this.sameDataSourceObject($arg0);
        out = $rh.createReply();
        out.write_boolean($result);
        break;
      }

      case 84: // cleanUp
        // This operation has no arguments, no result and no declared exceptions, so it simply
        // produces an empty reply.
        this.cleanUp();
        out = $rh.createReply();
        break;

      // This is reached only if the table holds a number that has no case label. While the two
      // stay in step it cannot be reached, and it fails the same way as an unknown name.
      default:
        throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // By this point out is never null, because each case assigns it and the default throws.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {    "IDL:oracle/sysman/vbo/olap/Cube:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"  };

  /**
   * Returns a copy, so a caller cannot change the shared static array of repository IDs. The IDs
   * are listed from the most derived interface to the most basic: Cube first, then
   * VbosSchemaObject, VboDBObject, VboObject and ServerObject. ObjectImpl relies on this list for
   * type queries such as _is_a, so a reference to this object is accepted wherever any of those
   * interfaces is expected.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }
}
