/*
 * Serves remote calls on a domain object by turning each incoming request, named by its operation
 * string, into a call on abstract methods that a concrete subclass supplies. A static table built
 * once at class load maps each of seventy operation names to an index. _invoke looks up the name
 * and switches on that index. It then unmarshals any arguments from the request stream, calls the
 * matching method on this object, and marshals either the result or a declared user exception into
 * the reply stream that the response handler creates. The _ids method lists the repository IDs the
 * servant answers for, most derived first.
 */
package oracle.sysman.vbo.vboe;

/**
 * Left abstract because every operation that _invoke dispatches to is only declared through the
 * VboeDomain interface. A subclass provides the state and behaviour, while this class does only
 * the marshalling and dispatch and declares no instance fields.
 */
public abstract class _VboeDomainImplBase extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vboe.VboeDomain, org.omg.CORBA.portable.InvokeHandler
{

  // Maps operation names to the dispatch indices used by _invoke
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Runs once when the class is loaded, before any request can reach _invoke, so the table is
   * complete by the first lookup and is only read afterwards. Each index must equal the case label
   * in _invoke that handles that name. Adding an operation means adding both an entry here and a
   * matching case, and reusing an index would send two names to one handler.
   */
  static
  {
    // Indices 0 through 49 are read/write pairs: the even index reads a value and the next odd
    // index writes it, for example getDomainName is 12 and setDomainName is 13.
    _methods.put ("getOperationType", new java.lang.Integer (0));
    _methods.put ("setOperationType", new java.lang.Integer (1));
    _methods.put ("isInstallTime", new java.lang.Integer (2));
    _methods.put ("setInstallTime", new java.lang.Integer (3));
    _methods.put ("isCreateDomainNow", new java.lang.Integer (4));
    _methods.put ("setCreateDomainNow", new java.lang.Integer (5));
    _methods.put ("getDbaUsername", new java.lang.Integer (6));
    _methods.put ("setDbaUsername", new java.lang.Integer (7));
    _methods.put ("getDbaPassword", new java.lang.Integer (8));
    _methods.put ("setDbaPassword", new java.lang.Integer (9));
    _methods.put ("getService", new java.lang.Integer (10));
    _methods.put ("setService", new java.lang.Integer (11));
    _methods.put ("getDomainName", new java.lang.Integer (12));
    _methods.put ("setDomainName", new java.lang.Integer (13));
    _methods.put ("getDomainPassword", new java.lang.Integer (14));
    _methods.put ("setDomainPassword", new java.lang.Integer (15));
    _methods.put ("isMaster", new java.lang.Integer (16));
    _methods.put ("setMaster", new java.lang.Integer (17));
    _methods.put ("getBootHost", new java.lang.Integer (18));
    _methods.put ("setBootHost", new java.lang.Integer (19));
    _methods.put ("getOriginalDomainName", new java.lang.Integer (20));
    _methods.put ("setOriginalDomainName", new java.lang.Integer (21));
    _methods.put ("getOriginalDomainPassword", new java.lang.Integer (22));
    _methods.put ("setOriginalDomainPassword", new java.lang.Integer (23));
    _methods.put ("getOriginalService", new java.lang.Integer (24));
    _methods.put ("setOriginalService", new java.lang.Integer (25));
    _methods.put ("getOriginalIsMaster", new java.lang.Integer (26));
    _methods.put ("setOriginalIsMaster", new java.lang.Integer (27));
    _methods.put ("getOriginalBootHost", new java.lang.Integer (28));
    _methods.put ("setOriginalBootHost", new java.lang.Integer (29));
    _methods.put ("isCreateNewTablespaces", new java.lang.Integer (30));
    _methods.put ("setCreateNewTablespaces", new java.lang.Integer (31));
    _methods.put ("getDefaultTablespace", new java.lang.Integer (32));
    _methods.put ("setDefaultTablespace", new java.lang.Integer (33));
    _methods.put ("getTemporaryTablespace", new java.lang.Integer (34));
    _methods.put ("setTemporaryTablespace", new java.lang.Integer (35));
    _methods.put ("getDefaultTablespaceFile", new java.lang.Integer (36));
    _methods.put ("setDefaultTablespaceFile", new java.lang.Integer (37));
    _methods.put ("getTemporaryTablespaceFile", new java.lang.Integer (38));
    _methods.put ("setTemporaryTablespaceFile", new java.lang.Integer (39));
    _methods.put ("isDropDomainRepository", new java.lang.Integer (40));
    _methods.put ("setDropDomainRepository", new java.lang.Integer (41));
    _methods.put ("isDropDomainUser", new java.lang.Integer (42));
    _methods.put ("setDropDomainUser", new java.lang.Integer (43));
    _methods.put ("isDropDomainTablespaces", new java.lang.Integer (44));
    _methods.put ("setDropDomainTablespaces", new java.lang.Integer (45));
    _methods.put ("isWriteOMSConfigParameters", new java.lang.Integer (46));
    _methods.put ("setWriteOMSConfigParameters", new java.lang.Integer (47));
    _methods.put ("isWriteClientRegistry", new java.lang.Integer (48));
    _methods.put ("setWriteClientRegistry", new java.lang.Integer (49));
    // From 50 on the names are lifecycle and comparison operations rather than get/set pairs, and
    // several can fail with a declared exception that _invoke turns into an exception reply.
    _methods.put ("init", new java.lang.Integer (50));
    _methods.put ("reinit", new java.lang.Integer (51));
    _methods.put ("updateDataSource", new java.lang.Integer (52));
    _methods.put ("removeFromDataSource", new java.lang.Integer (53));
    _methods.put ("sameBaseObject", new java.lang.Integer (54));
    _methods.put ("useSimpleDiff", new java.lang.Integer (55));
    _methods.put ("getObjectMods", new java.lang.Integer (56));
    _methods.put ("applyDiffs", new java.lang.Integer (57));
    // initialize, reinitialize, commit and remove have the same argument shapes as init, reinit,
    // updateDataSource and removeFromDataSource, but report failures through a different set of
    // exception types, so each group keeps its own catch clauses in _invoke.
    _methods.put ("initialize", new java.lang.Integer (58));
    _methods.put ("reinitialize", new java.lang.Integer (59));
    _methods.put ("revert", new java.lang.Integer (60));
    _methods.put ("commit", new java.lang.Integer (61));
    _methods.put ("remove", new java.lang.Integer (62));
    _methods.put ("getRemoveWarning", new java.lang.Integer (63));
    _methods.put ("isCreating", new java.lang.Integer (64));
    _methods.put ("isModified", new java.lang.Integer (65));
    _methods.put ("setName", new java.lang.Integer (66));
    _methods.put ("getName", new java.lang.Integer (67));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (68));
    // The highest index is 69, giving seventy entries, and the switch in _invoke has a case for
    // each value from 0 to 69.
    _methods.put ("cleanUp", new java.lang.Integer (69));
  }

  /**
   * Called by the ORB for each incoming request on this servant, with the operation name, a stream
   * positioned at the request's marshalled arguments, and a handler that creates the reply stream.
   * Arguments must be read from in in the exact order they were written. Nothing may be written
   * until createReply or createExceptionReply has produced out.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null until a case asks the handler for a reply stream; every case that completes
    // without throwing assigns it on either its normal or its exception path.
    org.omg.CORBA.portable.OutputStream out = null;
    // Hashtable.get throws NullPointerException for a null key, so a null operation name fails
    // here rather than reaching the BAD_OPERATION check below.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name is reported to the caller as a system exception with minor code 0 and
    // COMPLETED_MAYBE, before any argument is read from in.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Worked example: a request for setDomainName finds 13 in the table, and case 13 reads one
    // wide string from in, passes it to setDomainName, and creates an empty reply because the
    // operation returns nothing.
    switch (__method.intValue ())
    {
      case 0:  // vboe/VboeDomain/getOperationType
      {
        // Getter cases call the method first and only then create the reply, so an unchecked
        // exception from the call escapes before any reply stream exists and is left for the ORB
        // to report.
        oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType $result = null;
        $result = this.getOperationType ();
        out = $rh.createReply();
        // The enum-typed result is written by its helper class rather than by a primitive write,
        // so its encoding follows the helper's rules.
        oracle.sysman.vbo.vboe.VboeDomainPackage.OperationTypeHelper.write (out, $result);
        break;
      }

      case 1:  // vboe/VboeDomain/setOperationType
      {
        // Setter cases read their single argument before calling the method, and the reply is
        // created only after the call returns, so the reply body is empty.
        oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType newOperationType = oracle.sysman.vbo.vboe.VboeDomainPackage.OperationTypeHelper.read (in);
        this.setOperationType (newOperationType);
        out = $rh.createReply();
        break;
      }

      case 2:  // vboe/VboeDomain/isInstallTime
      {
        // The false default is always overwritten by the call; it only satisfies definite
        // assignment.
        boolean $result = false;
        $result = this.isInstallTime ();
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 3:  // vboe/VboeDomain/setInstallTime
      {
        // Boolean attributes travel as single booleans through read_boolean and write_boolean; no
        // conversion or range check happens here, so any validation is left to the subclass.
        boolean installTime = in.read_boolean ();
        this.setInstallTime (installTime);
        out = $rh.createReply();
        break;
      }

      case 4:  // vboe/VboeDomain/isCreateDomainNow
      {
        boolean $result = false;
        $result = this.isCreateDomainNow ();
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 5:  // vboe/VboeDomain/setCreateDomainNow
      {
        boolean createDomainNow = in.read_boolean ();
        this.setCreateDomainNow (createDomainNow);
        out = $rh.createReply();
        break;
      }

      case 6:  // vboe/VboeDomain/getDbaUsername
      {
        String $result = null;
        $result = this.getDbaUsername ();
        out = $rh.createReply();
        // String attributes travel as wide strings, so each getter's write_wstring pairs with the
        // matching setter's read_wstring, and the getter's return value is handed to the stream
        // unchanged.
        out.write_wstring ($result);
        break;
      }

      case 7:  // vboe/VboeDomain/setDbaUsername
      {
        String newDbaUsername = in.read_wstring ();
        this.setDbaUsername (newDbaUsername);
        out = $rh.createReply();
        break;
      }

      case 8:  // vboe/VboeDomain/getDbaPassword
      {
        String $result = null;
        $result = this.getDbaPassword ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 9:  // vboe/VboeDomain/setDbaPassword
      {
        String newDbaPassword = in.read_wstring ();
        this.setDbaPassword (newDbaPassword);
        out = $rh.createReply();
        break;
      }

      case 10:  // vboe/VboeDomain/getService
      {
        String $result = null;
        $result = this.getService ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 11:  // vboe/VboeDomain/setService
      {
        String newService = in.read_wstring ();
        this.setService (newService);
        out = $rh.createReply();
        break;
      }

      case 12:  // vboe/VboeDomain/getDomainName
      {
        String $result = null;
        $result = this.getDomainName ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 13:  // vboe/VboeDomain/setDomainName
      {
        String newDomainName = in.read_wstring ();
        this.setDomainName (newDomainName);
        out = $rh.createReply();
        break;
      }

      case 14:  // vboe/VboeDomain/getDomainPassword
      {
        String $result = null;
        $result = this.getDomainPassword ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 15:  // vboe/VboeDomain/setDomainPassword
      {
        String newDomainPassword = in.read_wstring ();
        this.setDomainPassword (newDomainPassword);
        out = $rh.createReply();
        break;
      }

      case 16:  // vboe/VboeDomain/isMaster
      {
        boolean $result = false;
        $result = this.isMaster ();
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 17:  // vboe/VboeDomain/setMaster
      {
        boolean newIsMaster = in.read_boolean ();
        this.setMaster (newIsMaster);
        out = $rh.createReply();
        break;
      }

      case 18:  // vboe/VboeDomain/getBootHost
      {
        String $result = null;
        $result = this.getBootHost ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 19:  // vboe/VboeDomain/setBootHost
      {
        String newBootHost = in.read_wstring ();
        this.setBootHost (newBootHost);
        out = $rh.createReply();
        break;
      }

      case 20:  // vboe/VboeDomain/getOriginalDomainName
      {
        String $result = null;
        $result = this.getOriginalDomainName ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 21:  // vboe/VboeDomain/setOriginalDomainName
      {
        String newOriginalDomainName = in.read_wstring ();
        this.setOriginalDomainName (newOriginalDomainName);
        out = $rh.createReply();
        break;
      }

      case 22:  // vboe/VboeDomain/getOriginalDomainPassword
      {
        String $result = null;
        $result = this.getOriginalDomainPassword ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 23:  // vboe/VboeDomain/setOriginalDomainPassword
      {
        String newOriginalDomainPassword = in.read_wstring ();
        this.setOriginalDomainPassword (newOriginalDomainPassword);
        out = $rh.createReply();
        break;
      }

      case 24:  // vboe/VboeDomain/getOriginalService
      {
        String $result = null;
        $result = this.getOriginalService ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 25:  // vboe/VboeDomain/setOriginalService
      {
        String newOriginalService = in.read_wstring ();
        this.setOriginalService (newOriginalService);
        out = $rh.createReply();
        break;
      }

      // Named get rather than is, unlike the other boolean getters, but marshalled the same way
      // with write_boolean.
      case 26:  // vboe/VboeDomain/getOriginalIsMaster
      {
        boolean $result = false;
        $result = this.getOriginalIsMaster ();
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 27:  // vboe/VboeDomain/setOriginalIsMaster
      {
        boolean newOriginalIsMaster = in.read_boolean ();
        this.setOriginalIsMaster (newOriginalIsMaster);
        out = $rh.createReply();
        break;
      }

      case 28:  // vboe/VboeDomain/getOriginalBootHost
      {
        String $result = null;
        $result = this.getOriginalBootHost ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 29:  // vboe/VboeDomain/setOriginalBootHost
      {
        String newOriginalBootHost = in.read_wstring ();
        this.setOriginalBootHost (newOriginalBootHost);
        out = $rh.createReply();
        break;
      }

      case 30:  // vboe/VboeDomain/isCreateNewTablespaces
      {
        boolean $result = false;
        $result = this.isCreateNewTablespaces ();
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 31:  // vboe/VboeDomain/setCreateNewTablespaces
      {
        boolean createNewTablespaces = in.read_boolean ();
        this.setCreateNewTablespaces (createNewTablespaces);
        out = $rh.createReply();
        break;
      }

      case 32:  // vboe/VboeDomain/getDefaultTablespace
      {
        String $result = null;
        $result = this.getDefaultTablespace ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 33:  // vboe/VboeDomain/setDefaultTablespace
      {
        String newDefaultTablespace = in.read_wstring ();
        this.setDefaultTablespace (newDefaultTablespace);
        out = $rh.createReply();
        break;
      }

      case 34:  // vboe/VboeDomain/getTemporaryTablespace
      {
        String $result = null;
        $result = this.getTemporaryTablespace ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 35:  // vboe/VboeDomain/setTemporaryTablespace
      {
        String newTemporaryTablespace = in.read_wstring ();
        this.setTemporaryTablespace (newTemporaryTablespace);
        out = $rh.createReply();
        break;
      }

      case 36:  // vboe/VboeDomain/getDefaultTablespaceFile
      {
        String $result = null;
        $result = this.getDefaultTablespaceFile ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 37:  // vboe/VboeDomain/setDefaultTablespaceFile
      {
        String newDefaultTablespaceFile = in.read_wstring ();
        this.setDefaultTablespaceFile (newDefaultTablespaceFile);
        out = $rh.createReply();
        break;
      }

      case 38:  // vboe/VboeDomain/getTemporaryTablespaceFile
      {
        String $result = null;
        $result = this.getTemporaryTablespaceFile ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 39:  // vboe/VboeDomain/setTemporaryTablespaceFile
      {
        String newTemporaryTablespaceFile = in.read_wstring ();
        this.setTemporaryTablespaceFile (newTemporaryTablespaceFile);
        out = $rh.createReply();
        break;
      }

      case 40:  // vboe/VboeDomain/isDropDomainRepository
      {
        boolean $result = false;
        $result = this.isDropDomainRepository ();
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 41:  // vboe/VboeDomain/setDropDomainRepository
      {
        boolean newDropDomainRepository = in.read_boolean ();
        this.setDropDomainRepository (newDropDomainRepository);
        out = $rh.createReply();
        break;
      }

      case 42:  // vboe/VboeDomain/isDropDomainUser
      {
        boolean $result = false;
        $result = this.isDropDomainUser ();
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 43:  // vboe/VboeDomain/setDropDomainUser
      {
        boolean newDropDomainUser = in.read_boolean ();
        this.setDropDomainUser (newDropDomainUser);
        out = $rh.createReply();
        break;
      }

      case 44:  // vboe/VboeDomain/isDropDomainTablespaces
      {
        boolean $result = false;
        $result = this.isDropDomainTablespaces ();
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 45:  // vboe/VboeDomain/setDropDomainTablespaces
      {
        boolean newDropDomainTablespaces = in.read_boolean ();
        this.setDropDomainTablespaces (newDropDomainTablespaces);
        out = $rh.createReply();
        break;
      }

      case 46:  // vboe/VboeDomain/isWriteOMSConfigParameters
      {
        boolean $result = false;
        $result = this.isWriteOMSConfigParameters ();
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 47:  // vboe/VboeDomain/setWriteOMSConfigParameters
      {
        boolean newWriteOMSConfigParameters = in.read_boolean ();
        this.setWriteOMSConfigParameters (newWriteOMSConfigParameters);
        out = $rh.createReply();
        break;
      }

      case 48:  // vboe/VboeDomain/isWriteClientRegistry
      {
        boolean $result = false;
        $result = this.isWriteClientRegistry ();
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 49:  // vboe/VboeDomain/setWriteClientRegistry
      {
        boolean newWriteClientRegistry = in.read_boolean ();
        this.setWriteClientRegistry (newWriteClientRegistry);
        out = $rh.createReply();
        break;
      }

      case 50:  // vboe/VboeDomain/init
      {
        // The argument is read inside the try, but only VboInitFailureException is caught, so a
        // failure while reading the stream is not turned into a user-exception reply and
        // propagates out of _invoke.
        try {
          // An IDL long is 32 bits, so read_long yields a Java int that is passed straight through
          // as the transaction id.
          int readTransactionId = in.read_long ();
          this.init (readTransactionId);
          out = $rh.createReply();
        } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
          // A declared failure replaces the normal reply: the handler creates an exception reply
          // and the helper marshals the exception into it, so the caller receives that exception
          // instead of a return.
          out = $rh.createExceptionReply ();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 51:  // vboe/VboeDomain/reinit
      {
        try {
          // Takes no arguments, so nothing is read from in; the empty reply or the exception reply
          // is the whole response.
          this.reinit ();
          out = $rh.createReply();
        } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
          out = $rh.createExceptionReply ();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 52:  // vboe/VboeDomain/updateDataSource
      {
        try {
          // The single boolean is read before the call. The three catch clauses below name
          // distinct declared exceptions, each marshalled by its own helper, and an exception of
          // any other type is not caught here.
          boolean withLocks = in.read_boolean ();
          this.updateDataSource (withLocks);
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

      case 53:  // vboe/VboeDomain/removeFromDataSource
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

      case 54:  // vboe/VboeDomain/sameBaseObject
      {
        // The argument is an object reference unmarshalled by its helper; the comparison itself is
        // left to sameBaseObject in the subclass.
        oracle.sysman.vbo.VboObject vbo = oracle.sysman.vbo.VboObjectHelper.read (in);
        boolean $result = false;
        $result = this.sameBaseObject (vbo);
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 55:  // vboe/VboeDomain/useSimpleDiff
      {
        boolean useSimpleDiff = in.read_boolean ();
        this.useSimpleDiff (useSimpleDiff);
        out = $rh.createReply();
        break;
      }

      case 56:  // vboe/VboeDomain/getObjectMods
      {
        // Byte arrays go through the sequence helper in both directions, and a CORBA sequence is
        // marshalled with its length ahead of its elements.
        byte $result[] = null;
        $result = this.getObjectMods ();
        out = $rh.createReply();
        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
        break;
      }

      case 57:  // vboe/VboeDomain/applyDiffs
      {
        try {
          // Both the read of the incoming bytes and the write of the returned bytes sit inside the
          // try. A VboInsufficientInitException from applyDiffs is raised before createReply, so
          // it yields an exception reply with no result bytes.
          byte objectMods[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
          byte $result[] = null;
          $result = this.applyDiffs (objectMods);
          out = $rh.createReply();
          oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
        } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
          out = $rh.createExceptionReply ();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 58:  // vboe/VboeDomain/initialize
      {
        try {
          // Same wire shape as case 50, but the declared failure type comes from a different
          // package and so needs its own helper to marshal.
          int readTransactionId = in.read_long ();
          this.initialize (readTransactionId);
          out = $rh.createReply();
        } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
          out = $rh.createExceptionReply ();
          oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 59:  // vboe/VboeDomain/reinitialize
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

      case 60:  // vboe/VboeDomain/revert
      {
        // revert declares no exceptions, so there is no try, and the empty reply is created right
        // after the call.
        this.revert ();
        out = $rh.createReply();
        break;
      }

      case 61:  // vboe/VboeDomain/commit
      {
        // Takes the same argument as case 52: one boolean, with three declared failures, here
        // ValidateException, DataSourceUpdateException and InsufficientInitException, each written
        // by its own helper.
        try {
          boolean withLocks = in.read_boolean ();
          this.commit (withLocks);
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

      case 62:  // vboe/VboeDomain/remove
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

      case 63:  // vboe/VboeDomain/getRemoveWarning
      {
        String $result = null;
        // A wide-string getter placed among the lifecycle operations and marshalled the same way
        // as the attribute getters above.
        $result = this.getRemoveWarning ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 64:  // vboe/VboeDomain/isCreating
      {
        boolean $result = false;
        $result = this.isCreating ();
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 65:  // vboe/VboeDomain/isModified
      {
        boolean $result = false;
        $result = this.isModified ();
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 66:  // vboe/VboeDomain/setName
      {
        // setName and getName sit at 66 and 67, the reverse of the get-then-set order used for 0
        // to 49. This does not matter, because only the name-to-index table has to agree with the
        // case labels.
        String newName = in.read_wstring ();
        this.setName (newName);
        out = $rh.createReply();
        break;
      }

      case 67:  // vboe/VboeDomain/getName
      {
        String $result = null;
        $result = this.getName ();
        out = $rh.createReply();
        out.write_wstring ($result);
        break;
      }

      case 68:  // vboe/VboeDomain/sameDataSourceObject
      {
        // Same pattern as case 54, but the reference is a ServerObject read by its own helper.
        oracle.sysman.emSDK.adminObj.server.ServerObject vbo = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
        boolean $result = false;
        $result = this.sameDataSourceObject (vbo);
        out = $rh.createReply();
        out.write_boolean ($result);
        break;
      }

      case 69:  // vboe/VboeDomain/cleanUp
      {
        // cleanUp takes no arguments and declares no exceptions, so the reply is created
        // unconditionally after the call.
        this.cleanUp ();
        out = $rh.createReply();
        break;
      }

      // Reachable only if an index in the table has no case here; with the table as built, every
      // index from 0 to 69 is matched above.
      default:
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Handed back to the ORB, which sends whatever the chosen case wrote, either the normal reply
    // or the exception reply.
    return out;
  } // _invoke

  /**
   * Repository ID of the domain interface, followed by two more IDs the servant also answers for,
   * most derived first. The array is static and shared by all instances.
   */
  private static String  __ids[] = {
    "IDL:oracle/sysman/vbo/vboe/VboeDomain:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids ()
  {
    // Cloning gives each caller its own array, so a caller that edits the result cannot change the
    // IDs seen by other callers. The String elements are shared, but they are immutable.
    return __ids.clone ();
  }

} // class _VboeDomainImplBase
