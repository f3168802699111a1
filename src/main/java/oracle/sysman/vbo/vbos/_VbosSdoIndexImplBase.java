/*
 * Receives remote calls on a spatial index object through a CORBA ORB and hands each one to the
 * matching abstract method that a subclass implements. The static table _methods turns an
 * operation name into a number, and _invoke switches on that number. Each case reads the arguments
 * from the request stream in a fixed order, calls the implementation, and writes either the
 * results or a declared user exception into a reply stream taken from the response handler. _ids
 * reports the repository ids of this interface and of the interfaces above it. The class keeps no
 * instance fields of its own, so all state lives in the subclass.
 */
package oracle.sysman.vbo.vbos;

/**
 * Server-side CORBA skeleton that dispatches incoming requests to the
 * VbosSdoIndex implementation.
 */
public abstract class _VbosSdoIndexImplBase
	extends org.omg.CORBA.portable.ObjectImpl
	implements oracle.sysman.vbo.vbos.VbosSdoIndex, org.omg.CORBA.portable.InvokeHandler
{

	/**
	 * Maps each operation name, exactly as it arrives in a request, to the case number used by the
	 * switch in _invoke. Lookups are case-sensitive. The table is static, shared by every
	 * instance, and written only by the static block below.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	/**
	 * Runs once when the class loads, before any request can reach _invoke. Adding an operation
	 * needs a put here and a switch case with the same number. Putting a name twice would silently
	 * replace its earlier number, because Hashtable.put overwrites.
	 */
	static
	{
		// A getter and setter of one attribute get neighbouring numbers: setHas9iGeodetic is 0 and
		// getHas9iGeodetic is 1. These numbers only have to agree with the case labels in _invoke;
		// they never travel in a request.
		_methods.put ("setHas9iGeodetic", new java.lang.Integer (0));
		_methods.put ("getHas9iGeodetic", new java.lang.Integer (1));
		_methods.put ("onlyLayerGTypeModified", new java.lang.Integer (2));
		_methods.put ("getIndexType", new java.lang.Integer (3));
		_methods.put ("setIndexType", new java.lang.Integer (4));
		_methods.put ("getTilingLevel", new java.lang.Integer (5));
		_methods.put ("setTilingLevel", new java.lang.Integer (6));
		_methods.put ("getNumberOfTiles", new java.lang.Integer (7));
		_methods.put ("setNumberOfTiles", new java.lang.Integer (8));
		_methods.put ("getMaxTilingLevel", new java.lang.Integer (9));
		_methods.put ("setMaxTilingLevel", new java.lang.Integer (10));
		_methods.put ("getCommitInterval", new java.lang.Integer (11));
		_methods.put ("setCommitInterval", new java.lang.Integer (12));
		_methods.put ("getIsPurePointData", new java.lang.Integer (13));
		_methods.put ("setIsPurePointData", new java.lang.Integer (14));
		_methods.put ("getGTypeValue", new java.lang.Integer (15));
		_methods.put ("setGTypeValue", new java.lang.Integer (16));
		_methods.put ("getNumDimensions", new java.lang.Integer (17));
		_methods.put ("setNumDimensions", new java.lang.Integer (18));
		_methods.put ("getMaxNumDimensions", new java.lang.Integer (19));
		// Entries 19 to 24 take mixed or structured parameters or return structured values. Their
		// cases therefore read or write more than a single primitive.
		_methods.put ("initializeTileList", new java.lang.Integer (20));
		_methods.put ("getNextTileList", new java.lang.Integer (21));
		_methods.put ("getAreaSize", new java.lang.Integer (22));
		_methods.put ("getTileInfo", new java.lang.Integer (23));
		_methods.put ("getEqualTilePercentage", new java.lang.Integer (24));
		_methods.put ("getSchemaName", new java.lang.Integer (25));
		_methods.put ("setSchemaName", new java.lang.Integer (26));
		_methods.put ("getObjectName", new java.lang.Integer (27));
		_methods.put ("setObjectName", new java.lang.Integer (28));
		_methods.put ("getSQLText", new java.lang.Integer (29));
		_methods.put ("getDefinitionText", new java.lang.Integer (30));
		_methods.put ("getDBName", new java.lang.Integer (31));
		_methods.put ("getDBUsername", new java.lang.Integer (32));
		_methods.put ("getDBVersion", new java.lang.Integer (33));
		_methods.put ("compareDBVersionTo", new java.lang.Integer (34));
		_methods.put ("getDBProductOption", new java.lang.Integer (35));
		_methods.put ("setObjectList", new java.lang.Integer (36));
		_methods.put ("isBatchUpdateMode", new java.lang.Integer (37));
		_methods.put ("executeQuery", new java.lang.Integer (38));
		_methods.put ("executeQueryWithBinds", new java.lang.Integer (39));
		_methods.put ("doValidate", new java.lang.Integer (40));
		_methods.put ("isOptionSupported", new java.lang.Integer (41));
		_methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (42));
		_methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (43));
		_methods.put ("generateReport", new java.lang.Integer (44));
		// setSession (45) and getCORBASession (46) move object references rather than plain
		// values, using the helper classes of those reference types.
		_methods.put ("setSession", new java.lang.Integer (45));
		_methods.put ("getCORBASession", new java.lang.Integer (46));
		_methods.put ("init", new java.lang.Integer (47));
		_methods.put ("reinit", new java.lang.Integer (48));
		_methods.put ("updateDataSource", new java.lang.Integer (49));
		_methods.put ("removeFromDataSource", new java.lang.Integer (50));
		_methods.put ("sameBaseObject", new java.lang.Integer (51));
		_methods.put ("useSimpleDiff", new java.lang.Integer (52));
		_methods.put ("getObjectMods", new java.lang.Integer (53));
		_methods.put ("applyDiffs", new java.lang.Integer (54));
		// initialize, reinitialize, commit and remove (55 to 59) declare exception types from the
		// adminObj.server package. init, reinit, updateDataSource and removeFromDataSource (47 to
		// 50) declare types from the vbo package, so the two groups catch different exception
		// classes.
		_methods.put ("initialize", new java.lang.Integer (55));
		_methods.put ("reinitialize", new java.lang.Integer (56));
		_methods.put ("revert", new java.lang.Integer (57));
		_methods.put ("commit", new java.lang.Integer (58));
		_methods.put ("remove", new java.lang.Integer (59));
		_methods.put ("getRemoveWarning", new java.lang.Integer (60));
		_methods.put ("isCreating", new java.lang.Integer (61));
		_methods.put ("isModified", new java.lang.Integer (62));
		_methods.put ("setName", new java.lang.Integer (63));
		_methods.put ("getName", new java.lang.Integer (64));
		_methods.put ("sameDataSourceObject", new java.lang.Integer (65));
		// cleanUp takes the highest number, 66. The switch has a case for every number from 0
		// through 66.
		_methods.put ("cleanUp", new java.lang.Integer (66));
	}
	/**
	 * Repository ids returned by _ids, five in all. The first names the interface this class
	 * implements and the others name interfaces higher in its hierarchy. _ids hands out a clone,
	 * so a caller changing the returned array leaves this one untouched.
	 */
	private static String[] __ids = {"IDL:oracle/sysman/vbo/vbos/VbosSdoIndex:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Called for each request with the operation name, a stream positioned at the marshalled
	 * arguments, and a handler that creates reply streams. It returns the stream it wrote into,
	 * either a normal reply or an exception reply. Declared user exceptions of each operation are
	 * caught and marshalled. Unchecked exceptions and the BAD_OPERATION raised here are not caught
	 * and leave the method.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
	{
		// Every case assigns this before its break, through either createReply or
		// createExceptionReply, so a non-null stream is returned whenever a case runs.
		org.omg.CORBA.portable.OutputStream out = null;
		// The lookup uses the exact name: getTilingLevel yields 5 and selects case 5.
		java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
		// A name missing from the table is rejected before any argument is read, with minor code 0
		// and status COMPLETED_MAYBE.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// Each case follows the same steps: read the arguments in the order the client wrote them,
		// call the implementation, then create the reply and write the results. The reply is
		// created only after the call returns, so a throwing call never leaves a partly written
		// normal reply.
		switch (__method.intValue ())
		{
			// HAS_9I_GEODETIC - value
			case 0:
			{
				// Example for setHas9iGeodetic(true): the table gives 0, this case reads one
				// boolean, calls the setter and sends an empty normal reply. If the setter throws
				// either declared exception, the matching catch sends an exception reply instead.
				try
				{
					boolean $arg = in.read_boolean ();
					setHas9iGeodetic ($arg);
				out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					// createExceptionReply must come before the helper call, because the helper
					// marshals the exception into the stream that this call returns.
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// HAS_9I_GEODETIC - value
			case 1:
			{
				try
				{
					// The default false is overwritten when the call returns normally. If the call
					// throws, it is never written.
					boolean $result = false;
					$result = getHas9iGeodetic ();
					out = $rh.createReply ();
					out.write_boolean ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// ONLY_LAYER_GTYPE_MODIFIED - value
			case 2:
			{
				try
				{
					boolean $result = false;
					$result = onlyLayerGTypeModified ();
					out = $rh.createReply ();
					out.write_boolean ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// INDEX_TYPE - value
			case 3:
			{
				try
				{
					// The index type is a Java short read and written as a CORBA short, a 16-bit
					// value, both here and in setIndexType in case 4.
					short $result = (short)0;
					$result = getIndexType ();
					out = $rh.createReply ();
					out.write_short ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// INDEX_TYPE - value
			case 4:
			{
				// Of the attribute setters in this switch, only setIndexType also declares
				// VbosSdoInvalidIndexTypeException. That exception is marshalled with its own
				// helper in the third catch below.
				try
				{
					short $arg = in.read_short ();
					setIndexType ($arg);
				out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeExceptionHelper.write (out, $ex);
				}
				break;
			}

			// TILING_LEVEL - value
			case 5:
			{
				try
				{
					int $result = 0;
					$result = getTilingLevel ();
					out = $rh.createReply ();
					// write_long writes the 32-bit CORBA long, which maps to a Java int, not to a
					// Java long. The int getters in cases 5 to 17 all use it.
					out.write_long ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// TILING_LEVEL - value
			case 6:
			{
				try
				{
					// read_long must pair with a 32-bit write on the client side. Reading a
					// different size would misalign every later value in the request.
					int $arg = in.read_long ();
					setTilingLevel ($arg);
				out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// NUMBER_OF_TILES - value
			case 7:
			{
				try
				{
					int $result = 0;
					$result = getNumberOfTiles ();
					out = $rh.createReply ();
					out.write_long ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// NUMBER_OF_TILES - value
			case 8:
			{
				try
				{
					// Cases 7 to 18 repeat the int and boolean attribute pattern of cases 5 and 6
					// and of cases 0 and 1. Only the called method and the primitive type differ.
					int $arg = in.read_long ();
					setNumberOfTiles ($arg);
				out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// MAX_TILING_LEVEL - value
			case 9:
			{
				try
				{
					int $result = 0;
					$result = getMaxTilingLevel ();
					out = $rh.createReply ();
					out.write_long ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// MAX_TILING_LEVEL - value
			case 10:
			{
				try
				{
					int $arg = in.read_long ();
					setMaxTilingLevel ($arg);
				out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// COMMIT_INTERVAL - value
			case 11:
			{
				try
				{
					int $result = 0;
					$result = getCommitInterval ();
					out = $rh.createReply ();
					out.write_long ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// COMMIT_INTERVAL - value
			case 12:
			{
				try
				{
					int $arg = in.read_long ();
					setCommitInterval ($arg);
				out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// IS_PURE_POINT_DATA - value
			case 13:
			{
				try
				{
					boolean $result = false;
					$result = getIsPurePointData ();
					out = $rh.createReply ();
					out.write_boolean ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// IS_PURE_POINT_DATA - value
			case 14:
			{
				try
				{
					// The boolean is read with read_boolean and passed unchanged to
					// setIsPurePointData. Success sends an empty reply.
					boolean $arg = in.read_boolean ();
					setIsPurePointData ($arg);
				out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// G_TYPE_VALUE - value
			case 15:
			{
				try
				{
					int $result = 0;
					$result = getGTypeValue ();
					out = $rh.createReply ();
					out.write_long ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// G_TYPE_VALUE - value
			case 16:
			{
				try
				{
					// The value is read as a 32-bit int; getGTypeValue in case 15 returns it the
					// same way.
					int $arg = in.read_long ();
					setGTypeValue ($arg);
				out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// NUM_DIMENSIONS - value
			case 17:
			{
				try
				{
					int $result = 0;
					$result = getNumDimensions ();
					out = $rh.createReply ();
					out.write_long ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// NUM_DIMENSIONS - value
			case 18:
			{
				try
				{
					int $arg = in.read_long ();
					setNumDimensions ($arg);
				out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// getMaxNumDimensions 
			case 19:
			{
				try
				{
					// This argument is read as a narrow string with read_string, while most string
					// arguments and results in this switch use read_wstring. Client and server
					// must use the same string kind for each operation, or the bytes are decoded
					// wrongly.
					String dataType = in.read_string ();
					int $result = 0;
					$result = getMaxNumDimensions (dataType);
					out = $rh.createReply ();
					out.write_long ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// initializeTileList 
			case 20:
			{
				try
				{
					// Five values are read in a fixed order: one short, then four doubles. For
					// example, a caller that sends type 1 with 0.0, 0.0, 10.0, 10.0 reaches
					// initializeTileList with those values in $arg_a to $arg_d. Swapping two reads
					// would hand them over in the wrong positions.
					short $arg_tileType = in.read_short ();
					double $arg_a = in.read_double ();
					double $arg_b = in.read_double ();
					double $arg_c = in.read_double ();
					double $arg_d = in.read_double ();
					initializeTileList ($arg_tileType, $arg_a, $arg_b, $arg_c, $arg_d);
				out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					// initializeTileList and getNextTileList declare the same four exceptions,
					// including VbosSdoInvalidTileTypeException, and each is caught and marshalled
					// by its own helper.
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// getNextTileList 
			case 21:
			{
				try
				{
					short tileType = in.read_short ();
					// The structured result is written after createReply by
					// VbosSdoRectanglesInfoHelper, which alone decides how that structure is laid
					// out in the reply.
					oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo $result = null;
					$result = getNextTileList (tileType);
					out = $rh.createReply ();
					oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfoHelper.write (out, $result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// getAreaSize - value
			case 22:
			{
				try
				{
					// One double is read and passed to getAreaSize. The VbosSdoDimension it
					// returns is written by its helper.
					double minX = in.read_double ();
					oracle.sysman.vbo.vbos.VbosSdoDimension $result = null;
					$result = getAreaSize (minX);
					out = $rh.createReply ();
					oracle.sysman.vbo.vbos.VbosSdoDimensionHelper.write (out, $result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// getTileInfo - value
			case 23:
			{
				try
				{
					// The argument is a structure read in one step by VbosSdoPointHelper before
					// the call. The VbosSdoTileInfo result goes back through its own helper.
					oracle.sysman.vbo.vbos.VbosSdoPoint position = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read (in);
					oracle.sysman.vbo.vbos.VbosSdoTileInfo $result = null;
					$result = getTileInfo (position);
					out = $rh.createReply ();
					oracle.sysman.vbo.vbos.VbosSdoTileInfoHelper.write (out, $result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// getEqualTilePercentage 
			case 24:
			{
				try
				{
					// The double result is sent with write_double after the call returns. As in
					// the other tiling cases, VboInitFailureException is caught here as well.
					double $result = 0.0;
					$result = getEqualTilePercentage ();
					out = $rh.createReply ();
					out.write_double ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write (out, $ex);
				}
				break;
			}

			// SCHEMA_NAME - value
			case 25:
			{
				// Cases 25 to 28 and several later ones have no try block, because these
				// operations declare no user exceptions. Anything the implementation throws passes
				// out of _invoke uncaught.
				java.lang.String $result = null;
				$result = getSchemaName ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			// SCHEMA_NAME - value
			case 26:
			{
				// The new schema name arrives as a wide string read with read_wstring, matching
				// the write_wstring used by getSchemaName in case 25.
				java.lang.String $arg = in.read_wstring ();
				setSchemaName ($arg);
				out = $rh.createReply ();
				break;
			}

			// OBJECT_NAME - value
			case 27:
			{
				java.lang.String $result = null;
				$result = getObjectName ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			// OBJECT_NAME - value
			case 28:
			{
				java.lang.String $arg = in.read_wstring ();
				setObjectName ($arg);
				out = $rh.createReply ();
				break;
			}

			// SQL_TEXT - value
			case 29:
			{
				// getSQLText and getDefinitionText declare only VboInsufficientInitException, so
				// each has a single catch.
				try
				{
					java.lang.String $result = null;
					$result = getSQLText ();
					out = $rh.createReply ();
					out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			// DEFINITION_TEXT - value
			case 30:
			{
				try
				{
					java.lang.String $result = null;
					$result = getDefinitionText ();
					out = $rh.createReply ();
					out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			// DB_NAME - value
			case 31:
			{
				java.lang.String $result = null;
				$result = getDBName ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			// DB_USERNAME - value
			case 32:
			{
				java.lang.String $result = null;
				$result = getDBUsername ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			// DB_VERSION - value
			case 33:
			{
				// The database queries in cases 33 to 35, 38, 39 and 41 declare VdbSQLException
				// and VdbLostConnectionException from the vdb package. Each is marshalled by its
				// own helper.
				try
				{
					java.lang.String $result = null;
					$result = getDBVersion ();
					out = $rh.createReply ();
					out.write_wstring ($result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}

			// compareDBVersionTo 
			case 34:
			{
				try
				{
					// The version to compare with arrives as a wide string. The int result of
					// compareDBVersionTo is sent as a 32-bit CORBA long.
					java.lang.String otherVersion = in.read_wstring ();
					int $result = 0;
					$result = compareDBVersionTo (otherVersion);
					out = $rh.createReply ();
					out.write_long ($result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}

			// getDBProductOption 
			case 35:
			{
				try
				{
					java.lang.String productOption = in.read_wstring ();
					boolean $result = false;
					$result = getDBProductOption (productOption);
					out = $rh.createReply ();
					out.write_boolean ($result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}

			// setObjectList 
			case 36:
			{
				// The string sequence is read in one step by stringSeqHelper. setObjectList
				// declares no user exception, so no catch is needed.
				java.lang.String[] list = oracle.sysman.vbo.stringSeqHelper.read (in);
				setObjectList (list);
				out = $rh.createReply ();
				break;
			}

			// isBatchUpdateMode 
			case 37:
			{
				boolean $result = false;
				$result = isBatchUpdateMode ();
				out = $rh.createReply ();
				out.write_boolean ($result);
				break;
			}

			// executeQuery 
			case 38:
			{
				try
				{
					// The query text is read as a wide string. The two-dimensional string array
					// from executeQuery is marshalled by VdbStringResultSetHelper.
					java.lang.String sql = in.read_wstring ();
					java.lang.String[][] $result = null;
					$result = executeQuery (sql);
					out = $rh.createReply ();
					oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}

			// executeQueryWithBinds - value 
			case 39:
			{
				try
				{
					// The SQL text is read first and the bind values second. Swapping these reads
					// would decode the text's bytes as a sequence.
					java.lang.String sql = in.read_wstring ();
					java.lang.String[] bindVars = oracle.sysman.vdb.VdbParamListHelper.read (in);
					java.lang.String[][] $result = null;
					$result = executeQueryWithBinds (sql, bindVars);
					out = $rh.createReply ();
					oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}

			// doValidate 
			case 40:
			{
				try
				{
					// doValidate has no arguments and no result. Success sends an empty reply, and
					// a VboValidateException is sent as an exception reply.
					doValidate ();
					out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboValidateException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
				}
				break;
			}

			// isOptionSupported 
			case 41:
			{
				try
				{
					short optionType = in.read_short ();
					boolean $result = false;
					$result = isOptionSupported (optionType);
					out = $rh.createReply ();
					out.write_boolean ($result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}

			// userHasSYSDBAPrivilege 
			case 42:
			{
				// The result is an int written as a CORBA long, not a boolean, unlike
				// hasAdditionalDbappsPrivs in case 43.
				int $result = 0;
				$result = userHasSYSDBAPrivilege ();
				out = $rh.createReply ();
				out.write_long ($result);
				break;
			}

			// hasAdditionalDbappsPrivs 
			case 43:
			{
				boolean $result = false;
				$result = hasAdditionalDbappsPrivs ();
				out = $rh.createReply ();
				out.write_boolean ($result);
				break;
			}

			// generateReport 
			case 44:
			{
				try
				{
					// Three inputs are read in order: two ints, then the line feed text as a wide
					// string.
					int format = in.read_long ();
					int options = in.read_long ();
					java.lang.String lineFeed = in.read_wstring ();
					// numLines is an out parameter. The holder starts at 0, generateReport sets
					// numLines.value, and that value is written after the report text. A client
					// must read the text first and the count second.
					org.omg.CORBA.IntHolder numLines = new org.omg.CORBA.IntHolder ();
					java.lang.String $result = null;
					$result = generateReport (format, options, lineFeed, numLines);
					out = $rh.createReply ();
					out.write_wstring ($result);
					out.write_long (numLines.value);
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			// setSession 
			case 45:
			{
				// Two object references are read in order, the server first and then the session,
				// and both are passed to setSession. No reply data follows.
				oracle.sysman.vbo.VboServer vboServer = oracle.sysman.vbo.VboServerHelper.read (in);
				oracle.sysman.vdb.VdbCORBASession vidpSession = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
				setSession (vboServer, vidpSession);
				out = $rh.createReply ();
				break;
			}

			// getCORBASession 
			case 46:
			{
				try
				{
					// The session reference goes back through VdbCORBASessionHelper. If
					// getCORBASession throws SessionNotFoundException, the reply carries that
					// exception instead.
					oracle.sysman.vdb.VdbCORBASession $result = null;
					$result = getCORBASession ();
					out = $rh.createReply ();
					oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
				}
				catch (oracle.sysman.vbo.SessionNotFoundException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
				}
				break;
			}

			// init 
			case 47:
			{
				try
				{
					// The create flag travels as a 32-bit int, not a boolean. initialize in case
					// 55 reads it the same way.
					int create = in.read_long ();
					init (create);
					out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			// reinit 
			case 48:
			{
				try
				{
					reinit ();
					out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			// updateDataSource 
			case 49:
			{
				try
				{
					// updateDataSource here and commit in case 58 both read one boolean and
					// declare three exceptions. The exception classes come from different
					// packages, so each case has its own catches.
					boolean createIfRequired = in.read_boolean ();
					updateDataSource (createIfRequired);
					out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboValidateException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			// removeFromDataSource 
			case 50:
			{
				try
				{
					// removeFromDataSource takes nothing and returns nothing. Only
					// VboDataSourceUpdateException is declared and marshalled.
					removeFromDataSource ();
					out = $rh.createReply ();
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
				}
				break;
			}

			// sameBaseObject 
			case 51:
			{
				// The argument is an object reference read by VboObjectHelper, and only the
				// boolean answer of sameBaseObject goes back.
				oracle.sysman.vbo.VboObject possibleMatch = oracle.sysman.vbo.VboObjectHelper.read (in);
				boolean $result = false;
				$result = sameBaseObject (possibleMatch);
				out = $rh.createReply ();
				out.write_boolean ($result);
				break;
			}

			// useSimpleDiff 
			case 52:
			{
				// The boolean flag is passed to useSimpleDiff, and the reply is empty.
				boolean simple = in.read_boolean ();
				useSimpleDiff (simple);
				out = $rh.createReply ();
				break;
			}

			// getObjectMods 
			case 53:
			{
				// The byte array from getObjectMods is written by byteArrayHelper, the same helper
				// applyDiffs uses for both its input and its output.
				byte[] $result = null;
				$result = getObjectMods ();
				out = $rh.createReply ();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
				break;
			}

			// applyDiffs 
			case 54:
			{
				try
				{
					// The bytes are read first and passed to applyDiffs, and the byte array it
					// returns is written into the reply. VboInsufficientInitException is the only
					// exception this case catches.
					byte[] mods = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
					byte[] $result = null;
					$result = applyDiffs (mods);
					out = $rh.createReply ();
					oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			// initialize 
			case 55:
			{
				try
				{
					int create = in.read_long ();
					// Same read as init in case 47, but failures use InitFailureException from the
					// adminObj.server package.
					initialize (create);
					out = $rh.createReply ();
				}
				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			// reinitialize 
			case 56:
			{
				try
				{
					reinitialize ();
					out = $rh.createReply ();
				}
				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			// revert 
			case 57:
			{
				// revert declares no user exception and sends an empty reply.
				revert ();
				out = $rh.createReply ();
				break;
			}

			// commit 
			case 58:
			{
				try
				{
					boolean createIfRequired = in.read_boolean ();
					// The boolean is read before the call. Any of the three declared
					// adminObj.server exceptions replaces the normal reply with an exception
					// reply.
					commit (createIfRequired);
					out = $rh.createReply ();
				}
				catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			// remove 
			case 59:
			{
				try
				{
					remove ();
					out = $rh.createReply ();
				}
				catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
				}
				break;
			}

			// getRemoveWarning 
			case 60:
			{
				// The warning text from getRemoveWarning is sent as a wide string, with no catch
				// because no user exception is declared.
				java.lang.String $result = null;
				$result = getRemoveWarning ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			// isCreating 
			case 61:
			{
				boolean $result = false;
				$result = isCreating ();
				out = $rh.createReply ();
				out.write_boolean ($result);
				break;
			}

			// isModified 
			case 62:
			{
				boolean $result = false;
				$result = isModified ();
				out = $rh.createReply ();
				out.write_boolean ($result);
				break;
			}

			// setName 
			case 63:
			{
				// The name is read as a wide string. getName in case 64 returns it the same way.
				java.lang.String name = in.read_wstring ();
				setName (name);
				out = $rh.createReply ();
				break;
			}

			// getName 
			case 64:
			{
				java.lang.String $result = null;
				$result = getName ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			// sameDataSourceObject 
			case 65:
			{
				// Unlike sameBaseObject in case 51, the argument is read as a ServerObject
				// reference through ServerObjectHelper.
				oracle.sysman.emSDK.adminObj.server.ServerObject possibleMatch = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
				boolean $result = false;
				$result = sameDataSourceObject (possibleMatch);
				out = $rh.createReply ();
				out.write_boolean ($result);
				break;
			}

			// cleanUp 
			case 66:
			{
				// cleanUp takes no arguments and the reply is empty.
				cleanUp ();
				out = $rh.createReply ();
				break;
			}

			// Reached only if the table holds a number without a case. With entries 0 to 66 and a
			// case for each, every table hit finds its case. It raises the same exception as an
			// unknown name.
			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// The returned stream holds the reply written above, normal or exception, and the ORB
		// sends it back to the caller.
		return out;
	} // _invoke

	// Type-specific CORBA::Object operations
	public String[] _ids () { return __ids.clone (); }

} // class _VbosSdoIndexImplBase
