/*
 * Server-side CORBA skeleton that turns incoming remote requests into calls on the abstract
 * methods of VdkbMigrateScriptGenerator, which a concrete subclass must supply. A static table
 * maps each wire operation name to an integer, and _invoke uses that integer to pick a switch
 * case. Each case reads the arguments from the request stream in declared order, calls the
 * matching method on this object, and writes either the return value or a declared user exception
 * into a reply obtained from the response handler. _ids reports the repository IDs this servant
 * answers to, which ObjectImpl uses for type queries such as _is_a.
 */
package oracle.sysman.vdkb.mig;

/**
 * Left abstract because it implements none of the business methods itself; the ORB reaches the
 * servant through InvokeHandler._invoke, and a subclass inherits the dispatch and only fills in
 * the interface methods.
 */
public abstract class _VdkbMigrateScriptGeneratorImplBase extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator,org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Maps operation names to the case labels used in _invoke, so each key's integer must equal
	 * the label of the case that handles it; adding an operation needs both a put here and a case
	 * with the same number. A repeated key would overwrite the earlier entry and leave its case
	 * unreachable. The table is filled once in the static initializer, before any request can be
	 * dispatched, and is only read afterwards.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();	static
	{
		// Fifty names, numbered 0 through 49 with no gaps, one per switch case below.
		_methods.put("doInit",new java.lang.Integer(0));
		_methods.put("cleanupMigrateScriptGenerator",new java.lang.Integer(1));
		_methods.put("generateScript",new java.lang.Integer(2));
		_methods.put("cancelScriptGeneration",new java.lang.Integer(3));
		_methods.put("addTSToScript",new java.lang.Integer(4));
		_methods.put("updateScriptReport",new java.lang.Integer(5));
		_methods.put("bUsingScratchTS",new java.lang.Integer(6));
		_methods.put("useScratchTS",new java.lang.Integer(7));
		_methods.put("getTclScript",new java.lang.Integer(8));
		_methods.put("getScriptLog",new java.lang.Integer(9));
		_methods.put("getImpactReport",new java.lang.Integer(10));
		_methods.put("getWIPMessages",new java.lang.Integer(11));
		_methods.put("getSQLText",new java.lang.Integer(12));
		_methods.put("getDefinitionText",new java.lang.Integer(13));
		_methods.put("getDBName",new java.lang.Integer(14));
		_methods.put("getDBUsername",new java.lang.Integer(15));
		_methods.put("getDBVersion",new java.lang.Integer(16));
		_methods.put("compareDBVersionTo",new java.lang.Integer(17));
		_methods.put("getDBProductOption",new java.lang.Integer(18));
		_methods.put("setObjectList",new java.lang.Integer(19));
		_methods.put("isBatchUpdateMode",new java.lang.Integer(20));
		_methods.put("executeQuery",new java.lang.Integer(21));
		// Two separate initialization pairs exist: init and reinit here, and initialize and
		// reinitialize at 38 and 39, which declare different exception types in their cases below.
		_methods.put("executeQueryWithBinds",new java.lang.Integer(22));
		_methods.put("doValidate",new java.lang.Integer(23));
		_methods.put("isOptionSupported",new java.lang.Integer(24));
		_methods.put("userHasSYSDBAPrivilege",new java.lang.Integer(25));
		_methods.put("hasAdditionalDbappsPrivs",new java.lang.Integer(26));
		_methods.put("generateReport",new java.lang.Integer(27));
		_methods.put("setSession",new java.lang.Integer(28));
		_methods.put("getCORBASession",new java.lang.Integer(29));
		_methods.put("init",new java.lang.Integer(30));
		_methods.put("reinit",new java.lang.Integer(31));
		_methods.put("updateDataSource",new java.lang.Integer(32));
		_methods.put("removeFromDataSource",new java.lang.Integer(33));
		_methods.put("sameBaseObject",new java.lang.Integer(34));
		_methods.put("useSimpleDiff",new java.lang.Integer(35));
		_methods.put("getObjectMods",new java.lang.Integer(36));
		_methods.put("applyDiffs",new java.lang.Integer(37));
		_methods.put("initialize",new java.lang.Integer(38));
		_methods.put("reinitialize",new java.lang.Integer(39));
		_methods.put("revert",new java.lang.Integer(40));
		_methods.put("commit",new java.lang.Integer(41));
		_methods.put("remove",new java.lang.Integer(42));
		_methods.put("getRemoveWarning",new java.lang.Integer(43));
		_methods.put("isCreating",new java.lang.Integer(44));
		_methods.put("isModified",new java.lang.Integer(45));
		_methods.put("setName",new java.lang.Integer(46));
		_methods.put("getName",new java.lang.Integer(47));
		_methods.put("sameDataSourceObject",new java.lang.Integer(48));
		_methods.put("cleanUp",new java.lang.Integer(49));
	}

	/**
	 * Dispatch entry point called by the ORB with the operation name, the argument stream and a
	 * handler that builds the reply. A name missing from the table, or a number with no case, ends
	 * in BAD_OPERATION. Otherwise the chosen case unmarshals its arguments, calls the method, and
	 * returns a normal or exception reply. Exceptions a case does not catch, such as runtime
	 * errors or undeclared ones, leave this method with no reply stream.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method,org.omg.CORBA.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler $rh)
{
		// Every case assigns this on both its normal and its caught-exception path before
		// breaking, so the value returned is the handler's reply stream.
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
		if(__method == null)
		{
			// BAD_OPERATION is an unchecked system exception with minor code 0; COMPLETED_MAYBE
			// tells the client it cannot know whether the request had any effect.
			throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		switch(__method.intValue())
		{
		case 0: // doInit
		{
			try
			{
				// The credentials structure is read before the wide string because the client stub
				// wrote them in that order; swapping the reads would misparse the stream.
				oracle.sysman.vxx.VxxTargetCredentials paramInfo = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(in);
				String tsPrefix = in.read_wstring();
				this.doInit(paramInfo,tsPrefix);
				// The normal reply is created only after the call returns, so when doInit throws
				// its declared exception no normal reply has been started and the catch builds an
				// exception reply instead.
				out = $rh.createReply();
			}
			catch(oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.write(out,ex);
			}
			break;
		}

		case 1: // cleanupMigrateScriptGenerator
		{
			// No exceptions are declared for this operation, so there is no try block and anything
			// thrown propagates to the ORB.
			this.cleanupMigrateScriptGenerator();
			out = $rh.createReply();
			break;
		}

		case 2: // generateScript
		{
			try
			{
				boolean data = in.read_boolean();
				// The boolean comes straight from the request; the method returns nothing, so the
				// reply carries no body.
				this.generateScript(data);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vbo.vboz.VbozDestinationException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(out,ex);
			}
			break;
		}

		case 3: // cancelScriptGeneration
		{
			// Takes no arguments; the two catches turn each declared exception into an exception
			// reply written by that exception's helper.
			try
			{
				this.cancelScriptGeneration();
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vbo.vboz.VbozDestinationException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(out,ex);
			}
			break;
		}

		case 4: // addTSToScript
		{
			try
			{
				String ts_name = in.read_wstring();
				// IDL long maps to a 32-bit Java int, so read_long consumes four bytes for each
				// size; the two sizes are read in the order init_size then extend_size.
				int init_size = in.read_long();
				int extend_size = in.read_long();
				// The scratch flag travels as an IDL short, not a boolean, so any 16-bit value
				// reaches addTSToScript unchanged.
				short scratch = in.read_short();
				this.addTSToScript(ts_name,init_size,extend_size,scratch);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vbo.VboDataSourceUpdateException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vbo.VboInitFailureException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.write(out,ex);
			}
			break;
		}

		case 5: // updateScriptReport
		{
			try
			{
				// Also a short rather than a boolean, passed through as read.
				short force_regen = in.read_short();
				this.updateScriptReport(force_regen);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vbo.vboz.VbozDestinationException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.write(out,ex);
			}
			break;
		}

		case 6: // bUsingScratchTS
		{
			try
			{
				// Unlike useScratchTS below, which takes a string, this operation takes only a
				// boolean.
				boolean usingScratchTS = in.read_boolean();
				this.bUsingScratchTS(usingScratchTS);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vbo.VboDataSourceUpdateException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vbo.VboValidateException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboValidateExceptionHelper.write(out,ex);
			}
			break;
		}

		case 7: // useScratchTS
		{
			try
			{
				String sTrantmp = in.read_wstring();
				this.useScratchTS(sTrantmp);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vbo.VboDataSourceUpdateException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vbo.VboValidateException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboValidateExceptionHelper.write(out,ex);
			}
			break;
		}

		case 8: // getTclScript
		{
			// The null start value is always replaced by the call's result before anything is
			// written.
			String $result = null;
			$result = this.getTclScript();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 9: // getScriptLog
		{
			String $result = null;
			$result = this.getScriptLog();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 10: // getImpactReport
		{
			String $result = null;
			$result = this.getImpactReport();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 11: // getWIPMessages
		{
			try
			{
				oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage[] $result = null;
				$result = this.getWIPMessages();
				out = $rh.createReply();
				// The array helper marshals the sequence length first and then each message,
				// matching the client's read.
				oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.ArrayOfMigrateWIPMessageHelper.write(out,$result);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex);
			}
			break;
		}

		case 12: // getSQLText
		{
			try
			{
				String $result = null;
				// Same string-returning pattern as the plain getters, plus a catch for the one
				// declared exception.
				$result = this.getSQLText();
				out = $rh.createReply();
				out.write_wstring($result);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex);
			}
			break;
		}

		case 13: // getDefinitionText
		{
			try
			{
				String $result = null;
				$result = this.getDefinitionText();
				out = $rh.createReply();
				out.write_wstring($result);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex);
			}
			break;
		}

		case 14: // getDBName
		{
			String $result = null;
			$result = this.getDBName();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 15: // getDBUsername
		{
			String $result = null;
			$result = this.getDBUsername();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 16: // getDBVersion
		{
			try
			{
				String $result = null;
				// Queries against the database can fail with either an SQL error or a lost
				// connection; both are reported to the client as distinct user exceptions.
				$result = this.getDBVersion();
				out = $rh.createReply();
				out.write_wstring($result);
			}
			catch(oracle.sysman.vdb.VdbSQLException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,ex);
			}
			break;
		}

		case 17: // compareDBVersionTo
		{
			try
			{
				String version = in.read_wstring();
				int $result = 0;
				// The comparison result is an int sent as an IDL long; the meaning of its sign is
				// set by the implementation, not here.
				$result = this.compareDBVersionTo(version);
				out = $rh.createReply();
				out.write_long($result);
			}
			catch(oracle.sysman.vdb.VdbSQLException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,ex);
			}
			break;
		}

		case 18: // getDBProductOption
		{
			try
			{
				String option = in.read_wstring();
				boolean $result = false;
				// The option name is read as a wide string and the answer is sent back as a
				// boolean.
				$result = this.getDBProductOption(option);
				out = $rh.createReply();
				out.write_boolean($result);
			}
			catch(oracle.sysman.vdb.VdbSQLException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,ex);
			}
			break;
		}

		case 19: // setObjectList
		{
			// The object list arrives as a string sequence; no exceptions are declared, so any
			// failure in setObjectList propagates out of _invoke.
			String[] objlist = oracle.sysman.vbo.stringSeqHelper.read(in);
			this.setObjectList(objlist);
			out = $rh.createReply();
			break;
		}

		case 20: // isBatchUpdateMode
		{
			boolean $result = false;
			$result = this.isBatchUpdateMode();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 21: // executeQuery
		{
			try
			{
				String query = in.read_wstring();
				String[][] $result = null;
				$result = this.executeQuery(query);
				out = $rh.createReply();
				// The two-dimensional string result is written through the result-set helper so
				// the client can rebuild rows and columns.
				oracle.sysman.vdb.VdbStringResultSetHelper.write(out,$result);
			}
			catch(oracle.sysman.vdb.VdbSQLException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,ex);
			}
			break;
		}

		case 22: // executeQueryWithBinds
		{
			try
			{
				String query = in.read_wstring();
				// Bind values follow the query text in the stream, so the query must be read
				// first.
				String[] params = oracle.sysman.vdb.VdbParamListHelper.read(in);
				String[][] $result = null;
				$result = this.executeQueryWithBinds(query,params);
				out = $rh.createReply();
				oracle.sysman.vdb.VdbStringResultSetHelper.write(out,$result);
			}
			catch(oracle.sysman.vdb.VdbSQLException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,ex);
			}
			break;
		}

		case 23: // doValidate
		{
			try
			{
				this.doValidate();
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboValidateException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboValidateExceptionHelper.write(out,ex);
			}
			break;
		}

		case 24: // isOptionSupported
		{
			try
			{
				// The mask is an IDL short passed unchanged to isOptionSupported.
				short option_mask = in.read_short();
				boolean $result = false;
				$result = this.isOptionSupported(option_mask);
				out = $rh.createReply();
				out.write_boolean($result);
			}
			catch(oracle.sysman.vdb.VdbSQLException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,ex);
			}
			break;
		}

		case 25: // userHasSYSDBAPrivilege
		{
			int $result = 0;
			// The privilege check returns an int rather than a boolean and is written back as an
			// IDL long.
			$result = this.userHasSYSDBAPrivilege();
			out = $rh.createReply();
			out.write_long($result);
			break;
		}

		case 26: // hasAdditionalDbappsPrivs
		{
			boolean $result = false;
			$result = this.hasAdditionalDbappsPrivs();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 27: // generateReport
		{
			try
			{
				int min_panel_size = in.read_long();
				int max_panel_size = in.read_long();
				String pad_no_panel_color = in.read_wstring();
				// An out parameter: the holder starts with value 0 and the implementation may set
				// it. After the call the reply carries the returned string first and then the
				// holder's value, so a report with bg_color left unset sends the string followed
				// by 0.
				org.omg.CORBA.IntHolder bg_color = new org.omg.CORBA.IntHolder();
				String $result = null;
				$result = this.generateReport(min_panel_size,max_panel_size,pad_no_panel_color,bg_color);
				out = $rh.createReply();
				out.write_wstring($result);
				out.write_long(bg_color.value);
			}
			catch(oracle.sysman.vbo.VboInitFailureException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex);
			}
			break;
		}

		case 28: // setSession
		{
			// Two object references are read in order, the master session first and the database
			// session second.
			oracle.sysman.vbo.VboServer master_session = oracle.sysman.vbo.VboServerHelper.read(in);
			oracle.sysman.vdb.VdbCORBASession session = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
			this.setSession(master_session,session);
			out = $rh.createReply();
			break;
		}

		case 29: // getCORBASession
		{
			try
			{
				oracle.sysman.vdb.VdbCORBASession $result = null;
				// The session reference is returned through its helper; when no session exists the
				// declared exception is sent instead.
				$result = this.getCORBASession();
				out = $rh.createReply();
				oracle.sysman.vdb.VdbCORBASessionHelper.write(out,$result);
			}
			catch(oracle.sysman.vbo.SessionNotFoundException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out,ex);
			}
			break;
		}

		case 30: // init
		{
			try
			{
				// The status arrives as an IDL long, and init may fail with an initialization
				// exception that goes back to the client.
				int change_control_status = in.read_long();
				this.init(change_control_status);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInitFailureException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex);
			}
			break;
		}

		case 31: // reinit
		{
			try
			{
				this.reinit();
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInitFailureException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex);
			}
			break;
		}

		case 32: // updateDataSource
		{
			try
			{
				// The flag is read before the call; any of three declared exceptions becomes an
				// exception reply.
				boolean finishWithObject = in.read_boolean();
				this.updateDataSource(finishWithObject);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboValidateException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboValidateExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vbo.VboDataSourceUpdateException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex);
			}
			break;
		}

		case 33: // removeFromDataSource
		{
			try
			{
				// No arguments; a failed data-source removal is the only declared exception.
				this.removeFromDataSource();
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboDataSourceUpdateException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex);
			}
			break;
		}

		case 34: // sameBaseObject
		{
			// The other object arrives as a reference and the comparison result is sent back as a
			// boolean.
			oracle.sysman.vbo.VboObject vbo_object = oracle.sysman.vbo.VboObjectHelper.read(in);
			boolean $result = false;
			$result = this.sameBaseObject(vbo_object);
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 35: // useSimpleDiff
		{
			// Sets a mode on the servant; nothing is returned and no exception is declared.
			boolean simple_diff = in.read_boolean();
			this.useSimpleDiff(simple_diff);
			out = $rh.createReply();
			break;
		}

		case 36: // getObjectMods
		{
			byte[] $result = null;
			// Modifications travel as an opaque byte sequence through the byte-array helper.
			$result = this.getObjectMods();
			out = $rh.createReply();
			oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out,$result);
			break;
		}

		case 37: // applyDiffs
		{
			try
			{
				byte[] objmods = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
				byte[] $result = null;
				// The incoming byte array is read with the same helper that getObjectMods uses to
				// write, and the returned array is marshaled back the same way.
				$result = this.applyDiffs(objmods);
				out = $rh.createReply();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out,$result);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex);
			}
			break;
		}

		case 38: // initialize
		{
			try
			{
				int change_control_status = in.read_long();
				// Mirrors init at 30 but catches the server-object InitFailureException rather
				// than the one used by init.
				this.initialize(change_control_status);
				out = $rh.createReply();
			}
			catch(oracle.sysman.emSDK.adminObj.server.InitFailureException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,ex);
			}
			break;
		}

		case 39: // reinitialize
		{
			try
			{
				this.reinitialize();
				out = $rh.createReply();
			}
			catch(oracle.sysman.emSDK.adminObj.server.InitFailureException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,ex);
			}
			break;
		}

		case 40: // revert
		{
			// Neither revert nor the getters that follow declare exceptions, so they run without
			// try blocks.
			this.revert();
			out = $rh.createReply();
			break;
		}

		case 41: // commit
		{
			try
			{
				// Counterpart of updateDataSource at 32, with the server-object family of
				// validation, update and insufficient-init exceptions.
				boolean finishWithObject = in.read_boolean();
				this.commit(finishWithObject);
				out = $rh.createReply();
			}
			catch(oracle.sysman.emSDK.adminObj.server.ValidateException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out,ex);
			}
			catch(oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out,ex);
			}
			break;
		}

		case 42: // remove
		{
			try
			{
				// Only a data-source update failure is declared; it is written by its own helper.
				this.remove();
				out = $rh.createReply();
			}
			catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out,ex);
			}
			break;
		}

		case 43: // getRemoveWarning
		{
			String $result = null;
			$result = this.getRemoveWarning();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 44: // isCreating
		{
			boolean $result = false;
			$result = this.isCreating();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 45: // isModified
		{
			boolean $result = false;
			$result = this.isModified();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 46: // setName
		{
			// The full name is read as a wide string; setName returns nothing.
			String full_name = in.read_wstring();
			this.setName(full_name);
			out = $rh.createReply();
			break;
		}

		case 47: // getName
		{
			String $result = null;
			$result = this.getName();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 48: // sameDataSourceObject
		{
			// Reads a server-object reference and compares it with this servant; the boolean
			// result is the reply body.
			oracle.sysman.emSDK.adminObj.server.ServerObject addmin_object = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
			boolean $result = false;
			$result = this.sameDataSourceObject(addmin_object);
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 49: // cleanUp
		{
			// Last operation in the table, number 49; no arguments, no result, no declared
			// exceptions.
			this.cleanUp();
			out = $rh.createReply();
			break;
		}

		// Reached only if the table holds a number with no matching case; it fails the same way as
		// an unknown name.
		default:
			throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return out;
	}

	/**
	 * Repository IDs this servant supports: the first is the generator's own interface and the
	 * rest are the interfaces its type ID strings show it extends.
	 */
	private static String[] __ids =
	{
		"IDL:oracle/sysman/vdkb/mig/VdkbMigrateScriptGenerator:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns a copy of the shared static array, so a caller that changes the returned array
	 * cannot alter the IDs later requests see.
	 */
	@Override
	public String[] _ids()
	{
		return __ids.clone();
	}

}
