/*
 * Server-side CORBA skeleton for the VboReportDefn interface. The ORB passes each incoming request
 * to _invoke with the operation name and a stream of marshalled arguments. _invoke looks the name
 * up in a static table to get an index and switches on it. Each case unmarshals the arguments in
 * declared order, calls the matching abstract interface method that a concrete subclass supplies,
 * and marshals the result into a reply. Declared user exceptions are caught and written into an
 * exception reply, and unknown names raise BAD_OPERATION. The name table, the switch cases and the
 * repository id list returned by _ids are read-only class state that must stay in step with one
 * another.
 */
package oracle.sysman.vbo.report;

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
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetSeqHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract because the shown code defines none of the VboReportDefn operations itself, so a
 * concrete servant subclass must supply them. ObjectImpl supplies the object reference plumbing,
 * and InvokeHandler makes _invoke the entry point through which the ORB dispatches every request.
 */
public abstract class _VboReportDefnImplBase extends ObjectImpl implements VboReportDefn, InvokeHandler
{

  /**
   * Maps each operation name, as it arrives on the wire, to the case number used by the switch in
   * _invoke. For example, a request for "getTitle" looks up 7 and runs case 7. A name added here
   * needs a case with the same number; otherwise the request falls to the default branch and
   * raises BAD_OPERATION.
   */
  private static Hashtable _methods = new Hashtable();
  /**
   * Fills the table once at class load. It is only read afterwards, and Hashtable synchronizes
   * each get. The numbers run 0 to 77 with no gaps or repeats, 78 entries in all, one per switch
   * case. The table also covers operations such as getDBName, init and commit, so every operation
   * this object accepts passes through the same lookup.
   */
  static
  {
    _methods.put("getNumberOfElements", new java.lang.Integer(0));
    _methods.put("getReportId", new java.lang.Integer(1));
    _methods.put("setReportName", new java.lang.Integer(2));
    _methods.put("getReportName", new java.lang.Integer(3));
    _methods.put("setOwner", new java.lang.Integer(4));
    _methods.put("getOwner", new java.lang.Integer(5));
    _methods.put("setTitle", new java.lang.Integer(6));
    _methods.put("getTitle", new java.lang.Integer(7));
    _methods.put("setCategory", new java.lang.Integer(8));
    _methods.put("getCategory", new java.lang.Integer(9));
    _methods.put("setSubCategory", new java.lang.Integer(10));
    _methods.put("getSubCategory", new java.lang.Integer(11));
    _methods.put("setFolder", new java.lang.Integer(12));
    _methods.put("getFolder", new java.lang.Integer(13));
    _methods.put("setDescription", new java.lang.Integer(14));
    _methods.put("getDescription", new java.lang.Integer(15));
    _methods.put("setReportType", new java.lang.Integer(16));
    _methods.put("getReportType", new java.lang.Integer(17));
    _methods.put("setInfoSources", new java.lang.Integer(18));
    _methods.put("getInfoSources", new java.lang.Integer(19));
    _methods.put("setAreInfoSourcesEmpty", new java.lang.Integer(20));
    _methods.put("getAreInfoSourcesEmpty", new java.lang.Integer(21));
    _methods.put("setIsGeneric", new java.lang.Integer(22));
    _methods.put("getIsGeneric", new java.lang.Integer(23));
    _methods.put("setEditable", new java.lang.Integer(24));
    _methods.put("isEditable", new java.lang.Integer(25));
    _methods.put("setPublished", new java.lang.Integer(26));
    _methods.put("isPublished", new java.lang.Integer(27));
    _methods.put("setPassword", new java.lang.Integer(28));
    _methods.put("getPassword", new java.lang.Integer(29));
    _methods.put("setTimeOut", new java.lang.Integer(30));
    _methods.put("isTimeOut", new java.lang.Integer(31));
    _methods.put("setTimeOutValue", new java.lang.Integer(32));
    _methods.put("getTimeOutValue", new java.lang.Integer(33));
    _methods.put("setOnDemand", new java.lang.Integer(34));
    _methods.put("isOnDemand", new java.lang.Integer(35));
    _methods.put("setElements", new java.lang.Integer(36));
    _methods.put("getElements", new java.lang.Integer(37));
    _methods.put("setRenderers", new java.lang.Integer(38));
    _methods.put("getRenderers", new java.lang.Integer(39));
    _methods.put("getSQLText", new java.lang.Integer(40));
    _methods.put("getDefinitionText", new java.lang.Integer(41));
    _methods.put("getDBName", new java.lang.Integer(42));
    _methods.put("getDBUsername", new java.lang.Integer(43));
    _methods.put("getDBVersion", new java.lang.Integer(44));
    _methods.put("compareDBVersionTo", new java.lang.Integer(45));
    _methods.put("getDBProductOption", new java.lang.Integer(46));
    _methods.put("setObjectList", new java.lang.Integer(47));
    _methods.put("isBatchUpdateMode", new java.lang.Integer(48));
    _methods.put("executeQuery", new java.lang.Integer(49));
    _methods.put("executeQueryWithBinds", new java.lang.Integer(50));
    _methods.put("doValidate", new java.lang.Integer(51));
    _methods.put("isOptionSupported", new java.lang.Integer(52));
    _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(53));
    _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(54));
    _methods.put("generateReport", new java.lang.Integer(55));
    _methods.put("setSession", new java.lang.Integer(56));
    _methods.put("getCORBASession", new java.lang.Integer(57));
    _methods.put("init", new java.lang.Integer(58));
    _methods.put("reinit", new java.lang.Integer(59));
    _methods.put("updateDataSource", new java.lang.Integer(60));
    _methods.put("removeFromDataSource", new java.lang.Integer(61));
    _methods.put("sameBaseObject", new java.lang.Integer(62));
    _methods.put("useSimpleDiff", new java.lang.Integer(63));
    _methods.put("getObjectMods", new java.lang.Integer(64));
    _methods.put("applyDiffs", new java.lang.Integer(65));
    _methods.put("initialize", new java.lang.Integer(66));
    _methods.put("reinitialize", new java.lang.Integer(67));
    _methods.put("revert", new java.lang.Integer(68));
    _methods.put("commit", new java.lang.Integer(69));
    _methods.put("remove", new java.lang.Integer(70));
    _methods.put("getRemoveWarning", new java.lang.Integer(71));
    _methods.put("isCreating", new java.lang.Integer(72));
    _methods.put("isModified", new java.lang.Integer(73));
    _methods.put("setName", new java.lang.Integer(74));
    _methods.put("getName", new java.lang.Integer(75));
    _methods.put("sameDataSourceObject", new java.lang.Integer(76));
    _methods.put("cleanUp", new java.lang.Integer(77));
  }
  /**
   * Repository ids of this interface and the interfaces it derives from, most derived first. They
   * are exposed through _ids, which ObjectImpl-based servants use to answer type checks such as
   * is_a. Changing or dropping an entry changes which remote type checks this object passes.
   */
  private static String[] __ids = {
  "IDL:oracle/sysman/vbo/report/VboReportDefn:1.0", 
  "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
  "IDL:oracle/sysman/vbo/VboObject:1.0", 
  "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Called by the ORB once per request, and returns the stream holding either a normal reply or a
   * user exception reply for the ORB to send. Arguments must be read from _input in exactly the
   * order the caller wrote them. Each case creates its reply only once it knows which kind to
   * send. Exceptions not caught in a case, including runtime errors from the subclass, leave this
   * method and are left to the ORB.
   */
  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
  {

    // Stays null only when an exception leaves _invoke; every case that completes assigns it from
    // the handler.
    OutputStream _out = null;
    // Do something depending on method name
    Integer _methodName_index = (Integer) _methods.get(method);
    if (_methodName_index == null)
    {
      // Raised with minor code 0 before any argument is read, so the input stream is left
      // untouched for an unknown operation name.
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    // Every case follows the same order: read the in-parameters, call the subclass method, create
    // the reply, then write the return value. Creating the reply only after the call returns means
    // a thrown user exception can still switch to an exception reply with nothing written yet.
    switch (_methodName_index.intValue())
    {
        /*  begin method implementation getNumberOfElements */
    case 0:
    {
      // The count comes back as a Java int and goes out as a CORBA long, which is also 32 bits.
      // VboInsufficientInitException is the only declared failure and is sent back in place of a
      // result.
      try
      {
        int __result = 0;

        __result = getNumberOfElements();
        // The reply is created only after getNumberOfElements returns, so a thrown exception never
        // leaves a half-written normal reply behind.
        _out = handler.createReply();
        _out.write_long(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        // createExceptionReply marks the reply as a user exception, so the client side decodes the
        // body with the matching exception helper rather than as a result.
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getReportId */
    case 1:
    {
      // Same shape as case 0: an int result sent as a CORBA long, or the insufficient-init
      // exception reply.
      try
      {
        int __result = 0;

        __result = getReportId();
        _out = handler.createReply();
        _out.write_long(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setReportName */
    case 2:
    {
      // The single in-parameter arrives as a wide string and is read before the call. The
      // operation returns nothing, so the reply has no body, and the client learns only success or
      // the exception.
      try
      {
        String name = null;

        // This read must come before createReply, because the request stream holds the argument
        // and the reply stream is separate.
        name = _input.read_wstring();
        setReportName(name);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getReportName */
    case 3:
    {
      // The name is written with write_wstring, the same wide-string form that setReportName reads
      // in case 2.
      try
      {
        String __result = (String) null;

        __result = getReportName();
        _out = handler.createReply();
        _out.write_wstring(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setOwner */
    case 4:
    {
      // Text setter following the same pattern as case 2: read one wide string, pass it on, send
      // an empty reply.
      try
      {
        String name = null;

        name = _input.read_wstring();
        setOwner(name);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getOwner */
    case 5:
    {
      // Returns the owner as a wide string; the only declared failure is the insufficient-init
      // exception.
      try
      {
        String __result = (String) null;

        __result = getOwner();
        _out = handler.createReply();
        _out.write_wstring(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setTitle */
    case 6:
    {
      // Reads the title as a wide string before calling setTitle; an empty reply follows on
      // success.
      try
      {
        String title = null;

        title = _input.read_wstring();
        setTitle(title);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getTitle */
    case 7:
    {
      // Getter for the value set in case 6, written back as a wide string.
      try
      {
        String __result = (String) null;

        __result = getTitle();
        _out = handler.createReply();
        _out.write_wstring(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setCategory */
    case 8:
    {
      // Same wide-string setter pattern; the category is handed to the subclass as received.
      try
      {
        String category = null;

        category = _input.read_wstring();
        setCategory(category);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getCategory */
    case 9:
    {
      // Returns the category through write_wstring, matching the encoding used by case 8.
      try
      {
        String __result = (String) null;

        __result = getCategory();
        _out = handler.createReply();
        _out.write_wstring(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setSubCategory */
    case 10:
    {
      // Reads the subcategory string and passes it to setSubCategory; there is no return value to
      // write.
      try
      {
        String subCategory = null;

        subCategory = _input.read_wstring();
        setSubCategory(subCategory);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getSubCategory */
    case 11:
    {
      // Sends back the subcategory as a wide string, or the insufficient-init exception reply.
      try
      {
        String __result = (String) null;

        __result = getSubCategory();
        _out = handler.createReply();
        _out.write_wstring(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setFolder */
    case 12:
    {
      // Wide-string setter for the folder, in the same read, call, reply order as the other
      // setters.
      try
      {
        String folder = null;

        folder = _input.read_wstring();
        setFolder(folder);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getFolder */
    case 13:
    {
      // Returns the folder with write_wstring; the encoding matches what case 12 reads.
      try
      {
        String __result = (String) null;

        __result = getFolder();
        _out = handler.createReply();
        _out.write_wstring(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setDescription */
    case 14:
    {
      // Reads the description as a wide string; no validation happens in this dispatcher.
      try
      {
        String description = null;

        description = _input.read_wstring();
        setDescription(description);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getDescription */
    case 15:
    {
      // Getter for the description, written as a wide string after the reply is created.
      try
      {
        String __result = (String) null;

        __result = getDescription();
        _out = handler.createReply();
        _out.write_wstring(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setReportType */
    case 16:
    {
      // The report type travels as free text, a wide string, rather than a numeric code.
      try
      {
        String type = null;

        type = _input.read_wstring();
        setReportType(type);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getReportType */
    case 17:
    {
      // Returns the report type string; the only declared failure is the insufficient-init
      // exception.
      try
      {
        String __result = (String) null;

        __result = getReportType();
        _out = handler.createReply();
        _out.write_wstring(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setInfoSources */
    case 18:
    {
      // The target list is read as one sequence by VdnTargetSeqHelper, which decodes the whole
      // array before setInfoSources is called.
      try
      {
        VdnTarget[] sources = null;

        sources = VdnTargetSeqHelper.read(_input);
        setInfoSources(sources);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getInfoSources */
    case 19:
    {
      // Writes the array with the same sequence helper, so the wire form matches what case 18
      // reads.
      try
      {
        VdnTarget[] __result = (VdnTarget[]) null;

        __result = getInfoSources();
        _out = handler.createReply();
        VdnTargetSeqHelper.write(_out, __result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setAreInfoSourcesEmpty */
    case 20:
    {
      // The flag is one CORBA boolean read with read_boolean and passed straight on.
      try
      {
        boolean flag = false;

        flag = _input.read_boolean();
        setAreInfoSourcesEmpty(flag);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getAreInfoSourcesEmpty */
    case 21:
    {
      // Returns the flag stored by case 20 as a single CORBA boolean.
      try
      {
        boolean __result = false;

        __result = getAreInfoSourcesEmpty();
        _out = handler.createReply();
        _out.write_boolean(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setIsGeneric */
    case 22:
    {
      // Boolean setter in the same pattern as case 20.
      try
      {
        boolean isGeneric = false;

        isGeneric = _input.read_boolean();
        setIsGeneric(isGeneric);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getIsGeneric */
    case 23:
    {
      // Returns the generic flag as a CORBA boolean, or the insufficient-init exception reply.
      try
      {
        boolean __result = false;

        __result = getIsGeneric();
        _out = handler.createReply();
        _out.write_boolean(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setEditable */
    case 24:
    {
      // Reads one boolean and hands it to setEditable; the reply is empty.
      try
      {
        boolean isEditable = false;

        isEditable = _input.read_boolean();
        setEditable(isEditable);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation isEditable */
    case 25:
    {
      // The getter for the editable flag is named isEditable, and the table entry for index 25
      // uses that same name.
      try
      {
        boolean __result = false;

        __result = isEditable();
        _out = handler.createReply();
        _out.write_boolean(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setPublished */
    case 26:
    {
      // Boolean setter for the published flag, with the usual insufficient-init handling.
      try
      {
        boolean isPublished = false;

        isPublished = _input.read_boolean();
        setPublished(isPublished);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation isPublished */
    case 27:
    {
      // Returns the published flag; the table maps "isPublished" to 27.
      try
      {
        boolean __result = false;

        __result = isPublished();
        _out = handler.createReply();
        _out.write_boolean(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setPassword */
    case 28:
    {
      // Read as a wide string like the other text setters and passed to setPassword as received.
      try
      {
        String password = null;

        password = _input.read_wstring();
        setPassword(password);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getPassword */
    case 29:
    {
      // Returns the stored value to the caller as a wide string, and the only declared failure is
      // the insufficient-init exception.
      try
      {
        String __result = (String) null;

        __result = getPassword();
        _out = handler.createReply();
        _out.write_wstring(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setTimeOut */
    case 30:
    {
      // Reads the timeout flag as a CORBA boolean; the numeric timeout value is a separate
      // operation in case 32.
      try
      {
        boolean timeout = false;

        timeout = _input.read_boolean();
        setTimeOut(timeout);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation isTimeOut */
    case 31:
    {
      // Returns the timeout flag set through case 30.
      try
      {
        boolean __result = false;

        __result = isTimeOut();
        _out = handler.createReply();
        _out.write_boolean(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setTimeOutValue */
    case 32:
    {
      // read_long yields a signed 32-bit int from -2147483648 to 2147483647. No range check
      // happens here, so any such value reaches setTimeOutValue.
      try
      {
        int timeoutValue = 0;

        timeoutValue = _input.read_long();
        setTimeOutValue(timeoutValue);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getTimeOutValue */
    case 33:
    {
      // Returns the timeout value as a CORBA long, the same width that case 32 reads.
      try
      {
        int __result = 0;

        __result = getTimeOutValue();
        _out = handler.createReply();
        _out.write_long(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setOnDemand */
    case 34:
    {
      // Boolean setter for the on-demand flag, in the same pattern as the other flag setters.
      try
      {
        boolean onDemand = false;

        onDemand = _input.read_boolean();
        setOnDemand(onDemand);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation isOnDemand */
    case 35:
    {
      // Returns the on-demand flag as a CORBA boolean.
      try
      {
        boolean __result = false;

        __result = isOnDemand();
        _out = handler.createReply();
        _out.write_boolean(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setElements */
    case 36:
    {
      // ReportElementListHelper is not imported, so the name resolves to a class in this same
      // package. It decodes the full element sequence before setElements runs.
      try
      {
        ReportElement[] elems = null;

        elems = ReportElementListHelper.read(_input);
        setElements(elems);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getElements */
    case 37:
    {
      // Writes the element array with the same list helper that case 36 reads with.
      try
      {
        ReportElement[] __result = (ReportElement[]) null;

        __result = getElements();
        _out = handler.createReply();
        ReportElementListHelper.write(_out, __result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setRenderers */
    case 38:
    {
      // Renderer names arrive as a string array through StringArrayHelper, which also resolves to
      // this package. Case 47 reads the same Java type with stringSeqHelper from the vbo package.
      try
      {
        String renderers[] = null;

        renderers = StringArrayHelper.read(_input);
        setRenderers(renderers);
        _out = handler.createReply();


      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getRenderers */
    case 39:
    {
      // Returns the renderer names through StringArrayHelper, matching the encoding used by case
      // 38.
      try
      {
        String __result[] = (String[]) null;

        __result = getRenderers();
        _out = handler.createReply();
        StringArrayHelper.write(_out, __result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getSQLText */
    case 40:
    {
      // Returns text produced by the subclass as a wide string; the only declared failure is
      // insufficient init.
      try
      {
        String __result = (String) null;

        __result = getSQLText();
        _out = handler.createReply();
        _out.write_wstring(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getDefinitionText */
    case 41:
    {
      // Same pattern as getSQLText: a single wide-string result or the insufficient-init
      // exception.
      try
      {
        String __result = (String) null;

        __result = getDefinitionText();
        _out = handler.createReply();
        _out.write_wstring(__result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getDBName */
    case 42:
    {
      // No try block, because this operation declares no user exception. Anything thrown by
      // getDBName leaves _invoke and is left to the ORB.
      String __result = (String) null;

      __result = getDBName();
      _out = handler.createReply();
      _out.write_wstring(__result);

    }  //end method implementation
    break;

    /*  begin method implementation getDBUsername */
    case 43:
    {
      // Like case 42, a plain wide-string result with no declared exception.
      String __result = (String) null;

      __result = getDBUsername();
      _out = handler.createReply();
      _out.write_wstring(__result);

    }  //end method implementation
    break;

    /*  begin method implementation getDBVersion */
    case 44:
    {
      // Database-backed calls declare two failures, VdbSQLException and
      // VdbLostConnectionException. Each is caught separately and written with its own helper, so
      // the client receives the specific exception type.
      try
      {
        String __result = (String) null;

        __result = getDBVersion();
        _out = handler.createReply();
        _out.write_wstring(__result);

      }
      catch (VdbSQLException ex)
      {
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, ex);
      }
      catch (VdbLostConnectionException ex)
      {
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation compareDBVersionTo */
    case 45:
    {
      // The version string is read first, and the int result goes back as a CORBA long. The
      // meaning of that number is set by the subclass, not by this dispatcher.
      try
      {
        String version = null;
        int __result = 0;

        version = _input.read_wstring();
        __result = compareDBVersionTo(version);
        _out = handler.createReply();
        _out.write_long(__result);

      }
      catch (VdbSQLException ex)
      {
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, ex);
      }
      catch (VdbLostConnectionException ex)
      {
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getDBProductOption */
    case 46:
    {
      // Reads the option name as a wide string and returns a boolean, with the same two database
      // exceptions as case 44.
      try
      {
        String productOption = null;
        boolean __result = false;

        productOption = _input.read_wstring();
        __result = getDBProductOption(productOption);
        _out = handler.createReply();
        _out.write_boolean(__result);

      }
      catch (VdbSQLException ex)
      {
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, ex);
      }
      catch (VdbLostConnectionException ex)
      {
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setObjectList */
    case 47:
    {
      // The names are read with stringSeqHelper and passed straight on. With no declared exception
      // and no try, a failure in setObjectList leaves _invoke.
      String names[] = null;

      names = stringSeqHelper.read(_input);
      setObjectList(names);
      _out = handler.createReply();


    }  //end method implementation
    break;

    /*  begin method implementation isBatchUpdateMode */
    case 48:
    {
      // Returns a boolean with no declared exception, so there is no exception-reply path.
      boolean __result = false;

      __result = isBatchUpdateMode();
      _out = handler.createReply();
      _out.write_boolean(__result);

    }  //end method implementation
    break;

    /*  begin method implementation executeQuery */
    case 49:
    {
      // The query text is read as a wide string, and the two-dimensional string result is written
      // as one value by VdbStringResultSetHelper.
      try
      {
        String query = null;
        String __result[][] = (String[][]) null;

        query = _input.read_wstring();
        __result = executeQuery(query);
        _out = handler.createReply();
        VdbStringResultSetHelper.write(_out, __result);

      }
      catch (VdbSQLException ex)
      {
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, ex);
      }
      catch (VdbLostConnectionException ex)
      {
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation executeQueryWithBinds */
    case 50:
    {
      try
      {
        String query = null;
        String inParams[] = null;
        String __result[][] = (String[][]) null;

        // The query is read before the bind list because the caller marshals them in that order.
        // Swapping the two reads would decode the wrong bytes as the query text.
        query = _input.read_wstring();
        inParams = VdbParamListHelper.read(_input);
        __result = executeQueryWithBinds(query, inParams);
        _out = handler.createReply();
        VdbStringResultSetHelper.write(_out, __result);

      }
      catch (VdbSQLException ex)
      {
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, ex);
      }
      catch (VdbLostConnectionException ex)
      {
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation doValidate */
    case 51:
    {
      // Takes no arguments and returns nothing: success sends an empty reply, and a
      // VboValidateException becomes the exception reply.
      try
      {

        doValidate();
        _out = handler.createReply();


      }
      catch (VboValidateException ex)
      {
        _out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation isOptionSupported */
    case 52:
    {
      // The feature code is a CORBA short, a 16-bit Java short, read with read_short. Reading it
      // at any other width would consume the wrong number of bytes from the request.
      try
      {
        short feature = (short) 0;
        boolean __result = false;

        feature = _input.read_short();
        __result = isOptionSupported(feature);
        _out = handler.createReply();
        _out.write_boolean(__result);

      }
      catch (VdbSQLException ex)
      {
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, ex);
      }
      catch (VdbLostConnectionException ex)
      {
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation userHasSYSDBAPrivilege */
    case 53:
    {
      // The result is an int rather than a boolean and is sent as a CORBA long. No exception is
      // declared, so there is no try.
      int __result = 0;

      __result = userHasSYSDBAPrivilege();
      _out = handler.createReply();
      _out.write_long(__result);

    }  //end method implementation
    break;

    /*  begin method implementation hasAdditionalDbappsPrivs */
    case 54:
    {
      // Plain boolean result with no declared exception.
      boolean __result = false;

      __result = hasAdditionalDbappsPrivs();
      _out = handler.createReply();
      _out.write_boolean(__result);

    }  //end method implementation
    break;

    /*  begin method implementation generateReport */
    case 55:
    {
      // Three in-parameters are read in the order indent, verbose, rendererName. status is an
      // out-parameter, so it is not read from the stream but created here for the subclass to
      // fill.
      try
      {
        int indent = 0;
        int verbose = 0;
        String rendererName = null;
        // A fresh IntHolder starts at value 0, so if generateReport never sets it, the caller
        // receives 0.
        IntHolder status = new IntHolder();
        String __result = (String) null;

        indent = _input.read_long();
        verbose = _input.read_long();
        rendererName = _input.read_wstring();
        __result = generateReport(indent, verbose, rendererName, status);
        _out = handler.createReply();
        // The return value goes first and the out-parameter after it, the order in which the
        // client reads them. For example, a report string followed by status 3 is sent as the wide
        // string and then the long 3.
        _out.write_wstring(__result);
        _out.write_long(status.value);

      }
      catch (VboInitFailureException ex)
      {
        // On VboInitFailureException, nothing from the normal path has been written, because the
        // reply is created only after generateReport returns.
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation setSession */
    case 56:
    {
      // the server is read before the session
      setSession(VboServerHelper.read(_input), VdbCORBASessionHelper.read(_input));
      // Java evaluates call arguments left to right, which is what keeps the server reference read
      // ahead of the session above. No exception is declared, so failures leave _invoke.
      _out = handler.createReply();


    }  //end method implementation
    break;

    /*  begin method implementation getCORBASession */
    case 57:
    {
      // The session object reference is written with VdbCORBASessionHelper, and a
      // SessionNotFoundException is returned in its place when thrown.
      try
      {
        VdbCORBASession __result = (VdbCORBASession) null;

        __result = getCORBASession();
        _out = handler.createReply();
        VdbCORBASessionHelper.write(_out, __result);

      }
      catch (SessionNotFoundException ex)
      {
        _out = handler.createExceptionReply();
        SessionNotFoundExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation init */
    case 58:
    {
      // Reads the int id as a CORBA long and passes it to init. initialize in case 66 takes the
      // same argument but reports InitFailureException instead of VboInitFailureException.
      try
      {
        int id = 0;

        id = _input.read_long();
        init(id);
        _out = handler.createReply();


      }
      catch (VboInitFailureException ex)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation reinit */
    case 59:
    {
      // No arguments; VboInitFailureException is the only declared failure.
      try
      {

        reinit();
        _out = handler.createReply();


      }
      catch (VboInitFailureException ex)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation updateDataSource */
    case 60:
    {
      try
      {
        Boolean force = null;

        // The Boolean wrapper is unboxed again on the next line, so updateDataSource receives
        // exactly the boolean read from the stream.
        force = new Boolean(_input.read_boolean());
        updateDataSource(force.booleanValue());
        _out = handler.createReply();


      }
      catch (VboValidateException ex)
      {
        // Three declared exceptions each get their own exception reply here. An exception of any
        // other type leaves _invoke.
        _out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(_out, ex);
      }
      catch (VboDataSourceUpdateException ex)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, ex);
      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation removeFromDataSource */
    case 61:
    {
      // No arguments and no result; only VboDataSourceUpdateException is mapped to an exception
      // reply.
      try
      {

        removeFromDataSource();
        _out = handler.createReply();


      }
      catch (VboDataSourceUpdateException ex)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation sameBaseObject */
    case 62:
    {
      // The argument is an object reference decoded by VboObjectHelper; the comparison itself is
      // done by the subclass.
      VboObject object = null;
      object = VboObjectHelper.read(_input);
      boolean __result = false;

      __result = sameBaseObject(object);
      _out = handler.createReply();
      _out.write_boolean(__result);

    }  //end method implementation
    break;

    /*  begin method implementation useSimpleDiff */
    case 63:
    {
      // Reads one boolean and passes it to useSimpleDiff; there is no declared exception and the
      // reply is empty.
      boolean simpleDiff = false;

      simpleDiff = _input.read_boolean();
      useSimpleDiff(simpleDiff);
      _out = handler.createReply();


    }  //end method implementation
    break;

    /*  begin method implementation getObjectMods */
    case 64:
    {
      // The byte array is sent through byteArrayHelper and is opaque at this level.
      byte __result[] = (byte[]) null;

      __result = getObjectMods();
      _out = handler.createReply();
      byteArrayHelper.write(_out, __result);

    }  //end method implementation
    break;

    /*  begin method implementation applyDiffs */
    case 65:
    {
      // The bytes read here go to applyDiffs, and its byte array result is written back with the
      // same helper, so request and reply use one encoding.
      try
      {
        byte mods[] = null;
        byte __result[] = (byte[]) null;

        mods = byteArrayHelper.read(_input);
        __result = applyDiffs(mods);
        _out = handler.createReply();
        byteArrayHelper.write(_out, __result);

      }
      catch (VboInsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation initialize */
    case 66:
    {
      // Takes the same int id as init in case 58 but reports the emSDK InitFailureException type.
      try
      {
        int id = 0;

        id = _input.read_long();
        initialize(id);
        _out = handler.createReply();


      }
      catch (InitFailureException ex)
      {
        _out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation reinitialize */
    case 67:
    {
      // Counterpart of reinit in case 59, declaring InitFailureException rather than
      // VboInitFailureException.
      try
      {

        reinitialize();
        _out = handler.createReply();


      }
      catch (InitFailureException ex)
      {
        _out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation revert */
    case 68:
    {

      // No arguments, no result and no declared exception, so the reply is empty.
      revert();
      _out = handler.createReply();


    }  //end method implementation
    break;

    /*  begin method implementation commit */
    case 69:
    {
      try
      {
        Boolean force = null;

        // Same boxing step as case 60; commit receives the boolean exactly as read.
        force = new Boolean(_input.read_boolean());
        commit(force.booleanValue());
        _out = handler.createReply();


      }
      catch (ValidateException ex)
      {
        // Mirrors updateDataSource in case 60 but reports the emSDK types ValidateException,
        // DataSourceUpdateException and InsufficientInitException rather than the Vbo ones.
        _out = handler.createExceptionReply();
        ValidateExceptionHelper.write(_out, ex);
      }
      catch (DataSourceUpdateException ex)
      {
        _out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(_out, ex);
      }
      catch (InsufficientInitException ex)
      {
        _out = handler.createExceptionReply();
        InsufficientInitExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation remove */
    case 70:
    {
      // Reports the emSDK DataSourceUpdateException, whereas removeFromDataSource in case 61
      // reports VboDataSourceUpdateException.
      try
      {

        remove();
        _out = handler.createReply();


      }
      catch (DataSourceUpdateException ex)
      {
        _out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(_out, ex);
      }
    }  //end method implementation
    break;

    /*  begin method implementation getRemoveWarning */
    case 71:
    {
      // Returns a wide string with no declared exception.
      String __result = (String) null;

      __result = getRemoveWarning();
      _out = handler.createReply();
      _out.write_wstring(__result);

    }  //end method implementation
    break;

    /*  begin method implementation isCreating */
    case 72:
    {
      // Boolean result with no declared exception.
      boolean __result = false;

      __result = isCreating();
      _out = handler.createReply();
      _out.write_boolean(__result);

    }  //end method implementation
    break;

    /*  begin method implementation isModified */
    case 73:
    {
      // Boolean result, the same pattern as case 72.
      boolean __result = false;

      __result = isModified();
      _out = handler.createReply();
      _out.write_boolean(__result);

    }  //end method implementation
    break;

    /*  begin method implementation setName */
    case 74:
    {
      // A separate operation from setReportName in case 2, with its own index and no declared
      // exception, so there is no try block.
      String name = null;

      name = _input.read_wstring();
      setName(name);
      _out = handler.createReply();


    }  //end method implementation
    break;

    /*  begin method implementation getName */
    case 75:
    {
      // Returns the value as a wide string; a failure in getName leaves _invoke.
      String __result = (String) null;

      __result = getName();
      _out = handler.createReply();
      _out.write_wstring(__result);

    }  //end method implementation
    break;

    /*  begin method implementation sameDataSourceObject */
    case 76:
    {
      // Decodes a ServerObject reference, the last and most general type in __ids, so callers may
      // pass any object of that type.
      ServerObject object = null;
      object = ServerObjectHelper.read(_input);
      boolean __result = false;

      __result = sameDataSourceObject(object);
      _out = handler.createReply();
      _out.write_boolean(__result);

    }  //end method implementation
    break;

    /*  begin method implementation cleanUp */
    case 77:
    {

      // No arguments, no result and no declared exception; the reply is empty.
      cleanUp();
      _out = handler.createReply();


    }  //end method implementation
    break;

    // Reached only if the table holds an index that has no case. It raises the same error as an
    // unknown name, so a mismatch between the table and the switch still yields BAD_OPERATION.
    default:
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    // Holds either the normal reply or the exception reply set by the case that ran.
    return _out;
  }

  /**
   * Returns a copy, so a caller that changes the returned array cannot change the ids seen by
   * later callers. clone copies only the array, and the String elements are immutable.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

}
