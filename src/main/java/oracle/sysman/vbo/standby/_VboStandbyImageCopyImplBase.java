/*
 * Turns incoming CORBA requests for VboStandbyImageCopy into calls on an abstract object whose
 * concrete subclass supplies every operation. The ORB calls _invoke with an operation name and a
 * request stream. The static _methods table maps that name to an index, and each switch case reads
 * the arguments from the stream in parameter order, calls the matching method on this object, and
 * writes either the result or a caught exception into a reply from the ResponseHandler. _ids
 * reports the repository IDs held in __ids. Dispatch stays correct only while each name's index in
 * the static block equals the case label that handles it.
 */
package oracle.sysman.vbo.standby;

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
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbo.vbor.VborDate;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract because none of the VboStandbyImageCopy operations called through this are implemented
 * here, so a concrete subclass must supply them all. ObjectImpl gives the servant its CORBA object
 * identity, and InvokeHandler is the hook through which the ORB hands each request to _invoke.
 */
public abstract class _VboStandbyImageCopyImplBase extends ObjectImpl
  implements VboStandbyImageCopy, InvokeHandler
{

  // Fields

  private static Hashtable _methods = new Hashtable();

  /**
   * Repository IDs returned, as a copy, by _ids. The static block assigns them once at class
   * initialization, and nothing in this class reassigns them afterwards.
   */
  private static String[] __ids;

  /**
   * Dispatches an incoming request to the method registered under its
   * operation name and writes the result or the declared exception.
   */
  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
  {
    // Stays null until a case builds either a normal reply or an exception reply. Every case that
    // reaches its break has set it first.
    OutputStream out = null;
    Object         p = null;
    // The lookup matches the exact, case-sensitive operation name. For example, "openDB" yields 4
    // and so reaches case 4, while "opendb" yields null.
    Integer      dispatchIndex = (Integer) _methods.get(method);
    if (dispatchIndex == null) {
      // Raised before any argument is read. It uses minor code 0 and completion status
      // COMPLETED_MAYBE, and no reply is built, so the ORB reports the exception to the client
      // itself.
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    // Only one case runs per request. Locals such as p therefore never carry a value from one
    // request to the next.
    switch (dispatchIndex.intValue()) {
      // "setStandbyType" reads one CORBA long, which arrives as a 32-bit Java int. Nothing is
      // caught here, so any exception the call throws leaves _invoke and this code builds no
      // reply.
      case 0 :
      {
        this.setStandbyType(_input.read_long());
        // The reply is created only after the call returns. A thrown exception therefore never
        // leaves a half-started normal reply, and an operation with no result writes nothing
        // further into it.
        out = handler.createReply();
        break;
      }
      // "shutdownDB" takes no arguments. If it throws VboDataSourceUpdateException, an exception
      // reply replaces the normal one.
      case 1 :
      {
        try {
          this.shutdownDB();
          out = handler.createReply();
        } catch (VboDataSourceUpdateException _ex1) {
          // createExceptionReply starts a user-exception reply, and the helper then writes the
          // exception into it. This lets the client stub rebuild the same exception type on its
          // side.
          out = handler.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "mountDB" has the same shape as shutdownDB: no arguments, and VboDataSourceUpdateException
      // turned into an exception reply.
      case 2 :
      {
        try {
          this.mountDB();
          out = handler.createReply();
        } catch (VboDataSourceUpdateException _ex1) {
          out = handler.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "setArchiveLogMode" takes no arguments. Like cases 1 to 7, it maps only
      // VboDataSourceUpdateException.
      case 3 :
      {
        try {
          this.setArchiveLogMode();
          out = handler.createReply();
        } catch (VboDataSourceUpdateException _ex1) {
          out = handler.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "openDB" reads one wstring before the call. The string is consumed from the request even
      // when openDB then throws.
      case 4 :
      {
        try {
          this.openDB(_input.read_wstring());
          out = handler.createReply();
        } catch (VboDataSourceUpdateException _ex1) {
          out = handler.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "startupMountDB" reads a wstring and then a boolean. Java evaluates call arguments left to
      // right, so the stream is read in parameter order; swapping the two reads would misparse the
      // request.
      case 5 :
      {
        try {
          this.startupMountDB(_input.read_wstring(), _input.read_boolean());
          out = handler.createReply();
        } catch (VboDataSourceUpdateException _ex1) {
          out = handler.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "startupOpenDB" reads one wstring and maps VboDataSourceUpdateException, exactly like
      // openDB at case 4.
      case 6 :
      {
        try {
          this.startupOpenDB(_input.read_wstring());
          out = handler.createReply();
        } catch (VboDataSourceUpdateException _ex1) {
          out = handler.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "startupDB" reads one wstring. It is the last of the cases 1 to 7 that all catch
      // VboDataSourceUpdateException.
      case 7 :
      {
        try {
          this.startupDB(_input.read_wstring());
          out = handler.createReply();
        } catch (VboDataSourceUpdateException _ex1) {
          out = handler.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "setBackupStrategyType" reads a wstring. Starting here, a long run of cases catches
      // VboInsufficientInitException instead and writes it through its own helper.
      case 8 :
      {
        try {
          this.setBackupStrategyType(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getBackupStrategyType" stores its String result in the shared Object p. The result is
      // cast back to String when written, so the reply carries just that one wstring.
      case 9 :
      {
        p = null;
        try {
          p = this.getBackupStrategyType();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setIncrementalLevel" passes the request's CORBA long straight on as an int.
      case 10 :
      {
        try {
          this.setIncrementalLevel(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getIncrementalLevel" keeps its int result in the block-local p2 rather than in p, so no
      // boxing is needed. The value is written as a CORBA long.
      case 11 :
      {
        int p2 = 0;
        try {
          p2 = this.getIncrementalLevel();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setDeleteArchiveLogs" reads one boolean. If it throws, that boolean has still been
      // consumed from the stream.
      case 12 :
      {
        try {
          this.setDeleteArchiveLogs(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isDeleteArchiveLogs" writes a boolean result. Each case body sits in its own braces,
      // which is why several cases can each declare a p2 of a different type.
      case 13 :
      {
        boolean p2 = false;
        try {
          p2 = this.isDeleteArchiveLogs();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setMinALBackups" reads one long and passes it on as an int.
      case 14 :
      {
        try {
          this.setMinALBackups(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getMinALBackups" returns an int, which the reply carries as one CORBA long.
      case 15 :
      {
        int p2 = 0;
        try {
          p2 = this.getMinALBackups();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setMinALDays" reads one long and is paired with getMinALDays at 17.
      case 16 :
      {
        try {
          this.setMinALDays(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getMinALDays" writes its int result as a long after the reply is created.
      case 17 :
      {
        int p2 = 0;
        try {
          p2 = this.getMinALDays();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setIncludeControlfile" reads one boolean argument.
      case 18 :
      {
        try {
          this.setIncludeControlfile(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isIncludeControlfile" replies with a single boolean.
      case 19 :
      {
        boolean p2 = false;
        try {
          p2 = this.isIncludeControlfile();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setArchiveSelType" reads one wstring.
      case 20 :
      {
        try {
          this.setArchiveSelType(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getArchiveSelType" replies with a wstring held in p.
      case 21 :
      {
        p = null;
        try {
          p = this.getArchiveSelType();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setALFromDate" reads a VborDate through VborDateHelper before the call. The client must
      // encode the date with the matching helper, or the fields will be misread.
      case 22 :
      {
        try {
          this.setALFromDate(oracle.sysman.vbo.vbor.VborDateHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getALFromDate" casts p back to VborDate and hands it to VborDateHelper to marshal.
      case 23 :
      {
        p = null;
        try {
          p = this.getALFromDate();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.VborDateHelper.write(out, (VborDate)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setALUntilDate" reads a VborDate the same way as setALFromDate at 22.
      case 24 :
      {
        try {
          this.setALUntilDate(oracle.sysman.vbo.vbor.VborDateHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getALUntilDate" writes the VborDate result through VborDateHelper.
      case 25 :
      {
        p = null;
        try {
          p = this.getALUntilDate();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.VborDateHelper.write(out, (VborDate)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setALFromChecked" reads one boolean argument.
      case 26 :
      {
        try {
          this.setALFromChecked(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getALFromChecked" returns a boolean despite its get prefix, so the reply carries one
      // boolean.
      case 27 :
      {
        boolean p2 = false;
        try {
          p2 = this.getALFromChecked();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setALUntilChecked" reads one boolean argument.
      case 28 :
      {
        try {
          this.setALUntilChecked(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getALUntilChecked" replies with a boolean.
      case 29 :
      {
        boolean p2 = false;
        try {
          p2 = this.getALUntilChecked();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // Cases 30 to 53 pair a setter with a getter for each predefined start and end field: year,
      // month, date, hours, minutes and seconds. Every setter reads one long and every getter
      // writes one long. This case is "setPredefinedStartYear".
      case 30 :
      {
        try {
          this.setPredefinedStartYear(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedStartYear" writes one long, which is the int returned by the call.
      case 31 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedStartYear();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedStartMonth" reads one long.
      case 32 :
      {
        try {
          this.setPredefinedStartMonth(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedStartMonth" writes one long.
      case 33 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedStartMonth();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedStartDate" reads one long.
      case 34 :
      {
        try {
          this.setPredefinedStartDate(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedStartDate" writes one long.
      case 35 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedStartDate();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedStartHours" reads one long.
      case 36 :
      {
        try {
          this.setPredefinedStartHours(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedStartHours" writes one long.
      case 37 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedStartHours();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedStartMinutes" reads one long.
      case 38 :
      {
        try {
          this.setPredefinedStartMinutes(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedStartMinutes" writes one long.
      case 39 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedStartMinutes();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedStartSeconds" reads one long and closes the start-field setters.
      case 40 :
      {
        try {
          this.setPredefinedStartSeconds(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedStartSeconds" writes one long.
      case 41 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedStartSeconds();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedEndYear" opens the end-field half of the 30 to 53 block. It reads one long.
      case 42 :
      {
        try {
          this.setPredefinedEndYear(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedEndYear" writes one long.
      case 43 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedEndYear();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedEndMonth" reads one long.
      case 44 :
      {
        try {
          this.setPredefinedEndMonth(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedEndMonth" writes one long.
      case 45 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedEndMonth();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedEndDate" reads one long.
      case 46 :
      {
        try {
          this.setPredefinedEndDate(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedEndDate" writes one long.
      case 47 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedEndDate();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedEndHours" reads one long.
      case 48 :
      {
        try {
          this.setPredefinedEndHours(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedEndHours" writes one long.
      case 49 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedEndHours();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedEndMinutes" reads one long.
      case 50 :
      {
        try {
          this.setPredefinedEndMinutes(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedEndMinutes" writes one long.
      case 51 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedEndMinutes();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedEndSeconds" reads one long.
      case 52 :
      {
        try {
          this.setPredefinedEndSeconds(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedEndSeconds" writes one long, ending the 30 to 53 block.
      case 53 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedEndSeconds();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedStrategyType" reads one wstring.
      case 54 :
      {
        try {
          this.setPredefinedStrategyType(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedStrategyType" replies with a wstring.
      case 55 :
      {
        p = null;
        try {
          p = this.getPredefinedStrategyType();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedDayOfWeek" reads one long.
      case 56 :
      {
        try {
          this.setPredefinedDayOfWeek(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedDayOfWeek" replies with one long.
      case 57 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedDayOfWeek();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getSummaryText" takes no arguments and replies with a wstring.
      case 58 :
      {
        p = null;
        try {
          p = this.getSummaryText();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "savePredefinedStrategy" has two catch clauses. Whichever exception is thrown decides
      // which helper writes the exception reply.
      case 59 :
      {
        try {
          this.savePredefinedStrategy();
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        } catch (VboInitFailureException _ex3) {
          out = handler.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, _ex3);
        }
        break;
      }
      // "initPredefStrategyIfExists" replies with a boolean. Unlike its neighbours, it catches
      // only VboInitFailureException.
      case 60 :
      {
        boolean p2 = false;
        try {
          p2 = this.initPredefStrategyIfExists();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInitFailureException _ex2) {
          out = handler.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "validateTablespaces" returns a String array, which ArrayOfStringHelper marshals into the
      // reply.
      case 61 :
      {
        p = null;
        try {
          p = this.validateTablespaces();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, (String[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "validateDatafiles" returns a String array, marshalled by the same ArrayOfStringHelper.
      case 62 :
      {
        p = null;
        try {
          p = this.validateDatafiles();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, (String[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setCumulative" reads one boolean.
      case 63 :
      {
        try {
          this.setCumulative(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isCumulative" replies with a boolean.
      case 64 :
      {
        boolean p2 = false;
        try {
          p2 = this.isCumulative();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setBackupOverrideProperties" reads a whole VborBackupOverrideProperties value through its
      // helper before the call.
      case 65 :
      {
        try {
          this.setBackupOverrideProperties(oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverridePropertiesHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getBackupOverrideProperties" casts p back to the struct type for its helper.
      case 66 :
      {
        p = null;
        try {
          p = this.getBackupOverrideProperties();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverridePropertiesHelper.write(out, (VborBackupOverrideProperties)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setDeleteObsolete" reads one boolean.
      case 67 :
      {
        try {
          this.setDeleteObsolete(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getDeleteObsolete" replies with a boolean.
      case 68 :
      {
        boolean p2 = false;
        try {
          p2 = this.getDeleteObsolete();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "generateCmdForDelete" takes no arguments and replies with a wstring.
      case 69 :
      {
        p = null;
        try {
          p = this.generateCmdForDelete();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPredefinedRedundancy" reads one long.
      case 70 :
      {
        try {
          this.setPredefinedRedundancy(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPredefinedRedundancy" replies with one long.
      case 71 :
      {
        int p2 = 0;
        try {
          p2 = this.getPredefinedRedundancy();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getAllConfigurationNames" sits outside any try, so any exception escapes _invoke. Its
      // String array result goes through ArrayOfStringHelper.
      case 72 :
      {
        p = null;
        p = this.getAllConfigurationNames();
        out = handler.createReply();
        oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, (String[])p);
        break;
      }
      // "getAllBackupsetConfigNames" catches nothing and replies with a String array.
      case 73 :
      {
        p = null;
        p = this.getAllBackupsetConfigNames();
        out = handler.createReply();
        oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, (String[])p);
        break;
      }
      // "getAllImagecopyConfigNames" catches nothing and replies with a String array.
      case 74 :
      {
        p = null;
        p = this.getAllImagecopyConfigNames();
        out = handler.createReply();
        oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, (String[])p);
        break;
      }
      // "getBackupConfigProperties" assigns p directly without resetting it first. The struct is
      // written through VborBackupConfigPropertiesHelper.
      case 75 :
      {
        try {
          p = this.getBackupConfigProperties();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigPropertiesHelper.write(out, (VborBackupConfigProperties)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getRMANConfigProperties" replies with a VborRMANConfigProperties struct marshalled by its
      // helper.
      case 76 :
      {
        try {
          p = this.getRMANConfigProperties();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigPropertiesHelper.write(out, (VborRMANConfigProperties)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setAutoBackupDiskFormat" reads one wstring.
      case 77 :
      {
        try {
          this.setAutoBackupDiskFormat(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getBackupConfigName" replies with a wstring.
      case 78 :
      {
        p = null;
        try {
          p = this.getBackupConfigName();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setBackupConfigName" reads one wstring.
      case 79 :
      {
        try {
          this.setBackupConfigName(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getBackupConfigDescription" replies with a wstring. No matching setter is registered in
      // the table.
      case 80 :
      {
        p = null;
        try {
          p = this.getBackupConfigDescription();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getRManCommand" replies with a String array.
      case 81 :
      {
        p = null;
        try {
          p = this.getRManCommand();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, (String[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setRManCommand" reads a String array through ArrayOfStringHelper before the call.
      case 82 :
      {
        try {
          this.setRManCommand(oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "validateConfigurations" catches nothing and replies with an int as a long. It is a
      // separate operation from validateConfiguration at 199, which returns a wstring.
      case 83 :
      {
        int p2 = 0;

        p2 = this.validateConfigurations();
        out = handler.createReply();
        out.write_long(p2);
        break;
      }
      // "generateTclAndInputFilesRun" takes no arguments, unlike generateTclAndInputFiles at 186,
      // which reads a wstring.
      case 84 :
      {
        try {
          this.generateTclAndInputFilesRun();
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getAvailableDatafiles" replies with a String array.
      case 85 :
      {
        p = null;
        try {
          p = this.getAvailableDatafiles();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, (String[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getAvailableTablespaces" replies with a String array.
      case 86 :
      {
        p = null;
        try {
          p = this.getAvailableTablespaces();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, (String[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getSelectedDatafiles" replies with a String array.
      case 87 :
      {
        p = null;
        try {
          p = this.getSelectedDatafiles();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, (String[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getSelectedTablespaces" replies with a String array.
      case 88 :
      {
        p = null;
        try {
          p = this.getSelectedTablespaces();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, (String[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setSelectedDatafiles" reads a String array argument.
      case 89 :
      {
        try {
          this.setSelectedDatafiles(oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setSelectedTablespaces" reads a String array argument.
      case 90 :
      {
        try {
          this.setSelectedTablespaces(oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setObjectSelectionType" reads one wstring.
      case 91 :
      {
        try {
          this.setObjectSelectionType(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getObjectSelectionType" replies with a wstring.
      case 92 :
      {
        p = null;
        try {
          p = this.getObjectSelectionType();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getRenamedFilesList" returns a VborDatafileItem array, which
      // ArrayOfVborDatafileItemHelper marshals.
      case 93 :
      {
        p = null;
        try {
          p = this.getRenamedFilesList();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfVborDatafileItemHelper.write(out, (VborDatafileItem[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "addRenamedDatafiles" reads two String arrays and then a boolean array, in parameter
      // order, before the call. Nothing is caught, so a failure in the call propagates.
      case 94 :
      {
        this.addRenamedDatafiles(oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input), oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input), oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfBooleanHelper.read(_input));
        out = handler.createReply();
        break;
      }
      // "isRecoverAllFiles" replies with a boolean.
      case 95 :
      {
        boolean p2 = false;
        try {
          p2 = this.isRecoverAllFiles();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setRecoverAllFiles" reads one boolean.
      case 96 :
      {
        try {
          this.setRecoverAllFiles(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isUseRCInBackupConfiguration" catches nothing and replies with a boolean.
      case 97 :
      {
        boolean p2 = false;

        p2 = this.isUseRCInBackupConfiguration();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "getDatafilesNeedRecovery" catches nothing and replies with a String array.
      case 98 :
      {
        p = null;

        p = this.getDatafilesNeedRecovery();
        out = handler.createReply();
        oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, (String[])p);
        break;
      }
      // "getTablespacesNeedRecovery" catches nothing and replies with a String array.
      case 99 :
      {
        p = null;

        p = this.getTablespacesNeedRecovery();
        out = handler.createReply();
        oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, (String[])p);
        break;
      }
      // "setSelectedDatafilesForRename" takes no arguments and returns nothing despite its set
      // prefix, so the reply is empty.
      case 100 :
      {
        this.setSelectedDatafilesForRename();
        out = handler.createReply();
        break;
      }
      // "isUseImagecopy" replies with a boolean.
      case 101 :
      {
        boolean p2 = false;
        try {
          p2 = this.isUseImagecopy();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setUseImagecopy" reads one boolean.
      case 102 :
      {
        try {
          this.setUseImagecopy(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getControlfileName" catches nothing and replies with a wstring.
      case 103 :
      {
        p = null;

        p = this.getControlfileName();
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "getNewControlfileLocation" catches nothing and replies with a wstring.
      case 104 :
      {
        p = null;

        p = this.getNewControlfileLocation();
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "setNewControlfileLocation" reads one wstring and catches nothing.
      case 105 :
      {
        this.setNewControlfileLocation(_input.read_wstring());
        out = handler.createReply();
        break;
      }
      // "getImagecopyBaseLocation" catches VboInsufficientInitException, while its setter at 107
      // catches nothing.
      case 106 :
      {
        p = null;
        try {
          p = this.getImagecopyBaseLocation();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setImagecopyBaseLocation" reads one wstring without a try.
      case 107 :
      {
        this.setImagecopyBaseLocation(_input.read_wstring());
        out = handler.createReply();
        break;
      }
      // "isUseBaseLocation" catches nothing and replies with a boolean.
      case 108 :
      {
        boolean p2 = false;

        p2 = this.isUseBaseLocation();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "setUseBaseLocation" reads one boolean without a try.
      case 109 :
      {
        this.setUseBaseLocation(_input.read_boolean());
        out = handler.createReply();
        break;
      }
      // "isUseColdBackup" replies with a boolean.
      case 110 :
      {
        boolean p2 = false;
        try {
          p2 = this.isUseColdBackup();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setUseColdBackup" reads one boolean.
      case 111 :
      {
        try {
          this.setUseColdBackup(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "hasConfigUsingRC" catches nothing and replies with a boolean.
      case 112 :
      {
        boolean p2 = false;

        p2 = this.hasConfigUsingRC();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "addChannel" reads one VborChannelItem through its helper.
      case 113 :
      {
        try {
          this.addChannel(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "removeChannel" reads a 16-bit CORBA short. For example, a value of 2 on the wire reaches
      // the call as Java short 2.
      case 114 :
      {
        try {
          this.removeChannel(_input.read_short());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "removeAllChannels" takes no arguments.
      case 115 :
      {
        try {
          this.removeAllChannels();
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getAllAlocatedChannels" replies with a VborChannelItem array marshalled by
      // ArrayOfVborChannelItemHelper.
      case 116 :
      {
        p = null;
        try {
          p = this.getAllAlocatedChannels();
          out = handler.createReply();
          oracle.sysman.vbo.vbor.VborBackupConfigPackage.ArrayOfVborChannelItemHelper.write(out, (VborChannelItem[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "addChannelItem" also takes a VborChannelItem, but it is a separate operation from
      // addChannel at 113 with its own index.
      case 117 :
      {
        try {
          this.addChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "deleteChannelItem" reads a VborChannelItem.
      case 118 :
      {
        try {
          this.deleteChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "saveSelectiveState" reads one long and catches nothing.
      case 119 :
      {
        this.saveSelectiveState(_input.read_long());
        out = handler.createReply();
        break;
      }
      // "getDescription" replies with a wstring.
      case 120 :
      {
        p = null;
        try {
          p = this.getDescription();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setDescription" reads one wstring.
      case 121 :
      {
        try {
          this.setDescription(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getConfigType" replies with a wstring.
      case 122 :
      {
        p = null;
        try {
          p = this.getConfigType();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setConfigType" reads one wstring.
      case 123 :
      {
        try {
          this.setConfigType(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getMaxFilesPersetDF" replies with one long. Cases 124 to 131 are getter and setter pairs,
      // all with int values.
      case 124 :
      {
        int p2 = 0;
        try {
          p2 = this.getMaxFilesPersetDF();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setMaxFilesPersetDF" reads one long.
      case 125 :
      {
        try {
          this.setMaxFilesPersetDF(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getMaxFilesPersetAL" replies with one long.
      case 126 :
      {
        int p2 = 0;
        try {
          p2 = this.getMaxFilesPersetAL();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setMaxFilesPersetAL" reads one long.
      case 127 :
      {
        try {
          this.setMaxFilesPersetAL(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getMaxBackupsetSizeDF" replies with one long.
      case 128 :
      {
        int p2 = 0;
        try {
          p2 = this.getMaxBackupsetSizeDF();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setMaxBackupsetSizeDF" reads one long.
      case 129 :
      {
        try {
          this.setMaxBackupsetSizeDF(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getMaxBackupsetSizeAL" replies with one long.
      case 130 :
      {
        int p2 = 0;
        try {
          p2 = this.getMaxBackupsetSizeAL();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setMaxBackupsetSizeAL" reads one long.
      case 131 :
      {
        try {
          this.setMaxBackupsetSizeAL(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getpFileSourceLocation" replies with a wstring. The operation name is spelled with a
      // lower-case p and must match exactly.
      case 132 :
      {
        p = null;
        try {
          p = this.getpFileSourceLocation();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setpFileSourceLocation" reads one wstring.
      case 133 :
      {
        try {
          this.setpFileSourceLocation(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getpFileBackupLocation" replies with a wstring.
      case 134 :
      {
        p = null;
        try {
          p = this.getpFileBackupLocation();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setpFileBackupLocation" reads one wstring.
      case 135 :
      {
        try {
          this.setpFileBackupLocation(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getOwner" replies with a wstring.
      case 136 :
      {
        p = null;
        try {
          p = this.getOwner();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setOwner" reads one wstring.
      case 137 :
      {
        try {
          this.setOwner(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPermission" replies with a wstring.
      case 138 :
      {
        p = null;
        try {
          p = this.getPermission();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPermission" reads one wstring.
      case 139 :
      {
        try {
          this.setPermission(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isApplianceDatabase" replies with a boolean.
      case 140 :
      {
        boolean p2 = false;
        try {
          p2 = this.isApplianceDatabase();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setApplianceDatabase" reads one boolean.
      case 141 :
      {
        try {
          this.setApplianceDatabase(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setRCPassword" reads one wstring.
      case 142 :
      {
        try {
          this.setRCPassword(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getRCPassword" replies with a wstring.
      case 143 :
      {
        p = null;
        try {
          p = this.getRCPassword();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setRCUsername" reads one wstring.
      case 144 :
      {
        try {
          this.setRCUsername(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getRCUsername" replies with a wstring.
      case 145 :
      {
        p = null;
        try {
          p = this.getRCUsername();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setRCService" reads one wstring.
      case 146 :
      {
        try {
          this.setRCService(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getRCService" replies with a wstring.
      case 147 :
      {
        p = null;
        try {
          p = this.getRCService();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setUseRC" reads one boolean.
      case 148 :
      {
        try {
          this.setUseRC(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isUseRC" replies with a boolean.
      case 149 :
      {
        boolean p2 = false;
        try {
          p2 = this.isUseRC();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setOverrideRManDef" reads one boolean.
      case 150 :
      {
        try {
          this.setOverrideRManDef(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isOverrideRManDef" replies with a boolean.
      case 151 :
      {
        boolean p2 = false;
        try {
          p2 = this.isOverrideRManDef();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setUseNewRC" reads one boolean.
      case 152 :
      {
        try {
          this.setUseNewRC(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isUseNewRC" replies with a boolean.
      case 153 :
      {
        boolean p2 = false;
        try {
          p2 = this.isUseNewRC();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setNewRCTriplet" reads one wstring.
      case 154 :
      {
        try {
          this.setNewRCTriplet(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getNewRCTriplet" replies with a wstring.
      case 155 :
      {
        p = null;
        try {
          p = this.getNewRCTriplet();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setUseFilesPersetDF" reads one boolean. Cases 156 to 163 are boolean setter and getter
      // pairs.
      case 156 :
      {
        try {
          this.setUseFilesPersetDF(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isUseFilesPersetDF" replies with a boolean.
      case 157 :
      {
        boolean p2 = false;
        try {
          p2 = this.isUseFilesPersetDF();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setUseFilesPersetAL" reads one boolean.
      case 158 :
      {
        try {
          this.setUseFilesPersetAL(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isUseFilesPersetAL" replies with a boolean.
      case 159 :
      {
        boolean p2 = false;
        try {
          p2 = this.isUseFilesPersetAL();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setUseBackupsetSizeDF" reads one boolean.
      case 160 :
      {
        try {
          this.setUseBackupsetSizeDF(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isUseBackupsetSizeDF" replies with a boolean.
      case 161 :
      {
        boolean p2 = false;
        try {
          p2 = this.isUseBackupsetSizeDF();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setUseBackupsetSizeAL" reads one boolean.
      case 162 :
      {
        try {
          this.setUseBackupsetSizeAL(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isUseBackupsetSizeAL" replies with a boolean.
      case 163 :
      {
        boolean p2 = false;
        try {
          p2 = this.isUseBackupsetSizeAL();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setProxyUsage" reads one wstring.
      case 164 :
      {
        try {
          this.setProxyUsage(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getProxyUsage" replies with a wstring.
      case 165 :
      {
        p = null;
        try {
          p = this.getProxyUsage();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // Cases 166 to 171 each read a short first and then one more value, both in parameter order.
      // This case is "setChannelName", whose second value is a wstring.
      case 166 :
      {
        try {
          this.setChannelName(_input.read_short(), _input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setChannelFormat" reads a short and then a wstring.
      case 167 :
      {
        try {
          this.setChannelFormat(_input.read_short(), _input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setChannelDestination" reads a short and then a wstring.
      case 168 :
      {
        try {
          this.setChannelDestination(_input.read_short(), _input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setChannelParameter" reads a short and then a wstring.
      case 169 :
      {
        try {
          this.setChannelParameter(_input.read_short(), _input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setChannelType" reads a short and then a boolean rather than a string.
      case 170 :
      {
        try {
          this.setChannelType(_input.read_short(), _input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setChannelLimits" reads a short and then a whole VborChannelItem through its helper.
      case 171 :
      {
        try {
          this.setChannelLimits(_input.read_short(), oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isEnterpriseEdition" catches nothing and replies with a boolean.
      case 172 :
      {
        boolean p2 = false;

        p2 = this.isEnterpriseEdition();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "checkValidChannelName" reads its wstring into p1 before resetting p. The call's String
      // result is written back as a wstring, and nothing is caught.
      case 173 :
      {
        String p1 = _input.read_wstring();
        p = null;

        p = this.checkValidChannelName(p1);
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "validateRecoveryCatalog" catches nothing and replies with an int as a long.
      case 174 :
      {
        int p2 = 0;

        p2 = this.validateRecoveryCatalog();
        out = handler.createReply();
        out.write_long(p2);
        break;
      }
      // "setRCTNSAddress" reads one wstring.
      case 175 :
      {
        try {
          this.setRCTNSAddress(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPrefCredTNSAddress" reads one wstring.
      case 176 :
      {
        try {
          this.setPrefCredTNSAddress(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // Cases 177 to 181 take no arguments, catch nothing and each reply with one boolean. This
      // case is "isDatabaseMounted".
      case 177 :
      {
        boolean p2 = false;

        p2 = this.isDatabaseMounted();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "isDatabaseNoMount" replies with a boolean.
      case 178 :
      {
        boolean p2 = false;

        p2 = this.isDatabaseNoMount();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "isDatabaseOpen" replies with a boolean.
      case 179 :
      {
        boolean p2 = false;

        p2 = this.isDatabaseOpen();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "isDatabaseClosed" replies with a boolean.
      case 180 :
      {
        boolean p2 = false;

        p2 = this.isDatabaseClosed();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "isDatabaseArchivelog" replies with a boolean.
      case 181 :
      {
        boolean p2 = false;

        p2 = this.isDatabaseArchivelog();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "isParallelOptionSupported" catches nothing and replies with a boolean.
      case 182 :
      {
        boolean p2 = false;

        p2 = this.isParallelOptionSupported();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "isIncrementalOptionSupported" catches nothing and replies with a boolean.
      case 183 :
      {
        boolean p2 = false;

        p2 = this.isIncrementalOptionSupported();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "getSavedDatabaseState" catches nothing and replies with a wstring.
      case 184 :
      {
        p = null;

        p = this.getSavedDatabaseState();
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "setSavedDatabaseState" reads one wstring and catches nothing.
      case 185 :
      {
        this.setSavedDatabaseState(_input.read_wstring());
        out = handler.createReply();
        break;
      }
      // "generateTclAndInputFiles" reads one wstring, unlike case 84, which reads none.
      case 186 :
      {
        try {
          this.generateTclAndInputFiles(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "isSavedDatabaseModeArchivelog" catches nothing and replies with a boolean.
      case 187 :
      {
        boolean p2 = false;

        p2 = this.isSavedDatabaseModeArchivelog();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "setSavedDatabaseModeArchivelog" reads one boolean and catches nothing.
      case 188 :
      {
        this.setSavedDatabaseModeArchivelog(_input.read_boolean());
        out = handler.createReply();
        break;
      }
      // "getLastUsedConfiguration" reads a wstring into p1 and replies with the call's String
      // result. Nothing is caught.
      case 189 :
      {
        String p1 = _input.read_wstring();
        p = null;

        p = this.getLastUsedConfiguration(p1);
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "setPrefPassword" reads one wstring.
      case 190 :
      {
        try {
          this.setPrefPassword(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPrefPassword" replies with a wstring.
      case 191 :
      {
        p = null;
        try {
          p = this.getPrefPassword();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setPrefUsername" reads one wstring.
      case 192 :
      {
        try {
          this.setPrefUsername(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getPrefUsername" replies with a wstring.
      case 193 :
      {
        p = null;
        try {
          p = this.getPrefUsername();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setOverrideCredentials" reads one boolean.
      case 194 :
      {
        try {
          this.setOverrideCredentials(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getOverrideCredentials" replies with a boolean.
      case 195 :
      {
        boolean p2 = false;
        try {
          p2 = this.getOverrideCredentials();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getTargetService" replies with a wstring.
      case 196 :
      {
        p = null;
        try {
          p = this.getTargetService();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getConfiguratonSummary" catches nothing. The name is registered with exactly this
      // spelling, so the client must send it unchanged.
      case 197 :
      {
        p = null;

        p = this.getConfiguratonSummary();
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "getRCValidationError" catches nothing and replies with a wstring.
      case 198 :
      {
        p = null;

        p = this.getRCValidationError();
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "validateConfiguration" replies with a wstring and catches nothing.
      case 199 :
      {
        p = null;

        p = this.validateConfiguration();
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "setNsrServer" reads one wstring.
      case 200 :
      {
        try {
          this.setNsrServer(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getNsrServer" replies with a wstring.
      case 201 :
      {
        p = null;
        try {
          p = this.getNsrServer();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setTargetNodeName" reads one wstring and catches nothing.
      case 202 :
      {
        this.setTargetNodeName(_input.read_wstring());
        out = handler.createReply();
        break;
      }
      // "setRemoteBackup" reads one boolean.
      case 203 :
      {
        try {
          this.setRemoteBackup(_input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getRemoteBackup" replies with a boolean.
      case 204 :
      {
        boolean p2 = false;
        try {
          p2 = this.getRemoteBackup();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getJobName" replies with a wstring.
      case 205 :
      {
        p = null;
        try {
          p = this.getJobName();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setJobName" reads one wstring.
      case 206 :
      {
        try {
          this.setJobName(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getJobDescription" replies with a wstring.
      case 207 :
      {
        p = null;
        try {
          p = this.getJobDescription();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setJobDescription" reads one wstring.
      case 208 :
      {
        try {
          this.setJobDescription(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getTargets" writes through the stringSeqHelper in VboDBJobObjectPackage, not
      // ArrayOfStringHelper. The client must decode with the same helper.
      case 209 :
      {
        p = null;
        try {
          p = this.getTargets();
          out = handler.createReply();
          oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out, (String[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setTargets" reads its String array through the same VboDBJobObjectPackage
      // stringSeqHelper.
      case 210 :
      {
        try {
          this.setTargets(oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getCommitMode" replies with an int as a long.
      case 211 :
      {
        int p2 = 0;
        try {
          p2 = this.getCommitMode();
          out = handler.createReply();
          out.write_long(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setCommitMode" reads one long.
      case 212 :
      {
        try {
          this.setCommitMode(_input.read_long());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getScript" replies with a wstring.
      case 213 :
      {
        p = null;
        try {
          p = this.getScript();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setScript" reads one wstring.
      case 214 :
      {
        try {
          this.setScript(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getInputFileData" replies with a String array through the VboDBJobObjectPackage
      // stringSeqHelper.
      case 215 :
      {
        p = null;
        try {
          p = this.getInputFileData();
          out = handler.createReply();
          oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out, (String[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setInputFileData" reads a String array through the same helper.
      case 216 :
      {
        try {
          this.setInputFileData(oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getParameters" replies with a wstring.
      case 217 :
      {
        p = null;
        try {
          p = this.getParameters();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setParameters" reads one wstring.
      case 218 :
      {
        try {
          this.setParameters(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getScheduleToken" replies with a wstring.
      case 219 :
      {
        p = null;
        try {
          p = this.getScheduleToken();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setScheduleToken" reads one wstring.
      case 220 :
      {
        try {
          this.setScheduleToken(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "initObjectForJob" reads a byte sequence through byteSeqHelper and catches nothing.
      case 221 :
      {
        this.initObjectForJob(oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.read(_input));
        out = handler.createReply();
        break;
      }
      // "serializeObjectForJob" returns a byte array, which is written with the same byteSeqHelper
      // that case 221 reads with.
      case 222 :
      {
        p = null;

        p = this.serializeObjectForJob();
        out = handler.createReply();
        oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.write(out, (byte[])p);
        break;
      }
      // "isShowIntroPage" reads two wstrings into p1 and p2, in order, inside the try. It then
      // replies with the boolean p3.
      case 223 :
      {
        try {
          String p1 = _input.read_wstring();
          String p2 = _input.read_wstring();

          boolean p3 = false;

          p3 = this.isShowIntroPage(p1, p2);
          out = handler.createReply();
          out.write_boolean(p3);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setShowIntroPage" reads a wstring, a wstring and a boolean, evaluated left to right in
      // parameter order.
      case 224 :
      {
        try {
          this.setShowIntroPage(_input.read_wstring(), _input.read_wstring(), _input.read_boolean());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getTclForDebugPuts" catches nothing and replies with a wstring.
      case 225 :
      {
        p = null;

        p = this.getTclForDebugPuts();
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "isTclModeDebug" catches nothing and replies with a boolean.
      case 226 :
      {
        boolean p2 = false;

        p2 = this.isTclModeDebug();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "setTclModeDebug" reads one boolean and catches nothing.
      case 227 :
      {
        this.setTclModeDebug(_input.read_boolean());
        out = handler.createReply();
        break;
      }
      // "isDescriptionFieldChanged" catches nothing and replies with a boolean.
      case 228 :
      {
        boolean p2 = false;

        p2 = this.isDescriptionFieldChanged();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "setDescriptionFieldChanged" reads one boolean and catches nothing.
      case 229 :
      {
        this.setDescriptionFieldChanged(_input.read_boolean());
        out = handler.createReply();
        break;
      }
      // "getTargetTypes" replies with a String array through the VboDBJobObjectPackage
      // stringSeqHelper.
      case 230 :
      {
        p = null;
        try {
          p = this.getTargetTypes();
          out = handler.createReply();
          oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out, (String[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setTargetTypes" reads a String array through the same helper.
      case 231 :
      {
        try {
          this.setTargetTypes(oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getAllTargetsOfTypeDatabase" replies with a String array.
      case 232 :
      {
        p = null;
        try {
          p = this.getAllTargetsOfTypeDatabase();
          out = handler.createReply();
          oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out, (String[])p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setAllTargetsOfTypeDatabase" reads a String array.
      case 233 :
      {
        try {
          this.setAllTargetsOfTypeDatabase(oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input));
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setDirectExecuteMode" reads one boolean and catches nothing, while its getter at 235
      // catches VboInsufficientInitException.
      case 234 :
      {
        this.setDirectExecuteMode(_input.read_boolean());
        out = handler.createReply();
        break;
      }
      // "getDirectExecuteMode" replies with a boolean.
      case 235 :
      {
        boolean p2 = false;
        try {
          p2 = this.getDirectExecuteMode();
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getOther" replies with a wstring.
      case 236 :
      {
        p = null;
        try {
          p = this.getOther();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "setOther" reads one wstring.
      case 237 :
      {
        try {
          this.setOther(_input.read_wstring());
          out = handler.createReply();
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getSQLText" takes no arguments and replies with a wstring.
      case 238 :
      {
        p = null;
        try {
          p = this.getSQLText();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getDefinitionText" takes no arguments and replies with a wstring.
      case 239 :
      {
        p = null;
        try {
          p = this.getDefinitionText();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VboInsufficientInitException _ex2) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex2);
        }
        break;
      }
      // "getDBName" catches nothing and replies with a wstring.
      case 240 :
      {
        p = null;

        p = this.getDBName();
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "getDBUsername" catches nothing and replies with a wstring.
      case 241 :
      {
        p = null;

        p = this.getDBUsername();
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "getDBVersion" is the first case to catch the database exceptions VdbSQLException and
      // VdbLostConnectionException. Each one goes out through its own helper.
      case 242 :
      {
        p = null;
        try {
          p = this.getDBVersion();
          out = handler.createReply();
          out.write_wstring((String)p);
        } catch (VdbSQLException _ex4) {
          out = handler.createExceptionReply();
          VdbSQLExceptionHelper.write(out, _ex4);
        } catch (VdbLostConnectionException _ex5) {
          out = handler.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, _ex5);
        }
        break;
      }
      // "compareDBVersionTo" reads a wstring and replies with an int as a long. Either database
      // exception becomes an exception reply.
      case 243 :
      {
        try {
          String p1 = _input.read_wstring();

          int p2 = 0;

          p2 = this.compareDBVersionTo(p1);
          out = handler.createReply();
          out.write_long(p2);
        } catch (VdbSQLException _ex4) {
          out = handler.createExceptionReply();
          VdbSQLExceptionHelper.write(out, _ex4);
        } catch (VdbLostConnectionException _ex5) {
          out = handler.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, _ex5);
        }
        break;
      }
      // "getDBProductOption" reads a wstring and replies with a boolean. It catches the same two
      // database exceptions as 242.
      case 244 :
      {
        try {
          String p1 = _input.read_wstring();

          boolean p2 = false;

          p2 = this.getDBProductOption(p1);
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VdbSQLException _ex4) {
          out = handler.createExceptionReply();
          VdbSQLExceptionHelper.write(out, _ex4);
        } catch (VdbLostConnectionException _ex5) {
          out = handler.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, _ex5);
        }
        break;
      }
      // "setObjectList" reads through oracle.sysman.vbo.stringSeqHelper, which is a third
      // string-sequence helper distinct from the other two used here. Nothing is caught.
      case 245 :
      {
        this.setObjectList(oracle.sysman.vbo.stringSeqHelper.read(_input));
        out = handler.createReply();
        break;
      }
      // "isBatchUpdateMode" catches nothing and replies with a boolean.
      case 246 :
      {
        boolean p2 = false;

        p2 = this.isBatchUpdateMode();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "executeQuery" reads the query text and replies with a String matrix written by
      // VdbStringResultSetHelper.
      case 247 :
      {
        try {
          String p1 = _input.read_wstring();
          String[][] p2 = null;
          p2 = this.executeQuery(p1);
          out = handler.createReply();
          oracle.sysman.vdb.VdbStringResultSetHelper.write(out, p2);
        } catch (VdbSQLException _ex2) {
          out = handler.createExceptionReply();
          VdbSQLExceptionHelper.write(out, _ex2);
        } catch (VdbLostConnectionException _ex7) {
          out = handler.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, _ex7);
        }
        break;
      }
      // "executeQueryWithBinds" reads the query text first and then a parameter list through
      // VdbParamListHelper. Both are read before the call.
      case 248 :
      {
        try {
          String p1 = _input.read_wstring();
          String[] p2 = VdbParamListHelper.read(_input);
          String[][] p3 = null;
          p3 = this.executeQueryWithBinds(p1, p2);
          out = handler.createReply();
          oracle.sysman.vdb.VdbStringResultSetHelper.write(out, p3);
        } catch (VdbSQLException _ex3) {
          out = handler.createExceptionReply();
          VdbSQLExceptionHelper.write(out, _ex3);
        } catch (VdbLostConnectionException _ex8) {
          out = handler.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, _ex8);
        }
        break;
      }
      // "doValidate" takes no arguments and maps VboValidateException.
      case 249 :
      {
        try {
          this.doValidate();
          out = handler.createReply();
        } catch (VboValidateException _ex4) {
          out = handler.createExceptionReply();
          VboValidateExceptionHelper.write(out, _ex4);
        }
        break;
      }
      // "isOptionSupported" reads a short and replies with a boolean. It catches both database
      // exceptions.
      case 250 :
      {
        try {
          short p1 = _input.read_short();
          boolean p2 = false;
          p2 = this.isOptionSupported(p1);
          out = handler.createReply();
          out.write_boolean(p2);
        } catch (VdbSQLException _ex5) {
          out = handler.createExceptionReply();
          VdbSQLExceptionHelper.write(out, _ex5);
        } catch (VdbLostConnectionException _ex10) {
          out = handler.createExceptionReply();
          VdbLostConnectionExceptionHelper.write(out, _ex10);
        }
        break;
      }
      // "userHasSYSDBAPrivilege" catches nothing and replies with an int as a long.
      case 251 :
      {
        int p2 = 0;

        p2 = this.userHasSYSDBAPrivilege();
        out = handler.createReply();
        out.write_long(p2);
        break;
      }
      // "hasAdditionalDbappsPrivs" catches nothing and replies with a boolean.
      case 252 :
      {
        boolean p2 = false;

        p2 = this.hasAdditionalDbappsPrivs();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "generateReport" reads two longs and then a wstring. Its fourth parameter is an out value,
      // so an IntHolder is created here instead of being read from the request.
      case 253 :
      {
        try {
          int p1 = _input.read_long();

          int p2 = _input.read_long();
          String p3 = _input.read_wstring();
          IntHolder p4 = new IntHolder();

          p = null;

          p = this.generateReport(p1, p2, p3, p4);
          out = handler.createReply();
          out.write_wstring((String)p);
          // The out value follows the return value in the reply. For example, if the call returns
          // "R" and sets p4.value to 7, the reply holds the wstring "R" and then the long 7. If
          // the value is never set, the holder's default of 0 is sent.
          out.write_long(p4.value);
        } catch (VboInitFailureException _ex1) {
          out = handler.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "setSession" reads a VboServer reference and then a VdbCORBASession reference, in that
      // order, and catches nothing.
      case 254 :
      {
        VboServer p1 = VboServerHelper.read(_input);

        VdbCORBASession p2 = VdbCORBASessionHelper.read(_input);
        this.setSession(p1, p2);
        out = handler.createReply();
        break;
      }
      // "getCORBASession" maps SessionNotFoundException. On success it writes the VdbCORBASession
      // reference through its helper.
      case 255 :
      {
        p = null;
        try {
          p = this.getCORBASession();
          out = handler.createReply();
          oracle.sysman.vdb.VdbCORBASessionHelper.write(out, (VdbCORBASession)p);
        } catch (SessionNotFoundException _ex1) {
          out = handler.createExceptionReply();
          SessionNotFoundExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "init" reads one long inside the try and maps VboInitFailureException.
      case 256 :
      {
        try {
          int p1 = _input.read_long();

          this.init(p1);
          out = handler.createReply();
        } catch (VboInitFailureException _ex1) {
          out = handler.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "reinit" takes no arguments and maps VboInitFailureException.
      case 257 :
      {
        try {
          this.reinit();
          out = handler.createReply();
        } catch (VboInitFailureException _ex1) {
          out = handler.createExceptionReply();
          VboInitFailureExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "updateDataSource" reads one boolean and has three catch clauses. Java checks catch
      // clauses from top to bottom, so their order decides which helper runs whenever a thrown
      // type could match more than one.
      case 258 :
      {
        try {
          boolean p1 = _input.read_boolean();
          this.updateDataSource(p1);
          out = handler.createReply();
        } catch (VboValidateException _ex6) {
          out = handler.createExceptionReply();
          VboValidateExceptionHelper.write(out, _ex6);
        } catch (VboDataSourceUpdateException _ex7) {
          out = handler.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, _ex7);
        } catch (VboInsufficientInitException _ex8) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex8);
        }
        break;
      }
      // "removeFromDataSource" maps VboDataSourceUpdateException.
      case 259 :
      {
        try {
          this.removeFromDataSource();
          out = handler.createReply();
        } catch (VboDataSourceUpdateException _ex6) {
          out = handler.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write(out, _ex6);
        }
        break;
      }
      // "sameBaseObject" reads a VboObject reference and replies with a boolean. Nothing is
      // caught.
      case 260 :
      {
        VboObject p1 = VboObjectHelper.read(_input);

        boolean p2 = false;
        p2 = this.sameBaseObject(p1);
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "useSimpleDiff" reads one boolean and catches nothing.
      case 261 :
      {
        this.useSimpleDiff(_input.read_boolean());
        out = handler.createReply();
        break;
      }
      // "getObjectMods" replies with bytes through the VboObjectPackage byteArrayHelper, not the
      // byteSeqHelper used at 221 and 222.
      case 262 :
      {
        p = null;
        p = this.getObjectMods();
        out = handler.createReply();
        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, (byte[])p);
        break;
      }
      // "applyDiffs" reads its byte argument and writes its byte result with the same
      // VboObjectPackage byteArrayHelper.
      case 263 :
      {
        try {
          byte[] p1 = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);

          p = null;

          p = this.applyDiffs(p1);
          out = handler.createReply();
          oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, (byte[])p);
        } catch (VboInsufficientInitException _ex1) {
          out = handler.createExceptionReply();
          VboInsufficientInitExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "initialize" maps InitFailureException from the emSDK package. This is a different
      // exception type from the VboInitFailureException used by init at 256.
      case 264 :
      {
        try {
          int p1 = _input.read_long();
          this.initialize(p1);
          out = handler.createReply();
        } catch (InitFailureException _ex1) {
          out = handler.createExceptionReply();
          InitFailureExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "reinitialize" maps the emSDK InitFailureException.
      case 265 :
      {
        try {
          this.reinitialize();
          out = handler.createReply();
        } catch (InitFailureException _ex1) {
          out = handler.createExceptionReply();
          InitFailureExceptionHelper.write(out, _ex1);
        }
        break;
      }
      // "revert" takes no arguments and catches nothing.
      case 266 :
      {
        this.revert();
        out = handler.createReply();
        break;
      }
      // "commit" reads one boolean and catches the emSDK ValidateException,
      // DataSourceUpdateException and InsufficientInitException. This mirrors updateDataSource at
      // 258, but with different exception types.
      case 267 :
      {
        try {
          boolean p1 = _input.read_boolean();
          this.commit(p1);
          out = handler.createReply();
        } catch (ValidateException _ex3) {
          out = handler.createExceptionReply();
          ValidateExceptionHelper.write(out, _ex3);
        } catch (DataSourceUpdateException _ex4) {
          out = handler.createExceptionReply();
          DataSourceUpdateExceptionHelper.write(out, _ex4);
        } catch (InsufficientInitException _ex5) {
          out = handler.createExceptionReply();
          InsufficientInitExceptionHelper.write(out, _ex5);
        }
        break;
      }
      // "remove" maps the emSDK DataSourceUpdateException.
      case 268 :
      {
        try {
          this.remove();
          out = handler.createReply();
        } catch (DataSourceUpdateException _ex3) {
          out = handler.createExceptionReply();
          DataSourceUpdateExceptionHelper.write(out, _ex3);
        }
        break;
      }
      // "getRemoveWarning" catches nothing and replies with a wstring.
      case 269 :
      {
        p = null;

        p = this.getRemoveWarning();
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "isCreating" catches nothing and replies with a boolean.
      case 270 :
      {
        boolean p2 = false;

        p2 = this.isCreating();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "isModified" catches nothing and replies with a boolean.
      case 271 :
      {
        boolean p2 = false;

        p2 = this.isModified();
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "setName" reads one wstring and catches nothing.
      case 272 :
      {
        this.setName(_input.read_wstring());
        out = handler.createReply();
        break;
      }
      // "getName" catches nothing and replies with a wstring.
      case 273 :
      {
        p = null;

        p = this.getName();
        out = handler.createReply();
        out.write_wstring((String)p);
        break;
      }
      // "sameDataSourceObject" reads a ServerObject reference and replies with a boolean.
      case 274 :
      {
        ServerObject p1 = ServerObjectHelper.read(_input);

        boolean p2 = false;
        p2 = this.sameDataSourceObject(p1);
        out = handler.createReply();
        out.write_boolean(p2);
        break;
      }
      // "cleanUp" carries index 275, the highest value in the table, and takes no arguments.
      case 275 :
      {
        this.cleanUp();
        out = handler.createReply();
        break;
      }
      default :
      {
        // Reached only if _methods holds an index that has no case here. With the table as filled
        // in the static block, every index from 0 through 275 has a case.
        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
      }
    }

    // Returns the reply stream from createReply or createExceptionReply, for the ORB to send back
    // to the client.
    return out;
  }

  /**
   * Returns a copy of __ids, so a caller that edits the returned array cannot change what later
   * calls report.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  // Maps each operation name to its dispatch index in _invoke.
  static
  {
    // Static initializers run once, in textual order, so the Hashtable created above must already
    // exist when these puts run. Each Integer must equal the case label that handles its name;
    // swapping two values would, for example, send "shutdownDB" to the mountDB case. Hashtable.put
    // replaces an existing key, so a name entered twice would keep only its last index.
    _methods.put("setStandbyType", new Integer(0));
    _methods.put("shutdownDB", new Integer(1));
    _methods.put("mountDB", new Integer(2));
    _methods.put("setArchiveLogMode", new Integer(3));
    _methods.put("openDB", new Integer(4));
    _methods.put("startupMountDB", new Integer(5));
    _methods.put("startupOpenDB", new Integer(6));
    _methods.put("startupDB", new Integer(7));
    _methods.put("setBackupStrategyType", new Integer(8));
    _methods.put("getBackupStrategyType", new Integer(9));
    _methods.put("setIncrementalLevel", new Integer(10));
    _methods.put("getIncrementalLevel", new Integer(11));
    _methods.put("setDeleteArchiveLogs", new Integer(12));
    _methods.put("isDeleteArchiveLogs", new Integer(13));
    _methods.put("setMinALBackups", new Integer(14));
    _methods.put("getMinALBackups", new Integer(15));
    _methods.put("setMinALDays", new Integer(16));
    _methods.put("getMinALDays", new Integer(17));
    _methods.put("setIncludeControlfile", new Integer(18));
    _methods.put("isIncludeControlfile", new Integer(19));
    _methods.put("setArchiveSelType", new Integer(20));
    _methods.put("getArchiveSelType", new Integer(21));
    _methods.put("setALFromDate", new Integer(22));
    _methods.put("getALFromDate", new Integer(23));
    _methods.put("setALUntilDate", new Integer(24));
    _methods.put("getALUntilDate", new Integer(25));
    _methods.put("setALFromChecked", new Integer(26));
    _methods.put("getALFromChecked", new Integer(27));
    _methods.put("setALUntilChecked", new Integer(28));
    _methods.put("getALUntilChecked", new Integer(29));
    _methods.put("setPredefinedStartYear", new Integer(30));
    _methods.put("getPredefinedStartYear", new Integer(31));
    _methods.put("setPredefinedStartMonth", new Integer(32));
    _methods.put("getPredefinedStartMonth", new Integer(33));
    _methods.put("setPredefinedStartDate", new Integer(34));
    _methods.put("getPredefinedStartDate", new Integer(35));
    _methods.put("setPredefinedStartHours", new Integer(36));
    _methods.put("getPredefinedStartHours", new Integer(37));
    _methods.put("setPredefinedStartMinutes", new Integer(38));
    _methods.put("getPredefinedStartMinutes", new Integer(39));
    _methods.put("setPredefinedStartSeconds", new Integer(40));
    _methods.put("getPredefinedStartSeconds", new Integer(41));
    _methods.put("setPredefinedEndYear", new Integer(42));
    _methods.put("getPredefinedEndYear", new Integer(43));
    _methods.put("setPredefinedEndMonth", new Integer(44));
    _methods.put("getPredefinedEndMonth", new Integer(45));
    _methods.put("setPredefinedEndDate", new Integer(46));
    _methods.put("getPredefinedEndDate", new Integer(47));
    _methods.put("setPredefinedEndHours", new Integer(48));
    _methods.put("getPredefinedEndHours", new Integer(49));
    _methods.put("setPredefinedEndMinutes", new Integer(50));
    _methods.put("getPredefinedEndMinutes", new Integer(51));
    _methods.put("setPredefinedEndSeconds", new Integer(52));
    _methods.put("getPredefinedEndSeconds", new Integer(53));
    _methods.put("setPredefinedStrategyType", new Integer(54));
    _methods.put("getPredefinedStrategyType", new Integer(55));
    _methods.put("setPredefinedDayOfWeek", new Integer(56));
    _methods.put("getPredefinedDayOfWeek", new Integer(57));
    _methods.put("getSummaryText", new Integer(58));
    _methods.put("savePredefinedStrategy", new Integer(59));
    _methods.put("initPredefStrategyIfExists", new Integer(60));
    _methods.put("validateTablespaces", new Integer(61));
    _methods.put("validateDatafiles", new Integer(62));
    _methods.put("setCumulative", new Integer(63));
    _methods.put("isCumulative", new Integer(64));
    _methods.put("setBackupOverrideProperties", new Integer(65));
    _methods.put("getBackupOverrideProperties", new Integer(66));
    _methods.put("setDeleteObsolete", new Integer(67));
    _methods.put("getDeleteObsolete", new Integer(68));
    _methods.put("generateCmdForDelete", new Integer(69));
    _methods.put("setPredefinedRedundancy", new Integer(70));
    _methods.put("getPredefinedRedundancy", new Integer(71));
    _methods.put("getAllConfigurationNames", new Integer(72));
    _methods.put("getAllBackupsetConfigNames", new Integer(73));
    _methods.put("getAllImagecopyConfigNames", new Integer(74));
    _methods.put("getBackupConfigProperties", new Integer(75));
    _methods.put("getRMANConfigProperties", new Integer(76));
    _methods.put("setAutoBackupDiskFormat", new Integer(77));
    _methods.put("getBackupConfigName", new Integer(78));
    _methods.put("setBackupConfigName", new Integer(79));
    _methods.put("getBackupConfigDescription", new Integer(80));
    _methods.put("getRManCommand", new Integer(81));
    _methods.put("setRManCommand", new Integer(82));
    _methods.put("validateConfigurations", new Integer(83));
    _methods.put("generateTclAndInputFilesRun", new Integer(84));
    _methods.put("getAvailableDatafiles", new Integer(85));
    _methods.put("getAvailableTablespaces", new Integer(86));
    _methods.put("getSelectedDatafiles", new Integer(87));
    _methods.put("getSelectedTablespaces", new Integer(88));
    _methods.put("setSelectedDatafiles", new Integer(89));
    _methods.put("setSelectedTablespaces", new Integer(90));
    _methods.put("setObjectSelectionType", new Integer(91));
    _methods.put("getObjectSelectionType", new Integer(92));
    _methods.put("getRenamedFilesList", new Integer(93));
    _methods.put("addRenamedDatafiles", new Integer(94));
    _methods.put("isRecoverAllFiles", new Integer(95));
    _methods.put("setRecoverAllFiles", new Integer(96));
    _methods.put("isUseRCInBackupConfiguration", new Integer(97));
    _methods.put("getDatafilesNeedRecovery", new Integer(98));
    _methods.put("getTablespacesNeedRecovery", new Integer(99));
    _methods.put("setSelectedDatafilesForRename", new Integer(100));
    _methods.put("isUseImagecopy", new Integer(101));
    _methods.put("setUseImagecopy", new Integer(102));
    _methods.put("getControlfileName", new Integer(103));
    _methods.put("getNewControlfileLocation", new Integer(104));
    _methods.put("setNewControlfileLocation", new Integer(105));
    _methods.put("getImagecopyBaseLocation", new Integer(106));
    _methods.put("setImagecopyBaseLocation", new Integer(107));
    _methods.put("isUseBaseLocation", new Integer(108));
    _methods.put("setUseBaseLocation", new Integer(109));
    _methods.put("isUseColdBackup", new Integer(110));
    _methods.put("setUseColdBackup", new Integer(111));
    _methods.put("hasConfigUsingRC", new Integer(112));
    _methods.put("addChannel", new Integer(113));
    _methods.put("removeChannel", new Integer(114));
    _methods.put("removeAllChannels", new Integer(115));
    _methods.put("getAllAlocatedChannels", new Integer(116));
    _methods.put("addChannelItem", new Integer(117));
    _methods.put("deleteChannelItem", new Integer(118));
    _methods.put("saveSelectiveState", new Integer(119));
    _methods.put("getDescription", new Integer(120));
    _methods.put("setDescription", new Integer(121));
    _methods.put("getConfigType", new Integer(122));
    _methods.put("setConfigType", new Integer(123));
    _methods.put("getMaxFilesPersetDF", new Integer(124));
    _methods.put("setMaxFilesPersetDF", new Integer(125));
    _methods.put("getMaxFilesPersetAL", new Integer(126));
    _methods.put("setMaxFilesPersetAL", new Integer(127));
    _methods.put("getMaxBackupsetSizeDF", new Integer(128));
    _methods.put("setMaxBackupsetSizeDF", new Integer(129));
    _methods.put("getMaxBackupsetSizeAL", new Integer(130));
    _methods.put("setMaxBackupsetSizeAL", new Integer(131));
    _methods.put("getpFileSourceLocation", new Integer(132));
    _methods.put("setpFileSourceLocation", new Integer(133));
    _methods.put("getpFileBackupLocation", new Integer(134));
    _methods.put("setpFileBackupLocation", new Integer(135));
    _methods.put("getOwner", new Integer(136));
    _methods.put("setOwner", new Integer(137));
    _methods.put("getPermission", new Integer(138));
    _methods.put("setPermission", new Integer(139));
    _methods.put("isApplianceDatabase", new Integer(140));
    _methods.put("setApplianceDatabase", new Integer(141));
    _methods.put("setRCPassword", new Integer(142));
    _methods.put("getRCPassword", new Integer(143));
    _methods.put("setRCUsername", new Integer(144));
    _methods.put("getRCUsername", new Integer(145));
    _methods.put("setRCService", new Integer(146));
    _methods.put("getRCService", new Integer(147));
    _methods.put("setUseRC", new Integer(148));
    _methods.put("isUseRC", new Integer(149));
    _methods.put("setOverrideRManDef", new Integer(150));
    _methods.put("isOverrideRManDef", new Integer(151));
    _methods.put("setUseNewRC", new Integer(152));
    _methods.put("isUseNewRC", new Integer(153));
    _methods.put("setNewRCTriplet", new Integer(154));
    _methods.put("getNewRCTriplet", new Integer(155));
    _methods.put("setUseFilesPersetDF", new Integer(156));
    _methods.put("isUseFilesPersetDF", new Integer(157));
    _methods.put("setUseFilesPersetAL", new Integer(158));
    _methods.put("isUseFilesPersetAL", new Integer(159));
    _methods.put("setUseBackupsetSizeDF", new Integer(160));
    _methods.put("isUseBackupsetSizeDF", new Integer(161));
    _methods.put("setUseBackupsetSizeAL", new Integer(162));
    _methods.put("isUseBackupsetSizeAL", new Integer(163));
    _methods.put("setProxyUsage", new Integer(164));
    _methods.put("getProxyUsage", new Integer(165));
    _methods.put("setChannelName", new Integer(166));
    _methods.put("setChannelFormat", new Integer(167));
    _methods.put("setChannelDestination", new Integer(168));
    _methods.put("setChannelParameter", new Integer(169));
    _methods.put("setChannelType", new Integer(170));
    _methods.put("setChannelLimits", new Integer(171));
    _methods.put("isEnterpriseEdition", new Integer(172));
    _methods.put("checkValidChannelName", new Integer(173));
    _methods.put("validateRecoveryCatalog", new Integer(174));
    _methods.put("setRCTNSAddress", new Integer(175));
    _methods.put("setPrefCredTNSAddress", new Integer(176));
    _methods.put("isDatabaseMounted", new Integer(177));
    _methods.put("isDatabaseNoMount", new Integer(178));
    _methods.put("isDatabaseOpen", new Integer(179));
    _methods.put("isDatabaseClosed", new Integer(180));
    _methods.put("isDatabaseArchivelog", new Integer(181));
    _methods.put("isParallelOptionSupported", new Integer(182));
    _methods.put("isIncrementalOptionSupported", new Integer(183));
    _methods.put("getSavedDatabaseState", new Integer(184));
    _methods.put("setSavedDatabaseState", new Integer(185));
    _methods.put("generateTclAndInputFiles", new Integer(186));
    _methods.put("isSavedDatabaseModeArchivelog", new Integer(187));
    _methods.put("setSavedDatabaseModeArchivelog", new Integer(188));
    _methods.put("getLastUsedConfiguration", new Integer(189));
    _methods.put("setPrefPassword", new Integer(190));
    _methods.put("getPrefPassword", new Integer(191));
    _methods.put("setPrefUsername", new Integer(192));
    _methods.put("getPrefUsername", new Integer(193));
    _methods.put("setOverrideCredentials", new Integer(194));
    _methods.put("getOverrideCredentials", new Integer(195));
    _methods.put("getTargetService", new Integer(196));
    _methods.put("getConfiguratonSummary", new Integer(197));
    _methods.put("getRCValidationError", new Integer(198));
    _methods.put("validateConfiguration", new Integer(199));
    _methods.put("setNsrServer", new Integer(200));
    _methods.put("getNsrServer", new Integer(201));
    _methods.put("setTargetNodeName", new Integer(202));
    _methods.put("setRemoteBackup", new Integer(203));
    _methods.put("getRemoteBackup", new Integer(204));
    _methods.put("getJobName", new Integer(205));
    _methods.put("setJobName", new Integer(206));
    _methods.put("getJobDescription", new Integer(207));
    _methods.put("setJobDescription", new Integer(208));
    _methods.put("getTargets", new Integer(209));
    _methods.put("setTargets", new Integer(210));
    _methods.put("getCommitMode", new Integer(211));
    _methods.put("setCommitMode", new Integer(212));
    _methods.put("getScript", new Integer(213));
    _methods.put("setScript", new Integer(214));
    _methods.put("getInputFileData", new Integer(215));
    _methods.put("setInputFileData", new Integer(216));
    _methods.put("getParameters", new Integer(217));
    _methods.put("setParameters", new Integer(218));
    _methods.put("getScheduleToken", new Integer(219));
    _methods.put("setScheduleToken", new Integer(220));
    _methods.put("initObjectForJob", new Integer(221));
    _methods.put("serializeObjectForJob", new Integer(222));
    _methods.put("isShowIntroPage", new Integer(223));
    _methods.put("setShowIntroPage", new Integer(224));
    _methods.put("getTclForDebugPuts", new Integer(225));
    _methods.put("isTclModeDebug", new Integer(226));
    _methods.put("setTclModeDebug", new Integer(227));
    _methods.put("isDescriptionFieldChanged", new Integer(228));
    _methods.put("setDescriptionFieldChanged", new Integer(229));
    _methods.put("getTargetTypes", new Integer(230));
    _methods.put("setTargetTypes", new Integer(231));
    _methods.put("getAllTargetsOfTypeDatabase", new Integer(232));
    _methods.put("setAllTargetsOfTypeDatabase", new Integer(233));
    _methods.put("setDirectExecuteMode", new Integer(234));
    _methods.put("getDirectExecuteMode", new Integer(235));
    _methods.put("getOther", new Integer(236));
    _methods.put("setOther", new Integer(237));
    _methods.put("getSQLText", new Integer(238));
    _methods.put("getDefinitionText", new Integer(239));
    _methods.put("getDBName", new Integer(240));
    _methods.put("getDBUsername", new Integer(241));
    _methods.put("getDBVersion", new Integer(242));
    _methods.put("compareDBVersionTo", new Integer(243));
    _methods.put("getDBProductOption", new Integer(244));
    _methods.put("setObjectList", new Integer(245));
    _methods.put("isBatchUpdateMode", new Integer(246));
    _methods.put("executeQuery", new Integer(247));
    _methods.put("executeQueryWithBinds", new Integer(248));
    _methods.put("doValidate", new Integer(249));
    _methods.put("isOptionSupported", new Integer(250));
    _methods.put("userHasSYSDBAPrivilege", new Integer(251));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(252));
    _methods.put("generateReport", new Integer(253));
    _methods.put("setSession", new Integer(254));
    _methods.put("getCORBASession", new Integer(255));
    // "init" at 256 and "initialize" at 264 are distinct keys leading to distinct cases, each with
    // its own exception type.
    _methods.put("init", new Integer(256));
    _methods.put("reinit", new Integer(257));
    _methods.put("updateDataSource", new Integer(258));
    _methods.put("removeFromDataSource", new Integer(259));
    _methods.put("sameBaseObject", new Integer(260));
    _methods.put("useSimpleDiff", new Integer(261));
    _methods.put("getObjectMods", new Integer(262));
    _methods.put("applyDiffs", new Integer(263));
    _methods.put("initialize", new Integer(264));
    _methods.put("reinitialize", new Integer(265));
    _methods.put("revert", new Integer(266));
    _methods.put("commit", new Integer(267));
    _methods.put("remove", new Integer(268));
    _methods.put("getRemoveWarning", new Integer(269));
    _methods.put("isCreating", new Integer(270));
    _methods.put("isModified", new Integer(271));
    _methods.put("setName", new Integer(272));
    _methods.put("getName", new Integer(273));
    _methods.put("sameDataSourceObject", new Integer(274));
    // "cleanUp" at 275 is the largest index. A new operation needs both a new entry here and a
    // matching case label in _invoke.
    _methods.put("cleanUp", new Integer(275));
    // The first entry names VboStandbyImageCopy itself, and the others are further interfaces this
    // object reports through _ids. The dispatch table above also covers operations such as commit
    // and remove.
    __ids = new String[]{
      "IDL:oracle/sysman/vbo/standby/VboStandbyImageCopy:1.0", 
      "IDL:oracle/sysman/vbo/vbor/VborBackupObject:1.0", 
      "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0", 
      "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0", 
      "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", 
      "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
      "IDL:oracle/sysman/vbo/VboObject:1.0", 
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };
  }
}
