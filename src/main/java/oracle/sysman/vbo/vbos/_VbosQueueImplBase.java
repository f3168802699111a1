/*
 * Dispatches incoming CORBA requests for the VbosQueue interface to the abstract operation methods
 * that a concrete subclass implements. _invoke looks the operation name up in the static _methods
 * table to get a case index. The matching case unmarshals the arguments from the request stream,
 * calls the method on this object, and marshals either the result or a declared exception into a
 * reply stream built by the ResponseHandler. The table is filled once when the class is
 * initialized and is only read afterwards. __ids lists the repository IDs this servant answers to,
 * and _ids hands out a copy of that list.
 */
package oracle.sysman.vbo.vbos;

/**
 * Server skeleton for VbosQueue.
 */

public abstract class _VbosQueueImplBase extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vbos.VbosQueue, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Does nothing beyond the implicit ObjectImpl construction. Every operation body comes from
	 * the concrete subclass, because this class is abstract and declares none of the VbosQueue
	 * methods itself.
	 */
	public _VbosQueueImplBase ()
	{
	}

	/**
	 * Maps each operation name a client can send to the case index used by the switch in _invoke:
	 * 98 names, numbered 0 through 97 with no gaps. The numbers must stay in step with the case
	 * labels. If a name is given the wrong number, its request runs the wrong case and decodes the
	 * wrong arguments. Keys are matched exactly, so any other spelling of a name is rejected with
	 * BAD_OPERATION.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	/**
	 * Runs once, when the class is initialized, so the table is complete before any request can
	 * reach _invoke. After that it is only read, and Hashtable's synchronized get lets concurrent
	 * request threads look names up without extra locking.
	 */
	static
	{
		// Only the operation name travels over the wire, never these numbers. The indices can
		// therefore be renumbered freely inside this class, as long as the switch labels are
		// renumbered to match.
		_methods.put ("getQueueTable", new java.lang.Integer (0));
		_methods.put ("setQueueTable", new java.lang.Integer (1));
		_methods.put ("getMaxRetries", new java.lang.Integer (2));
		_methods.put ("setMaxRetries", new java.lang.Integer (3));
		_methods.put ("getUserComment", new java.lang.Integer (4));
		_methods.put ("setUserComment", new java.lang.Integer (5));
		_methods.put ("getRetryDelay", new java.lang.Integer (6));
		_methods.put ("setRetryDelay", new java.lang.Integer (7));
		_methods.put ("getRetention", new java.lang.Integer (8));
		_methods.put ("setRetention", new java.lang.Integer (9));
		_methods.put ("getQueueType", new java.lang.Integer (10));
		_methods.put ("setQueueType", new java.lang.Integer (11));
		_methods.put ("isEnqueueEnabled", new java.lang.Integer (12));
		_methods.put ("setEnqueueEnabled", new java.lang.Integer (13));
		_methods.put ("isDequeueEnabled", new java.lang.Integer (14));
		_methods.put ("setDequeueEnabled", new java.lang.Integer (15));
		_methods.put ("addSubscriber", new java.lang.Integer (16));
		_methods.put ("removeSubscriber", new java.lang.Integer (17));
		_methods.put ("getNextSubscriberOrdinal", new java.lang.Integer (18));
		_methods.put ("getSubscribers", new java.lang.Integer (19));
		_methods.put ("setSubscriberName", new java.lang.Integer (20));
		_methods.put ("setSubscriberAddress", new java.lang.Integer (21));
		_methods.put ("setSubscriberDBLink", new java.lang.Integer (22));
		_methods.put ("setSubscriberRule", new java.lang.Integer (23));
		_methods.put ("setSubscriberTransformation", new java.lang.Integer (24));
		_methods.put ("setCurrentDBLink", new java.lang.Integer (25));
		_methods.put ("setPropagationStartTime", new java.lang.Integer (26));
		_methods.put ("setPropagationNextTime", new java.lang.Integer (27));
		_methods.put ("setPropagationLatency", new java.lang.Integer (28));
		_methods.put ("setPropagationDuration", new java.lang.Integer (29));
		_methods.put ("setPropagationSchedule", new java.lang.Integer (30));
		_methods.put ("getCurrentScheduleInformation", new java.lang.Integer (31));
		_methods.put ("getIsScheduled", new java.lang.Integer (32));
		_methods.put ("getScheduleLinkNames", new java.lang.Integer (33));
		_methods.put ("getCurrentDBLinkName", new java.lang.Integer (34));
		_methods.put ("addSchedule", new java.lang.Integer (35));
		_methods.put ("getPropagationStartTime", new java.lang.Integer (36));
		_methods.put ("getPropagationNextTime", new java.lang.Integer (37));
		_methods.put ("getPropagationLatency", new java.lang.Integer (38));
		_methods.put ("getPropagationDuration", new java.lang.Integer (39));
		_methods.put ("isPropagationEnabled", new java.lang.Integer (40));
		_methods.put ("setPropagationEnabled", new java.lang.Integer (41));
		_methods.put ("getSupportsMultiSubscribers", new java.lang.Integer (42));
		_methods.put ("getStatistics", new java.lang.Integer (43));
		_methods.put ("isInScheduleList", new java.lang.Integer (44));
		_methods.put ("getPropStats", new java.lang.Integer (45));
		_methods.put ("isQueueTable81Compatible", new java.lang.Integer (46));
		_methods.put ("isNPQueue", new java.lang.Integer (47));
		_methods.put ("saveSelectiveState", new java.lang.Integer (48));
		_methods.put ("getTransformationsList", new java.lang.Integer (49));
		_methods.put ("getSchemaName", new java.lang.Integer (50));
		_methods.put ("setSchemaName", new java.lang.Integer (51));
		_methods.put ("getObjectName", new java.lang.Integer (52));
		_methods.put ("setObjectName", new java.lang.Integer (53));
		_methods.put ("getSQLText", new java.lang.Integer (54));
		_methods.put ("getDefinitionText", new java.lang.Integer (55));
		_methods.put ("getDBName", new java.lang.Integer (56));
		_methods.put ("getDBUsername", new java.lang.Integer (57));
		_methods.put ("getDBVersion", new java.lang.Integer (58));
		_methods.put ("compareDBVersionTo", new java.lang.Integer (59));
		_methods.put ("getDBProductOption", new java.lang.Integer (60));
		_methods.put ("setObjectList", new java.lang.Integer (61));
		_methods.put ("isBatchUpdateMode", new java.lang.Integer (62));
		_methods.put ("executeQuery", new java.lang.Integer (63));
		_methods.put ("executeQueryWithBinds", new java.lang.Integer (64));
		_methods.put ("doValidate", new java.lang.Integer (65));
		_methods.put ("isOptionSupported", new java.lang.Integer (66));
		_methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (67));
		_methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (68));
		_methods.put ("generateReport", new java.lang.Integer (69));
		_methods.put ("setSession", new java.lang.Integer (70));
		_methods.put ("getCORBASession", new java.lang.Integer (71));
		_methods.put ("init", new java.lang.Integer (72));
		_methods.put ("reinit", new java.lang.Integer (73));
		_methods.put ("updateDataSource", new java.lang.Integer (74));
		_methods.put ("removeFromDataSource", new java.lang.Integer (75));
		_methods.put ("sameBaseObject", new java.lang.Integer (76));
		_methods.put ("useSimpleDiff", new java.lang.Integer (77));
		_methods.put ("getObjectMods", new java.lang.Integer (78));
		_methods.put ("applyDiffs", new java.lang.Integer (79));
		_methods.put ("initialize", new java.lang.Integer (80));
		_methods.put ("reinitialize", new java.lang.Integer (81));
		_methods.put ("revert", new java.lang.Integer (82));
		_methods.put ("commit", new java.lang.Integer (83));
		_methods.put ("remove", new java.lang.Integer (84));
		_methods.put ("getRemoveWarning", new java.lang.Integer (85));
		_methods.put ("isCreating", new java.lang.Integer (86));
		_methods.put ("isModified", new java.lang.Integer (87));
		_methods.put ("setName", new java.lang.Integer (88));
		_methods.put ("getName", new java.lang.Integer (89));
		_methods.put ("sameDataSourceObject", new java.lang.Integer (90));
		_methods.put ("cleanUp", new java.lang.Integer (91));
		_methods.put ("getSites", new java.lang.Integer (92));
		_methods.put ("getDBLinks", new java.lang.Integer (93));
		_methods.put ("getServiceName", new java.lang.Integer (94));
		_methods.put ("getDatabaseGlobalName", new java.lang.Integer (95));
		_methods.put ("initWrapper", new java.lang.Integer (96));
		_methods.put ("cancelRefreshTopology", new java.lang.Integer (97));
	}

	/**
	 * Called by the ORB with the operation name, the request body and a handler for building the
	 * reply, and returns the stream it wrote into. A known operation never gets a null result:
	 * each case assigns out through createReply or createExceptionReply before it breaks. Only the
	 * exceptions a case catches explicitly become typed exception replies. Anything else thrown by
	 * the implementation, including runtime exceptions and marshalling failures, propagates out of
	 * _invoke to the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
	{
		// Stays null until a case builds a reply. No path reaches the final return without
		// assigning it, because every unmatched index throws instead.
		org.omg.CORBA.portable.OutputStream out = null;
		// The lookup is by exact operation name. For example, "setMaxRetries" yields 3, which
		// selects the case that reads one wide string and passes it to setMaxRetries.
		java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
		// An unknown name is rejected before any argument is read from the request, with minor
		// code 0 and COMPLETED_MAYBE as the completion status.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// Each case reads its in-parameters in declaration order, calls the implementation, then
		// writes the return value followed by any out-parameters. The read order must match the
		// order in which the client marshalled them, because the stream is positional. Reading a
		// short where a wstring was sent would misalign every value after it.
		switch (__method.intValue ())
		{
			case 0:  // vbos/VbosQueue/getQueueTable
			{
				// The reply stream is created only after the getter returns. If the getter throws
				// VboInsufficientInitException, no normal reply has been started, and the catch
				// can build an exception reply instead.
				try {
       String $result = null;
       $result = this.getQueueTable ();
       out = $rh.createReply();
       // Strings in this interface travel as IDL wstring, so the client must decode this value
       // with read_wstring. The getter's result is passed through unchanged.
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 1:  // vbos/VbosQueue/setQueueTable
			{
				try {
       // The argument is read inside the try, but the catch only handles the exception that the
       // implementation call can raise. A malformed request fails with a CORBA system exception,
       // which is not caught here.
       String newQueueTable = in.read_wstring ();
				this.setQueueTable (newQueueTable);
				// A void operation still sends an empty normal reply, so the waiting client learns
				// that the call completed without an exception.
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 2:  // vbos/VbosQueue/getMaxRetries
			{
				try {
       String $result = null;
       $result = this.getMaxRetries ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 3:  // vbos/VbosQueue/setMaxRetries
			{
				try {
       String newMaxRetries = in.read_wstring ();
				this.setMaxRetries (newMaxRetries);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 4:  // vbos/VbosQueue/getUserComment
			{
				try {
       String $result = null;
       $result = this.getUserComment ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 5:  // vbos/VbosQueue/setUserComment
			{
				try {
       String newUserComment = in.read_wstring ();
				this.setUserComment (newUserComment);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					// setUserComment is the only queue-attribute setter that also catches
					// VboInitFailureException. Each exception type is written with its own helper,
					// so the client can tell the two failures apart.
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 6:  // vbos/VbosQueue/getRetryDelay
			{
				try {
       String $result = null;
       $result = this.getRetryDelay ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 7:  // vbos/VbosQueue/setRetryDelay
			{
				try {
       String newRetryDelay = in.read_wstring ();
				this.setRetryDelay (newRetryDelay);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 8:  // vbos/VbosQueue/getRetention
			{
				try {
       String $result = null;
       $result = this.getRetention ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 9:  // vbos/VbosQueue/setRetention
			{
				try {
       String newRetention = in.read_wstring ();
				this.setRetention (newRetention);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 10:  // vbos/VbosQueue/getQueueType
			{
				try {
       String $result = null;
       $result = this.getQueueType ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 11:  // vbos/VbosQueue/setQueueType
			{
				try {
       String newQueueType = in.read_wstring ();
				this.setQueueType (newQueueType);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 12:  // vbos/VbosQueue/isEnqueueEnabled
			{
				try {
       // The default false is always overwritten by the call. If the call throws, this variable is
       // never written to the stream.
       boolean $result = false;
       $result = this.isEnqueueEnabled ();
       out = $rh.createReply();
       out.write_boolean ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 13:  // vbos/VbosQueue/setEnqueueEnabled
			{
				try {
       // The single flag is the only argument; the implementation receives it unchanged and
       // nothing is returned but the empty reply.
       boolean enqueueEnabled = in.read_boolean ();
				this.setEnqueueEnabled (enqueueEnabled);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 14:  // vbos/VbosQueue/isDequeueEnabled
			{
				try {
       boolean $result = false;
       $result = this.isDequeueEnabled ();
       out = $rh.createReply();
       out.write_boolean ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 15:  // vbos/VbosQueue/setDequeueEnabled
			{
				try {
       boolean dequeueEnabled = in.read_boolean ();
				this.setDequeueEnabled (dequeueEnabled);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 16:  // vbos/VbosQueue/addSubscriber
			{
				try {
       // The whole VbosQSubscriber value is decoded by its helper before addSubscriber runs, so
       // the implementation receives a built object rather than a stream position.
       oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber subscriber = oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriberHelper.read (in);
				this.addSubscriber (subscriber);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 17:  // vbos/VbosQueue/removeSubscriber
			{
				try {
       // Subscribers are addressed by an IDL short, so n ranges from -32768 to 32767. The same
       // type is returned by getNextSubscriberOrdinal and taken by every setSubscriber operation.
       short n = in.read_short ();
				this.removeSubscriber (n);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 18:  // vbos/VbosQueue/getNextSubscriberOrdinal
			{
				try {
       short $result = 0;
       $result = this.getNextSubscriberOrdinal ();
       out = $rh.createReply();
       out.write_short ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 19:  // vbos/VbosQueue/getSubscribers
			{
				try {
       oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[] $result = null;
       $result = this.getSubscribers ();
       out = $rh.createReply();
       // The array goes out through the sequence helper rather than element by element, so the
       // client must read it back with the matching sequence helper.
       oracle.sysman.vbo.vbos.VbosQueuePackage.qSubscriberSeqHelper.write (out, $result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 20:  // vbos/VbosQueue/setSubscriberName
			{
				try {
       // The index is read first and the new value second, mirroring the parameter order of
       // setSubscriberName. The address, database link, rule and transformation setters that
       // follow use the same short-then-wstring layout.
       short n = in.read_short ();
       String newSubscriberName = in.read_wstring ();
				this.setSubscriberName (n, newSubscriberName);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 21:  // vbos/VbosQueue/setSubscriberAddress
			{
				try {
       short n = in.read_short ();
       String newSubscriberAddress = in.read_wstring ();
				this.setSubscriberAddress (n, newSubscriberAddress);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 22:  // vbos/VbosQueue/setSubscriberDBLink
			{
				try {
       short n = in.read_short ();
       String newDBLink = in.read_wstring ();
				this.setSubscriberDBLink (n, newDBLink);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 23:  // vbos/VbosQueue/setSubscriberRule
			{
				try {
       short n = in.read_short ();
       String newRule = in.read_wstring ();
				this.setSubscriberRule (n, newRule);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 24:  // vbos/VbosQueue/setSubscriberTransformation
			{
				try {
       short n = in.read_short ();
       String newTransformation = in.read_wstring ();
				this.setSubscriberTransformation (n, newTransformation);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 25:  // vbos/VbosQueue/setCurrentDBLink
			{
				try {
       // Unlike the subscriber setters, this call takes a link name with no subscriber index, so
       // only one wide string is read.
       String currentDBLink = in.read_wstring ();
				this.setCurrentDBLink (currentDBLink);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 26:  // vbos/VbosQueue/setPropagationStartTime
			{
				try {
       String startTime = in.read_wstring ();
				this.setPropagationStartTime (startTime);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 27:  // vbos/VbosQueue/setPropagationNextTime
			{
				try {
       String nextTime = in.read_wstring ();
				this.setPropagationNextTime (nextTime);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 28:  // vbos/VbosQueue/setPropagationLatency
			{
				try {
       // The local is named sleepInterval but is passed unchanged to setPropagationLatency. Like
       // the other propagation times it travels as a string, and no conversion happens here.
       String sleepInterval = in.read_wstring ();
				this.setPropagationLatency (sleepInterval);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 29:  // vbos/VbosQueue/setPropagationDuration
			{
				try {
       String duration = in.read_wstring ();
				this.setPropagationDuration (duration);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 30:  // vbos/VbosQueue/setPropagationSchedule
			{
				try {
       // A single boolean is the whole request. It is handed to setPropagationSchedule, and
       // success is acknowledged with an empty reply.
       boolean scheduled = in.read_boolean ();
				this.setPropagationSchedule (scheduled);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 31:  // vbos/VbosQueue/getCurrentScheduleInformation
			{
				try {
       // The local is named schedule rather than $result but plays the same role. The
       // VbosQSchedule value is marshalled by its own helper after the reply is created.
       oracle.sysman.vbo.vbos.VbosQSchedule schedule = null;
       schedule = this.getCurrentScheduleInformation ();
       out = $rh.createReply();
       oracle.sysman.vbo.vbos.VbosQScheduleHelper.write (out, schedule);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 32:  // vbos/VbosQueue/getIsScheduled
			{
				try {
       // This getter takes an argument, so unlike the plain getters it reads a link name from the
       // request before calling the implementation.
       String linkName = in.read_wstring ();
       boolean $result = false;
       $result = this.getIsScheduled (linkName);
       out = $rh.createReply();
       out.write_boolean ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 33:  // vbos/VbosQueue/getScheduleLinkNames
			{
				try {
       String[] $result = null;
       $result = this.getScheduleLinkNames ();
       out = $rh.createReply();
       // The unqualified stringSeqHelper resolves to the class of that name in this package, since
       // the file has no imports. setObjectList further down reads with the one in
       // oracle.sysman.vbo.
       stringSeqHelper.write (out, $result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 34:  // vbos/VbosQueue/getCurrentDBLinkName
			{
				try {
       String $result = null;
       $result = this.getCurrentDBLinkName ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 35:  // vbos/VbosQueue/addSchedule
			{
				try {
       // The whole schedule list arrives as one wide string and is passed on without any splitting
       // here.
       String scheduleList = in.read_wstring ();
				this.addSchedule (scheduleList);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 36:  // vbos/VbosQueue/getPropagationStartTime
			{
				try {
       String $result = null;
       $result = this.getPropagationStartTime ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 37:  // vbos/VbosQueue/getPropagationNextTime
			{
				try {
       String $result = null;
       $result = this.getPropagationNextTime ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 38:  // vbos/VbosQueue/getPropagationLatency
			{
				try {
       String $result = null;
       $result = this.getPropagationLatency ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 39:  // vbos/VbosQueue/getPropagationDuration
			{
				try {
       String $result = null;
       $result = this.getPropagationDuration ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 40:  // vbos/VbosQueue/isPropagationEnabled
			{
				try {
       boolean $result = false;
       $result = this.isPropagationEnabled ();
       out = $rh.createReply();
       out.write_boolean ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 41:  // vbos/VbosQueue/setPropagationEnabled
			{
				try {
       boolean propagationEnabled = in.read_boolean ();
				this.setPropagationEnabled (propagationEnabled);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 42:  // vbos/VbosQueue/getSupportsMultiSubscribers
			{
				try {
       boolean $result = false;
       $result = this.getSupportsMultiSubscribers ();
       out = $rh.createReply();
       out.write_boolean ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 43:  // vbos/VbosQueue/getStatistics
			{
				try {
       String[] $result = null;
       $result = this.getStatistics ();
       out = $rh.createReply();
       stringSeqHelper.write (out, $result);
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					// getStatistics and getPropStats catch VboInitFailureException instead of the
					// VboInsufficientInitException caught by the neighbouring getters. That is the
					// only typed failure these two can report.
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 44:  // vbos/VbosQueue/isInScheduleList
			{
				try {
       String dblinkName = in.read_wstring ();
       boolean $result = false;
       $result = this.isInScheduleList (dblinkName);
       out = $rh.createReply();
       out.write_boolean ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 45:  // vbos/VbosQueue/getPropStats
			{
				try {
       // The link name is read before the call, and the statistics come back as a string sequence
       // through the same helper as getStatistics.
       String dblinkName = in.read_wstring ();
       String[] $result = null;
       $result = this.getPropStats (dblinkName);
       out = $rh.createReply();
       stringSeqHelper.write (out, $result);
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 46:  // vbos/VbosQueue/isQueueTable81Compatible
			{
				try {
       boolean $result = false;
       $result = this.isQueueTable81Compatible ();
       out = $rh.createReply();
       out.write_boolean ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 47:  // vbos/VbosQueue/isNPQueue
			{
				try {
       boolean $result = false;
       $result = this.isNPQueue ();
       out = $rh.createReply();
       out.write_boolean ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 48:
			{
				// From here on most cases have no path label. read_long yields a Java int, because
				// IDL long is 32 bits. With no try block, any exception from saveSelectiveState
				// leaves _invoke directly.
				int field = in.read_long ();
				this.saveSelectiveState (field);
				out = $rh.createReply();
				break;
			}

			case 49:
			{
				// Takes no arguments. The string array result is written with the package-local
				// sequence helper, and nothing is caught.
				String[] $result = null;
				$result = this.getTransformationsList ();
				out = $rh.createReply ();
				stringSeqHelper.write (out, $result);
				break;
			}

			case 50:
			{
				String $result = null;
				$result = this.getSchemaName ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			case 51:
			{
				// The schema and object name setters have no catch clauses. Each reads one wide
				// string, calls the setter and acknowledges.
				String newSchemaName = in.read_wstring ();
				this.setSchemaName (newSchemaName);
				out = $rh.createReply();
				break;
			}

			case 52:
			{
				String $result = null;
				$result = this.getObjectName ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			case 53:
			{
				String newObjectName = in.read_wstring ();
				this.setObjectName (newObjectName);
				out = $rh.createReply();
				break;
			}

			case 54:
			{
				try {
       String $result = null;
       // The SQL text and definition text getters are the only ones in this group that catch
       // VboInsufficientInitException.
       $result = this.getSQLText ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 55:
			{
				try {
       String $result = null;
       $result = this.getDefinitionText ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 56:
			{
				// Plain getter with no catch. The database name goes out as a wide string.
				String $result = null;
				$result = this.getDBName ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			case 57:
			{
				String $result = null;
				$result = this.getDBUsername ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			case 58:
			{
				try {
       String $result = null;
       $result = this.getDBVersion ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					// Database-facing calls report two distinct failures, an SQL error and a lost
					// connection. Each is marshalled through its own helper, so the client
					// receives a specific exception type for each.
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

			case 59:
			{
				try {
       String version = in.read_wstring ();
       int $result = 0;
       // The comparison result is an int sent with write_long. What its values mean is decided by
       // the implementation, not here.
       $result = this.compareDBVersionTo (version);
       out = $rh.createReply();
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

			case 60:
			{
				try {
       String option = in.read_wstring ();
       boolean $result = false;
       // The option is named by a string here and the answer is a boolean. isOptionSupported below
       // identifies its option by a short instead.
       $result = this.getDBProductOption (option);
       out = $rh.createReply();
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

			case 61:
			{
				// The object list is decoded with the sequence helper from oracle.sysman.vbo into
				// a String array, which is passed straight to setObjectList.
				String[] passInObjList = oracle.sysman.vbo.stringSeqHelper.read (in);
				this.setObjectList (passInObjList);
				out = $rh.createReply();
				break;
			}

			case 62:
			{
				boolean $result = false;
				$result = this.isBatchUpdateMode ();
				out = $rh.createReply ();
				out.write_boolean ($result);
				break;
			}

			case 63:
			{
				try {
       String query = in.read_wstring ();
       String[][] resultSet = null;
       String[][] $result = null;
       // The query text goes to executeQuery unchanged, and the rows come back as a
       // two-dimensional string array written by VdbStringResultSetHelper.
       $result = this.executeQuery (query);
       out = $rh.createReply();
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

			case 64:
			{
				try {
       String query = in.read_wstring ();
       // The bind values are read after the query text as a string list, so the client must
       // marshal the query first and the binds second.
       String[] bindVariables = oracle.sysman.vdb.VdbParamListHelper.read (in);
       String[][] resultSet = null;
       String[][] $result = null;
       $result = this.executeQueryWithBinds (query, bindVariables);
       out = $rh.createReply();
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

			case 65:
			{
				try {
				// Validation takes no arguments. A VboValidateException becomes an exception
				// reply, and success sends an empty reply.
				this.doValidate ();
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboValidateException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 66:
			{
				try {
       // The option is identified by a 16-bit code. Both database exception types are caught, as
       // for the other database queries.
       short option = in.read_short ();
       boolean $result = false;
       $result = this.isOptionSupported (option);
       out = $rh.createReply();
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

			case 67:
			{
				int $result = 0;
				// The privilege check returns an int rather than a boolean, so it is sent with
				// write_long, and no catch surrounds it.
				$result = this.userHasSYSDBAPrivilege ();
				out = $rh.createReply ();
				out.write_long ($result);
				break;
			}

			case 68:
			{
				boolean $result = false;
				$result = this.hasAdditionalDbappsPrivs ();
				out = $rh.createReply ();
				out.write_boolean ($result);
				break;
			}

			case 69:
			{
				try {
       // rflag and islocalreport are read as 32-bit ints before the report class name string,
       // matching the parameter order of generateReport.
       int rflag = in.read_long ();
       int islocalreport = in.read_long ();
       String rClass = in.read_wstring ();
       // errCode is an out-parameter. A fresh IntHolder starts with value 0, and the
       // implementation may set its value field. After the return string, that value is appended
       // to the reply. Example: if generateReport returns "done" and sets errCode.value to 5, the
       // reply carries the wide string "done" followed by the int 5. If the implementation leaves
       // the holder alone, 0 is sent.
       org.omg.CORBA.IntHolder errCode = new org.omg.CORBA.IntHolder ();
       String $result = null;
       $result = this.generateReport (rflag, islocalreport, rClass, errCode);
       out = $rh.createReply();
       out.write_wstring ($result);
       out.write_long (errCode.value);
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 70:
			{
				// Two object references are read in a row, the VboServer first and the database
				// session second. The order must match the client's, or each reference is decoded
				// with the wrong helper.
				oracle.sysman.vbo.VboServer session = oracle.sysman.vbo.VboServerHelper.read (in);
				oracle.sysman.vdb.VdbCORBASession oracleSession = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
				this.setSession (session, oracleSession);
				out = $rh.createReply();
				break;
			}

			case 71:
			{
				try {
				oracle.sysman.vdb.VdbCORBASession $result = null;
				// The session reference is written by its helper. When no session exists, the
				// implementation's SessionNotFoundException becomes an exception reply instead.
				$result = this.getCORBASession ();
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

			case 72:
			{
				try {
       // The init flag is a 32-bit int passed through unchanged. An initialization failure comes
       // back as VboInitFailureException.
       int initFlag = in.read_long ();
				this.init (initFlag);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 73:
			{
				try {
				// reinit takes no arguments and reports failure through the same exception type as
				// init.
				this.reinit ();
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 74:
			{
				try {
       // The single boolean is read first. The three catch clauses let a validation failure, a
       // data source update failure and an insufficient-init failure each reach the client as its
       // own type.
       boolean populateOssid = in.read_boolean ();
				this.updateDataSource (populateOssid);
				out = $rh.createReply();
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

			case 75:
			{
				try {
				// Removal takes no arguments. Only a data source update failure is turned into an
				// exception reply.
				this.removeFromDataSource ();
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 76:
			{
				// The other object arrives as a VboObject reference decoded by its helper. The
				// boolean answer is computed by the implementation.
				oracle.sysman.vbo.VboObject otherObj = oracle.sysman.vbo.VboObjectHelper.read (in);
				boolean $result = false;
				$result = this.sameBaseObject (otherObj);
				out = $rh.createReply ();
				out.write_boolean ($result);
				break;
			}

			case 77:
			{
				boolean diffFlag = in.read_boolean ();
				// The flag is passed to useSimpleDiff and acknowledged with an empty reply. There
				// is no result and no catch.
				this.useSimpleDiff (diffFlag);
				out = $rh.createReply();
				break;
			}

			case 78:
			{
				byte[] $result = null;
				// The modifications come back as a byte array marshalled with the octet-sequence
				// helper.
				$result = this.getObjectMods ();
				out = $rh.createReply ();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
				break;
			}

			case 79:
			{
				try {
       // The diffs arrive as a byte array through the same helper that getObjectMods uses for
       // output. The result goes back the same way, so one round trip carries bytes in both
       // directions.
       byte[] diffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
       byte[] $result = null;
       $result = this.applyDiffs (diffs);
       out = $rh.createReply();
       oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 80:
			{
				try {
       // initialize reports failure through the emSDK InitFailureException, whereas init and
       // initWrapper use VboInitFailureException. Each is written with the helper of its own type.
       int initFlag = in.read_long ();
				this.initialize (initFlag);
				out = $rh.createReply();
				}
				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 81:
			{
				try {
				this.reinitialize ();
				out = $rh.createReply();
				}
				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 82:
			{
				// revert has no arguments and no catch, so any exception it throws leaves _invoke
				// directly.
				this.revert ();
				out = $rh.createReply();
				break;
			}

			case 83:
			{
				try {
       // The comparison flag is the only argument. The three emSDK exception types are caught
       // separately, so the client sees validation, data source update and insufficient-init
       // failures distinctly.
       boolean compareWThePlan = in.read_boolean ();
				this.commit (compareWThePlan);
				out = $rh.createReply();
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

			case 84:
			{
				try {
				// Only a data source update failure is reported as a typed exception reply.
				// Success sends an empty reply.
				this.remove ();
				out = $rh.createReply();
				}
				catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 85:
			{
				// The warning text is returned as a wide string with no catch around the call.
				String $result = null;
				$result = this.getRemoveWarning ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			case 86:
			{
				boolean $result = false;
				$result = this.isCreating ();
				out = $rh.createReply ();
				out.write_boolean ($result);
				break;
			}

			case 87:
			{
				boolean $result = false;
				$result = this.isModified ();
				out = $rh.createReply ();
				out.write_boolean ($result);
				break;
			}

			case 88:
			{
				// The new name is read as a wide string and passed on unchanged. Nothing is
				// returned.
				String newName = in.read_wstring ();
				this.setName (newName);
				out = $rh.createReply();
				break;
			}

			case 89:
			{
				String $result = null;
				$result = this.getName ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			case 90:
			{
				// The other object is decoded as a ServerObject reference, unlike sameBaseObject,
				// which reads a VboObject.
				oracle.sysman.emSDK.adminObj.server.ServerObject otherObj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
				boolean $result = false;
				$result = this.sameDataSourceObject (otherObj);
				out = $rh.createReply ();
				out.write_boolean ($result);
				break;
			}

			case 91:
			{
				// cleanUp takes no arguments and has no catch. Success is acknowledged with an
				// empty reply.
				this.cleanUp ();
				out = $rh.createReply();
				break;
			}

			case 92:  // oracle/sysman/vbo/vbos/VbosQueueTopologyInterface/getSites
			{
				try {
       // The sites are written as a RepSite sequence by its helper. An insufficient-init failure
       // becomes an exception reply.
       oracle.sysman.vbo.vbos.RepSite[] $result = null;
       $result = this.getSites ();
       out = $rh.createReply();
       oracle.sysman.vbo.vbos.RepSiteSeqHelper.write (out, $result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 93:  // oracle/sysman/vbo/vbos/VbosQueueTopologyInterface/getDBLinks
			{
				try {
       // Database links go out as a RepDBLink sequence, with the same single exception type as
       // getSites.
       oracle.sysman.vbo.vbos.RepDBLink[] $result = null;
       $result = this.getDBLinks ();
       out = $rh.createReply();
       oracle.sysman.vbo.vbos.RepDBLinkSeqHelper.write (out, $result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 94:  // oracle/sysman/vbo/vbos/VbosQueueTopologyInterface/getServiceName
			{
				// Plain getter with no catch, unlike getDatabaseGlobalName right after it.
				String $result = null;
				$result = this.getServiceName ();
				out = $rh.createReply ();
				out.write_wstring ($result);
				break;
			}

			case 95:  // oracle/sysman/vbo/vbos/VbosQueueTopologyInterface/getDatabaseGlobalName
			{
				try {
       String $result = null;
       $result = this.getDatabaseGlobalName ();
       out = $rh.createReply();
       out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 96:
			{
				try {
       // The flag is a 32-bit int. The failure type is VboInitFailureException, as for init.
       int initFlag = in.read_long ();
				this.initWrapper (initFlag);
				out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}

			case 97:
			{
				// No arguments, no result and no catch. The call is acknowledged with an empty
				// reply.
				this.cancelRefreshTopology ();
				out = $rh.createReply();
				break;
			}

			// Reached only if the table maps a name to an index with no case. With the current
			// table, 0 through 97 all have cases, so an unknown name is rejected earlier.
			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// Hands the built reply back to the ORB, which sends it to the client.
		return out;
	} // _invoke

	// Type-specific CORBA::Object operations
	private static String[] __ids =
	{
		"IDL:oracle/sysman/vbo/vbos/VbosQueue:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosQueueTopologyInterface:1.0"
	};

	/**
	 * Returns the repository IDs this servant supports, listed most specific first, from VbosQueue
	 * through its inherited interfaces to the topology interface. The ObjectImpl machinery
	 * consults them for interface checks.
	 */
	public String[] _ids ()
	{
		// A clone is returned so a caller cannot alter the shared static array seen by every
		// instance.
		return __ids.clone ();
	}

}
