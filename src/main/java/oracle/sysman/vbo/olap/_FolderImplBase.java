/*
 * Dispatches incoming CORBA requests for a Folder object to the abstract operations a concrete
 * subclass supplies. The ORB calls _invoke with an operation name. The static _methods table turns
 * that name into a case number, and the matching case unmarshals the arguments from the request
 * stream in wire order. It then calls the Java method and marshals either its result or a declared
 * user exception into a reply obtained from the response handler. The only shared state is the
 * static name table, which is filled once at class load and only read afterwards. _ids supplies
 * the repository ids the ORB uses for type checks and narrowing.
 */
package oracle.sysman.vbo.olap;

public abstract class _FolderImplBase extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.olap.Folder, org.omg.CORBA.portable.InvokeHandler
{

	/**
	 * Links each operation name to the case label in _invoke that serves it. A name and its number
	 * must agree with the switch: renumbering an entry without moving its case sends calls to the
	 * wrong method. Hashtable methods are synchronized, so concurrent request threads can look
	 * names up at the same time.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	/**
	 * Gives fifty names distinct values 0 through 49, one per switch case, so every value stored
	 * here has a matching case.
	 */
	static
	{
		// A request named "getFolderContent" maps to 0 and therefore runs case 0.
		_methods.put("getFolderContent", new Integer(0));
		_methods.put("getCatalogList", new Integer(1));
		_methods.put("getDescription", new Integer(2));
		_methods.put("getParent", new Integer(3));
		_methods.put("addMeasure", new Integer(4));
		_methods.put("removeMeasure", new Integer(5));
		_methods.put("setDescription", new Integer(6));
		_methods.put("setParent", new Integer(7));
		_methods.put("getSchemaName", new Integer(8));
		_methods.put("setSchemaName", new Integer(9));
		_methods.put("getObjectName", new Integer(10));
		_methods.put("setObjectName", new Integer(11));
		_methods.put("getSQLText", new Integer(12));
		_methods.put("getDefinitionText", new Integer(13));
		_methods.put("getDBName", new Integer(14));
		_methods.put("getDBUsername", new Integer(15));
		_methods.put("getDBVersion", new Integer(16));
		_methods.put("compareDBVersionTo", new Integer(17));
		_methods.put("getDBProductOption", new Integer(18));
		_methods.put("setObjectList", new Integer(19));
		_methods.put("isBatchUpdateMode", new Integer(20));
		_methods.put("executeQuery", new Integer(21));
		_methods.put("executeQueryWithBinds", new Integer(22));
		_methods.put("doValidate", new Integer(23));
		_methods.put("isOptionSupported", new Integer(24));
		_methods.put("userHasSYSDBAPrivilege", new Integer(25));
		_methods.put("hasAdditionalDbappsPrivs", new Integer(26));
		_methods.put("generateReport", new Integer(27));
		_methods.put("setSession", new Integer(28));
		_methods.put("getCORBASession", new Integer(29));
		_methods.put("init", new Integer(30));
		_methods.put("reinit", new Integer(31));
		_methods.put("updateDataSource", new Integer(32));
		_methods.put("removeFromDataSource", new Integer(33));
		_methods.put("sameBaseObject", new Integer(34));
		_methods.put("useSimpleDiff", new Integer(35));
		_methods.put("getObjectMods", new Integer(36));
		_methods.put("applyDiffs", new Integer(37));
		_methods.put("initialize", new Integer(38));
		_methods.put("reinitialize", new Integer(39));
		_methods.put("revert", new Integer(40));
		_methods.put("commit", new Integer(41));
		_methods.put("remove", new Integer(42));
		_methods.put("getRemoveWarning", new Integer(43));
		_methods.put("isCreating", new Integer(44));
		_methods.put("isModified", new Integer(45));
		_methods.put("setName", new Integer(46));
		_methods.put("getName", new Integer(47));
		_methods.put("sameDataSourceObject", new Integer(48));
		_methods.put("cleanUp", new Integer(49));
	}
	/**
	 * $method is the operation name, in holds the arguments in the order the client wrote them,
	 * and $rh builds the reply. Each case either returns a normal reply or an exception reply.
	 * Exceptions the operation does not declare are not caught here and propagate out of this
	 * method to the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method,
							org.omg.CORBA.portable.InputStream in,
							org.omg.CORBA.portable.ResponseHandler $rh)
	{
		// Every case assigns this before its break, either from createReply or from
		// createExceptionReply, so it is non-null on return.
		org.omg.CORBA.portable.OutputStream out = null;
		// The lookup is an exact, case-sensitive match on the operation name; any name absent from
		// the table yields null.
		java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
		// An unknown operation name is rejected with minor code 0 and COMPLETED_MAYBE before any
		// argument is read.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue ())
		{
			// Operations with a declared exception follow one pattern: call first, then create the
			// reply. If the call throws, no normal reply has been started, and the catch builds an
			// exception reply instead.
			case 0:
			{
				try {
					oracle.sysman.vbo.olap.FolderPackage.MeasureItem $result[] = null;
					$result = this.getFolderContent ();
					out = $rh.createReply();
					// measureListHelper writes the whole MeasureItem array as one sequence value.
					oracle.sysman.vbo.olap.FolderPackage.measureListHelper.write (out, $result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 1:
			{
				try {
					String $result[] = null;
					$result = this.getCatalogList ();
					out = $rh.createReply();
					oracle.sysman.vbo.olap.FolderPackage.catalogListHelper.write (out, $result);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 2:
			{
				try {
					String $result = null;
					$result = this.getDescription ();
					out = $rh.createReply();
					out.write_wstring ($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 3:
			{
				try {
					// The int result is sent as a CORBA long, which is 32 bits, so the full Java
					// int range fits.
					int $result = 0;
					$result = this.getParent ();
					out = $rh.createReply();
					out.write_long ($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 4:
			{
				// The argument is read outside any try because addMeasure declares no user
				// exception; a failure while reading or adding propagates to the ORB.
				oracle.sysman.vbo.olap.FolderPackage.MeasureItem measure = oracle.sysman.vbo.olap.FolderPackage.MeasureItemHelper.read (in);
				this.addMeasure (measure);
				out = $rh.createReply();
				break;
			}

			case 5:
			{
				oracle.sysman.vbo.olap.FolderPackage.MeasureItem measure = oracle.sysman.vbo.olap.FolderPackage.MeasureItemHelper.read (in);
				this.removeMeasure (measure);
				out = $rh.createReply();
				break;
			}

			case 6:
			{
				// read_wstring reads a wide string, matching the write_wstring used for every
				// String result in this class.
				String newDescription = in.read_wstring ();
				this.setDescription (newDescription);
				out = $rh.createReply();
				break;
			}

			case 7:
			{
				int newParent = in.read_long ();
				this.setParent (newParent);
				out = $rh.createReply();
				break;
			}

			case 8:
			{
				// getSchemaName declares no user exception, so there is no try block and no
				// exception reply path.
				String $result = null;
				$result = this.getSchemaName ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}

			case 9:
			{
				String newSchemaName = in.read_wstring ();
				this.setSchemaName (newSchemaName);
				out = $rh.createReply();
				break;
			}

			case 10:
			{
				String $result = null;
				$result = this.getObjectName ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}

			case 11:
			{
				String newObjectName = in.read_wstring ();
				this.setObjectName (newObjectName);
				out = $rh.createReply();
				break;
			}

			case 12:
			{
				try {
					String $result = null;
					$result = this.getSQLText ();
					out = $rh.createReply();
					out.write_wstring ($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 13:
			{
				try {
					String $result = null;
					$result = this.getDefinitionText ();
					out = $rh.createReply();
					out.write_wstring ($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 14:
			{
				String $result = null;
				$result = this.getDBName ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}

			case 15:
			{
				String $result = null;
				$result = this.getDBUsername ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}

			case 16:
			{
				// Each of the two database exceptions is written with its own helper, so the
				// client receives a distinct exception type for an SQL failure and for a lost
				// connection.
				try {
					String $result = null;
					$result = this.getDBVersion ();
					out = $rh.createReply();
					out.write_wstring ($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 17:
			{
				try {
					// Here the argument is read inside the try; only the two listed exceptions are
					// turned into replies, and any read failure still propagates.
					String dbVersionText = in.read_wstring ();
					int $result = 0;
					$result = this.compareDBVersionTo (dbVersionText);
					out = $rh.createReply();
					out.write_long ($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 18:
			{
				try {
					String productOption = in.read_wstring ();
					boolean $result = false;
					$result = this.getDBProductOption (productOption);
					out = $rh.createReply();
					out.write_boolean ($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 19:
			{
				// The string sequence is read as a single value before the call, so setObjectList
				// receives the complete array.
				String newObjectList[] = oracle.sysman.vbo.stringSeqHelper.read (in);
				this.setObjectList (newObjectList);
				out = $rh.createReply();
				break;
			}

			case 20:
			{
				boolean $result = false;
				$result = this.isBatchUpdateMode ();
				out = $rh.createReply();
				out.write_boolean ($result);
				break;
			}

			case 21:
			{
				try {
					String query = in.read_wstring ();
					// The two-dimensional result is written through VdbStringResultSetHelper
					// rather than element by element.
					String $result[][] = null;
					$result = this.executeQuery (query);
					out = $rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 22:
			{
				try {
					// The query string is read before the bind list; this order must match the
					// order in which the client marshalled them.
					String query = in.read_wstring ();
					String bindArray[] = oracle.sysman.vdb.VdbParamListHelper.read (in);
					String $result[][] = null;
					$result = this.executeQueryWithBinds (query, bindArray);
					out = $rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 23:
			{
				try {
					this.doValidate ();
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboValidateException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 24:
			{
				try {
					// This option argument is a CORBA short, unlike the int targets and report
					// codes read with read_long.
					short option = in.read_short ();
					boolean $result = false;
					$result = this.isOptionSupported (option);
					out = $rh.createReply();
					out.write_boolean ($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 25:
			{
				// userHasSYSDBAPrivilege returns an int, not a boolean, so it is written with
				// write_long.
				int $result = 0;
				$result = this.userHasSYSDBAPrivilege ();
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}

			case 26:
			{
				boolean $result = false;
				$result = this.hasAdditionalDbappsPrivs ();
				out = $rh.createReply();
				out.write_boolean ($result);
				break;
			}

			case 27:
			{
				try {
					// The three in-arguments are read as long, long, wstring in that fixed order.
					int reportType = in.read_long ();
					int reportFormat = in.read_long ();
					String parameters = in.read_wstring ();
					// outputFormat is an out-parameter: the holder starts empty, generateReport
					// fills its value, and it is sent after the return value.
					org.omg.CORBA.IntHolder outputFormat = new org.omg.CORBA.IntHolder ();
					String $result = null;
					$result = this.generateReport (reportType, reportFormat, parameters, outputFormat);
					out = $rh.createReply();
					out.write_wstring ($result);
					// The out-parameter follows the return value in the reply, so the client must
					// read the string first and the int second.
					out.write_long (outputFormat.value);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 28:
			{
				// Java evaluates arguments left to right, so the server reference is read from the
				// stream before the session, matching the wire order.
				this.setSession (oracle.sysman.vbo.VboServerHelper.read (in), oracle.sysman.vdb.VdbCORBASessionHelper.read (in));
				out = $rh.createReply();
				break;
			}

			case 29:
			{
				try {
					oracle.sysman.vdb.VdbCORBASession $result = null;
					// If no session is available, SessionNotFoundException becomes the exception
					// reply instead of a session reference.
					$result = this.getCORBASession ();
					out = $rh.createReply();
					oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
				} catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 30:
			{
				try {
					// The target id is read inside the try, and only an init failure is mapped to
					// an exception reply.
					int targetId = in.read_long ();
					this.init (targetId);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 31:
			{
				try {
					this.reinit ();
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 32:
			{
				try {
					// A single boolean argument is passed straight through to updateDataSource.
					boolean mayClobber = in.read_boolean ();
					// Three distinct failures (validation, data-source update and insufficient
					// initialisation) each get their own exception reply.
					this.updateDataSource (mayClobber);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboValidateException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 33:
			{
				try {
					this.removeFromDataSource ();
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 34:
			{
				oracle.sysman.vbo.VboObject obj = oracle.sysman.vbo.VboObjectHelper.read (in);
				boolean $result = false;
				$result = this.sameBaseObject (obj);
				out = $rh.createReply();
				out.write_boolean ($result);
				break;
			}

			case 35:
			{
				boolean simple = in.read_boolean ();
				this.useSimpleDiff (simple);
				out = $rh.createReply();
				break;
			}

			case 36:
			{
				byte $result[] = null;
				// getObjectMods declares no exception, so the byte array goes straight into a
				// normal reply.
				$result = this.getObjectMods ();
				out = $rh.createReply();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
				break;
			}

			case 37:
			{
				try {
					// The byte array is read with the same byteArrayHelper used to write the
					// result, so input and output share one sequence encoding.
					byte diffs[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
					byte $result[] = null;
					$result = this.applyDiffs (diffs);
					out = $rh.createReply();
					oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 38:
			{
				try {
					int targetId = in.read_long ();
					// Unlike init in case 30, initialize reports failure with the emSDK adminObj
					// InitFailureException, so the two entry points raise different exception
					// types.
					this.initialize (targetId);
					out = $rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 39:
			{
				try {
					this.reinitialize ();
					out = $rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 40:
			{
				// revert takes no arguments and declares no exception, so the reply carries no
				// data.
				this.revert ();
				out = $rh.createReply();
				break;
			}

			case 41:
			{
				try {
					boolean mayClobber = in.read_boolean ();
					// commit declares the emSDK adminObj exception types rather than the vbo ones
					// declared by updateDataSource in case 32.
					this.commit (mayClobber);
					out = $rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, $ex);
				} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
				} catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 42:
			{
				try {
					this.remove ();
					out = $rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 43:
			{
				String $result = null;
				// The warning text is returned as a wide string in a normal reply.
				$result = this.getRemoveWarning ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}

			case 44:
			{
				boolean $result = false;
				$result = this.isCreating ();
				out = $rh.createReply();
				out.write_boolean ($result);
				break;
			}

			case 45:
			{
				boolean $result = false;
				$result = this.isModified ();
				out = $rh.createReply();
				out.write_boolean ($result);
				break;
			}

			case 46:
			{
				String name = in.read_wstring ();
				this.setName (name);
				out = $rh.createReply();
				break;
			}

			case 47:
			{
				String $result = null;
				$result = this.getName ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}

			case 48:
			{
				// The argument is unmarshalled as a ServerObject reference and passed to
				// sameDataSourceObject.
				oracle.sysman.emSDK.adminObj.server.ServerObject obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
				boolean $result = false;
				$result = this.sameDataSourceObject (obj);
				out = $rh.createReply();
				out.write_boolean ($result);
				break;
			}

			case 49:
			{
				// cleanUp declares no exception; the empty reply only confirms that the call
				// returned.
				this.cleanUp ();
				out = $rh.createReply();
				break;
			}

			// Every value in _methods has a case, so this is reached only if a table entry is
			// added without a matching case.
			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// The ORB sends this stream back to the client as the reply.
		return out;
	} // _invoke


	// Type strings for this class and its superclases
	private static final String __ids[] = {
		"IDL:oracle/sysman/vbo/olap/Folder:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns a copy of the static id array, so a caller that changes the returned array cannot
	 * alter the ids reported to other callers.
	 */
	public String[] _ids ()
	{
		return __ids.clone ();
	}

} // class _FolderImplBase
