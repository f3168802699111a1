/*
 * Receives CORBA requests for a spatial layer object and routes each one, by operation name, to
 * the matching method that a concrete subclass supplies. A static table turns the operation name
 * into a case number. The switch then reads that operation's arguments from the request stream in
 * wire order and calls the method. Finally it writes either a normal reply, holding the return
 * value and any out parameter, or an exception reply through the helper of the caught exception.
 * The table, the case numbers and each case's read and write order form a contract with the client
 * stub, so they must change together. _ids reports the five repository ids the object answers to.
 */
package oracle.sysman.sdo.sdob;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server-side skeleton for SdobLayer: dispatches incoming CORBA requests
 * to the implementing methods and marshals their results or exceptions.
 */
public abstract class _SdobLayerImplBase
	extends ObjectImpl
	implements SdobLayer, InvokeHandler
{

	// Constructors
	public _SdobLayerImplBase() 
	{
	}
	
	/**
	 * Maps operation names to case numbers and is shared by every instance. It is filled once when
	 * the class loads and is only read after that, so concurrent _invoke calls can share it. Each
	 * Integer here must equal a case label in _invoke. Putting the same name twice would keep only
	 * the last number.
	 */
	private static Hashtable _methods = new Hashtable();
	/**
	 * Runs when the class is initialised, before any instance can receive a request, so the table
	 * is complete before the first dispatch.
	 */
	static
	{
		// Numbers run from 0 to 73 with no gaps, one per case in the switch. A new operation needs
		// both an entry here and a case carrying the same number, or the default branch rejects
		// it.
		_methods.put("getColumnName", new java.lang.Integer(0));
		// Lookup is an exact, case-sensitive string match, so the name must be spelled exactly as
		// the client stub sends it; "SetColumnName", for example, would not be found.
		_methods.put("setColumnName", new java.lang.Integer(1));
		_methods.put("getTableName", new java.lang.Integer(2));
		_methods.put("setTableName", new java.lang.Integer(3));
		_methods.put("getIndexName", new java.lang.Integer(4));
		_methods.put("getPointOnly", new java.lang.Integer(5));
		_methods.put("setPointOnly", new java.lang.Integer(6));
		_methods.put("initializeGeometryList", new java.lang.Integer(7));
		_methods.put("initializeSomeGeometriesQuery", new java.lang.Integer(8));
		_methods.put("executeWindowQuery", new java.lang.Integer(9));
		_methods.put("initializeRectangle", new java.lang.Integer(10));
		_methods.put("initializeCircle", new java.lang.Integer(11));
		_methods.put("initializePolygon", new java.lang.Integer(12));
		_methods.put("initializePoint", new java.lang.Integer(13));
		_methods.put("initializeGeometry", new java.lang.Integer(14));
		_methods.put("initializeSelectedGeometry", new java.lang.Integer(15));
		_methods.put("initializeFilterQuery", new java.lang.Integer(16));
		_methods.put("initializeRelateQuery", new java.lang.Integer(17));
		_methods.put("initializeDistanceQuery", new java.lang.Integer(18));
		_methods.put("initializeNeighborQuery", new java.lang.Integer(19));
		_methods.put("getNextGeometryList", new java.lang.Integer(20));
		_methods.put("getDimInfo", new java.lang.Integer(21));
		_methods.put("getSrid", new java.lang.Integer(22));
		_methods.put("getGeodeticSrid", new java.lang.Integer(23));
		_methods.put("getExtent", new java.lang.Integer(24));
		_methods.put("setTransformSrid", new java.lang.Integer(25));
		_methods.put("setIsPre9i", new java.lang.Integer(26));
		_methods.put("getBoundingRectangle", new java.lang.Integer(27));
		_methods.put("getColumns", new java.lang.Integer(28));
		_methods.put("getAllUnits", new java.lang.Integer(29));
		_methods.put("canOperateOnIndex", new java.lang.Integer(30));
		_methods.put("dropIndex", new java.lang.Integer(31));
		// Entries 32 to 46 serve operations whose case labels name the schema-object and
		// database-object interfaces listed in __ids. The rest of the table serves the remaining
		// inherited operations.
		_methods.put("getSchemaName", new java.lang.Integer(32));
		_methods.put("setSchemaName", new java.lang.Integer(33));
		_methods.put("getObjectName", new java.lang.Integer(34));
		_methods.put("setObjectName", new java.lang.Integer(35));
		_methods.put("getSQLText", new java.lang.Integer(36));
		_methods.put("getDefinitionText", new java.lang.Integer(37));
		_methods.put("getDBName", new java.lang.Integer(38));
		_methods.put("getDBUsername", new java.lang.Integer(39));
		_methods.put("getDBVersion", new java.lang.Integer(40));
		_methods.put("compareDBVersionTo", new java.lang.Integer(41));
		_methods.put("getDBProductOption", new java.lang.Integer(42));
		_methods.put("setObjectList", new java.lang.Integer(43));
		_methods.put("isBatchUpdateMode", new java.lang.Integer(44));
		_methods.put("executeQuery", new java.lang.Integer(45));
		_methods.put("executeQueryWithBinds", new java.lang.Integer(46));
		_methods.put("doValidate", new java.lang.Integer(47));
		_methods.put("isOptionSupported", new java.lang.Integer(48));
		_methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(49));
		_methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(50));
		_methods.put("generateReport", new java.lang.Integer(51));
		_methods.put("setSession", new java.lang.Integer(52));
		_methods.put("getCORBASession", new java.lang.Integer(53));
		// "init" (54) and "initialize" (62) are distinct keys that reach different cases, and
		// those cases report failure through different exception types.
		_methods.put("init", new java.lang.Integer(54));
		_methods.put("reinit", new java.lang.Integer(55));
		_methods.put("updateDataSource", new java.lang.Integer(56));
		_methods.put("removeFromDataSource", new java.lang.Integer(57));
		_methods.put("sameBaseObject", new java.lang.Integer(58));
		_methods.put("useSimpleDiff", new java.lang.Integer(59));
		_methods.put("getObjectMods", new java.lang.Integer(60));
		_methods.put("applyDiffs", new java.lang.Integer(61));
		_methods.put("initialize", new java.lang.Integer(62));
		_methods.put("reinitialize", new java.lang.Integer(63));
		_methods.put("revert", new java.lang.Integer(64));
		_methods.put("commit", new java.lang.Integer(65));
		_methods.put("remove", new java.lang.Integer(66));
		_methods.put("getRemoveWarning", new java.lang.Integer(67));
		_methods.put("isCreating", new java.lang.Integer(68));
		_methods.put("isModified", new java.lang.Integer(69));
		_methods.put("setName", new java.lang.Integer(70));
		_methods.put("getName", new java.lang.Integer(71));
		_methods.put("sameDataSourceObject", new java.lang.Integer(72));
		_methods.put("cleanUp", new java.lang.Integer(73));
	}

	/**
	 * Handles one request. $method is the operation name, in holds the marshalled arguments and
	 * $rh creates the reply stream. The stream returned holds either a normal reply or a
	 * user-exception reply. Any exception a case does not catch, including runtime exceptions from
	 * the implementation, propagates out of this method to the ORB.
	 */
	public OutputStream _invoke(String $method, InputStream in,  ResponseHandler $rh)
	{
		// Every case assigns this from createReply or createExceptionReply before its break, so
		// the value returned comes from the response handler.
		OutputStream out = null;
		// Hashtable.get gives null for a name that is not listed. For example, "setTableName"
		// yields 3, so case 3 reads one wstring and calls setTableName with it.
		java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
		// An unlisted name gets the BAD_OPERATION system exception with minor code 0 and status
		// COMPLETED_MAYBE, thrown before any argument is read or method called.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		// The unboxed number selects the case. Each case both unmarshals the arguments and
		// marshals the reply for that single operation.
		switch (__method.intValue())
		{

				//getColumnName()
				case 0:	// oracle/sysman/sdo/sdob/SdobLayer/getColumnName
				{
					// The implementation is called before createReply. If the call throws, no
					// normal reply has been started, and the catch can begin an exception reply on
					// a fresh stream instead.
					try
					{
						java.lang.String $roo;
						$roo = (java.lang.String)null;
						$roo = this.getColumnName();
						out = $rh.createReply();
						// The result goes out as an IDL wstring, which the client stub reads back
						// with read_wstring.
						out.write_wstring($roo);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						// The helper writes the exception's repository id and its fields, so the
						// client stub can recognise it and rethrow the same type.
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					// Without the break, control would fall into the next case, read arguments
					// that were never sent and replace out.
					break;
				}

				//setColumnName()
				case 1:	// oracle/sysman/sdo/sdob/SdobLayer/setColumnName
				{
					try
					{
						// The single argument is taken from the request before the setter runs. A
						// failed read throws out of _invoke before the setter is reached.
						java.lang.String value=in.read_wstring();
						this.setColumnName(value);
						// The operation returns nothing, so the reply holds only what createReply
						// writes and no body.
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getTableName()
				case 2:	// oracle/sysman/sdo/sdob/SdobLayer/getTableName
				{
					try
					{
						java.lang.String $roo;
						$roo = (java.lang.String)null;
						// Same pattern as getColumnName. A result is written only after the getter
						// returns without throwing.
						$roo = this.getTableName();
						out = $rh.createReply();
						out.write_wstring($roo);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//setTableName()
				case 3:	// oracle/sysman/sdo/sdob/SdobLayer/setTableName
				{
					try
					{
						java.lang.String value=in.read_wstring();
						// A failure in the setter arrives as one of the two exceptions below, and
						// the client receives an exception reply instead of the empty normal
						// reply.
						this.setTableName(value);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getIndexName()
				case 4:	// oracle/sysman/sdo/sdob/SdobLayer/getIndexName
				{
					try
					{
						java.lang.String $roo;
						$roo = (java.lang.String)null;
						// This case catches VboInitFailureException where the column and table
						// getters catch VboInsufficientInitException. Each case lists exactly the
						// user exceptions it reports, so copying a case as a template means
						// copying the right catch list too.
						$roo = this.getIndexName();
						out = $rh.createReply();
						out.write_wstring($roo);
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getPointOnly()
				case 5:	// oracle/sysman/sdo/sdob/SdobLayer/getPointOnly
				{
					try
					{
						boolean $roo;
						$roo = true;
						// The boolean result is marshalled with write_boolean, one octet on the
						// wire.
						$roo = this.getPointOnly();
						out = $rh.createReply();
						out.write_boolean($roo);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//setPointOnly()
				case 6:	// oracle/sysman/sdo/sdob/SdobLayer/setPointOnly
				{
					try
					{
						// Reads one octet as a boolean; the client must have written it with
						// write_boolean.
						boolean rootvalue=in.read_boolean();
						this.setPointOnly(rootvalue);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initializeGeometryList()
				case 7:	// oracle/sysman/sdo/sdob/SdobLayer/initializeGeometryList
				{
					try
					{
						oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo $roo;
						$roo = (oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo)null;
						// The structured result is marshalled field by field by
						// SdobInitializeInfoHelper, which fixes the wire layout the client's
						// helper must read back.
						$roo = this.initializeGeometryList();
						out = $rh.createReply();
						oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper.write(out,$roo);
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initializeSomeGeometriesQuery()
				case 8:	// oracle/sysman/sdo/sdob/SdobLayer/initializeSomeGeometriesQuery
				{
					try
					{
						// The two ints are read in declaration order. If the client sends 50 and
						// then 100, number is 50 and offset is 100; swapping the two reads would
						// swap their meanings without any error. read_long yields a 32-bit Java
						// int.
						int number=in.read_long();
						int offset=in.read_long();
						this.initializeSomeGeometriesQuery(number,offset);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//executeWindowQuery()
				case 9:	// oracle/sysman/sdo/sdob/SdobLayer/executeWindowQuery
				{
					try
					{
						// No arguments are read, because executeWindowQuery takes none. The
						// request body is expected to be empty.
						oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo $roo;
						$roo = (oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo)null;
						$roo = this.executeWindowQuery();
						out = $rh.createReply();
						oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper.write(out,$roo);
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initializeRectangle()
				case 10:	// oracle/sysman/sdo/sdob/SdobLayer/initializeRectangle
				{
					try
					{
						oracle.sysman.vbo.vbos.VbosSdoPoint point1;
						point1 =  null;
						// Each point is unmarshalled by VbosSdoPointHelper. point1 must be read
						// before point2 because the stream is consumed in the order the client
						// wrote it.
						point1 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(in);
						oracle.sysman.vbo.vbos.VbosSdoPoint point2;
						point2 =  null;
						point2 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(in);
						this.initializeRectangle(point1,point2);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initializeCircle()
				case 11:	// oracle/sysman/sdo/sdob/SdobLayer/initializeCircle
				{
					try
					{
						oracle.sysman.vbo.vbos.VbosSdoPoint point1;
						point1 =  null;
						// Three points are read in sequence and passed in the same order to
						// initializeCircle.
						point1 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(in);
						oracle.sysman.vbo.vbos.VbosSdoPoint point2;
						point2 =  null;
						point2 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(in);
						oracle.sysman.vbo.vbos.VbosSdoPoint point3;
						point3 =  null;
						point3 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(in);
						this.initializeCircle(point1,point2,point3);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initializePolygon()
				case 12:	// oracle/sysman/sdo/sdob/SdobLayer/initializePolygon
				{
					try
					{
						oracle.sysman.vbo.vbos.VbosSdoPoint[] points;
						points =  null;
						// VbosSdoPointsHelper reads the whole sequence and returns it as one
						// array, which initializePolygon receives as is.
						points =  oracle.sysman.vbo.vbos.VbosSdoPointsHelper.read(in);
						this.initializePolygon(points);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initializePoint()
				case 13:	// oracle/sysman/sdo/sdob/SdobLayer/initializePoint
				{
					try
					{
						oracle.sysman.vbo.vbos.VbosSdoPoint point1;
						point1 =  null;
						// Only VbosSdoMethodFailedException is reported for this group of geometry
						// initialisers. Any other exception they throw leaves _invoke.
						point1 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(in);
						this.initializePoint(point1);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initializeGeometry()
				case 14:	// oracle/sysman/sdo/sdob/SdobLayer/initializeGeometry
				{
					try
					{
						// columnName is read before gtype. Both are wstrings, so a mismatch in
						// client order would not be detected but would silently swap the values.
						java.lang.String columnName=in.read_wstring();
						java.lang.String gtype=in.read_wstring();
						this.initializeGeometry(columnName,gtype);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initializeSelectedGeometry()
				case 15:	// oracle/sysman/sdo/sdob/SdobLayer/initializeSelectedGeometry
				{
					try
					{
						// The two name arguments are read first. The returned SdobInitializeInfo
						// is marshalled only after the method succeeds.
						java.lang.String instanceName=in.read_wstring();
						java.lang.String viewName=in.read_wstring();
						oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo $roo;
						$roo = (oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo)null;
						$roo = this.initializeSelectedGeometry(instanceName,viewName);
						out = $rh.createReply();
						oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper.write(out,$roo);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initializeFilterQuery()
				case 16:	// oracle/sysman/sdo/sdob/SdobLayer/initializeFilterQuery
				{
					try
					{
						// Neither arguments nor a result: the reply is only the normal-reply
						// header unless the method throws.
						this.initializeFilterQuery();
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initializeRelateQuery()
				case 17:	// oracle/sysman/sdo/sdob/SdobLayer/initializeRelateQuery
				{
					try
					{
						java.lang.String mask=in.read_wstring();
						// The mask string is passed through unchanged. Any checking of its
						// contents happens inside the implementation, if at all.
						this.initializeRelateQuery(mask);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initializeDistanceQuery()
				case 18:	// oracle/sysman/sdo/sdob/SdobLayer/initializeDistanceQuery
				{
					try
					{
						// Three different types are read in a fixed order: double, then wstring,
						// then boolean. Reading them in any other order would misparse the rest of
						// the request.
						double distance=in.read_double();
						java.lang.String unit=in.read_wstring();
						boolean inclusive=in.read_boolean();
						this.initializeDistanceQuery(distance,unit,inclusive);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initializeNeighborQuery()
				case 19:	// oracle/sysman/sdo/sdob/SdobLayer/initializeNeighborQuery
				{
					try
					{
						// One 32-bit int is read and passed to initializeNeighborQuery.
						int number=in.read_long();
						this.initializeNeighborQuery(number);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getNextGeometryList()
				case 20:	// oracle/sysman/sdo/sdob/SdobLayer/getNextGeometryList
				{
					try
					{
						oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo $roo;
						$roo = (oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo)null;
						// Returns the next batch as an SdobGeometryInfo struct. Like the other
						// query results, it is written only when the call completes without an
						// exception.
						$roo = this.getNextGeometryList();
						out = $rh.createReply();
						oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfoHelper.write(out,$roo);
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getDimInfo()
				case 21:	// oracle/sysman/sdo/sdob/SdobLayer/getDimInfo
				{
					try
					{
						oracle.sysman.vbo.vbos.VbosSdoDimInfo[] $roo;
						$roo = (oracle.sysman.vbo.vbos.VbosSdoDimInfo[])null;
						// VbosSdoDimInfoArrayHelper writes the whole array to the reply in one
						// call, and the client reads it back through the matching read.
						$roo = this.getDimInfo();
						out = $rh.createReply();
						oracle.sysman.vbo.vbos.VbosSdoDimInfoArrayHelper.write(out,$roo);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getSrid()
				case 22:	// oracle/sysman/sdo/sdob/SdobLayer/getSrid
				{
					try
					{
						int $roo;
						$roo = 0;
						// The int result is written with write_long because an IDL long is a
						// 32-bit integer, the same width as a Java int.
						$roo = this.getSrid();
						out = $rh.createReply();
						out.write_long($roo);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getGeodeticSrid()
				case 23:	// oracle/sysman/sdo/sdob/SdobLayer/getGeodeticSrid
				{
					try
					{
						int $roo;
						$roo = 0;
						// Only the method-failed exception is caught here. getGeodeticSrid reports
						// no insufficient-init case, unlike getSrid.
						$roo = this.getGeodeticSrid();
						out = $rh.createReply();
						out.write_long($roo);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getExtent()
				case 24:	// oracle/sysman/sdo/sdob/SdobLayer/getExtent
				{
					try
					{
						oracle.sysman.vbo.vbos.VbosSdoRectangle $roo;
						$roo = (oracle.sysman.vbo.vbos.VbosSdoRectangle)null;
						// getExtent can report three user exceptions. Catch order matters only for
						// which block runs first, and each block writes its own exception type.
						$roo = this.getExtent();
						out = $rh.createReply();
						oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.write(out,$roo);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//setTransformSrid()
				case 25:	// oracle/sysman/sdo/sdob/SdobLayer/setTransformSrid
				{
					try
					{
						// The transform SRID arrives as a 32-bit int and is handed to
						// setTransformSrid. Nothing is returned beyond the empty reply.
						int transformSrid=in.read_long();
						this.setTransformSrid(transformSrid);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//setIsPre9i()
				case 26:	// oracle/sysman/sdo/sdob/SdobLayer/setIsPre9i
				{
					try
					{
						// The flag is read with read_boolean and passed straight to setIsPre9i.
						boolean isPre9i=in.read_boolean();
						this.setIsPre9i(isPre9i);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getBoundingRectangle()
				case 27:	// oracle/sysman/sdo/sdob/SdobLayer/getBoundingRectangle
				{
					try
					{
						// Unlike getExtent, this operation takes a column name, read before the
						// call, and returns the rectangle for that column.
						java.lang.String columnName=in.read_wstring();
						oracle.sysman.vbo.vbos.VbosSdoRectangle $roo;
						$roo = (oracle.sysman.vbo.vbos.VbosSdoRectangle)null;
						$roo = this.getBoundingRectangle(columnName);
						out = $rh.createReply();
						oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.write(out,$roo);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getColumns()
				case 28:	// oracle/sysman/sdo/sdob/SdobLayer/getColumns
				{
					try
					{
						oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo[] $roo;
						$roo = (oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo[])null;
						$roo = this.getColumns();
						out = $rh.createReply();
						// The column list is marshalled as a sequence by SdobColumnInfoListHelper,
						// so the client receives an array of the same length.
						oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfoListHelper.write(out,$roo);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getAllUnits()
				case 29:	// oracle/sysman/sdo/sdob/SdobLayer/getAllUnits
				{
					try
					{
						java.lang.String[] $roo;
						$roo = (java.lang.String[])null;
						$roo = this.getAllUnits();
						out = $rh.createReply();
						// A String[] result is written through SdobUnitListHelper rather than
						// element by element here.
						oracle.sysman.sdo.sdob.SdobLayerPackage.SdobUnitListHelper.write(out,$roo);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//canOperateOnIndex()
				case 30:	// oracle/sysman/sdo/sdob/SdobLayer/canOperateOnIndex
				{
					try
					{
						boolean $roo;
						$roo = true;
						// Result is a plain boolean. Failure is reported through the init-failure
						// or method-failed exception replies.
						$roo = this.canOperateOnIndex();
						out = $rh.createReply();
						out.write_boolean($roo);
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//dropIndex()
				case 31:	// oracle/sysman/sdo/sdob/SdobLayer/dropIndex
				{
					try
					{
						// No arguments and no result. Success is signalled only by the normal
						// reply, and failure by one of the two exception replies.
						this.dropIndex();
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getSchemaName()
				case 32:	// oracle/sysman/vbo/vbos/VbosSchemaObject/getSchemaName
				{
					// No try block: getSchemaName reports no user exceptions here, so anything it
					// throws propagates out of _invoke.
					java.lang.String $roo;
					$roo = (java.lang.String)null;
					$roo = this.getSchemaName();
					out = $rh.createReply();
					out.write_wstring($roo);
					break;
				}

				//setSchemaName()
				case 33:	// oracle/sysman/vbo/vbos/VbosSchemaObject/setSchemaName
				{
					java.lang.String value=in.read_wstring();
					// The string is read and stored without a try. A failure in setSchemaName
					// propagates instead of producing an exception reply.
					this.setSchemaName(value);
					out = $rh.createReply();
					break;
				}

				//getObjectName()
				case 34:	// oracle/sysman/vbo/vbos/VbosSchemaObject/getObjectName
				{
					java.lang.String $roo;
					$roo = (java.lang.String)null;
					// Same shape as getSchemaName, returning the object name as a wstring.
					$roo = this.getObjectName();
					out = $rh.createReply();
					out.write_wstring($roo);
					break;
				}

				//setObjectName()
				case 35:	// oracle/sysman/vbo/vbos/VbosSchemaObject/setObjectName
				{
					java.lang.String value=in.read_wstring();
					this.setObjectName(value);
					out = $rh.createReply();
					break;
				}

				//getSQLText()
				case 36:	// oracle/sysman/vbo/VboDBObject/getSQLText
				{
					try
					{
						java.lang.String $roo;
						$roo = (java.lang.String)null;
						// getSQLText reports only the insufficient-init exception.
						$roo = this.getSQLText();
						out = $rh.createReply();
						out.write_wstring($roo);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getDefinitionText()
				case 37:	// oracle/sysman/vbo/VboDBObject/getDefinitionText
				{
					try
					{
						java.lang.String $roo;
						$roo = (java.lang.String)null;
						// The definition text is returned the same way as the SQL text, with the
						// same single exception.
						$roo = this.getDefinitionText();
						out = $rh.createReply();
						out.write_wstring($roo);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getDBName()
				case 38:	// oracle/sysman/vbo/VboDBObject/getDBName
				{
					java.lang.String $roo;
					$roo = (java.lang.String)null;
					// Database name and user name getters run without a try and write their result
					// as a wstring.
					$roo = this.getDBName();
					out = $rh.createReply();
					out.write_wstring($roo);
					break;
				}

				//getDBUsername()
				case 39:	// oracle/sysman/vbo/VboDBObject/getDBUsername
				{
					java.lang.String $roo;
					$roo = (java.lang.String)null;
					$roo = this.getDBUsername();
					out = $rh.createReply();
					out.write_wstring($roo);
					break;
				}

				//getDBVersion()
				case 40:	// oracle/sysman/vbo/VboDBObject/getDBVersion
				{
					try
					{
						java.lang.String $roo;
						$roo = (java.lang.String)null;
						// Database-access operations from here on report the SQL and
						// lost-connection exceptions, whose helpers live in the vdb package.
						$roo = this.getDBVersion();
						out = $rh.createReply();
						out.write_wstring($roo);
					}
					catch (oracle.sysman.vdb.VdbSQLException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vdb.VdbLostConnectionException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//compareDBVersionTo()
				case 41:	// oracle/sysman/vbo/VboDBObject/compareDBVersionTo
				{
					try
					{
						java.lang.String ver;
						ver =  null;
						ver = in.read_wstring();
						int $roo;
						$roo = 0;
						// The version string is read first, then the int comparison result is
						// returned as an IDL long.
						$roo = this.compareDBVersionTo(ver);
						out = $rh.createReply();
						out.write_long($roo);
					}
					catch (oracle.sysman.vdb.VdbSQLException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vdb.VdbLostConnectionException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getDBProductOption()
				case 42:	// oracle/sysman/vbo/VboDBObject/getDBProductOption
				{
					try
					{
						java.lang.String productOption;
						productOption =  null;
						productOption = in.read_wstring();
						boolean $roo;
						$roo = true;
						// The option name is read as a wstring and the boolean answer is written
						// back.
						$roo = this.getDBProductOption(productOption);
						out = $rh.createReply();
						out.write_boolean($roo);
					}
					catch (oracle.sysman.vdb.VdbSQLException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vdb.VdbLostConnectionException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//setObjectList()
				case 43:	// oracle/sysman/vbo/VboDBObject/setObjectList
				{
					// stringSeqHelper reads the list. No user exceptions are caught, so a failure
					// in setObjectList leaves _invoke.
					java.lang.String[] stringList=oracle.sysman.vbo.stringSeqHelper.read(in);
					this.setObjectList(stringList);
					out = $rh.createReply();
					break;
				}

				//isBatchUpdateMode()
				case 44:	// oracle/sysman/vbo/VboDBObject/isBatchUpdateMode
				{
					boolean $roo;
					$roo = true;
					// Returns the batch-update flag with no arguments and no exception handling.
					$roo = this.isBatchUpdateMode();
					out = $rh.createReply();
					out.write_boolean($roo);
					break;
				}

				//executeQuery()
				case 45:	// oracle/sysman/vbo/VboDBObject/executeQuery
				{
					try
					{
						java.lang.String query=in.read_wstring();
						java.lang.String[][] $roo;
						$roo = (java.lang.String[][])null;
						// The query result is a two-dimensional String array.
						// VdbStringResultSetHelper marshals it as nested sequences.
						$roo = this.executeQuery(query);
						out = $rh.createReply();
						oracle.sysman.vdb.VdbStringResultSetHelper.write(out,$roo);
					}
					catch (oracle.sysman.vdb.VdbSQLException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vdb.VdbLostConnectionException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//executeQueryWithBinds()
				case 46:	// oracle/sysman/vbo/VboDBObject/executeQueryWithBinds
				{
					try
					{
						// The query text must be read before the bind list, matching the order the
						// client wrote them.
						java.lang.String query=in.read_wstring();
						java.lang.String[] binds=oracle.sysman.vdb.VdbParamListHelper.read(in);
						java.lang.String[][] $roo;
						$roo = (java.lang.String[][])null;
						$roo = this.executeQueryWithBinds(query,binds);
						out = $rh.createReply();
						oracle.sysman.vdb.VdbStringResultSetHelper.write(out,$roo);
					}
					catch (oracle.sysman.vdb.VdbSQLException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vdb.VdbLostConnectionException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//doValidate()
				case 47:
				{
					try
					{
						// Validation failure arrives as VboValidateException and becomes an
						// exception reply. Success yields an empty reply.
						this.doValidate();
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.VboValidateException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboValidateExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//isOptionSupported()
				case 48:
				{
					try
					{
						// The option code is a 16-bit short on the wire, read with read_short.
						short optionCode=in.read_short();
						boolean $roo;
						$roo = true;
						$roo = this.isOptionSupported(optionCode);
						out = $rh.createReply();
						out.write_boolean($roo);
					}
					catch (oracle.sysman.vdb.VdbSQLException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vdb.VdbLostConnectionException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//userHasSYSDBAPrivilege()
				case 49:
				{
					int $roo;
					$roo = 0;
					// The privilege result is an int, not a boolean, and goes out as a 32-bit IDL
					// long.
					$roo = this.userHasSYSDBAPrivilege();
					out = $rh.createReply();
					out.write_long($roo);
					break;
				}

				//hasAdditionalDbappsPrivs()
				case 50:
				{
					boolean $roo;
					$roo = true;
					// Boolean privilege check with no arguments; any exception propagates.
					$roo = this.hasAdditionalDbappsPrivs();
					out = $rh.createReply();
					out.write_boolean($roo);
					break;
				}

				//generateReport()
				case 51:
				{
					try
					{
						// Three inputs are read in order: two 32-bit ints, then a wstring.
						int reportTypeId=in.read_long();
						int featureId=in.read_long();
						java.lang.String encoding=in.read_wstring();
						org.omg.CORBA.IntHolder reportTypeId_holder;
						// reportTypeId_holder carries an out value back to the client and starts
						// at 0. If generateReport never sets it, 0 is sent.
						reportTypeId_holder = new org.omg.CORBA.IntHolder();
						java.lang.String $roo;
						$roo = (java.lang.String)null;
						$roo = this.generateReport(reportTypeId,featureId,encoding,reportTypeId_holder);
						out = $rh.createReply();
						// The return value is written before the out parameter, and the client
						// stub must read them in that same order. For example, a report string
						// followed by a holder value of 7.
						out.write_wstring($roo);
						out.write_long(reportTypeId_holder.value);
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//setSession()
				case 52:
				{
					oracle.sysman.vbo.VboServer $vboServer;
					$vboServer =  null;
					// Two object references are read in order, the server first and then the
					// session, using their own helpers.
					$vboServer = oracle.sysman.vbo.VboServerHelper.read(in);
					oracle.sysman.vdb.VdbCORBASession $vdbCORBASession;
					$vdbCORBASession =  null;
					$vdbCORBASession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
					this.setSession($vboServer,$vdbCORBASession);
					out = $rh.createReply();
					break;
				}

				//getCORBASession()
				case 53:
				{
					try
					{
						oracle.sysman.vdb.VdbCORBASession $roo;
						$roo = (oracle.sysman.vdb.VdbCORBASession)null;
						// Returns the session reference. A missing session is reported through
						// SessionNotFoundException.
						$roo = this.getCORBASession();
						out = $rh.createReply();
						oracle.sysman.vdb.VdbCORBASessionHelper.write(out,$roo);
					}
					catch (oracle.sysman.vbo.SessionNotFoundException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//init()
				case 54:
				{
					try
					{
						// The creation parameter is a 32-bit int passed straight to init.
						int creationParm=in.read_long();
						this.init(creationParm);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//reinit()
				case 55:
				{
					try
					{
						// reinit takes no arguments and reports only the init-failure exception.
						this.reinit();
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.VboInitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//updateDataSource()
				case 56:
				{
					try
					{
						boolean tolerateNesting=in.read_boolean();
						// The nesting flag is read before the update. Three distinct exception
						// types can come back from this operation.
						this.updateDataSource(tolerateNesting);
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.VboValidateException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboValidateExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.VboDataSourceUpdateException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//removeFromDataSource()
				case 57:
				{
					try
					{
						// Data-source removal reports only the update exception.
						this.removeFromDataSource();
						out = $rh.createReply();
					}
					catch (oracle.sysman.vbo.VboDataSourceUpdateException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//sameBaseObject()
				case 58:
				{
					oracle.sysman.vbo.VboObject comparisonObject;
					comparisonObject =  null;
					// The comparison target arrives as an object reference read by
					// VboObjectHelper, and the boolean result is returned.
					comparisonObject = oracle.sysman.vbo.VboObjectHelper.read(in);
					boolean $roo;
					$roo = true;
					$roo = this.sameBaseObject(comparisonObject);
					out = $rh.createReply();
					out.write_boolean($roo);
					break;
				}

				//useSimpleDiff()
				case 59:
				{
					boolean useSimpleDiff=in.read_boolean();
					// The flag is forwarded without a try, so any exception from useSimpleDiff
					// propagates.
					this.useSimpleDiff(useSimpleDiff);
					out = $rh.createReply();
					break;
				}

				//getObjectMods()
				case 60:
				{
					byte[] $roo;
					$roo = (byte[])null;
					// The modifications come back as a byte array, marshalled as an octet sequence
					// by byteArrayHelper.
					$roo = this.getObjectMods();
					out = $rh.createReply();
					oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out,$roo);
					break;
				}

				//applyDiffs()
				case 61:
				{
					try
					{
						byte[] diffBytes;
						diffBytes =  null;
						// The diff bytes are read with the same helper used to write the result,
						// so input and output share one wire format.
						diffBytes =  oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
						byte[] $roo;
						$roo = (byte[])null;
						$roo = this.applyDiffs(diffBytes);
						out = $rh.createReply();
						oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out,$roo);
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//initialize()
				case 62:
				{
					try
					{
						// This initialiser reports InitFailureException from the server-object
						// package, unlike init, which uses VboInitFailureException.
						int createDelParm=in.read_long();
						this.initialize(createDelParm);
						out = $rh.createReply();
					}
					catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//reinitialize()
				case 63:
				{
					try
					{
						// Reinitialisation takes nothing and reports only the server-object init
						// failure.
						this.reinitialize();
						out = $rh.createReply();
					}
					catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//revert()
				case 64:
				{
					// revert has no arguments and no exception handling; the reply is empty.
					this.revert();
					out = $rh.createReply();
					break;
				}

				//commit()
				case 65:
				{
					try
					{
						// commit reads one boolean, then may report validation, update or
						// insufficient-init exceptions from the server-object package.
						boolean tolOpt=in.read_boolean();
						this.commit(tolOpt);
						out = $rh.createReply();
					}
					catch (oracle.sysman.emSDK.adminObj.server.ValidateException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out,$vdb);
					}
					catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//remove()
				case 66:
				{
					try
					{
						// Removal reports only DataSourceUpdateException.
						this.remove();
						out = $rh.createReply();
					}
					catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $vdb)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out,$vdb);
					}
					break;
				}

				//getRemoveWarning()
				case 67:
				{
					java.lang.String $roo;
					$roo = (java.lang.String)null;
					// The warning text is returned as a wstring with no exception handling.
					$roo = this.getRemoveWarning();
					out = $rh.createReply();
					out.write_wstring($roo);
					break;
				}

				//isCreating()
				case 68:
				{
					boolean $roo;
					$roo = true;
					// Both state flags, creating and modified, are returned as booleans without a
					// try block.
					$roo = this.isCreating();
					out = $rh.createReply();
					out.write_boolean($roo);
					break;
				}

				//isModified()
				case 69:
				{
					boolean $roo;
					$roo = true;
					$roo = this.isModified();
					out = $rh.createReply();
					out.write_boolean($roo);
					break;
				}

				//setName()
				case 70:
				{
					// The name is read and passed to setName; nothing is returned.
					java.lang.String name=in.read_wstring();
					this.setName(name);
					out = $rh.createReply();
					break;
				}

				//getName()
				case 71:
				{
					java.lang.String $roo;
					$roo = (java.lang.String)null;
					// Returns the name set through setName or obtained otherwise by the
					// implementation.
					$roo = this.getName();
					out = $rh.createReply();
					out.write_wstring($roo);
					break;
				}

				//sameDataSourceObject()
				case 72:
				{
					oracle.sysman.emSDK.adminObj.server.ServerObject obj;
					obj =  null;
					// The other object is read as a ServerObject reference and compared through
					// sameDataSourceObject.
					obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
					boolean $roo;
					$roo = true;
					$roo = this.sameDataSourceObject(obj);
					out = $rh.createReply();
					out.write_boolean($roo);
					break;
				}

				//cleanUp()
				case 73:
				{
					// cleanUp takes no arguments, and its reply is empty.
					this.cleanUp();
					out = $rh.createReply();
					break;
				}

			// Reached only if the table holds a number that has no case here, for example after an
			// entry is added to the table without a matching case.
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// The reply stream goes back to the ORB, which sends it to the client.
		return out;
	} // _invoke

	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:oracle/sysman/sdo/sdob/SdobLayer:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns a copy so callers cannot change the shared id list. The first entry names the most
	 * derived interface, and the others name the interfaces it inherits. The ORB uses these ids
	 * when a client asks whether the object supports an interface.
	 */
	public String[] _ids()
	{ return __ids.clone(); }

}
