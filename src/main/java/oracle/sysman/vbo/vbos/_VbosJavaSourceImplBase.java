/*
 * Receives remote calls for a Java-source object over CORBA and passes each one to abstract
 * servant methods that a concrete subclass supplies. The ORB calls _invoke with the operation
 * name, and the static _methods table turns that name into a case number. The matching switch case
 * reads the arguments from the request stream in wire order, calls the servant, asks the
 * ResponseHandler for a reply and writes any result into it. Where an operation declares user
 * exceptions, they are caught and written into an exception reply through their Helper classes
 * instead. Names not in the table end in BAD_OPERATION, and _ids lists the repository IDs the
 * servant answers to.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;

/**
 * Abstract skeleton that implements InvokeHandler for dispatch and extends ObjectImpl for
 * reference support. It leaves every VbosJavaSource operation to a subclass, so instances come
 * only from a concrete servant class.
 */
abstract public class _VbosJavaSourceImplBase extends org.omg.CORBA.portable.ObjectImpl
   implements VbosJavaSource, org.omg.CORBA.portable.InvokeHandler
{

  // Constructor
  public _VbosJavaSourceImplBase()
  {
  }

  /**
   * Returns a fresh copy of the shared ID array, so a caller that changes the result cannot alter
   * what later calls see; ObjectImpl relies on this list when answering type checks such as _is_a.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * Repository IDs in inheritance order, with the servant's own interface first and then each
   * interface it extends down to the base server object, all at version 1.0. A remote _is_a check
   * against any of these names succeeds, so the list has to follow the IDL inheritance chain.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosJavaSource:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Dispatch entry point that the ORB calls once per incoming request. The method argument is the
   * IDL operation name, _in is positioned at the first argument, and the returned stream is the
   * reply the ORB sends back, either a normal reply or a user-exception reply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    // Every case sets this before its break; it stays null only on paths that throw, and those
    // exceptions go to the ORB instead of a reply built here.
    org.omg.CORBA.portable.OutputStream _out = null;
    // The lookup yields the case number, so for example "compile" maps to 20 and runs the compile
    // case below.
    Integer __method = (Integer)_methods.get(method);
    // A null lookup means the name is none of the seventy registered operations, and BAD_OPERATION
    // with minor code 0 and COMPLETED_MAYBE is raised instead of building a reply.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    // Argument and result holders for all cases are declared once here and reused; each case
    // overwrites the ones it touches, and since they are locals nothing carries over between
    // requests.
    String local_vbname = null;
    short local_option = 0x0;
    String local_opts = null;
    boolean local_flag = false;
    VboObject local_obj = null;
    VbosJavaResolver local_resolver = null;
    byte[] local_source = null;
    short local_ordinal = 0x0;
    String local_name = null;
    String[] local_sequence = null;
    String[] local_list = null;
    String local_dbVer = null;
    org.omg.CORBA.IntHolder local_session = null;
    String[][] local_out2 = null;
    String[] local_sequence2 = null;
    String[][] local_out3 = null;
    String local_out4 = null;
    VdbCORBASession local_out8 = null;
    ServerObject local_sObj = null;
    byte[] local_out9 = null;
    int local_near = 0;
    VbosJavaResolver[] local_out10 = null;
    int local_lang = 0;
    String local_reportOpts = null;
    String local_reportName = null;
    int local_reportCode = 0x0;
    int local_reportCode2 = 0x0;

    // Each case follows the same order: read in-parameters, call the servant, create the reply,
    // then write the return value and any out-parameters; writing before createReply would leave
    // no reply stream to write to.
    switch (__method.intValue()) {
		case 0: //getSource
			try {
				/* read parameters */
				/* call servant */
				local_vbname = null;
				// The servant call comes before createReply, so if getSource throws, no normal
				// reply has been started and the catch block below can build an exception reply in
				// its place.
				local_vbname = getSource();
				/* create reply */
				_out = _rh.createReply();
				// The result is marshalled as an IDL wstring, the same wide-string type used to
				// read string arguments elsewhere in this dispatcher.
				_out.write_wstring(local_vbname);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				// createExceptionReply starts a user-exception reply, and the Helper then writes
				// the exception's repository ID and fields so the client stub can rethrow the same
				// typed exception.
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 1: //setSource
			try {
				/* read parameters */
				local_vbname = _in.read_wstring();
				/* call servant */
				setSource(local_vbname);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 2: //isSourceUpdated
			try {
				/* call servant */
				local_flag = false;
				local_flag = isSourceUpdated();
				/* create reply */
				_out = _rh.createReply();
				_out.write_boolean(local_flag);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		// getJavaObjectType declares no user exceptions, so there is no try block; a runtime
		// exception from it leaves _out unset and propagates to the ORB.
		case 3: //getJavaObjectType
			/* call servant */
			local_near = 0;
			local_near = getJavaObjectType();
			/* create reply */
			_out = _rh.createReply();
			// write_long writes an IDL long, a 32-bit value that matches the Java int returned.
			_out.write_long(local_near);
			break;
		case 4: //isReplaced
			try {
				/* call servant */
				local_flag = false;
				local_flag = isReplaced();
				/* create reply */
				_out = _rh.createReply();
				_out.write_boolean(local_flag);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 5: //setReplace
			try {
				/* read parameters */
				local_flag = _in.read_boolean();
				/* call servant */
				setReplace(local_flag);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 6: //isCompiled
			try {
				/* call servant */
				local_flag = false;
				local_flag = isCompiled();
				/* create reply */
				_out = _rh.createReply();
				_out.write_boolean(local_flag);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 7: //setCompile
			try {
				/* read parameters */
				local_flag = _in.read_boolean();
				/* call servant */
				setCompile(local_flag);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 8: //noForced
			try {
				/* call servant */
				local_flag = false;
				local_flag = noForced();
				/* create reply */
				_out = _rh.createReply();
				_out.write_boolean(local_flag);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 9: //setNoForce
			try {
				/* read parameters */
				local_flag = _in.read_boolean();
				/* call servant */
				setNoForce(local_flag);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 10: //getStatus
			try {
				/* call servant */
				local_vbname = null;
				local_vbname = getStatus();
				/* create reply */
				_out = _rh.createReply();
				_out.write_wstring(local_vbname);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 11: //getNextResolverOrdinal
			try {
				/* call servant */
				local_ordinal = 0x0;
				// Resolver ordinals travel as IDL shorts, so their values are limited to the
				// 16-bit range of a Java short.
				local_ordinal = getNextResolverOrdinal();
				/* create reply */
				_out = _rh.createReply();
				_out.write_short(local_ordinal);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 12: //getResolvers
			try {
				/* call servant */
				local_out10 = null;
				local_out10 = getResolvers();
				/* create reply */
				_out = _rh.createReply();
				// The sequence Helper writes the array length followed by each resolver struct, so
				// the client gets the resolvers in the order getResolvers returned them.
				oracle.sysman.vbo.vbos.VbosJavaObjectPackage.javaResolverSeqHelper.write(_out, local_out10);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 13: //setResolverMatchName
			try {
				/* read parameters */
				local_ordinal = _in.read_short();
				local_name = _in.read_wstring();
				/* call servant */
				setResolverMatchName(local_ordinal, local_name);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 14: //setResolverSchemaName
			try {
				/* read parameters */
				local_ordinal = _in.read_short();
				local_name = _in.read_wstring();
				/* call servant */
				setResolverSchemaName(local_ordinal, local_name);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 15: //addResolver
			try {
				/* read parameters */
				local_resolver = null;
				// The Helper reads the whole resolver struct from the stream and builds the
				// instance passed to the servant.
				local_resolver = oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper.read(_in);
				/* call servant */
				addResolver(local_resolver);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 16: //insertResolverAt
			try {
				/* read parameters */
				local_resolver = null;
				// Here the struct comes before the ordinal, the reverse of setResolverMatchName,
				// because the reads follow insertResolverAt's own parameter order.
				local_resolver = oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper.read(_in);
				local_ordinal = _in.read_short();
				/* call servant */
				insertResolverAt(local_resolver, local_ordinal);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 17: //removeResolver
			try {
				/* read parameters */
				local_ordinal = _in.read_short();
				/* call servant */
				removeResolver(local_ordinal);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 18: //moveResolverUp
			try {
				/* read parameters */
				local_ordinal = _in.read_short();
				/* call servant */
				moveResolverUp(local_ordinal);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 19: //moveResolverDown
			try {
				/* read parameters */
				local_ordinal = _in.read_short();
				/* call servant */
				moveResolverDown(local_ordinal);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		// compile declares three user exceptions and each has its own catch, so the client learns
		// which failure occurred through the matching Helper.
		case 20: //compile
			try {
				/* call servant */
				compile();
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException ex3)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, ex3);
			}
			catch (oracle.sysman.vbo.VboInitFailureException ex4)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, ex4);
			}
			break;
		case 21: //getErrors
			try {
				/* call servant */
				local_sequence = null;
				local_sequence = getErrors();
				/* create reply */
				_out = _rh.createReply();
				// Error messages go back as a string sequence: a length followed by each string.
				oracle.sysman.vbo.vbos.VbosJavaObjectPackage.errorSeqHelper.write(_out, local_sequence);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 22: //setGeneralOptions
			try {
				/* read parameters */
				local_opts = _in.read_wstring();
				/* call servant */
				setGeneralOptions(local_opts);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 23: //setResolverOptions
			try {
				/* read parameters */
				local_opts = _in.read_wstring();
				/* call servant */
				setResolverOptions(local_opts);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		// setDropMode and the plain setters after it declare no user exceptions, so they read the
		// argument, call the servant and send a normal reply with no body.
		case 24: //setDropMode
			/* read parameters */
			local_flag = _in.read_boolean();
			/* call servant */
			setDropMode(local_flag);
			/* create reply */
			_out = _rh.createReply();
			break;
		case 25: //setLoadMode
			/* read parameters */
			local_flag = _in.read_boolean();
			/* call servant */
			setLoadMode(local_flag);
			/* create reply */
			_out = _rh.createReply();
			break;
		case 26: //isDropMode
			/* call servant */
			local_flag = false;
			local_flag = isDropMode();
			/* create reply */
			_out = _rh.createReply();
			_out.write_boolean(local_flag);
			break;
		case 27: //isLoadMode
			/* call servant */
			local_flag = false;
			local_flag = isLoadMode();
			/* create reply */
			_out = _rh.createReply();
			_out.write_boolean(local_flag);
			break;
		case 28: //getSchemaName
			/* call servant */
			local_vbname = null;
			local_vbname = getSchemaName();
			/* create reply */
			_out = _rh.createReply();
			_out.write_wstring(local_vbname);
			break;
		case 29: //setSchemaName
			/* read parameters */
			local_vbname = _in.read_wstring();
			/* call servant */
			setSchemaName(local_vbname);
			/* create reply */
			_out = _rh.createReply();
			break;
		case 30: //getObjectName
			/* call servant */
			local_vbname = null;
			local_vbname = getObjectName();
			/* create reply */
			_out = _rh.createReply();
			_out.write_wstring(local_vbname);
			break;
		case 31: //setObjectName
			/* read parameters */
			local_vbname = _in.read_wstring();
			/* call servant */
			setObjectName(local_vbname);
			/* create reply */
			_out = _rh.createReply();
			break;
		case 32: //getSQLText
			try {
				/* call servant */
				local_vbname = null;
				local_vbname = getSQLText();
				/* create reply */
				_out = _rh.createReply();
				_out.write_wstring(local_vbname);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 33: //getDefinitionText
			try {
				/* call servant */
				local_vbname = null;
				local_vbname = getDefinitionText();
				/* create reply */
				_out = _rh.createReply();
				_out.write_wstring(local_vbname);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		case 34: //getDBName
			/* call servant */
			local_vbname = null;
			local_vbname = getDBName();
			/* create reply */
			_out = _rh.createReply();
			_out.write_wstring(local_vbname);
			break;
		case 35: //getDBUsername
			/* call servant */
			local_vbname = null;
			local_vbname = getDBUsername();
			/* create reply */
			_out = _rh.createReply();
			_out.write_wstring(local_vbname);
			break;
		case 36: //getDBVersion
			try {
				/* call servant */
				local_vbname = null;
				// Database-layer operations such as getDBVersion report failure through the two
				// Vdb exceptions rather than the Vbo ones, and both are forwarded to the client.
				local_vbname = getDBVersion();
				/* create reply */
				_out = _rh.createReply();
				_out.write_wstring(local_vbname);
			}
			catch (oracle.sysman.vdb.VdbSQLException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ex2);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException ex3)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ex3);
			}
			break;
		case 37: //compareDBVersionTo
			try {
				/* read parameters */
				local_dbVer = _in.read_wstring();
				/* call servant */
				local_near = 0;
				// The comparison result goes back as a 32-bit IDL long; what its values mean is up
				// to the servant.
				local_near = compareDBVersionTo(local_dbVer);
				/* create reply */
				_out = _rh.createReply();
				_out.write_long(local_near);
			}
			catch (oracle.sysman.vdb.VdbSQLException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ex2);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException ex3)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ex3);
			}
			break;
		case 38: //getDBProductOption
			try {
				/* read parameters */
				local_vbname = _in.read_wstring();
				/* call servant */
				local_flag = false;
				local_flag = getDBProductOption(local_vbname);
				/* create reply */
				_out = _rh.createReply();
				_out.write_boolean(local_flag);
			}
			catch (oracle.sysman.vdb.VdbSQLException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ex2);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException ex3)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ex3);
			}
			break;
		case 39: //setObjectList
			/* read parameters */
			local_list = null;
			// An unbounded string sequence is read into a Java array before setObjectList receives
			// it, and no user exceptions are declared for this operation.
			local_list = oracle.sysman.vbo.stringSeqHelper.read(_in);
			/* call servant */
			setObjectList(local_list);
			/* create reply */
			_out = _rh.createReply();
			break;
		case 40: //isBatchUpdateMode
			/* call servant */
			local_flag = false;
			local_flag = isBatchUpdateMode();
			/* create reply */
			_out = _rh.createReply();
			_out.write_boolean(local_flag);
			break;
		case 41: //executeQuery
			try {
				/* read parameters */
				local_vbname = _in.read_wstring();
				/* call servant */
				local_out2 = null;
				local_out2 = executeQuery(local_vbname);
				/* create reply */
				_out = _rh.createReply();
				// The result set Helper writes the two-dimensional String array as a sequence of
				// rows, each row a sequence of strings.
				oracle.sysman.vdb.VdbStringResultSetHelper.write(_out, local_out2);
			}
			catch (oracle.sysman.vdb.VdbSQLException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ex2);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException ex3)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ex3);
			}
			break;
		case 42: //executeQueryWithBinds
			try {
				/* read parameters */
				local_vbname = _in.read_wstring();
				local_sequence2 = null;
				// The bind values are read after the query text, in the parameter order of
				// executeQueryWithBinds.
				local_sequence2 = oracle.sysman.vdb.VdbParamListHelper.read(_in);
				/* call servant */
				local_out3 = null;
				local_out3 = executeQueryWithBinds(local_vbname, local_sequence2);
				/* create reply */
				_out = _rh.createReply();
				oracle.sysman.vdb.VdbStringResultSetHelper.write(_out, local_out3);
			}
			catch (oracle.sysman.vdb.VdbSQLException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ex2);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException ex3)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ex3);
			}
			break;
		case 43: //doValidate
			try {
				/* call servant */
				doValidate();
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboValidateException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, ex2);
			}
			break;
		case 44: //isOptionSupported
			try {
				/* read parameters */
				local_option = _in.read_short();
				/* call servant */
				local_flag = false;
				// The option code arrives as a 16-bit IDL short and the answer goes back as a
				// boolean; database failures during the check are forwarded as Vdb exceptions.
				local_flag = isOptionSupported(local_option);
				/* create reply */
				_out = _rh.createReply();
				_out.write_boolean(local_flag);
			}
			catch (oracle.sysman.vdb.VdbSQLException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ex2);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException ex3)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ex3);
			}
			break;
		case 45: //userHasSYSDBAPrivilege
			/* call servant */
			local_near = 0;
			// Unlike the boolean privilege check that follows, this result is an int sent as a
			// 32-bit IDL long.
			local_near = userHasSYSDBAPrivilege();
			/* create reply */
			_out = _rh.createReply();
			_out.write_long(local_near);
			break;
		case 46: //hasAdditionalDbappsPrivs
			/* call servant */
			local_flag = false;
			local_flag = hasAdditionalDbappsPrivs();
			/* create reply */
			_out = _rh.createReply();
			_out.write_boolean(local_flag);
			break;
		case 47: //generateReport
			try {
				/* read parameters */
				local_reportCode = _in.read_long();
				local_reportCode2 = _in.read_long();
				local_reportName = _in.read_wstring();
				// The session is an out-parameter, so nothing is read from the stream for it; a
				// new IntHolder starting at 0 is passed in for the servant to fill.
				local_session = new org.omg.CORBA.IntHolder();


				/* call servant */
				local_reportOpts = null;
				local_reportOpts = generateReport(local_reportCode, local_reportCode2, local_reportName, local_session);
				/* create reply */
				_out = _rh.createReply();
				// The return value is written first and the out-parameters after it. For example,
				// a return of "x" with a session of 7 goes out as the wstring "x" and then the
				// long 7, and if the servant never sets the holder, 0 is sent.
				_out.write_wstring(local_reportOpts);
				_out.write_long(local_session.value);
			}
			catch (oracle.sysman.vbo.VboInitFailureException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, ex2);
			}
			break;
		// Both reads happen inline as call arguments, and Java evaluates arguments left to right,
		// so the server reference is read before the session, matching the wire order.
		case 48: //setSession
			/* read parameters and call servant */
			setSession(VboServerHelper.read(_in), VdbCORBASessionHelper.read(_in));
			/* create reply */
			_out = _rh.createReply();
			break;
		case 49: //getCORBASession
			try {
				/* call servant */
				local_out8 = null;
				// getCORBASession can fail only with SessionNotFoundException, which is forwarded
				// like the other user exceptions.
				local_out8 = getCORBASession();
				/* create reply */
				_out = _rh.createReply();
				VdbCORBASessionHelper.write(_out, local_out8);
			}
			catch (oracle.sysman.vbo.SessionNotFoundException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(_out, ex2);
			}
			break;
		// init takes a single 32-bit long argument, which is read before the servant call.
		case 50: //init
			try {
				/* read parameters */
				local_near = _in.read_long();
				/* call servant */
				init(local_near);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInitFailureException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, ex2);
			}
			break;
		case 51: //reinit
			try {
				/* call servant */
				reinit();
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboInitFailureException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, ex2);
			}
			break;
		// updateDataSource declares three exceptions (validation, data source update and
		// insufficient initialisation), and each is forwarded through its own Helper.
		case 52: //updateDataSource
			try {
				/* read parameters */
				local_flag = _in.read_boolean();
				/* call servant */
				updateDataSource(local_flag);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboValidateException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, ex2);
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException ex3)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, ex3);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex4)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex4);
			}
			break;
		case 53: //removeFromDataSource
			try {
				/* call servant */
				removeFromDataSource();
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, ex2);
			}
			break;
		case 54: //sameBaseObject
			/* read parameters */
			local_obj = null;
			// The argument is an object reference unmarshalled by its Helper before sameBaseObject
			// compares against it.
			local_obj = oracle.sysman.vbo.VboObjectHelper.read(_in);
			/* call servant */
			local_flag = false;
			local_flag = sameBaseObject(local_obj);
			/* create reply */
			_out = _rh.createReply();
			_out.write_boolean(local_flag);
			break;
		case 55: //useSimpleDiff
			/* read parameters */
			local_flag = _in.read_boolean();
			/* call servant */
			useSimpleDiff(local_flag);
			/* create reply */
			_out = _rh.createReply();
			break;
		case 56: //getObjectMods
			/* call servant */
			local_source = null;
			// The byte array is written as a byte sequence through the VboObjectPackage Helper,
			// the same one applyDiffs uses for its argument and its result.
			local_source = getObjectMods();
			/* create reply */
			_out = _rh.createReply();
			oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out, local_source);
			break;
		case 57: //applyDiffs
			try {
				/* read parameters */
				local_source = null;
				local_source = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_in);
				/* call servant */
				local_out9 = null;
				// The incoming bytes go to applyDiffs whole and its byte-array result is written
				// back; VboInsufficientInitException replaces that reply with an exception reply.
				local_out9 = applyDiffs(local_source);
				/* create reply */
				_out = _rh.createReply();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out, local_out9);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ex2);
			}
			break;
		// initialize, reinitialize, commit and remove report failure through exceptions from the
		// emSDK server package rather than the Vbo package.
		case 58: //initialize
			try {
				/* read parameters */
				local_lang = _in.read_long();
				/* call servant */
				initialize(local_lang);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out, ex2);
			}
			break;
		case 59: //reinitialize
			try {
				/* call servant */
				reinitialize();
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out, ex2);
			}
			break;
		case 60: //revert
			/* call servant */
			revert();
			/* create reply */
			_out = _rh.createReply();
			break;
		// commit's boolean argument is read before the call, and its three emSDK exceptions are
		// each forwarded through their own Helper.
		case 61: //commit
			try {
				/* read parameters */
				local_flag = _in.read_boolean();
				/* call servant */
				commit(local_flag);
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.emSDK.adminObj.server.ValidateException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(_out, ex2);
			}
			catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex3)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out, ex3);
			}
			catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex4)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(_out, ex4);
			}
			break;
		case 62: //remove
			try {
				/* call servant */
				remove();
				/* create reply */
				_out = _rh.createReply();
			}
			catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex2)
			{
				_out = _rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out, ex2);
			}
			break;
		case 63: //getRemoveWarning
			/* call servant */
			local_out4 = null;
			local_out4 = getRemoveWarning();
			/* create reply */
			_out = _rh.createReply();
			_out.write_wstring(local_out4);
			break;
		case 64: //isCreating
			/* call servant */
			local_flag = false;
			// isCreating and isModified declare no exceptions and simply report the servant's
			// boolean.
			local_flag = isCreating();
			/* create reply */
			_out = _rh.createReply();
			_out.write_boolean(local_flag);
			break;
		case 65: //isModified
			/* call servant */
			local_flag = false;
			local_flag = isModified();
			/* create reply */
			_out = _rh.createReply();
			_out.write_boolean(local_flag);
			break;
		case 66: //setName
			/* read parameters */
			local_vbname = _in.read_wstring();
			/* call servant */
			setName(local_vbname);
			/* create reply */
			_out = _rh.createReply();
			break;
		case 67: //getName
			/* call servant */
			local_out4 = null;
			local_out4 = getName();
			/* create reply */
			_out = _rh.createReply();
			_out.write_wstring(local_out4);
			break;
		case 68: //sameDataSourceObject
			/* read parameters */
			local_sObj = null;
			// The ServerObject argument is an object reference read by its Helper before
			// sameDataSourceObject compares it.
			local_sObj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_in);
			/* call servant */
			local_flag = false;
			local_flag = sameDataSourceObject(local_sObj);
			/* create reply */
			_out = _rh.createReply();
			_out.write_boolean(local_flag);
			break;
		// cleanUp takes no arguments and returns nothing, so its reply carries no body.
		case 69: //cleanUp
			/* call servant */
			cleanUp();
			/* create reply */
			_out = _rh.createReply();
			break;
		// Every number in _methods has a case, so this branch runs only if the table gains an
		// entry without a matching case; it raises the same BAD_OPERATION as an unknown name.
		default:
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // This is either the normal reply or the exception reply started inside the chosen case.
    return _out;
  }

  // Hashtable to quickly determine if a Java method by given name exists
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  /**
   * Runs once when the class loads, before any request can reach _invoke. Each name must map to
   * the number of its case label, so adding an operation means adding both a table entry and a
   * case, and putting a name twice would replace its earlier number.
   */
  static
  {
    // Keys are the IDL operation names exactly as clients send them, so their spelling and letter
    // case must match the interface.
    _methods.put("getSource", new Integer(0));
    _methods.put("setSource", new Integer(1));
    _methods.put("isSourceUpdated", new Integer(2));
    _methods.put("getJavaObjectType", new Integer(3));
    _methods.put("isReplaced", new Integer(4));
    _methods.put("setReplace", new Integer(5));
    _methods.put("isCompiled", new Integer(6));
    _methods.put("setCompile", new Integer(7));
    _methods.put("noForced", new Integer(8));
    _methods.put("setNoForce", new Integer(9));
    _methods.put("getStatus", new Integer(10));
    _methods.put("getNextResolverOrdinal", new Integer(11));
    _methods.put("getResolvers", new Integer(12));
    _methods.put("setResolverMatchName", new Integer(13));
    _methods.put("setResolverSchemaName", new Integer(14));
    _methods.put("addResolver", new Integer(15));
    _methods.put("insertResolverAt", new Integer(16));
    _methods.put("removeResolver", new Integer(17));
    _methods.put("moveResolverUp", new Integer(18));
    _methods.put("moveResolverDown", new Integer(19));
    _methods.put("compile", new Integer(20));
    _methods.put("getErrors", new Integer(21));
    _methods.put("setGeneralOptions", new Integer(22));
    _methods.put("setResolverOptions", new Integer(23));
    _methods.put("setDropMode", new Integer(24));
    _methods.put("setLoadMode", new Integer(25));
    _methods.put("isDropMode", new Integer(26));
    _methods.put("isLoadMode", new Integer(27));
    _methods.put("getSchemaName", new Integer(28));
    _methods.put("setSchemaName", new Integer(29));
    _methods.put("getObjectName", new Integer(30));
    _methods.put("setObjectName", new Integer(31));
    _methods.put("getSQLText", new Integer(32));
    _methods.put("getDefinitionText", new Integer(33));
    _methods.put("getDBName", new Integer(34));
    _methods.put("getDBUsername", new Integer(35));
    _methods.put("getDBVersion", new Integer(36));
    _methods.put("compareDBVersionTo", new Integer(37));
    _methods.put("getDBProductOption", new Integer(38));
    _methods.put("setObjectList", new Integer(39));
    _methods.put("isBatchUpdateMode", new Integer(40));
    _methods.put("executeQuery", new Integer(41));
    _methods.put("executeQueryWithBinds", new Integer(42));
    _methods.put("doValidate", new Integer(43));
    _methods.put("isOptionSupported", new Integer(44));
    _methods.put("userHasSYSDBAPrivilege", new Integer(45));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(46));
    _methods.put("generateReport", new Integer(47));
    _methods.put("setSession", new Integer(48));
    _methods.put("getCORBASession", new Integer(49));
    _methods.put("init", new Integer(50));
    _methods.put("reinit", new Integer(51));
    _methods.put("updateDataSource", new Integer(52));
    _methods.put("removeFromDataSource", new Integer(53));
    _methods.put("sameBaseObject", new Integer(54));
    _methods.put("useSimpleDiff", new Integer(55));
    _methods.put("getObjectMods", new Integer(56));
    _methods.put("applyDiffs", new Integer(57));
    _methods.put("initialize", new Integer(58));
    _methods.put("reinitialize", new Integer(59));
    _methods.put("revert", new Integer(60));
    _methods.put("commit", new Integer(61));
    _methods.put("remove", new Integer(62));
    _methods.put("getRemoveWarning", new Integer(63));
    _methods.put("isCreating", new Integer(64));
    _methods.put("isModified", new Integer(65));
    _methods.put("setName", new Integer(66));
    _methods.put("getName", new Integer(67));
    _methods.put("sameDataSourceObject", new Integer(68));
    _methods.put("cleanUp", new Integer(69));
  }

}
