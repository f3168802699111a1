/*
 * Serves incoming remote requests for the PrvboiOPS operations. It maps each operation name to a
 * case number, decodes that operation's arguments from the request stream and calls the matching
 * abstract interface method, which a concrete subclass supplies. It then encodes the result into a
 * reply. The static _methods table is filled once when the class loads, is shared by every servant
 * instance and is only read by _invoke. Each case reads arguments in the exact order the caller
 * wrote them, runs the method and only then asks the ResponseHandler for a reply stream. _ids
 * reports the repository IDs the servant answers to.
 */
package oracle.sysman.prv.prvbo.prvboi;

import oracle.sysman.prv.prvbo.prvboi.PrvboiOPSPackage.stringSeqHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;

	/**
	 * Abstract because the operations come from PrvboiOPS and are left for a subclass to
	 * implement; ObjectImpl supplies object-reference plumbing, and InvokeHandler makes _invoke
	 * the entry point the ORB calls for each request.
	 */
	public abstract class _PrvboiOPSImplBase
			extends org.omg.CORBA.portable.ObjectImpl
			implements oracle.sysman.prv.prvbo.prvboi.PrvboiOPS, org.omg.CORBA.portable.InvokeHandler
	{

		/**
		 * Maps each operation name, as it arrives in a request, to the case number used by the
		 * switch in _invoke; a name missing here is rejected before any argument is read.
		 * Hashtable is synchronized, and after class loading it is only read.
		 */
		static private java.util.Hashtable _methods = new java.util.Hashtable();

		/**
		 * Runs once at class load, so the table is complete before any request can reach _invoke.
		 * The numbers run from 0 to 42 without gaps; a new operation needs both an entry here and
		 * a matching case below, otherwise the lookup succeeds but the switch falls to default.
		 */
		static
		{
			// For example, a request named getBanner looks up 1 and runs case 1, which sends the
			// banner back as a wide string.
			_methods.put("getDatabaseState", new java.lang.Integer(0));
			_methods.put("getBanner", new java.lang.Integer(1));
			_methods.put("getActiveInstances", new java.lang.Integer(2));
			_methods.put("shutdown", new java.lang.Integer(3));
			_methods.put("startup", new java.lang.Integer(4));
			_methods.put("getSQLText", new java.lang.Integer(5));
			_methods.put("getDefinitionText", new java.lang.Integer(6));
			_methods.put("getDBName", new java.lang.Integer(7));
			_methods.put("getDBUsername", new java.lang.Integer(8));
			_methods.put("getDBVersion", new java.lang.Integer(9));
			_methods.put("compareDBVersionTo", new java.lang.Integer(10));
			_methods.put("getDBProductOption", new java.lang.Integer(11));
			_methods.put("setObjectList", new java.lang.Integer(12));
			_methods.put("isBatchUpdateMode", new java.lang.Integer(13));
			_methods.put("executeQuery", new java.lang.Integer(14));
			_methods.put("executeQueryWithBinds", new java.lang.Integer(15));
			_methods.put("doValidate", new java.lang.Integer(16));
			_methods.put("isOptionSupported", new java.lang.Integer(17));
			_methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(18));
			_methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(19));
			_methods.put("generateReport", new java.lang.Integer(20));
			_methods.put("setSession", new java.lang.Integer(21));
			_methods.put("getCORBASession", new java.lang.Integer(22));
			_methods.put("init", new java.lang.Integer(23));
			_methods.put("reinit", new java.lang.Integer(24));
			_methods.put("updateDataSource", new java.lang.Integer(25));
			_methods.put("removeFromDataSource", new java.lang.Integer(26));
			_methods.put("sameBaseObject", new java.lang.Integer(27));
			_methods.put("useSimpleDiff", new java.lang.Integer(28));
			_methods.put("getObjectMods", new java.lang.Integer(29));
			_methods.put("applyDiffs", new java.lang.Integer(30));
			_methods.put("initialize", new java.lang.Integer(31));
			_methods.put("reinitialize", new java.lang.Integer(32));
			_methods.put("revert", new java.lang.Integer(33));
			_methods.put("commit", new java.lang.Integer(34));
			_methods.put("remove", new java.lang.Integer(35));
			_methods.put("getRemoveWarning", new java.lang.Integer(36));
			_methods.put("isCreating", new java.lang.Integer(37));
			_methods.put("isModified", new java.lang.Integer(38));
			_methods.put("setName", new java.lang.Integer(39));
			_methods.put("getName", new java.lang.Integer(40));
			_methods.put("sameDataSourceObject", new java.lang.Integer(41));
			_methods.put("cleanUp", new java.lang.Integer(42));
		}

		/**
		 * Called by the ORB with the operation name, the request's argument stream and the handler
		 * that makes reply streams; returns the reply stream, which holds either results or an
		 * encoded user exception. Exceptions that a case does not catch, including runtime ones
		 * and any thrown in a case with no try block, leave _invoke and are handled by the ORB.
		 */
		public org.omg.CORBA.portable.OutputStream _invoke(String $method,
				org.omg.CORBA.portable.InputStream in,
				org.omg.CORBA.portable.ResponseHandler $rh)
		{
			// Stays null until a case creates a reply; every case that finishes normally assigns
			// it before its break.
			org.omg.CORBA.portable.OutputStream out = null;
			// The cast is needed because the raw Hashtable returns Object; a null lookup means the
			// name is not in the table.
			java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
			// An unknown name fails with BAD_OPERATION and completion status COMPLETED_MAYBE,
			// without reading the request stream or calling any method.
			if (__method == null)
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

			switch (__method.intValue())
			{

				// Operations with no arguments skip reading from in entirely; this int result goes
				// out as a 32-bit IDL long.
				case 0:
				{
					try
					{
						// in. there are no args

						int $result = 0;
						$result = this.getDatabaseState();

						// The reply is created only after getDatabaseState returns, so if it
						// throws VboInitFailureException the handler builds an exception reply
						// instead, and nothing has been written to a normal reply.
						out = $rh.createReply();
						// out.
						out.write_long($result);

					} catch (oracle.sysman.vbo.VboInitFailureException ex)
					{
						// The exception's helper encodes it onto the exception reply so the caller
						// can rebuild the same exception type; any exception type not caught here
						// escapes _invoke.
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					}

				}
				break;

				case 1:
				{
					try
					{
						// in. there are no args

						String $result = null;
						$result = this.getBanner();

						out = $rh.createReply();
						// out.
						out.write_wstring($result);

					} catch (oracle.sysman.vbo.VboInitFailureException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					}

				}
				break;

				// The String array goes out as a sequence through the PrvboiOPSPackage
				// stringSeqHelper imported above.
				case 2:
				{
					try
					{
						// in. there are no args

						String[] $result = null;
						$result = this.getActiveInstances();

						out = $rh.createReply();
						// out.
						stringSeqHelper.write(out, $result);

					} catch (oracle.sysman.vbo.VboInitFailureException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					}

				}
				break;

				// Arguments must be read in the order the caller wrote them, here an int then a
				// wide string; swapping the reads would misparse the stream.
				case 3:
				{
					try
					{
						// in.
						int arg0In = in.read_long();
						String arg1In = in.read_wstring();
						// no return value

						this.shutdown(arg0In, arg1In);

						// Operations with no return value still send an empty normal reply, so the
						// caller learns that the call finished.
						out = $rh.createReply();

					} catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					}

				}
				break;

				case 4:
				{
					// Four values are read in sequence (a wide string, two booleans and an int)
					// and passed by position to startup, so the order of the reads fixes which
					// boolean becomes which parameter.
					try
					{
						// in.
						String arg0In = in.read_wstring();
						boolean arg1In = in.read_boolean();
						boolean arg2In = in.read_boolean();
						int arg3In = in.read_long();
						// no return value

						this.startup(arg0In, arg1In, arg2In, arg3In);

						out = $rh.createReply();

					} catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					}

				}
				break;

				case 5:
				{
					try
					{
						// in. there are no args

						String $result = null;
						$result = this.getSQLText();

						out = $rh.createReply();
						// out.
						out.write_wstring($result);

					} catch (oracle.sysman.vbo.VboInsufficientInitException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
					}

				}
				break;

				case 6:
				{
					try
					{
						// in. there are no args

						String $result = null;
						$result = this.getDefinitionText();

						out = $rh.createReply();
						// out.
						out.write_wstring($result);

					} catch (oracle.sysman.vbo.VboInsufficientInitException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
					}

				}
				break;

				// No try block here, so a failure inside getDBName is not turned into an exception
				// reply and propagates out of _invoke.
				case 7:
				{
					// in. there are no args

					String $result = null;
					$result = this.getDBName();

					out = $rh.createReply();
					// out.
					out.write_wstring($result);
				}
				break;

				case 8:
				{
					// in. there are no args

					String $result = null;
					$result = this.getDBUsername();

					out = $rh.createReply();
					// out.
					out.write_wstring($result);
				}
				break;

				// Two catch clauses let either database exception travel back as its own type, and
				// each builds its own exception reply.
				case 9:
				{
					try
					{
						// in. there are no args

						String $result = null;
						$result = this.getDBVersion();

						out = $rh.createReply();
						// out.
						out.write_wstring($result);

					} catch (oracle.sysman.vdb.VdbSQLException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
					} catch (oracle.sysman.vdb.VdbLostConnectionException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
					}

				}
				break;

				// The version string is read first; the int the method returns is written as an
				// IDL long, and its meaning is left to the implementation.
				case 10:
				{
					try
					{
						// in.
						String arg0In = in.read_wstring();

						int $result = 0;
						$result = this.compareDBVersionTo(arg0In);

						out = $rh.createReply();
						// out.
						out.write_long($result);

					} catch (oracle.sysman.vdb.VdbSQLException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
					} catch (oracle.sysman.vdb.VdbLostConnectionException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
					}

				}
				break;

				case 11:
				{
					try
					{
						// in.
						String arg0In = in.read_wstring();

						boolean $result = false;
						$result = this.getDBProductOption(arg0In);

						out = $rh.createReply();
						// out.
						out.write_boolean($result);

					} catch (oracle.sysman.vdb.VdbSQLException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
					} catch (oracle.sysman.vdb.VdbLostConnectionException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
					}

				}
				break;

				case 12:
				{
					// in.
					String[] arg0In = oracle.sysman.vbo.stringSeqHelper.read(in);
					// no return value

					this.setObjectList(arg0In);

					out = $rh.createReply();
				}
				break;

				case 13:
				{
					// in. there are no args

					boolean $result = false;
					$result = this.isBatchUpdateMode();

					out = $rh.createReply();
					// out.
					out.write_boolean($result);
				}
				break;

				case 14:
				{
					try
					{
						// in.
						String arg0In = in.read_wstring();

						// The result is a table of strings in rows and columns, encoded whole by
						// VdbStringResultSetHelper.
						String[][] $result = (String[][]) null;
						$result = this.executeQuery(arg0In);

						out = $rh.createReply();
						// out.
						oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);

					} catch (oracle.sysman.vdb.VdbSQLException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
					} catch (oracle.sysman.vdb.VdbLostConnectionException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
					}

				}
				break;

				case 15:
				{
					try
					{
						// in.
						String arg0In = in.read_wstring();
						// Bind values arrive after the query text as a parameter list and are
						// passed to executeQueryWithBinds together with it.
						String[] arg1In = oracle.sysman.vdb.VdbParamListHelper.read(in);

						String[][] $result = (String[][]) null;
						$result = this.executeQueryWithBinds(arg0In, arg1In);

						out = $rh.createReply();
						// out.
						oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);

					} catch (oracle.sysman.vdb.VdbSQLException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
					} catch (oracle.sysman.vdb.VdbLostConnectionException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
					}

				}
				break;

				case 16:
				{
					try
					{
						// in. there are no args

						// no return value

						this.doValidate();

						out = $rh.createReply();

					} catch (oracle.sysman.vbo.VboValidateException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
					}

				}
				break;

				// The option code travels as an IDL short, so only values in Java short range
				// (-32768 to 32767) can be sent.
				case 17:
				{
					try
					{
						// in.
						short arg0In = in.read_short();

						boolean $result = false;
						$result = this.isOptionSupported(arg0In);

						out = $rh.createReply();
						// out.
						out.write_boolean($result);

					} catch (oracle.sysman.vdb.VdbSQLException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
					} catch (oracle.sysman.vdb.VdbLostConnectionException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
					}

				}
				break;

				// The SYSDBA answer comes back as an int written as an IDL long, not as a boolean.
				case 18:
				{
					// in. there are no args

					int $result = 0;
					$result = this.userHasSYSDBAPrivilege();

					out = $rh.createReply();
					// out.
					out.write_long($result);
				}
				break;

				case 19:
				{
					// in. there are no args

					boolean $result = false;
					$result = this.hasAdditionalDbappsPrivs();

					out = $rh.createReply();
					// out.
					out.write_boolean($result);
				}
				break;

				case 20:
				{
					try
					{
						// in.
						int arg0In = in.read_long();
						int arg1In = in.read_long();
						String arg2In = in.read_wstring();
						// The fourth argument is an output-only holder: nothing is read for it, it
						// starts at IntHolder's default value 0, and generateReport may set it.
						org.omg.CORBA.IntHolder arg3InOut = new org.omg.CORBA.IntHolder();

						String $result = null;
						$result = this.generateReport(arg0In, arg1In, arg2In, arg3InOut);

						out = $rh.createReply();
						// out.
						out.write_wstring($result);
						// Order in the reply matters: the return value is written first and then
						// the holder's value, and the caller reads them in that order; if
						// generateReport leaves the holder untouched, 0 is sent.
						out.write_long(arg3InOut.value);

					} catch (oracle.sysman.vbo.VboInitFailureException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					}

				}
				break;

				// Both arguments are decoded by their helpers, the server first and then the
				// session, and handed to setSession; no try block, so any failure propagates.
				case 21:
				{
					// in.
					oracle.sysman.vbo.VboServer arg0In = oracle.sysman.vbo.VboServerHelper.read(in);
					oracle.sysman.vdb.VdbCORBASession arg1In = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
					// no return value

					this.setSession(arg0In, arg1In);

					out = $rh.createReply();
				}
				break;

				case 22:
				{
					try
					{
						// in. there are no args

						oracle.sysman.vdb.VdbCORBASession $result = null;
						// SessionNotFoundException is the only failure passed back as a user
						// exception here.
						$result = this.getCORBASession();

						out = $rh.createReply();
						// out.
						oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $result);

					} catch (oracle.sysman.vbo.SessionNotFoundException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, ex);
					}

				}
				break;

				case 23:
				{
					try
					{
						// in.
						int arg0In = in.read_long();
						// no return value

						this.init(arg0In);

						out = $rh.createReply();

					} catch (oracle.sysman.vbo.VboInitFailureException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					}

				}
				break;

				case 24:
				{
					try
					{
						// in. there are no args

						// no return value

						this.reinit();

						out = $rh.createReply();

					} catch (oracle.sysman.vbo.VboInitFailureException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					}

				}
				break;

				// Each of the three exception types caught for updateDataSource gets its own
				// exception reply, encoded by that type's helper.
				case 25:
				{
					try
					{
						// in.
						boolean arg0In = in.read_boolean();
						// no return value

						this.updateDataSource(arg0In);

						out = $rh.createReply();

					} catch (oracle.sysman.vbo.VboValidateException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
					} catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					} catch (oracle.sysman.vbo.VboInsufficientInitException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
					}

				}
				break;

				case 26:
				{
					try
					{
						// in. there are no args

						// no return value

						this.removeFromDataSource();

						out = $rh.createReply();

					} catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					}

				}
				break;

				case 27:
				{
					// in.
					oracle.sysman.vbo.VboObject arg0In = oracle.sysman.vbo.VboObjectHelper.read(in);

					boolean $result = false;
					$result = this.sameBaseObject(arg0In);

					out = $rh.createReply();
					// out.
					out.write_boolean($result);
				}
				break;

				case 28:
				{
					// in.
					boolean arg0In = in.read_boolean();
					// no return value

					this.useSimpleDiff(arg0In);

					out = $rh.createReply();
				}
				break;

				case 29:
				{
					// in. there are no args

					byte[] $result = null;
					// The modifications come back as raw bytes, encoded as an octet sequence by
					// byteArrayHelper.
					$result = this.getObjectMods();

					out = $rh.createReply();
					// out.
					byteArrayHelper.write(out, $result);
				}
				break;

				case 30:
				{
					// The same byteArrayHelper both reads the incoming diffs and writes the
					// returned bytes.
					try
					{
						// in.
						byte[] arg0In = byteArrayHelper.read(in);

						byte[] $result = null;
						$result = this.applyDiffs(arg0In);

						out = $rh.createReply();
						// out.
						byteArrayHelper.write(out, $result);

					} catch (oracle.sysman.vbo.VboInsufficientInitException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
					}

				}
				break;

				// From initialize onward, the caught exceptions come from the emSDK adminObj
				// server package rather than vbo, so their helpers are the ones used to encode
				// them.
				case 31:
				{
					try
					{
						// in.
						int arg0In = in.read_long();
						// no return value

						this.initialize(arg0In);

						out = $rh.createReply();

					} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
					}

				}
				break;

				case 32:
				{
					try
					{
						// in. there are no args

						// no return value

						this.reinitialize();

						out = $rh.createReply();

					} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
					}

				}
				break;

				case 33:
				{
					// in. there are no args

					// no return value

					this.revert();

					out = $rh.createReply();
				}
				break;

				// The boolean argument is read before the call, and three separately caught
				// exception types each produce their own exception reply.
				case 34:
				{
					try
					{
						// in.
						boolean arg0In = in.read_boolean();
						// no return value

						this.commit(arg0In);

						out = $rh.createReply();

					} catch (oracle.sysman.emSDK.adminObj.server.ValidateException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, ex);
					} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
					} catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, ex);
					}

				}
				break;

				case 35:
				{
					try
					{
						// in. there are no args

						// no return value

						this.remove();

						out = $rh.createReply();

					} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex)
					{
						out = $rh.createExceptionReply();
						oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
					}

				}
				break;

				case 36:
				{
					// in. there are no args

					String $result = null;
					$result = this.getRemoveWarning();

					out = $rh.createReply();
					// out.
					out.write_wstring($result);
				}
				break;

				case 37:
				{
					// in. there are no args

					boolean $result = false;
					$result = this.isCreating();

					out = $rh.createReply();
					// out.
					out.write_boolean($result);
				}
				break;

				case 38:
				{
					// in. there are no args

					boolean $result = false;
					$result = this.isModified();

					out = $rh.createReply();
					// out.
					out.write_boolean($result);
				}
				break;

				case 39:
				{
					// in.
					String arg0In = in.read_wstring();
					// no return value

					this.setName(arg0In);

					out = $rh.createReply();
				}
				break;

				case 40:
				{
					// in. there are no args

					String $result = null;
					$result = this.getName();

					out = $rh.createReply();
					// out.
					out.write_wstring($result);
				}
				break;

				// The argument is decoded as a ServerObject reference and compared by
				// sameDataSourceObject; only the boolean answer is sent.
				case 41:
				{
					// in.
					oracle.sysman.emSDK.adminObj.server.ServerObject arg0In = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);

					boolean $result = false;
					$result = this.sameDataSourceObject(arg0In);

					out = $rh.createReply();
					// out.
					out.write_boolean($result);
				}
				break;

				case 42:
				{
					// in. there are no args

					// no return value

					this.cleanUp();

					out = $rh.createReply();
				}
				break;

				// Reached only if _methods holds a number with no case below; it throws the same
				// BAD_OPERATION as an unknown name.
				default:
					throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
			}

			// Returning out hands the reply, normal or exception, to the ORB to send.
			return out;
		}// _invoke

		// Type-specific CORBA::Object operations
		private final static String[] __ids =
		{ "IDL:oracle/sysman/prv/prvbo/prvboi/PrvboiOPS:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", };

		/**
		 * Returns a copy of the repository ID list so callers cannot change the shared static
		 * array; the first entry is this interface's own ID, followed by the IDs of the other
		 * interfaces this servant answers for.
		 */
		public String[] _ids()
		{
			return __ids.clone();
		}

	}
