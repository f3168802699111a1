/*
 * Routes incoming CORBA requests for the VbosAnalyze interface to the abstract methods that a
 * concrete subclass implements. The ORB gives _invoke an operation name and an input stream. The
 * static _methods table turns the name into an index. A switch on that index reads the arguments
 * in wire order, calls the matching method on this object, and writes its return value or declared
 * exception into a reply stream from the ResponseHandler. The table and the repository id array
 * are static and shared by every instance; they are filled once at class load and only read
 * afterwards, and _ids reports the supported interface ids, most specific first.
 */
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
import oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper;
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
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElementHelper;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.analyzeElementSeqHelper;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.shortSeqHelper;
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
 * Subclasses supply the body of every VbosAnalyze operation, while this base only marshals and
 * unmarshals. Extending ObjectImpl gives the servant its object-reference plumbing, and
 * implementing InvokeHandler is what lets the ORB pass each request through _invoke.
 */
public abstract class _VbosAnalyzeImplBase extends ObjectImpl implements VbosAnalyze, InvokeHandler
{
	// constructor
	public _VbosAnalyzeImplBase() {}

	// local hashtable representing methods
	private static Hashtable _methods =  new Hashtable();
	/**
	 * Runs once when the class loads, before any request can reach _invoke. Each index must equal
	 * the case label of the switch branch that handles that operation. Keys are compared exactly
	 * and case-sensitively with the operation name the ORB supplies, so an entry whose name
	 * differs from the interface's operation is never matched and the request fails with
	 * BAD_OPERATION.
	 */
	static
	{
		// Indices run from 0 to 104 with no gaps, and each name appears once. A second put with an
		// existing name would quietly replace its earlier index, leaving one case with no name
		// that selects it.
		_methods.put("saveSelectiveState", new Integer(0));
		_methods.put("isPrivilegedUser", new Integer(1));
		_methods.put("getTCLScript", new Integer(2));
		_methods.put("generateTCLScript", new Integer(3));
		_methods.put("generateSummary", new Integer(4));
		_methods.put("getSummary", new Integer(5));
		_methods.put("test", new Integer(6));
		_methods.put("createAnalyzeElement", new Integer(7));
		_methods.put("setCurrentAnalyzeElement", new Integer(8));
		_methods.put("setAnalyzeOperation", new Integer(9));
		_methods.put("setAnalyzePercent", new Integer(10));
		_methods.put("setAnalyzeSampleSize", new Integer(11));
		_methods.put("setAnalyzeCascade", new Integer(12));
		_methods.put("setAnalyzeRowChainTable", new Integer(13));
		_methods.put("getAnalyzeOperation", new Integer(14));
		_methods.put("getAnalyzePercent", new Integer(15));
		_methods.put("getAnalyzeSampleSize", new Integer(16));
		_methods.put("getAnalyzeCascade", new Integer(17));
		_methods.put("getAnalyzeRowChainTable", new Integer(18));
		_methods.put("getAnalyzeModified", new Integer(19));
		_methods.put("getAnalyzeType", new Integer(20));
		_methods.put("getAnalyzeObjects", new Integer(21));
		_methods.put("getAnalyzeObjectsTest", new Integer(22));
		_methods.put("getNumAnalyzeObjects", new Integer(23));
		_methods.put("removeAllAnalyzeElements", new Integer(24));
		_methods.put("setUseDbmsStats", new Integer(25));
		_methods.put("getUseDbmsStats", new Integer(26));
		_methods.put("containsLongRunningOps", new Integer(27));
		_methods.put("executeAnalyzeStatementForIndex", new Integer(28));
		_methods.put("getDescriptionStringForIndex", new Integer(29));
		_methods.put("setCurrentAnalyzeElements", new Integer(30));
		_methods.put("setListOfAnalyzeElementNamesAndTypes", new Integer(31));
		_methods.put("getListOfAnalyzeNames", new Integer(32));
		_methods.put("getListOfAnalyzeTypes", new Integer(33));
		_methods.put("getJobName", new Integer(34));
		_methods.put("setJobName", new Integer(35));
		_methods.put("getJobDescription", new Integer(36));
		_methods.put("setJobDescription", new Integer(37));
		// The order of these puts does not affect dispatch. Only the pairing of each name with its
		// case label matters, so new operations can be appended with the next free index.
		_methods.put("getTargets", new Integer(38));
		_methods.put("setTargets", new Integer(39));
		_methods.put("getCommitMode", new Integer(40));
		_methods.put("setCommitMode", new Integer(41));
		_methods.put("getScript", new Integer(42));
		_methods.put("setScript", new Integer(43));
		_methods.put("getInputFileData", new Integer(44));
		_methods.put("setInputFileData", new Integer(45));
		_methods.put("getParameters", new Integer(46));
		_methods.put("setParameters", new Integer(47));
		_methods.put("getScheduleToken", new Integer(48));
		_methods.put("setScheduleToken", new Integer(49));
		_methods.put("initObjectForJob", new Integer(50));
		_methods.put("serializeObjectForJob", new Integer(51));
		_methods.put("isShowIntroPage", new Integer(52));
		_methods.put("setShowIntroPage", new Integer(53));
		_methods.put("getTclForDebugPuts", new Integer(54));
		_methods.put("isTclModeDebug", new Integer(55));
		_methods.put("setTclModeDebug", new Integer(56));
		_methods.put("isDescriptionFieldChanged", new Integer(57));
		_methods.put("setDescriptionFieldChanged", new Integer(58));
		_methods.put("getTargetTypes", new Integer(59));
		_methods.put("setTargetTypes", new Integer(60));
		_methods.put("getAllTargetsOfTypeDatabase", new Integer(61));
		_methods.put("setAllTargetsOfTypeDatabase", new Integer(62));
		_methods.put("setDirectExecuteMode", new Integer(63));
		_methods.put("getDirectExecuteMode", new Integer(64));
		_methods.put("getOther", new Integer(65));
		_methods.put("setOther", new Integer(66));
		_methods.put("getSQLText", new Integer(67));
		_methods.put("getDefinitionText", new Integer(68));
		_methods.put("getDBName", new Integer(69));
		_methods.put("getDBUsername", new Integer(70));
		_methods.put("getDBVersion", new Integer(71));
		_methods.put("compareDBVersionTo", new Integer(72));
		_methods.put("getDBProductOption", new Integer(73));
		// setObjectList takes a sequence type from oracle.sysman.vbo, not the VboDBJobObject
		// sequence used by the job operations. Its case therefore reads with a different helper
		// class.
		_methods.put("setObjectList", new Integer(74));
		_methods.put("isBatchUpdateMode", new Integer(75));
		_methods.put("executeQuery", new Integer(76));
		_methods.put("executeQueryWithBinds", new Integer(77));
		_methods.put("doValidate", new Integer(78));
		_methods.put("isOptionSupported", new Integer(79));
		_methods.put("userHasSYSDBAPrivilege", new Integer(80));
		_methods.put("hasAdditionalDbappsPrivs", new Integer(81));
		_methods.put("generateReport", new Integer(82));
		_methods.put("setSession", new Integer(83));
		_methods.put("getCORBASession", new Integer(84));
		// init and reinit here, and initialize and reinitialize further down, are four distinct
		// operations. They reach different methods and raise exceptions from different packages,
		// so a client must send the exact name it means.
		_methods.put("init", new Integer(85));
		_methods.put("reinit", new Integer(86));
		_methods.put("updateDataSource", new Integer(87));
		_methods.put("removeFromDataSource", new Integer(88));
		_methods.put("sameBaseObject", new Integer(89));
		_methods.put("useSimpleDiff", new Integer(90));
		_methods.put("getObjectMods", new Integer(91));
		_methods.put("applyDiffs", new Integer(92));
		_methods.put("initialize", new Integer(93));
		_methods.put("reinitialize", new Integer(94));
		_methods.put("revert", new Integer(95));
		_methods.put("commit", new Integer(96));
		_methods.put("remove", new Integer(97));
		_methods.put("getRemoveWarning", new Integer(98));
		_methods.put("isCreating", new Integer(99));
		_methods.put("isModified", new Integer(100));
		_methods.put("setName", new Integer(101));
		_methods.put("getName", new Integer(102));
		_methods.put("sameDataSourceObject", new Integer(103));
		_methods.put("cleanUp", new Integer(104));
	}
	// IDL repository ids of the supported interfaces
	private static String[] __ids = {
	"IDL:oracle/sysman/vbo/vbos/VbosAnalyze:1.0","IDL:oracle/sysman/vbo/VboDBJobObject:1.0","IDL:oracle/sysman/vbo/VboDBObject:1.0","IDL:oracle/sysman/vbo/VboObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"	};

	// delegate method invocation to the correct handler
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
	{
          	// Shared holder for object-typed results such as strings, arrays, structs and
          	// references. Each case that uses it casts it back to the declared return type just
          	// before writing. Primitive results use typed locals instead, so they are never boxed.
          	Object $result = null;
	// compiler-required initialization
      		OutputStream out = null;

    		// The table stores boxed Integers, so the lookup returns null for any name not
    		// present. For example, "GetName" with a capital G matches no key, because Hashtable
    		// compares keys with String.equals.
    		Integer __method = (Integer)_methods.get(method);
    		// An unknown operation is rejected before any argument is read from _input.
    		// COMPLETED_MAYBE tells the client that the server does not state whether anything
    		// ran, and minor code 0 carries no further detail.
    		if (__method == null)
      			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		// Every case follows one pattern: read the in-parameters from _input in the order the
		// operation declares them, call the method, and only after it returns call createReply and
		// write the result. CDR values carry no field tags, so reading them out of order would
		// misplace every later value in the stream.
		switch (__method.intValue())
		{
			// void saveSelectiveState(in long flags);
			case 0: // saveSelectiveState
			{
				// IDL long maps to a 32-bit Java int, so the flags arrive through read_long.
				int flags = _input.read_long();
				saveSelectiveState(flags);
				// A void operation still gets a reply stream, even with nothing written to it, so
				// that the client's call can complete.
				out = handler.createReply();
				break;
			}

			// boolean isPrivilegedUser() raises(VboInsufficientInitException);
			case 1: // isPrivilegedUser
			{
				// Declared user exceptions are caught here and turned into an exception reply.
				// Anything undeclared, such as a RuntimeException thrown by the implementation, is
				// not caught in _invoke and propagates out to the ORB.
				try
				{
					boolean  $result_bool = false;

					// The normal reply is opened only after isPrivilegedUser returns. If the
					// method throws, no normal reply has been started, and the catch can open an
					// exception reply instead.
					$result_bool = isPrivilegedUser();
					out = handler.createReply();
					out.write_boolean($result_bool);
				}
				catch(VboInsufficientInitException $ex1)
				{
					// The exception helper writes the exception's repository id followed by its
					// members, so the client can rebuild the same exception type.
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getTCLScript() raises(VboInsufficientInitException);
			case 2: // getTCLScript
			{
				try
				{
				$result = null;

				$result = getTCLScript();
				out = handler.createReply();
				// The cast restores the String that getTCLScript returned into the Object holder,
				// and write_wstring sends it as a wide string.
				out.write_wstring((String)$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void generateTCLScript() raises(VboInsufficientInitException);
			case 3: // generateTCLScript
			{
				try
				{
					// No arguments are read for this operation, so nothing is taken from _input
					// before the call.
					generateTCLScript();
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void generateSummary() raises(VboInsufficientInitException);
			case 4: // generateSummary
			{
				try
				{
					// Like case 3, this case reads no input and writes nothing on success apart
					// from the empty reply.
					generateSummary();
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getSummary() raises(VboInsufficientInitException);
			case 5: // getSummary
			{
				try
				{
				$result = null;

				$result = getSummary();
				out = handler.createReply();
				out.write_wstring((String)$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// VbosAnalyzeElement test();
			case 6: // test
			{
				// test declares no user exceptions, so there is no try block. Its helper writes
				// the returned element as a struct, one field after another in declaration order.
				$result = null;
				$result = test();
				out = handler.createReply();
				VbosAnalyzeElementHelper.write(out,(VbosAnalyzeElement)$result);
				break;
			}

			// void createAnalyzeElement(in wstring elementName, in short elementType)
			case 7: // createAnalyzeElement
			{
				try
				{
					// The wide string must be read before the short, because the client writes
					// elementName first and elementType second.
					String elementName = _input.read_wstring();
					// IDL short maps to a 16-bit Java short, so element types outside -32768 to
					// 32767 cannot be carried.
					short elementType = _input.read_short();
					createAnalyzeElement(elementName,elementType);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setCurrentAnalyzeElement(in wstring elementName, in short elementType)
			//   raises(VboInsufficientInitException);
			case 8: // setCurrentAnalyzeElement
			{
				try
				{
					// This has the same argument layout as case 7, a wide string followed by a
					// short, and reaches a different method.
					String elementName = _input.read_wstring();
					short elementType = _input.read_short();
					setCurrentAnalyzeElement(elementName,elementType);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setAnalyzeOperation(in short operation, in boolean systemAnalyze);
			case 9: // setAnalyzeOperation
			{
				try
				{
					// In cases 9 to 13, each setter takes its value first and the systemAnalyze
					// flag last, so the flag is always the second read.
					short operation = _input.read_short();
					boolean systemAnalyze = _input.read_boolean();
					setAnalyzeOperation(operation,systemAnalyze);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setAnalyzePercent(in boolean percent, in boolean systemAnalyze);
			case 10: // setAnalyzePercent
			{
				try
				{
				// Both arguments are booleans, so only their order tells them apart. The first
				// read is the percent value and the second is systemAnalyze.
				boolean percent = _input.read_boolean();
				boolean systemAnalyze = _input.read_boolean();
				setAnalyzePercent(percent,systemAnalyze);
				out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setAnalyzeSampleSize(in long value, in boolean systemAnalyze);
			case 11: // setAnalyzeSampleSize
			{
				try
				{
					// The sample size arrives as a 32-bit int, so values above 2147483647 cannot
					// be sent.
					int value = _input.read_long();
					boolean systemAnalyze = _input.read_boolean();
					setAnalyzeSampleSize(value,systemAnalyze);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setAnalyzeCascade(in boolean cascade, in boolean systemAnalyze);
			case 12: // setAnalyzeCascade
			{
				try
				{
				boolean cascade = _input.read_boolean();
				boolean systemAnalyze = _input.read_boolean();
				setAnalyzeCascade(cascade,systemAnalyze);
				out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setAnalyzeRowChainTable(in wstring ownerTable, in boolean systemAnalyze);
			case 13: // setAnalyzeRowChainTable
			{
				try
				{
					// Here the value is a wide string instead of a number, but it is still read
					// before the boolean flag.
					String ownerTable = _input.read_wstring();
					boolean systemAnalyze = _input.read_boolean();
					setAnalyzeRowChainTable(ownerTable,systemAnalyze);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// short getAnalyzeOperation(in boolean systemAnalyze) raises(VboInsufficientInitException);
			case 14: // getAnalyzeOperation
			{
				// The getters in cases 14 to 20 each read exactly one boolean flag and reply with
				// one value of the declared type: a short, boolean, int or wide string.
				try
				{
				// This default of 0 is never sent. The reply is written only after
				// getAnalyzeOperation returns a value, and an exception skips the write entirely.
				short  $result_short = 0;

				boolean systemAnalyze = _input.read_boolean();
				$result_short = getAnalyzeOperation(systemAnalyze);
				out = handler.createReply();
				out.write_short($result_short);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// boolean getAnalyzePercent(in boolean systemAnalyzeflag) raises(VboInsufficientInitException);
			case 15: // getAnalyzePercent
			{
				try
				{
					boolean  $result_bool = false;

					// Worked example: a request named getAnalyzePercent maps to 15 in the table,
					// lands here, and reads one boolean. If the method returns true, the reply
					// body is that single boolean.
					boolean systemAnalyzeflag = _input.read_boolean();
					$result_bool = getAnalyzePercent(systemAnalyzeflag);
					out = handler.createReply();
					out.write_boolean($result_bool);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// long getAnalyzeSampleSize(in boolean systemAnalyzeflag) raises(VboInsufficientInitException);
			case 16: // getAnalyzeSampleSize
			{
				try
				{
					int  $result_long = 0;

					boolean systemAnalyzeflag = _input.read_boolean();
					// If getAnalyzeSampleSize returns 25, the reply body holds the int 25 written
					// by write_long, with nothing after it.
					$result_long = getAnalyzeSampleSize(systemAnalyzeflag);
					out = handler.createReply();
					out.write_long($result_long);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// boolean getAnalyzeCascade(in boolean systemAnalyzeflag) raises(VboInsufficientInitException);
			case 17: // getAnalyzeCascade
			{
				try
				{
					boolean  $result_bool = false;

					boolean systemAnalyzeflag = _input.read_boolean();
					$result_bool = getAnalyzeCascade(systemAnalyzeflag);
					out = handler.createReply();
					out.write_boolean($result_bool);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getAnalyzeRowChainTable(in boolean systemAnalyzeflag) raises(VboInsufficientInitException);
			case 18: // getAnalyzeRowChainTable
			{
				try
				{
				$result = null;

				boolean systemAnalyzeflag = _input.read_boolean();
				$result = getAnalyzeRowChainTable(systemAnalyzeflag);
				out = handler.createReply();
				// The result is written as a wide string, like every String result in this switch.
				out.write_wstring((String)$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// boolean getAnalyzeModified(in boolean systemAnalyzeflag) raises(VboInsufficientInitException);
			case 19: // getAnalyzeModified
			{
				try
				{
					boolean  $result_bool = false;

					boolean systemAnalyzeflag = _input.read_boolean();
					$result_bool = getAnalyzeModified(systemAnalyzeflag);
					out = handler.createReply();
					out.write_boolean($result_bool);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// short getAnalyzeType(in boolean systemAnalyzeflag) raises(VboInsufficientInitException);
			case 20: // getAnalyzeType
			{
				try
				{
				short  $result_short = 0;

				boolean systemAnalyzeflag = _input.read_boolean();
				$result_short = getAnalyzeType(systemAnalyzeflag);
				out = handler.createReply();
				out.write_short($result_short);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// AnalyzeElementSeq getAnalyzeObjects() raises(VboInsufficientInitException);
			case 21: // getAnalyzeObjects
			{
				try
				{
					$result = null;
					// getAnalyzeObjects reads no arguments; only its array result travels back.
					$result = getAnalyzeObjects();
					out = handler.createReply();
					// The helper writes the array as a sequence: a length followed by each element
					// struct. An empty array therefore produces a reply holding only the length 0.
					analyzeElementSeqHelper.write(out,(VbosAnalyzeElement[])$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void getAnalyzeObjectsTest() raises(VboInsufficientInitException);
			case 22: // getAnalyzeObjectsTest
			{
				try
				{
					// This case reads nothing and replies with nothing on success. Only
					// VboInsufficientInitException can alter the reply.
					getAnalyzeObjectsTest();
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// long getNumAnalyzeObjects() raises(VboInsufficientInitException);
			case 23: // getNumAnalyzeObjects
			{
				try
				{
					int  $result_long = 0;
					// The object count is sent as a 32-bit int.
					$result_long = getNumAnalyzeObjects();
					out = handler.createReply();
					out.write_long($result_long);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void removeAllAnalyzeElements() raises(VboInsufficientInitException);
			case 24: // removeAllAnalyzeElements
			{
				try
				{
					// Takes no arguments. A caller learns of failure only through
					// VboInsufficientInitException.
					removeAllAnalyzeElements();
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setUseDbmsStats(in boolean value) raises(VboInsufficientInitException);
			case 25: // setUseDbmsStats
			{
				try
				{
					// One boolean is read; the matching getter in case 26 sends the setting back
					// in the same boolean encoding.
					boolean value = _input.read_boolean();
					setUseDbmsStats(value);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// boolean getUseDbmsStats() raises(VboInsufficientInitException);
			case 26: // getUseDbmsStats
			{
				try
				{
					boolean  $result_bool = false;
					$result_bool = getUseDbmsStats();
					out = handler.createReply();
					out.write_boolean($result_bool);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// boolean containsLongRunningOps() raises(VboInsufficientInitException);
			case 27: // containsLongRunningOps
			{
				try
				{
					boolean  $result_bool = false;
					// No arguments are read; the boolean result is written only after the call
					// succeeds.
					$result_bool = containsLongRunningOps();
					out = handler.createReply();
					out.write_boolean($result_bool);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// boolean executeAnalyzeStatementForIndex(in long index) raises(VboDataSourceUpdateException);
			case 28: // executeAnalyzeStatementForIndex
			{
				// Unlike the cases around it, this one catches VboDataSourceUpdateException, so a
				// failed statement reaches the client as that type.
				try
				{
				boolean  $result_bool = false;

				// The index arrives as a 32-bit int. Its range is checked, if at all, inside
				// executeAnalyzeStatementForIndex, not here.
				int index = _input.read_long();
				$result_bool = executeAnalyzeStatementForIndex(index);
				out = handler.createReply();
				out.write_boolean($result_bool);
				}
				catch(VboDataSourceUpdateException $ex1)
				{
					out = handler.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getDescriptionStringForIndex(in long index);
			case 29: // getDescriptionStringForIndex
			{
				// No user exception is declared here, so any exception from
				// getDescriptionStringForIndex propagates out of _invoke to the ORB.
				$result = null;

				int index = _input.read_long();
				$result = getDescriptionStringForIndex(index);
				out = handler.createReply();
				out.write_wstring((String)$result);
				break;
			}

			// void setCurrentAnalyzeElements(in VboDBJobObject::stringSeq elementNames, in ShortSeq elementTypes) raises(VboInsufficientInitException);
			case 30: // setCurrentAnalyzeElements
			{
				try
				{
					// The helper is written fully qualified because case 74 uses a different
					// stringSeqHelper from oracle.sysman.vbo, and importing both under the same
					// simple name would clash.
					String[] elementNames = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
					// The two sequences are read one after the other, each with its own length
					// prefix. The lengths of elementNames and elementTypes are not compared here;
					// the arrays reach setCurrentAnalyzeElements exactly as sent.
					short[] elementTypes = shortSeqHelper.read(_input);
					setCurrentAnalyzeElements(elementNames,elementTypes);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setListOfAnalyzeElementNamesAndTypes(in VboDBJobObject::stringSeq elementNames, in ShortSeq elementTypes) raises(VboInsufficientInitException);
			case 31: // setListOfAnalyzeElementNamesAndTypes
			{
				try
				{
					// This uses the same two-sequence layout as case 30, names first and then
					// types, so the same client-side encoding serves both operations.
					String[] elementNames = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
					short[] elementTypes = shortSeqHelper.read(_input);
					setListOfAnalyzeElementNamesAndTypes(elementNames,elementTypes);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// VboDBJobObject::stringSeq getListOfAnalyzeNames() raises(VboInsufficientInitException);
			case 32: // getListOfAnalyzeNames
			{
				try
				{
					$result = null;
					$result = getListOfAnalyzeNames();
					out = handler.createReply();
					// The names go back as a sequence of wide strings with a leading count.
					oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out,(String[])$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// ShortSeq getListOfAnalyzeTypes() raises(VboInsufficientInitException);
			case 33: // getListOfAnalyzeTypes
			{
				try
				{
					$result = null;
					$result = getListOfAnalyzeTypes();
					out = handler.createReply();
					// The types are written as a sequence of 16-bit values with a leading count,
					// the same encoding setListOfAnalyzeElementNamesAndTypes reads for its second
					// argument.
					shortSeqHelper.write(out,(short[])$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getJobName() raises(VboInsufficientInitException);
			case 34: // getJobName
			{
				// Cases 34 to 49 pair a getter and a setter for each job property. Each getter
				// reads nothing, and each setter reads one value of the type its getter writes, so
				// a value sent through a setter uses the same encoding the getter returns.
				try
				{
				$result = null;

				$result = getJobName();
				out = handler.createReply();
				out.write_wstring((String)$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setJobName(in wstring name) raises(VboInsufficientInitException);
			case 35: // setJobName
			{
				try
				{
					String name = _input.read_wstring();
					setJobName(name);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getJobDescription() raises(VboInsufficientInitException);
			case 36: // getJobDescription
			{
				try
				{
				$result = null;

				$result = getJobDescription();
				out = handler.createReply();
				out.write_wstring((String)$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setJobDescription(in wstring description) raises(VboInsufficientInitException);
			case 37: // setJobDescription
			{
				try
				{
					String description = _input.read_wstring();
					setJobDescription(description);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// VboDBJobObject::stringSeq getTargets() raises(VboInsufficientInitException);
			case 38: // getTargets
			{
				try
				{
					$result = null;
					$result = getTargets();
					out = handler.createReply();
					// The targets array goes back as a sequence of wide strings through the
					// job-package helper.
					oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out,(String[])$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setTargets(in VboDBJobObject::stringSeq targets) raises(VboInsufficientInitException);
			case 39: // setTargets
			{
				try
				{
					// The job-package helper reads the targets, so the client must encode them
					// with that sequence type.
					String[] targets = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
					setTargets(targets);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// long getCommitMode() raises(VboInsufficientInitException);
			case 40: // getCommitMode
			{
				try
				{
					int  $result_long = 0;
					// The commit mode is a 32-bit int and is read back by setCommitMode in case 41
					// with read_long.
					$result_long = getCommitMode();
					out = handler.createReply();
					out.write_long($result_long);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setCommitMode(in long mode) raises(VboInsufficientInitException);
			case 41: // setCommitMode
			{
				try
				{
					int mode = _input.read_long();
					setCommitMode(mode);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getScript() raises(VboInsufficientInitException);
			case 42: // getScript
			{
				try
				{
				$result = null;

				$result = getScript();
				out = handler.createReply();
				out.write_wstring((String)$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setScript(in wstring script) raises(VboInsufficientInitException);
			case 43: // setScript
			{
				try
				{
					String script = _input.read_wstring();
					setScript(script);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// VboDBJobObject::stringSeq getInputFileData() raises(VboInsufficientInitException);
			case 44: // getInputFileData
			{
				try
				{
					$result = null;
					$result = getInputFileData();
					out = handler.createReply();
					oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out,(String[])$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setInputFileData(in VboDBJobObject::stringSeq inputFileData) raises(VboInsufficientInitException);
			case 45: // setInputFileData
			{
				try
				{
					// The input file data is a string sequence, so it arrives already split into
					// array entries.
					String[] inputFileData = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
					setInputFileData(inputFileData);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getParameters() raises(VboInsufficientInitException);
			case 46: // getParameters
			{
				try
				{
				$result = null;

				$result = getParameters();
				out = handler.createReply();
				out.write_wstring((String)$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setParameters(in wstring parameters) raises(VboInsufficientInitException);
			case 47: // setParameters
			{
				try
				{
					// The parameters are a single wide string, not a sequence.
					String parameters = _input.read_wstring();
					setParameters(parameters);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getScheduleToken() raises(VboInsufficientInitException);
			case 48: // getScheduleToken
			{
				try
				{
				$result = null;

				$result = getScheduleToken();
				out = handler.createReply();
				out.write_wstring((String)$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setScheduleToken(in wstring scheduleToken) raises(VboInsufficientInitException);
			case 49: // setScheduleToken
			{
				try
				{
					String scheduleToken = _input.read_wstring();
					setScheduleToken(scheduleToken);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void initObjectForJob(in byteSeq ins);
			case 50: // initObjectForJob
			{
				// The bytes are read with the VboDBJobObject byte sequence helper. The method
				// declares no user exceptions, so there is no catch.
				byte[] ins = byteSeqHelper.read(_input);
				initObjectForJob(ins);
				out = handler.createReply();
				break;
			}

			// ByteSeq serializeObjectForJob();
			case 51: // serializeObjectForJob
			{
				$result = null;
				$result = serializeObjectForJob();
				out = handler.createReply();
				// serializeObjectForJob writes with the same byteSeqHelper that initObjectForJob
				// reads with in case 50, so its bytes have the wire form initObjectForJob expects.
				byteSeqHelper.write(out,(byte[])$result);
				break;
			}

			// boolean isShowIntroPage(in wstring accountType, in wstring jobName) raises(VboInsufficientInitException);
			case 52: // isShowIntroPage
			{
				try
				{
					boolean  $result_bool = false;

					// accountType is read before jobName, matching the declared order. Swapping
					// them would pass each string as the other.
					String accountType = _input.read_wstring();
					String jobName = _input.read_wstring();
					$result_bool = isShowIntroPage(accountType,jobName);
					out = handler.createReply();
					out.write_boolean($result_bool);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setShowIntroPage(in wstring accountType, in wstring jobName, in boolean show) raises(VboInsufficientInitException);
			case 53: // setShowIntroPage
			{
				try
				{
					String accountType = _input.read_wstring();
					String jobName = _input.read_wstring();
					// The boolean comes last, after both strings, in setShowIntroPage's argument
					// order.
					boolean show = _input.read_boolean();
					setShowIntroPage(accountType,jobName,show);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getTclForDebugPuts();
			case 54: // getTclForDebugPuts
			{
				$result = null;

				// This case has no try block: the method declares no user exceptions.
				$result = getTclForDebugPuts();
				out = handler.createReply();
				out.write_wstring((String)$result);
				break;
			}

			// boolean isTclModeDebug();
			case 55: // isTclModeDebug
			{
				boolean  $result_bool = false;

				$result_bool = isTclModeDebug();
				out = handler.createReply();
				out.write_boolean($result_bool);
				break;
			}

			// void setTclModeDebug(in boolean tclModeDebug);
			case 56: // setTclModeDebug
			{
				// setTclModeDebug reads one boolean; isTclModeDebug in case 55 returns the setting
				// with the same encoding.
				boolean tclModeDebug = _input.read_boolean();
				setTclModeDebug(tclModeDebug);
				out = handler.createReply();
				break;
			}

			// boolean isDescriptionFieldChanged();
			case 57: // isDescriptionFieldChanged
			{
				boolean  $result_bool = false;

				$result_bool = isDescriptionFieldChanged();
				out = handler.createReply();
				out.write_boolean($result_bool);
				break;
			}

			// void setDescriptionFieldChanged(in boolean descriptionFieldChanged);
			case 58: // setDescriptionFieldChanged
			{
				// This setter declares no exceptions, unlike most setters in this switch.
				boolean descriptionFieldChanged = _input.read_boolean();
				setDescriptionFieldChanged(descriptionFieldChanged);
				out = handler.createReply();
				break;
			}

			// VboDBJobObject::stringSeq getTargetTypes() raises(VboInsufficientInitException);
			case 59: // getTargetTypes
			{
				try
				{
					$result = null;
					$result = getTargetTypes();
					out = handler.createReply();
					oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out,(String[])$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setTargetTypes(in VboDBJobObject::stringSeq targetTypes) raises(VboInsufficientInitException);
			case 60: // setTargetTypes
			{
				try
				{
					// Target types use the same job-package string sequence as targets.
					String[] targetTypes = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
					setTargetTypes(targetTypes);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// VboDBJobObject::stringSeq getAllTargetsOfTypeDatabase() raises(VboInsufficientInitException);
			case 61: // getAllTargetsOfTypeDatabase
			{
				try
				{
					$result = null;
					$result = getAllTargetsOfTypeDatabase();
					out = handler.createReply();
					oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out,(String[])$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setAllTargetsOfTypeDatabase(in VboDBJobObject::stringSeq targets) raises(VboInsufficientInitException);
			case 62: // setAllTargetsOfTypeDatabase
			{
				try
				{
					String[] targets = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
					setAllTargetsOfTypeDatabase(targets);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setDirectExecuteMode(in boolean directExecuteMode);
			case 63: // setDirectExecuteMode
			{
				// This setter has no try block, while its getter in case 64 catches
				// VboInsufficientInitException; the two declare different exceptions.
				boolean directExecuteMode = _input.read_boolean();
				setDirectExecuteMode(directExecuteMode);
				out = handler.createReply();
				break;
			}

			// boolean getDirectExecuteMode() raises(VboInsufficientInitException);
			case 64: // getDirectExecuteMode
			{
				try
				{
					boolean  $result_bool = false;
					$result_bool = getDirectExecuteMode();
					out = handler.createReply();
					out.write_boolean($result_bool);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getOther() raises(VboInsufficientInitException);
			case 65: // getOther
			{
				try
				{
				$result = null;

				$result = getOther();
				out = handler.createReply();
				out.write_wstring((String)$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setOther(in wstring other) raises(VboInsufficientInitException);
			case 66: // setOther
			{
				try
				{
					String other = _input.read_wstring();
					setOther(other);
					out = handler.createReply();
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getSQLText() raises(VboInsufficientInitException);
			case 67: // getSQLText
			{
				try
				{
				$result = null;

				$result = getSQLText();
				out = handler.createReply();
				out.write_wstring((String)$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getDefinitionText() raises(VboInsufficientInitException);
			case 68: // getDefinitionText
			{
				try
				{
				$result = null;

				$result = getDefinitionText();
				out = handler.createReply();
				out.write_wstring((String)$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getDBName();
			case 69: // getDBName
			{
				$result = null;

				$result = getDBName();
				out = handler.createReply();
				out.write_wstring((String)$result);
				break;
			}

			// wstring getDBUsername();
			case 70: // getDBUsername
			{
				$result = null;

				$result = getDBUsername();
				out = handler.createReply();
				out.write_wstring((String)$result);
				break;
			}

			// wstring getDBVersion() raises(VdbSQLException,VdbLostConnectionException);
			case 71: // getDBVersion
			{
				try
				{
				$result = null;

				// getDBVersion may raise either of two database exceptions. Each has its own catch
				// and helper, so the client receives the exact type raised.
				$result = getDBVersion();
				out = handler.createReply();
				out.write_wstring((String)$result);
				}
				catch(VdbSQLException $ex1)
				{
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, $ex1);
				}
				catch(VdbLostConnectionException $ex2)
				{
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, $ex2);
				}
				break;
			}

			// long compareDBVersionTo(in wstring version) raises(VdbSQLException,VdbLostConnectionException);
			case 72: // compareDBVersionTo
			{
				try
				{
					int  $result_long = 0;

					// The version string is read first, and the comparison result goes back as a
					// 32-bit int.
					String version = _input.read_wstring();
					$result_long = compareDBVersionTo(version);
					out = handler.createReply();
					out.write_long($result_long);
				}
				catch(VdbSQLException $ex1)
				{
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, $ex1);
				}
				catch(VdbLostConnectionException $ex2)
				{
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, $ex2);
				}
				break;
			}

			// boolean getDBProductOption(in wstring option) raises(VdbSQLException,VdbLostConnectionException);
			case 73: // getDBProductOption
			{
				try
				{
					boolean  $result_bool = false;

					// The option name is a wide string, and the answer is a single boolean.
					String option = _input.read_wstring();
					$result_bool = getDBProductOption(option);
					out = handler.createReply();
					out.write_boolean($result_bool);
				}
				catch(VdbSQLException $ex1)
				{
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, $ex1);
				}
				catch(VdbLostConnectionException $ex2)
				{
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, $ex2);
				}
				break;
			}

			// void setObjectList(in oracle::sysman::vbo::stringSeq names);
			case 74: // setObjectList
			{
				// This is the stringSeqHelper from oracle.sysman.vbo, a different class from the
				// job-package helper used elsewhere in this switch.
				String[] names = oracle.sysman.vbo.stringSeqHelper.read(_input);
				setObjectList(names);
				out = handler.createReply();
				break;
			}

			// boolean isBatchUpdateMode();
			case 75: // isBatchUpdateMode
			{
				boolean  $result_bool = false;

				$result_bool = isBatchUpdateMode();
				out = handler.createReply();
				out.write_boolean($result_bool);
				break;
			}

			// StringResultSet executeQuery(in wstring query) raises(VdbSQLException,VdbLostConnectionException);
			case 76: // executeQuery
			{
				try
				{
					$result = null;
					$result = null;

					String query = _input.read_wstring();
					// The query result is a two-dimensional String array, cast back from the
					// holder before VdbStringResultSetHelper writes it.
					$result = executeQuery(query);
					out = handler.createReply();
					VdbStringResultSetHelper.write(out,(String[][])$result);
				}
				catch(VdbSQLException $ex1)
				{
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, $ex1);
				}
				catch(VdbLostConnectionException $ex2)
				{
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, $ex2);
				}
				break;
			}

			// StringResultSet executeQueryWithBinds(in wstring query, in VdbParamList params) raises(VdbSQLException,VdbLostConnectionException);
			case 77: // executeQueryWithBinds
			{
				try
				{
					$result = null;
					$result = null;

					String query = _input.read_wstring();
					// The bind values are read after the query text and arrive as a String array
					// through VdbParamListHelper.
					String[] params = VdbParamListHelper.read(_input);
					$result = executeQueryWithBinds(query,params);
					out = handler.createReply();
					VdbStringResultSetHelper.write(out,(String[][])$result);
				}
				catch(VdbSQLException $ex1)
				{
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, $ex1);
				}
				catch(VdbLostConnectionException $ex2)
				{
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, $ex2);
				}
				break;
			}

			// void doValidate() raises(VboValidateException);
			case 78: // doValidate
			{
				try
				{
					// doValidate takes no arguments; failure comes back only as
					// VboValidateException.
					doValidate();
					out = handler.createReply();
				}
				catch(VboValidateException $ex1)
				{
					out = handler.createExceptionReply();
					VboValidateExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// boolean isOptionSupported(in short option) raises(VdbSQLException,VdbLostConnectionException);
			case 79: // isOptionSupported
			{
				try
				{
					boolean  $result_bool = false;

					// The option is a 16-bit short here, unlike getDBProductOption in case 73,
					// which takes a wide string.
					short option = _input.read_short();
					$result_bool = isOptionSupported(option);
					out = handler.createReply();
					out.write_boolean($result_bool);
				}
				catch(VdbSQLException $ex1)
				{
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, $ex1);
				}
				catch(VdbLostConnectionException $ex2)
				{
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, $ex2);
				}
				break;
			}

			// long userHasSYSDBAPrivilege();
			case 80: // userHasSYSDBAPrivilege
			{
				int  $result_long = 0;

				// The privilege answer is a 32-bit int rather than a boolean, and it is sent
				// unchanged.
				$result_long = userHasSYSDBAPrivilege();
				out = handler.createReply();
				out.write_long($result_long);
				break;
			}

			// boolean hasAdditionalDbappsPrivs();
			case 81: // hasAdditionalDbappsPrivs
			{
				boolean  $result_bool = false;

				$result_bool = hasAdditionalDbappsPrivs();
				out = handler.createReply();
				out.write_boolean($result_bool);
				break;
			}

			// wstring generateReport(in long flags, in long reportType, in wstring key, out long size) raises(VboInitFailureException);
			case 82: // generateReport
			{
				try
				{
					// generateReport is the only operation in this switch with an out parameter.
					$result = null;

					int flags = _input.read_long();
					int reportType = _input.read_long();
					String key = _input.read_wstring();
					// The IntHolder stands in for the out parameter; its value starts at 0. If
					// generateReport never sets it, 0 is sent.
					IntHolder size = new IntHolder();
					$result = generateReport(flags,reportType,key,size);
					out = handler.createReply();
					out.write_wstring((String)$result);
					// The return value is written first and the out parameter second, which is the
					// order the client reads them in. Worked example: if generateReport returns a
					// report string and sets size.value to 120, the reply holds that wide string
					// followed by the int 120.
					out.write_long(size.value);
				}
				catch(VboInitFailureException $ex1)
				{
					out = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void setSession(in VboServer s, in VdbCORBASession corba_session);
			case 83: // setSession
			{
				// Java evaluates arguments left to right, so the VboServer reference is read
				// before the VdbCORBASession reference, matching the order the client writes them.
				setSession(VboServerHelper.read(_input),VdbCORBASessionHelper.read(_input));
				out = handler.createReply();
				break;
			}

			// VdbCORBASession getCORBASession() raises(SessionNotFoundException);
			case 84: // getCORBASession
			{
				try
				{
					$result = null;
					$result = getCORBASession();
					out = handler.createReply();
					// The session goes back as an object reference through its helper, not as a
					// copy of its state.
					VdbCORBASessionHelper.write(out,(VdbCORBASession)$result);
				}
				catch(SessionNotFoundException $ex1)
				{
					out = handler.createExceptionReply();
					SessionNotFoundExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void init(in long flags) raises(VboInitFailureException);
			case 85: // init
			{
				try
				{
					// The flags are a 32-bit int, as in saveSelectiveState and initialize.
					int flags = _input.read_long();
					init(flags);
					out = handler.createReply();
				}
				catch(VboInitFailureException $ex1)
				{
					out = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void reinit() raises(VboInitFailureException);
			case 86: // reinit
			{
				try
				{
					reinit();
					out = handler.createReply();
				}
				catch(VboInitFailureException $ex1)
				{
					out = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void updateDataSource(in boolean checkForDirty) raises(VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException);
			case 87: // updateDataSource
			{
				// Each of the three declared exceptions has its own catch and helper, so the
				// client receives the exact type that updateDataSource raised.
				try
				{
					boolean checkForDirty = _input.read_boolean();
					updateDataSource(checkForDirty);
					out = handler.createReply();
				}
				catch(VboValidateException $ex1)
				{
					out = handler.createExceptionReply();
					VboValidateExceptionHelper.write(out, $ex1);
				}
				catch(VboDataSourceUpdateException $ex2)
				{
					out = handler.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, $ex2);
				}
				catch(VboInsufficientInitException $ex3)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex3);
				}
				break;
			}

			// void removeFromDataSource() raises(VboDataSourceUpdateException);
			case 88: // removeFromDataSource
			{
				try
				{
					// Takes no arguments; only VboDataSourceUpdateException is mapped to an
					// exception reply.
					removeFromDataSource();
					out = handler.createReply();
				}
				catch(VboDataSourceUpdateException $ex1)
				{
					out = handler.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// boolean sameBaseObject(in VboObject o);
			case 89: // sameBaseObject
			{
				// The argument is an object reference rebuilt by VboObjectHelper, read before the
				// result local is declared.
				VboObject o = VboObjectHelper.read(_input);
				boolean  $result_bool = false;

				$result_bool = sameBaseObject(o);
				out = handler.createReply();
				out.write_boolean($result_bool);
				break;
			}

			// void useSimpleDiff(in boolean useDiffs);
			case 90: // useSimpleDiff
			{
				boolean useDiffs = _input.read_boolean();
				useSimpleDiff(useDiffs);
				out = handler.createReply();
				break;
			}

			// ByteArray getObjectMods();
			case 91: // getObjectMods
			{
				$result = null;
				$result = getObjectMods();
				out = handler.createReply();
				// getObjectMods returns its bytes through the VboObject byte array helper, a
				// different helper from the job byte sequence in cases 50 and 51.
				byteArrayHelper.write(out,(byte[])$result);
				break;
			}

			// ByteArray applyDiffs(in ByteArray diffs) raises(VboInsufficientInitException);
			case 92: // applyDiffs
			{
				try
				{
					$result = null;

					// The diffs are read with byteArrayHelper, and the result goes back through
					// the same helper, so input and output share one encoding.
					byte[] diffs = byteArrayHelper.read(_input);
					$result = applyDiffs(diffs);
					out = handler.createReply();
					byteArrayHelper.write(out,(byte[])$result);
				}
				catch(VboInsufficientInitException $ex1)
				{
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void initialize(in long flags) raises(InitFailureException);
			case 93: // initialize
			{
				try
				{
					// initialize raises the emSDK InitFailureException, not
					// VboInitFailureException as init in case 85 does.
					int flags = _input.read_long();
					initialize(flags);
					out = handler.createReply();
				}
				catch(InitFailureException $ex1)
				{
					out = handler.createExceptionReply();
					InitFailureExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void reinitialize() raises(InitFailureException);
			case 94: // reinitialize
			{
				try
				{
					// Like initialize, this case writes an emSDK exception type, so clients must
					// expect InitFailureException here.
					reinitialize();
					out = handler.createReply();
				}
				catch(InitFailureException $ex1)
				{
					out = handler.createExceptionReply();
					InitFailureExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// void revert();
			case 95: // revert
			{
				// revert declares no exceptions and reads no arguments; the reply is empty.
				revert();
				out = handler.createReply();
				break;
			}

			// void commit(in boolean checkForDirty) raises(ValidateException,DataSourceUpdateException,InsufficientInitException);
			case 96: // commit
			{
				try
				{
					// commit uses the emSDK exception types, in the same three-way layout as
					// updateDataSource in case 87, which uses the Vbo types.
					boolean checkForDirty = _input.read_boolean();
					commit(checkForDirty);
					out = handler.createReply();
				}
				catch(ValidateException $ex1)
				{
					out = handler.createExceptionReply();
					ValidateExceptionHelper.write(out, $ex1);
				}
				catch(DataSourceUpdateException $ex2)
				{
					out = handler.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(out, $ex2);
				}
				catch(InsufficientInitException $ex3)
				{
					out = handler.createExceptionReply();
					InsufficientInitExceptionHelper.write(out, $ex3);
				}
				break;
			}

			// void remove() raises(DataSourceUpdateException);
			case 97: // remove
			{
				try
				{
					// remove raises the emSDK DataSourceUpdateException, whereas
					// removeFromDataSource in case 88 raises the Vbo variant.
					remove();
					out = handler.createReply();
				}
				catch(DataSourceUpdateException $ex1)
				{
					out = handler.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(out, $ex1);
				}
				break;
			}

			// wstring getRemoveWarning();
			case 98: // getRemoveWarning
			{
				$result = null;

				// getRemoveWarning declares no exceptions, so its string is written directly after
				// the call.
				$result = getRemoveWarning();
				out = handler.createReply();
				out.write_wstring((String)$result);
				break;
			}

			// boolean isCreating();
			case 99: // isCreating
			{
				boolean  $result_bool = false;

				$result_bool = isCreating();
				out = handler.createReply();
				out.write_boolean($result_bool);
				break;
			}

			// boolean isModified();
			case 100: // isModified
			{
				boolean  $result_bool = false;

				$result_bool = isModified();
				out = handler.createReply();
				out.write_boolean($result_bool);
				break;
			}

			// void setName(in wstring name);
			case 101: // setName
			{
				// setName reads one wide string and declares no exceptions.
				String name = _input.read_wstring();
				setName(name);
				out = handler.createReply();
				break;
			}

			// wstring getName();
			case 102: // getName
			{
				$result = null;

				$result = getName();
				out = handler.createReply();
				out.write_wstring((String)$result);
				break;
			}

			// boolean sameDataSourceObject(in ServerObject o);
			case 103: // sameDataSourceObject
			{
				// The argument is a ServerObject reference read through ServerObjectHelper, not a
				// VboObject as in case 89.
				ServerObject o = ServerObjectHelper.read(_input);
				boolean  $result_bool = false;

				$result_bool = sameDataSourceObject(o);
				out = handler.createReply();
				out.write_boolean($result_bool);
				break;
			}

			// void cleanUp();
			case 104: // cleanUp
			{
				// cleanUp reads nothing and declares nothing; only a runtime failure would stop
				// the empty reply.
				cleanUp();
				out = handler.createReply();
				break;
			}

			// Reached only if the table holds an index with no case below. Every index from 0 to
			// 104 has a case, so this path stays idle unless the table and the switch drift apart.
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}
		// Every case assigns out before its break, so on any path that reaches here out holds
		// either a normal reply or an exception reply. The ORB sends that stream back to the
		// client.
		return out;
	} // _invoke

	// repository ids of all interfaces this servant supports
	public String[] _ids()
	{
		// Returns a fresh copy so that callers cannot alter the shared static array. The ids run
		// from VbosAnalyze down to ServerObject, each interface followed by the ones it extends.
		return __ids.clone();
	}
}
