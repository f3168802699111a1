/*
 * Serves as the server-side CORBA skeleton for VbosSdoTilingLevel. An ORB passes each incoming
 * request to _invoke with the operation name, an argument stream and a reply handler. _invoke
 * looks the name up in the static _methods table to get a case number and reads the arguments in
 * declaration order. It then calls the matching abstract method, which a concrete subclass
 * supplies, and writes either the return value or a declared user exception into a reply stream
 * made by the handler. The only shared state is the name table and the repository-id array, which
 * are filled once at class load and only read afterwards.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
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
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoEstimateStepsArrayHelper;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSizeHelper;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

/**
 * The class is abstract because it only dispatches requests. The getters, setters and database
 * operations come from VbosSdoTilingLevel and must be implemented by a subclass, and every
 * this.x() call below reaches that subclass.
 */
public abstract class _VbosSdoTilingLevelImplBase
	extends org.omg.CORBA.portable.ObjectImpl
	implements VbosSdoTilingLevel, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Maps each operation name a client can send to the case number that _invoke switches on. A
	 * name and its case label must stay paired. Names must also be unique, because a second put
	 * with the same key would overwrite the earlier number.
	 */
	static private java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
		// The numbers run from 0 to 65 with no gaps, one for each case in _invoke. Inherited
		// operations such as init, commit and cleanUp are listed too, so the servant answers the
		// whole interface chain.
		_methods.put("getIsPurePointData", new java.lang.Integer(0));
		_methods.put("setIsPurePointData", new java.lang.Integer(1));
		_methods.put("getGTypeValue", new java.lang.Integer(2));
		_methods.put("setGTypeValue", new java.lang.Integer(3));
		_methods.put("setIsPre9i", new java.lang.Integer(4));
		_methods.put("getIsPre9i", new java.lang.Integer(5));
		_methods.put("getSamplePercentage", new java.lang.Integer(6));
		_methods.put("setSamplePercentage", new java.lang.Integer(7));
		_methods.put("getRowCount", new java.lang.Integer(8));
		_methods.put("getDefaultSamplePercentage", new java.lang.Integer(9));
		_methods.put("getTileSize", new java.lang.Integer(10));
		_methods.put("setTileSize", new java.lang.Integer(11));
		_methods.put("getIsknowAOI", new java.lang.Integer(12));
		_methods.put("setIsknowAOI", new java.lang.Integer(13));
		_methods.put("getHas9iGeodetic", new java.lang.Integer(14));
		_methods.put("getAreaOfInterest", new java.lang.Integer(15));
		_methods.put("setAreaOfInterest", new java.lang.Integer(16));
		_methods.put("performOperation", new java.lang.Integer(17));
		_methods.put("getRecommendedLevel", new java.lang.Integer(18));
		_methods.put("getIndexTime", new java.lang.Integer(19));
		_methods.put("getRecommendedNumTile", new java.lang.Integer(20));
		_methods.put("setIndexType", new java.lang.Integer(21));
		_methods.put("getEstimateResultDetail", new java.lang.Integer(22));
		_methods.put("getEstimateSteps", new java.lang.Integer(23));
		_methods.put("getSchemaName", new java.lang.Integer(24));
		_methods.put("setSchemaName", new java.lang.Integer(25));
		_methods.put("getObjectName", new java.lang.Integer(26));
		_methods.put("setObjectName", new java.lang.Integer(27));
		_methods.put("getSQLText", new java.lang.Integer(28));
		_methods.put("getDefinitionText", new java.lang.Integer(29));
		_methods.put("getDBName", new java.lang.Integer(30));
		_methods.put("getDBUsername", new java.lang.Integer(31));
		_methods.put("getDBVersion", new java.lang.Integer(32));
		_methods.put("compareDBVersionTo", new java.lang.Integer(33));
		_methods.put("getDBProductOption", new java.lang.Integer(34));
		_methods.put("setObjectList", new java.lang.Integer(35));
		_methods.put("isBatchUpdateMode", new java.lang.Integer(36));
		_methods.put("executeQuery", new java.lang.Integer(37));
		_methods.put("executeQueryWithBinds", new java.lang.Integer(38));
		_methods.put("doValidate", new java.lang.Integer(39));
		_methods.put("isOptionSupported", new java.lang.Integer(40));
		_methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(41));
		_methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(42));
		_methods.put("generateReport", new java.lang.Integer(43));
		_methods.put("setSession", new java.lang.Integer(44));
		_methods.put("getCORBASession", new java.lang.Integer(45));
		_methods.put("init", new java.lang.Integer(46));
		_methods.put("reinit", new java.lang.Integer(47));
		_methods.put("updateDataSource", new java.lang.Integer(48));
		_methods.put("removeFromDataSource", new java.lang.Integer(49));
		_methods.put("sameBaseObject", new java.lang.Integer(50));
		_methods.put("useSimpleDiff", new java.lang.Integer(51));
		_methods.put("getObjectMods", new java.lang.Integer(52));
		_methods.put("applyDiffs", new java.lang.Integer(53));
		_methods.put("initialize", new java.lang.Integer(54));
		_methods.put("reinitialize", new java.lang.Integer(55));
		_methods.put("revert", new java.lang.Integer(56));
		_methods.put("commit", new java.lang.Integer(57));
		_methods.put("remove", new java.lang.Integer(58));
		_methods.put("getRemoveWarning", new java.lang.Integer(59));
		_methods.put("isCreating", new java.lang.Integer(60));
		_methods.put("isModified", new java.lang.Integer(61));
		_methods.put("setName", new java.lang.Integer(62));
		_methods.put("getName", new java.lang.Integer(63));
		_methods.put("sameDataSourceObject", new java.lang.Integer(64));
		_methods.put("cleanUp", new java.lang.Integer(65));
	}
	/**
	 * Repository ids of this interface and of each interface it inherits, most derived first,
	 * ending with ServerObject.
	 */
	private static java.lang.String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosSdoTilingLevel:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
	/**
	 * opName is the IDL operation name from the request, in holds the marshalled in-arguments, and
	 * rh creates either a normal reply or an exception reply. The stream that is returned is the
	 * reply the ORB sends back.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// The lookup is an exact, case-sensitive string match. For example, setGTypeValue maps to
		// 3, so case 3 reads one IDL long from in and passes it to setGTypeValue.
		java.lang.Integer __method = (java.lang.Integer)_methods.get(opName);
		// An unknown name gets BAD_OPERATION with minor code 0 and COMPLETED_MAYBE before any
		// argument is read or any method is called.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		switch (__method.intValue())
		{
			// Each case follows the same order: read the arguments, make the call, and only then
			// create the normal reply and write the result. If a declared exception is thrown, no
			// normal reply has been started, so an exception reply can be made instead.
			case 0:
				try
				{
					// The initial false is never sent, because the reply is written only after the
					// real result has been assigned.
					boolean $result = false;
					$result = this.getIsPurePointData();
					out = rh.createReply();
					out.write_boolean($result);
				}
				catch (VboInsufficientInitException ex)
				{
					// createExceptionReply starts a user-exception reply, and the helper marshals
					// the exception into it so the client stub can raise the same exception type.
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 1:
				try
				{
					// Arguments are read straight from the request stream, so each read must match
					// the type and order the client stub used to write them. A mismatch would
					// misread every later value.
					boolean aIsPurePointData = in.read_boolean();
					this.setIsPurePointData(aIsPurePointData);
					out = rh.createReply();
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 2:
				try
				{
					int $result = 0;
					$result = this.getGTypeValue();
					out = rh.createReply();
					// IDL long is 32 bits, the same width as Java int, so the value is sent with
					// no narrowing.
					out.write_long($result);
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 3:
				try
				{
					int aGTypeValue = in.read_long();
					this.setGTypeValue(aGTypeValue);
					out = rh.createReply();
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 4:
				try
				{
					boolean aIsPre9i = in.read_boolean();
					this.setIsPre9i(aIsPre9i);
					out = rh.createReply();
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 5:
				try
				{
					boolean $result = false;
					$result = this.getIsPre9i();
					out = rh.createReply();
					out.write_boolean($result);
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 6:
				try
				{
					double $result = 0.0;
					$result = this.getSamplePercentage();
					out = rh.createReply();
					out.write_double($result);
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 7:
				try
				{
					// The sample value is passed to setSamplePercentage as read, with no range
					// check at this layer.
					double sampleFactorValue = in.read_double();
					this.setSamplePercentage(sampleFactorValue);
					out = rh.createReply();
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			// This case has no try block because getRowCount declares no user exceptions. Anything
			// it throws leaves _invoke uncaught and is left to the calling ORB.
			case 8:
				{
					int $result = 0;
					$result = this.getRowCount();
					out = rh.createReply();
					out.write_long($result);
				}
				break;
			case 9:
				try
				{
					double $result = 0.0;
					$result = this.getDefaultSamplePercentage();
					out = rh.createReply();
					out.write_double($result);
				}
				catch (VboInitFailureException ex)
				{
					// This getter reports failure as VboInitFailureException, unlike its
					// neighbours, which use the insufficient-init and method-failed pair, so
					// clients must expect a different exception set here.
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
				}
				break;
			case 10:
				try
				{
					VbosSdoTileSize $result = null;
					$result = this.getTileSize();
					out = rh.createReply();
					VbosSdoTileSizeHelper.write(out, $result);
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 11:
				try
				{
					// The tile size is a structured IDL type, so its helper reads the whole value
					// from the stream before the setter sees it.
					VbosSdoTileSize aTileSize =VbosSdoTileSizeHelper.read(in);
					this.setTileSize(aTileSize);
					out = rh.createReply();
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				catch (VbosSdoInvalidAreaExtentTypeException ex)
				{
					// This is the only operation in the table that can also raise
					// VbosSdoInvalidAreaExtentTypeException. Each declared exception needs its own
					// catch with its own helper, or it would escape _invoke unhandled.
					out = rh.createExceptionReply();
					VbosSdoInvalidAreaExtentTypeExceptionHelper.write(out, ex);
				}
				break;
			case 12:
				try
				{
					boolean $result = false;
					$result = this.getIsknowAOI();
					out = rh.createReply();
					out.write_boolean($result);
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 13:
				try
				{
					boolean aIsknowAOI = in.read_boolean();
					this.setIsknowAOI(aIsknowAOI);
					out = rh.createReply();
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 14:
				try
				{
					boolean $result = false;
					$result = this.getHas9iGeodetic();
					out = rh.createReply();
					out.write_boolean($result);
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 15:
				try
				{
					VbosSdoDimension $result = null;
					$result = this.getAreaOfInterest();
					out = rh.createReply();
					VbosSdoDimensionHelper.write(out, $result);
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 16:
				try
				{
					// The area of interest is read through its helper in the same way the getter
					// in case 15 writes it, so the two stay symmetric on the wire.
					VbosSdoDimension aAreaOfInterest =VbosSdoDimensionHelper.read(in);
					this.setAreaOfInterest(aAreaOfInterest);
					out = rh.createReply();
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				catch (VbosSdoMethodFailedException ex)
				{
					out = rh.createExceptionReply();
					VbosSdoMethodFailedExceptionHelper.write(out, ex);
				}
				break;
			case 17:
				try
				{
					// The operation selector arrives as an IDL short, and its range is not checked
					// at this layer before performOperation receives it.
					short theOperation = in.read_short();
					String $result = null;
					$result = this.performOperation(theOperation);
					out = rh.createReply();
					// This result uses write_string, the narrow IDL string, while most text in
					// this table goes out as wstring. The client must read it with the matching
					// narrow call, or the reply is misparsed.
					out.write_string($result);
				}
				catch (VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				}
				catch (VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				catch (VboInitFailureException ex)
				{
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
				}
				break;
			case 18:
				{
					int $result = 0;
					$result = this.getRecommendedLevel();
					out = rh.createReply();
					out.write_long($result);
				}
				break;
			case 19:
				{
					int $result = 0;
					$result = this.getIndexTime();
					out = rh.createReply();
					out.write_long($result);
				}
				break;
			case 20:
				{
					int $result = 0;
					$result = this.getRecommendedNumTile();
					out = rh.createReply();
					out.write_long($result);
				}
				break;
			case 21:
				{
					// The index type is an IDL short passed through unchanged. setIndexType
					// declares no exceptions, so none are caught.
					short aIndexType = in.read_short();
					this.setIndexType(aIndexType);
					out = rh.createReply();
				}
				break;
			case 22:
				{
					String $result = null;
					$result = this.getEstimateResultDetail();
					out = rh.createReply();
					// Like performOperation, the estimate detail is sent as a narrow string rather
					// than a wstring.
					out.write_string($result);
				}
				break;
			case 23:
				{
					short[] $result = null;
					$result = this.getEstimateSteps();
					out = rh.createReply();
					// The helper encodes the whole short array returned by getEstimateSteps as one
					// reply value.
					VbosSdoEstimateStepsArrayHelper.write(out, $result);
				}
				break;
			case 24:
				{
					String $result = null;
					$result = this.getSchemaName();
					out = rh.createReply();
					// Schema, object and database names, SQL text and definitions all travel as
					// IDL wstring in both directions.
					out.write_wstring($result);
				}
				break;
			case 25:
				{
					String aSchemaName = in.read_wstring();
					this.setSchemaName(aSchemaName);
					out = rh.createReply();
				}
				break;
			case 26:
				{
					String $result = null;
					$result = this.getObjectName();
					out = rh.createReply();
					out.write_wstring($result);
				}
				break;
			case 27:
				{
					String aObjectName = in.read_wstring();
					this.setObjectName(aObjectName);
					out = rh.createReply();
				}
				break;
			case 28:
				try
				{
					String $result = null;
					$result = this.getSQLText();
					out = rh.createReply();
					out.write_wstring($result);
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			case 29:
				try
				{
					String $result = null;
					$result = this.getDefinitionText();
					out = rh.createReply();
					out.write_wstring($result);
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			case 30:
				{
					String $result = null;
					$result = this.getDBName();
					out = rh.createReply();
					out.write_wstring($result);
				}
				break;
			case 31:
				{
					String $result = null;
					$result = this.getDBUsername();
					out = rh.createReply();
					out.write_wstring($result);
				}
				break;
			case 32:
				try
				{
					String $result = null;
					$result = this.getDBVersion();
					out = rh.createReply();
					out.write_wstring($result);
				}
				catch (VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				}
				catch (VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			case 33:
				try
				{
					// The version text comes in as a wide string, and the int from
					// compareDBVersionTo is returned unchanged. Its meaning is set by that method,
					// not by this dispatcher.
					String theVersion = in.read_wstring();
					int $result = 0;
					$result = this.compareDBVersionTo(theVersion);
					out = rh.createReply();
					out.write_long($result);
				}
				catch (VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				}
				catch (VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			case 34:
				try
				{
					String option = in.read_wstring();
					boolean $result = false;
					$result = this.getDBProductOption(option);
					out = rh.createReply();
					out.write_boolean($result);
				}
				catch (VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				}
				catch (VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			case 35:
				{
					// The object list is read as a string sequence through stringSeqHelper and
					// handed over as a Java String array.
					String[] anObjectList =oracle.sysman.vbo.stringSeqHelper.read(in);
					this.setObjectList(anObjectList);
					out = rh.createReply();
				}
				break;
			case 36:
				{
					boolean $result = false;
					$result = this.isBatchUpdateMode();
					out = rh.createReply();
					out.write_boolean($result);
				}
				break;
			case 37:
				try
				{
					String sqlText = in.read_wstring();
					String[][] $result = null;
					$result = this.executeQuery(sqlText);
					out = rh.createReply();
					// The query result is a two-dimensional string array, written through
					// VdbStringResultSetHelper as one value.
					oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
				}
				catch (VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				}
				catch (VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			case 38:
				try
				{
					String sqlText = in.read_wstring();
					// The bind values follow the SQL text in the stream, so they must be read
					// second. executeQueryWithBinds receives them in that same order.
					String[] theBinds =oracle.sysman.vdb.VdbParamListHelper.read(in);
					String[][] $result = null;
					$result = this.executeQueryWithBinds(sqlText, theBinds);
					out = rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
				}
				catch (VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				}
				catch (VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			case 39:
				try
				{
					this.doValidate();
					out = rh.createReply();
				}
				catch (VboValidateException ex)
				{
					out = rh.createExceptionReply();
					VboValidateExceptionHelper.write(out, ex);
				}
				break;
			case 40:
				try
				{
					// The option code is an IDL short here, whereas getDBProductOption in case 34
					// takes its option as a wide string.
					short option = in.read_short();
					boolean $result = false;
					$result = this.isOptionSupported(option);
					out = rh.createReply();
					out.write_boolean($result);
				}
				catch (VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				}
				catch (VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			case 41:
				{
					int $result = 0;
					// The privilege check returns an int rather than a boolean, so it is sent as
					// an IDL long and the caller interprets the number.
					$result = this.userHasSYSDBAPrivilege();
					out = rh.createReply();
					out.write_long($result);
				}
				break;
			case 42:
				{
					boolean $result = false;
					$result = this.hasAdditionalDbappsPrivs();
					out = rh.createReply();
					out.write_boolean($result);
				}
				break;
			case 43:
				try
				{
					// The three in-arguments are read in declaration order: rows to fetch, number
					// of iterations, then the error text.
					int numRowsToFetch = in.read_long();
					int numOfIterations = in.read_long();
					String err = in.read_wstring();
					// ret is an out parameter. The IntHolder is created empty, generateReport
					// fills ret.value, and the value is sent only once the call returns.
					org.omg.CORBA.IntHolder ret = new org.omg.CORBA.IntHolder();
					String $result = null;
					$result = this.generateReport(numRowsToFetch, numOfIterations, err, ret);
					out = rh.createReply();
					out.write_wstring($result);
					// Reply order matters: the return string goes first and the out parameter
					// second, which is how the client stub unpacks them. Swapping them would make
					// the client read a string as an int.
					out.write_long(ret.value);
				}
				catch (VboInitFailureException ex)
				{
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
				}
				break;
			case 44:
				{
					// The server reference is read before the session reference because setSession
					// takes them in that order. Each helper turns the marshalled value back into
					// an object reference.
					oracle.sysman.vbo.VboServer aVboServer =VboServerHelper.read(in);
					oracle.sysman.vdb.VdbCORBASession aCORBASession =VdbCORBASessionHelper.read(in);
					this.setSession(aVboServer, aCORBASession);
					out = rh.createReply();
				}
				break;
			case 45:
				try
				{
					oracle.sysman.vdb.VdbCORBASession $result = null;
					// getCORBASession is the only operation here that can fail with
					// SessionNotFoundException.
					$result = this.getCORBASession();
					out = rh.createReply();
					VdbCORBASessionHelper.write(out, $result);
				}
				catch (SessionNotFoundException ex)
				{
					out = rh.createExceptionReply();
					SessionNotFoundExceptionHelper.write(out, ex);
				}
				break;
			case 46:
				try
				{
					// The id is read as an IDL long and passed to init. A failure comes back as
					// VboInitFailureException.
					int anID = in.read_long();
					this.init(anID);
					out = rh.createReply();
				}
				catch (VboInitFailureException ex)
				{
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
				}
				break;
			case 47:
				try
				{
					this.reinit();
					out = rh.createReply();
				}
				catch (VboInitFailureException ex)
				{
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
				}
				break;
			case 48:
				try
				{
					// The batch-update flag is the only argument. updateDataSource can fail in
					// three declared ways, and each is written with its own helper.
					boolean senseOfBatchUpdate = in.read_boolean();
					this.updateDataSource(senseOfBatchUpdate);
					out = rh.createReply();
				}
				catch (VboValidateException ex)
				{
					out = rh.createExceptionReply();
					VboValidateExceptionHelper.write(out, ex);
				}
				catch (VboDataSourceUpdateException ex)
				{
					out = rh.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, ex);
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			case 49:
				try
				{
					this.removeFromDataSource();
					out = rh.createReply();
				}
				catch (VboDataSourceUpdateException ex)
				{
					out = rh.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, ex);
				}
				break;
			case 50:
				{
					// The other object arrives as a VboObject reference, and the comparison itself
					// is done by sameBaseObject.
					VboObject otherObject =VboObjectHelper.read(in);
					boolean $result = false;
					$result = this.sameBaseObject(otherObject);
					out = rh.createReply();
					out.write_boolean($result);
				}
				break;
			case 51:
				{
					boolean aUseSimpleDiff = in.read_boolean();
					this.useSimpleDiff(aUseSimpleDiff);
					out = rh.createReply();
				}
				break;
			case 52:
				{
					byte[] $result = null;
					$result = this.getObjectMods();
					out = rh.createReply();
					// Object modifications travel as a byte sequence through byteArrayHelper in
					// both directions.
					byteArrayHelper.write(out, $result);
				}
				break;
			case 53:
				try
				{
					// applyDiffs takes the modification bytes a client got from getObjectMods and
					// returns a byte sequence of its own.
					byte[] objectMods =byteArrayHelper.read(in);
					byte[] $result = null;
					$result = this.applyDiffs(objectMods);
					out = rh.createReply();
					byteArrayHelper.write(out, $result);
				}
				catch (VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			case 54:
				try
				{
					// initialize, reinitialize, commit and remove report failures with the
					// ServerObject-level exception types rather than the Vbo ones used by init,
					// reinit, updateDataSource and removeFromDataSource.
					int anID = in.read_long();
					this.initialize(anID);
					out = rh.createReply();
				}
				catch (InitFailureException ex)
				{
					out = rh.createExceptionReply();
					InitFailureExceptionHelper.write(out, ex);
				}
				break;
			case 55:
				try
				{
					this.reinitialize();
					out = rh.createReply();
				}
				catch (InitFailureException ex)
				{
					out = rh.createExceptionReply();
					InitFailureExceptionHelper.write(out, ex);
				}
				break;
			case 56:
				{
					// revert takes no arguments and declares no exceptions, so an empty normal
					// reply signals completion.
					this.revert();
					out = rh.createReply();
				}
				break;
			case 57:
				try
				{
					// commit reads the same batch-update flag as updateDataSource and has the same
					// three failure kinds, written with the ServerObject-level helpers.
					boolean senseOfBatchUpdate = in.read_boolean();
					this.commit(senseOfBatchUpdate);
					out = rh.createReply();
				}
				catch (ValidateException ex)
				{
					out = rh.createExceptionReply();
					ValidateExceptionHelper.write(out, ex);
				}
				catch (DataSourceUpdateException ex)
				{
					out = rh.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(out, ex);
				}
				catch (InsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					InsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			case 58:
				try
				{
					this.remove();
					out = rh.createReply();
				}
				catch (DataSourceUpdateException ex)
				{
					out = rh.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(out, ex);
				}
				break;
			case 59:
				{
					String $result = null;
					$result = this.getRemoveWarning();
					out = rh.createReply();
					out.write_wstring($result);
				}
				break;
			case 60:
				{
					boolean $result = false;
					$result = this.isCreating();
					out = rh.createReply();
					out.write_boolean($result);
				}
				break;
			case 61:
				{
					boolean $result = false;
					$result = this.isModified();
					out = rh.createReply();
					out.write_boolean($result);
				}
				break;
			case 62:
				{
					String aName = in.read_wstring();
					this.setName(aName);
					out = rh.createReply();
				}
				break;
			case 63:
				{
					String $result = null;
					$result = this.getName();
					out = rh.createReply();
					out.write_wstring($result);
				}
				break;
			case 64:
				{
					// The other object is read as a generic ServerObject reference, so any object
					// in that hierarchy can be compared.
					oracle.sysman.emSDK.adminObj.server.ServerObject otherObject =ServerObjectHelper.read(in);
					boolean $result = false;
					$result = this.sameDataSourceObject(otherObject);
					out = rh.createReply();
					out.write_boolean($result);
				}
				break;
			case 65:
				{
					// cleanUp declares no exceptions, and a normal reply is created only after it
					// returns.
					this.cleanUp();
					out = rh.createReply();
				}
				break;
			default:
				// This is reached only if _methods holds a number with no matching case. Since 0
				// to 65 are all covered, unknown names have already been rejected before the
				// switch.
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		// out is never null here, because every case either assigns a reply stream or throws.
		return out;
	}
	public String[] _ids()
	{
		// A copy is returned, so callers cannot change the shared static id array.
		return __ids.clone();
	}
} // class _VbosSdoTilingLevelImplBase
