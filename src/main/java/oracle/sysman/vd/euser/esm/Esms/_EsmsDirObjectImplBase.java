/*
 * Dispatches incoming CORBA requests for the EsmsDirObject interface to abstract operations that a
 * concrete subclass implements. The ORB calls _invoke with an operation name and an input stream.
 * The name is looked up in the static _methods table to get an index, and a switch on that index
 * reads the arguments in a fixed order, calls the matching method, and writes either the result or
 * a declared user exception into a reply stream from the ResponseHandler. Names with no table
 * entry raise BAD_OPERATION. The _ids list tells the ORB which two IDL repository IDs this servant
 * answers to.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec;

/**
 * Server object that represents CORBA EsmsDirObject - the CORBA
 * adapter to the esm directory object
 */

public abstract class _EsmsDirObjectImplBase
	extends org.omg.CORBA.portable.ObjectImpl
	implements EsmsDirObject, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Maps each operation name as it arrives on the wire to the integer case label used in _invoke.
   * It is filled once in the static initializer and is only read afterwards, so concurrent
   * requests can share it. Any index added here needs a case with the same number in the switch,
   * and each key must match the exact, case-sensitive name the client sends.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();

  /**
   * Runs once when the class is loaded, before any request can reach _invoke, so every lookup sees
   * the full table. The indices run from 0 to 113 with no gaps or repeats. A repeated name would
   * overwrite the earlier entry, and a repeated number would route two operations into one case.
   */
  static
  {
    // For example, a request named initializeBackend looks up Integer 0 and runs case 0, which
    // reads no arguments and writes an empty normal reply on success.
    _methods.put("initializeBackend", new java.lang.Integer(0));
    _methods.put("getDirectoryBaseDN", new java.lang.Integer(1));
    _methods.put("getEnterpriseDomains", new java.lang.Integer(2));
    _methods.put("getEntries", new java.lang.Integer(3));
    _methods.put("getObjectAttributes", new java.lang.Integer(4));
    _methods.put("initializeDirectoryAnon", new java.lang.Integer(5));
    _methods.put("initializeDirectoryAuth", new java.lang.Integer(6));
    _methods.put("getLdapUrl", new java.lang.Integer(7));
    _methods.put("getLogon", new java.lang.Integer(8));
    _methods.put("addUser", new java.lang.Integer(9));
    _methods.put("removeUser", new java.lang.Integer(10));
    _methods.put("getUsers", new java.lang.Integer(11));
    _methods.put("getUserDetails", new java.lang.Integer(12));
    _methods.put("getUserSearchBase", new java.lang.Integer(13));
    _methods.put("getContextUserSearchBases", new java.lang.Integer(14));
    _methods.put("setUserSearchBase", new java.lang.Integer(15));
    _methods.put("getEnterpriseDomainTrust", new java.lang.Integer(16));
    _methods.put("getEnterpriseDomainDBAuth", new java.lang.Integer(17));
    _methods.put("getDBEnterpriseDomain", new java.lang.Integer(18));
    _methods.put("getEnterpriseDomainRoles", new java.lang.Integer(19));
    _methods.put("getEnterpriseUserRoles", new java.lang.Integer(20));
    _methods.put("getDBEnterpriseRoles", new java.lang.Integer(21));
    _methods.put("getEnterpriseUsers", new java.lang.Integer(22));
    _methods.put("getEnterpriseDomainUsers", new java.lang.Integer(23));
    _methods.put("getEnterpriseRoleUsers", new java.lang.Integer(24));
    _methods.put("getEnterpriseDBs", new java.lang.Integer(25));
    _methods.put("getEnterpriseDomainDBs", new java.lang.Integer(26));
    _methods.put("getNonEnterpriseDomainDBs", new java.lang.Integer(27));
    _methods.put("getEnterpriseRoleDBs", new java.lang.Integer(28));
    _methods.put("getNonEnterpriseRoleDBs", new java.lang.Integer(29));
    _methods.put("getEnterpriseRoleGRs", new java.lang.Integer(30));
    _methods.put("storeEnterpriseRoleGRs", new java.lang.Integer(31));
    _methods.put("removeEnterpriseRoleGRs", new java.lang.Integer(32));
    _methods.put("storeEnterpriseDomain", new java.lang.Integer(33));
    _methods.put("storeEnterpriseDomainDBs", new java.lang.Integer(34));
    _methods.put("storeEnterpriseDomainTrust", new java.lang.Integer(35));
    _methods.put("storeEnterpriseDomainDBAuth", new java.lang.Integer(36));
    _methods.put("removeEnterpriseDomainDBs", new java.lang.Integer(37));
    _methods.put("storeEnterpriseRole", new java.lang.Integer(38));
    _methods.put("storeEnterpriseRoleDBs", new java.lang.Integer(39));
    _methods.put("removeEnterpriseRoleDBs", new java.lang.Integer(40));
    _methods.put("storeEnterpriseUsers", new java.lang.Integer(41));
    _methods.put("storeEnterpriseDomainUsers", new java.lang.Integer(42));
    _methods.put("removeEnterpriseDomainUsers", new java.lang.Integer(43));
    _methods.put("storeEnterpriseUserRoles", new java.lang.Integer(44));
    _methods.put("removeEnterpriseUserRoles", new java.lang.Integer(45));
    _methods.put("getUserWalletIssuedDN", new java.lang.Integer(46));
    _methods.put("getUserSubjectDN", new java.lang.Integer(47));
    _methods.put("createUserWallet", new java.lang.Integer(48));
    _methods.put("removeEnterpriseDomain", new java.lang.Integer(49));
    _methods.put("removeEnterpriseDatabase", new java.lang.Integer(50));
    _methods.put("setSelectedAdministrationContext", new java.lang.Integer(51));
    _methods.put("getDirectoryServers", new java.lang.Integer(52));
    _methods.put("getNamingContexts", new java.lang.Integer(53));
    _methods.put("getOracleContexts", new java.lang.Integer(54));
    _methods.put("getOracleContext", new java.lang.Integer(55));
    _methods.put("setOracleContext", new java.lang.Integer(56));
    _methods.put("getAttributeIdentifiers", new java.lang.Integer(57));
    _methods.put("getAdminContextAttributeIdentifiers",
		 new java.lang.Integer(58));
    _methods.put("getDefaultAttributeSearchValue", new java.lang.Integer(59));
    _methods.put("getUserSchemaMappings", new java.lang.Integer(60));
    _methods.put("getEntriesAtSearchBase", new java.lang.Integer(61));
    _methods.put("getCommonNameRecs", new java.lang.Integer(62));
    _methods.put("getOracleAdministrationContext", new java.lang.Integer(63));
    _methods.put("setPreferredOptions", new java.lang.Integer(64));
    _methods.put("getOptions", new java.lang.Integer(65));
    _methods.put("getDefaultWalletLocation", new java.lang.Integer(66));
    _methods.put("isConnected", new java.lang.Integer(67));
    _methods.put("logout", new java.lang.Integer(68));
    _methods.put("storeDirectoryUser", new java.lang.Integer(69));
    _methods.put("resetDirectoryUser", new java.lang.Integer(70));
    _methods.put("storeUserSchemaMapping", new java.lang.Integer(71));
    _methods.put("getContextAccessableDomains", new java.lang.Integer(72));
    _methods.put("getFullContextAdministrators", new java.lang.Integer(73));
    _methods.put("getUserAdministrators", new java.lang.Integer(74));
    _methods.put("getNetAdministrators", new java.lang.Integer(75));
    _methods.put("getDBSecurityAdministrators", new java.lang.Integer(76));	
    _methods.put("getDBInstallAdministrators", new java.lang.Integer(77));
    _methods.put("getDBAdministrators", new java.lang.Integer(78));
    _methods.put("getEnterpriseDomainAdministrators", new java.lang.Integer(79));
    _methods.put("getAuthorizedUsers", new java.lang.Integer(80));
    _methods.put("createContextAccessableDomains", new java.lang.Integer(81));
    _methods.put("removeContextAccessableDomains", new java.lang.Integer(82));	
    _methods.put("setPasswordRestrictedUsers", new java.lang.Integer(83));
    _methods.put("passwordRestrictedUsers", new java.lang.Integer(84));
    _methods.put("createFullContextAdministrators", new java.lang.Integer(85));
    _methods.put("removeFullContextAdministrators", new java.lang.Integer(86));	
    _methods.put("createNetAdministrators", new java.lang.Integer(87));
    _methods.put("removeNetAdministrators", new java.lang.Integer(88));	
    _methods.put("createUserAdministrators", new java.lang.Integer(89));
    _methods.put("removeUserAdministrators", new java.lang.Integer(90));	
    _methods.put("createDBSecurityAdministrators", new java.lang.Integer(91));
    _methods.put("removeDBSecurityAdministrators", new java.lang.Integer(92));	
    _methods.put("createDBInstallAdministrators", new java.lang.Integer(93));
    _methods.put("removeDBInstallAdministrators", new java.lang.Integer(94));	
    _methods.put("createDBAdministrators", new java.lang.Integer(95));
    _methods.put("removeDBAdministrators", new java.lang.Integer(96));	
    _methods.put("createEnterpriseDomainAdministrators", new java.lang.Integer(97));
    _methods.put("removeEnterpriseDomainAdministrators", new java.lang.Integer(98));	
    _methods.put("storeEnterpriseRoleUsers", new java.lang.Integer(99));
    _methods.put("removeEnterpriseRoleUsers", new java.lang.Integer(100));
    _methods.put("removeEnterpriseRole", new java.lang.Integer(101));


    // Indices 102 to 113 are the operations whose failures are reported with exception types from
    // the emSDK server package rather than EsmsEdDataSourceException. Several of them catch
    // nothing at all in the switch.
    _methods.put("initialize", new java.lang.Integer(102));
    _methods.put("reinitialize", new java.lang.Integer(103));
    _methods.put("revert", new java.lang.Integer(104));
    _methods.put("commit", new java.lang.Integer(105));
    _methods.put("remove", new java.lang.Integer(106));
    _methods.put("getRemoveWarning", new java.lang.Integer(107));
    _methods.put("isCreating", new java.lang.Integer(108));
    _methods.put("isModified", new java.lang.Integer(109));
    _methods.put("setName", new java.lang.Integer(110));
    _methods.put("getName", new java.lang.Integer(111));
    _methods.put("sameDataSourceObject", new java.lang.Integer(112));
    _methods.put("cleanUp", new java.lang.Integer(113));
  }

  /**
   * The ORB calls this for each request on the servant: $method is the operation name, in holds
   * the marshalled arguments, and $rh creates the reply stream. It returns the stream holding
   * either the normal reply or a user exception reply. Any exception the switch does not catch,
   * including BAD_OPERATION, propagates out to the ORB instead of producing a stream here.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
						     org.omg.CORBA.portable.
						     InputStream in,
						     org.omg.CORBA.portable.
						     ResponseHandler $rh)
  {
    // Stays null until a case creates a reply. Each case that completes normally, or through a
    // handled exception, assigns it before its break.
    org.omg.CORBA.portable.OutputStream out = null;
    // Hashtable lookup by exact name; an unknown or misspelled operation yields null rather than
    // an exception.
    java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
    // Rejects unknown operations before any argument is read from the input stream. Minor code 0
    // with COMPLETED_MAYBE tells the client the call failed, without committing to whether any
    // work was done.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0,
					    org.omg.CORBA.
					    CompletionStatus.COMPLETED_MAYBE);

    // Each case reads its arguments from in, in the exact order the caller wrote them, because CDR
    // encoding carries no field names. Reading in a different order, or with a different helper,
    // misaligns every value that follows.
    switch (__method.intValue())
    {
      // initializeBackend
      case 0:
	// The try covers both the argument reads and the call, so an EsmsEdDataSourceException thrown
	// by the implementation becomes an exception reply instead of a normal one.
	try
	{
	  initializeBackend();

	  // The normal reply stream is created only after the call returns, so a failing call never
	  // leaves a half-built normal reply. For a void operation the reply carries no body.
	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  // createExceptionReply starts a reply flagged as a user exception. The helper then writes
	  // the exception's repository ID and fields, so the client stub can rebuild it as
	  // EsmsEdDataSourceException.
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	// Without this break, control would fall into the next case and run getDirectoryBaseDN on the
	// same request.
	break;

      // getDirectoryBaseDN
      case 1:
	try
	{
	  String __result = null;
	  // The result is produced before createReply, so an exception from getDirectoryBaseDN still
	  // leaves out free for the exception reply.
	  __result = getDirectoryBaseDN();
	  out = $rh.createReply();
	  out.write_string(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseDomains
      case 2:
	try
	{
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec __result = null;
	  __result = getEnterpriseDomains();
	  out = $rh.createReply();
	  // A structured result is written by its helper class rather than by a primitive write, so
	  // the client must read it back with the matching EsmsEdListCorbaRec helper.
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsEdListCorbaRecHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEntries
      case 3:
	try
	{
	  // The single string argument is read inside the try, but only EsmsEdDataSourceException is
	  // caught. Any other exception from the read leaves _invoke.
	  String searchBase = in.read_string();
	  java.lang.String[] __result = null;
	  __result = getEntries(searchBase);
	  out = $rh.createReply();
	  // The DN list goes back as a sequence through ArrayOfDNHelper, the same helper that later
	  // cases use to read DN lists from callers.
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getObjectAttributes
      case 4:
	try
	{
	  String entryDN = in.read_string();
	  AttrCorbaRec[] __result = null;
	  __result = getObjectAttributes(entryDN);
	  out = $rh.createReply();
	  // Attribute records are written with ArrayOfAttrHelper. Case 61 reads its filters with the
	  // same helper, so both directions share one encoding for attribute lists.
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfAttrHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // initializeDirectoryAnon
      case 5:
	try
	{
	  String hostname = in.read_string();
	  // Takes only a host name, unlike case 6, which also needs a logon record and server
	  // settings.
	  initializeDirectoryAnon(hostname);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // initializeDirectoryAuth
      case 6:
	try
	{
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec __logon;
	  // The argument order for this call is the logon record first, then the SSL flag, port,
	  // server type and host. The caller writes them in that order, and the reads must follow it
	  // exactly.
	  __logon = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsLogonCorbaRecHelper.read(in);
	  boolean dasViaSSL = in.read_boolean();
	  // read_long returns a Java int because an IDL long is 32 bits; an IDL long long would need
	  // read_longlong instead.
	  int dasPort = in.read_long();
	  String dasType = in.read_string();
	  String dasHost = in.read_string();
	  // Nothing is written back on success, so the reply only tells the client that the call
	  // completed.
	  initializeDirectoryAuth(__logon, dasViaSSL, dasPort, dasType, dasHost);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getLdapUrl
      case 7:
	try
	{
	  String __result = null;
	  __result = getLdapUrl();
	  out = $rh.createReply();
	  out.write_string(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getLogon
      case 8:
	try
	{
	  // The result record is written with the same EsmsLogonCorbaRec helper that case 6 uses to
	  // read its logon argument.
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec __m_result = null;
	  __m_result = getLogon();
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsLogonCorbaRecHelper.write(out, __m_result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // addUser
      case 9:
	try
	{
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec __user;
	  __user = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsUserCorbaRecHelper.read(in);
	  // The user record is fully read from the stream before addUser runs, so a malformed record
	  // fails before the implementation is called.
	  addUser(__user);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeUser
      case 10:
	try
	{
	  String name = in.read_string();
	  removeUser(name);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getUsers
      case 11:
	try
	{
	  // The two flags come first and the search base list last. For example, a caller sending
	  // true, false and two DNs gets getUsers(true, false, a two-element array).
	  boolean sort = in.read_boolean();
	  boolean includeAdmin = in.read_boolean();
	  java.lang.String[] searchBases;
	  searchBases = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfDNHelper.read(in);
	  // Results come back as CommonNameCorbaRec records, the same shape that cases 14, 54, 62 and
	  // 72 to 80 also return.
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getUsers(sort, includeAdmin, searchBases);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getUserDetails
      case 12:
	try
	{
	  String name = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec __result = null;
	  // Returns the same record type that case 9 accepts, so a user fetched here can be sent back
	  // through addUser with the same encoding.
	  __result = getUserDetails(name);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsUserCorbaRecHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getUserSearchBase
      case 13:
	try
	{
	  String __result = null;
	  __result = getUserSearchBase();
	  out = $rh.createReply();
	  out.write_string(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getContextUserSearchBases
      case 14:
	try
	{
	  String oracleContext = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getContextUserSearchBases(oracleContext);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // setUserSearchBase
      case 15:
	try
	{
	  String searchBase = in.read_string();
	  // The search base string is passed on as received; no check of its format is made before the
	  // call.
	  setUserSearchBase(searchBase);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseDomainTrust
      case 16:
	try
	{
	  String domainName = in.read_string();
	  boolean __result = false;
	  // The boolean result is written into the normal reply only after getEnterpriseDomainTrust
	  // returns. A failure yields an exception reply instead of false.
	  __result = getEnterpriseDomainTrust(domainName);
	  out = $rh.createReply();
	  out.write_boolean(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseDomainDBAuth
      case 17:
	try
	{
	  String domainName = in.read_string();
	  java.lang.String[] __result = null;
	  __result = getEnterpriseDomainDBAuth(domainName);
	  out = $rh.createReply();
	  // Database authentication values travel as ArrayOfDBAuth rather than ArrayOfDN, even though
	  // both are String arrays in Java. Case 36 reads the same values back with
	  // ArrayOfDBAuthHelper.
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfDBAuthHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getDBEnterpriseDomain
      case 18:
	try
	{
	  String dbdn = in.read_string();
	  String __result = null;
	  // Maps a database DN to a single string result, written with write_string like the other
	  // single-name results.
	  __result = getDBEnterpriseDomain(dbdn);
	  out = $rh.createReply();
	  out.write_string(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseDomainRoles
      case 19:
	try
	{
	  String domainName = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsErCorbaRec[] __result = null;
	  // Cases 19, 20, 21 and 101 share ArrayOfEnterpriseRoleHelper, so enterprise role records
	  // have one encoding whether they are returned or sent for removal.
	  __result = getEnterpriseDomainRoles(domainName);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseRoleHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseUserRoles
      case 20:
	try
	{
	  String domainName = in.read_string();
	  String userDN = in.read_string();
	  // The flag is read third, after both strings, matching the parameter order of
	  // getEnterpriseUserRoles.
	  boolean exclusive = in.read_boolean();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsErCorbaRec[] __result = null;
	  __result = getEnterpriseUserRoles(domainName, userDN, exclusive);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseRoleHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getDBEnterpriseRoles
      case 21:
	try
	{
	  String dbDN = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsErCorbaRec[] __result = null;
	  __result = getDBEnterpriseRoles(dbDN);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseRoleHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseUsers
      case 22:
	try
	{
	  String roleDN = in.read_string();
	  java.lang.String[] __result = null;
	  __result = getEnterpriseUsers(roleDN);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseDomainUsers
      case 23:
	try
	{
	  String domainName = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsEuCorbaRec[] __result = null;
	  // Enterprise user records are written with ArrayOfEnterpriseUserHelper here and in case 24.
	  __result = getEnterpriseDomainUsers(domainName);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseUserHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseRoleUsers
      case 24:
	try
	{
	  String domainName = in.read_string();
	  String roleDN = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsEuCorbaRec[] __result = null;
	  __result = getEnterpriseRoleUsers(domainName, roleDN);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseUserHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseDBs
      case 25:
	try
	{
	  // Cases 25, 26 and 27 read and write in exactly the same way: one domain name in and a
	  // database record array out. Only the operation name decides which implementation method
	  // runs, so swapping their table entries would silently call the wrong query.
	  String domainName = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsDbCorbaRec[] __result = null;
	  __result = getEnterpriseDBs(domainName);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseDBHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseDomainDBs
      case 26:
	try
	{
	  String domainName = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsDbCorbaRec[] __result = null;
	  __result = getEnterpriseDomainDBs(domainName);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseDBHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getNonEnterpriseDomainDBs
      case 27:
	try
	{
	  String domainName = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsDbCorbaRec[] __result = null;
	  __result = getNonEnterpriseDomainDBs(domainName);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseDBHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseRoleDBs
      case 28:
	try
	{
	  // Cases 28 and 29 likewise differ only in the method called; both take a role DN and return
	  // database records.
	  String roleDN = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsDbCorbaRec[] __result = null;
	  __result = getEnterpriseRoleDBs(roleDN);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseDBHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getNonEnterpriseRoleDBs
      case 29:
	try
	{
	  String roleDN = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsDbCorbaRec[] __result = null;
	  __result = getNonEnterpriseRoleDBs(roleDN);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseDBHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseRoleGRs
      case 30:
	try
	{
	  String roleDN = in.read_string();
	  // Global role records for a role come back through ArrayOfEnterpriseRoleGRHelper. Cases 31
	  // and 32, by contrast, read a two-dimensional String array with a different helper.
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    EsmsErGRCorbaRec[] __result = null;
	  __result = getEnterpriseRoleGRs(roleDN);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseRoleGRHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // storeEnterpriseRoleGRs
      case 31:
	try
	{
	  String roleDN = in.read_string();
	  java.lang.String[][] others;
	  // Each array argument must use the helper of its declared IDL type.
	  others = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfGlobalRoleHelper.read(in);
	  storeEnterpriseRoleGRs(roleDN, others);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeEnterpriseRoleGRs
      case 32:
	try
	{
	  // Reads the role DN and then the nested String array with the same helper as case 31, so
	  // store and remove accept the same shape of input.
	  String roleDN = in.read_string();
	  java.lang.String[][] others;
	  others = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfGlobalRoleHelper.read(in);
	  removeEnterpriseRoleGRs(roleDN, others);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // storeEnterpriseDomain
      case 33:
	try
	{
	  // Reads the name and then the keytab file string, and returns the string produced by
	  // storeEnterpriseDomain.
	  String rdn = in.read_string();
	  String kTabFile = in.read_string();
	  String __result = null;
	  __result = storeEnterpriseDomain(rdn, kTabFile);
	  out = $rh.createReply();
	  out.write_string(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // storeEnterpriseDomainDBs
      case 34:
	try
	{
	  String edDN = in.read_string();
	  java.lang.String[] newDBDNs;
	  // The DN list is read in one call. An empty sequence arrives as a zero-length array and is
	  // passed on unchanged.
	  newDBDNs =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  storeEnterpriseDomainDBs(edDN, newDBDNs);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // storeEnterpriseDomainTrust
      case 35:
	try
	{
	  String domainName = in.read_string();
	  // The trust flag follows the domain name on the wire.
	  boolean trusted = in.read_boolean();
	  storeEnterpriseDomainTrust(domainName, trusted);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // storeEnterpriseDomainDBAuth
      case 36:
	try
	{
	  String domainName = in.read_string();
	  java.lang.String[] newDBAuthAttrs;
	  newDBAuthAttrs =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDBAuthHelper.
	    read(in);
	  // Uses ArrayOfDBAuthHelper, so the values match the encoding that case 17 returns.
	  storeEnterpriseDomainDBAuth(domainName, newDBAuthAttrs);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeEnterpriseDomainDBs
      case 37:
	try
	{
	  String edDN = in.read_string();
	  java.lang.String[] dbDNs;
	  dbDNs =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  removeEnterpriseDomainDBs(edDN, dbDNs);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // storeEnterpriseRole
      case 38:
	try
	{
	  String rolName = in.read_string();
	  String desc = in.read_string();
	  boolean __result = false;
	  // The boolean from storeEnterpriseRole is sent back as is; no meaning is attached to true or
	  // false before it is written.
	  __result = storeEnterpriseRole(rolName, desc);
	  out = $rh.createReply();
	  out.write_boolean(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // storeEnterpriseRoleDBs
      case 39:
	try
	{
	  // Cases 34, 37, 39 to 45, 81, 82 and 85 to 100 all take a single string followed by a DN
	  // list and send back a reply with no body. They differ only in which method the index
	  // selects.
	  String roleDN = in.read_string();
	  java.lang.String[] newDBDNs;
	  newDBDNs =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  storeEnterpriseRoleDBs(roleDN, newDBDNs);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeEnterpriseRoleDBs
      case 40:
	try
	{
	  String roleDN = in.read_string();
	  java.lang.String[] dbDNs;
	  dbDNs =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  removeEnterpriseRoleDBs(roleDN, dbDNs);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // storeEnterpriseUsers
      case 41:
	try
	{
	  String roleDN = in.read_string();
	  java.lang.String[] newUserDNs;
	  newUserDNs =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  storeEnterpriseUsers(roleDN, newUserDNs);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // storeEnterpriseDomainUsers
      case 42:
	try
	{
	  String domainName = in.read_string();
	  java.lang.String[] newUserDNs;
	  newUserDNs =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  storeEnterpriseDomainUsers(domainName, newUserDNs);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeEnterpriseDomainUsers
      case 43:
	try
	{
	  String domainName = in.read_string();
	  java.lang.String[] userDNs;
	  userDNs =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  removeEnterpriseDomainUsers(domainName, userDNs);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // storeEnterpriseUserRoles
      case 44:
	try
	{
	  String userDN = in.read_string();
	  java.lang.String[] newRoleDNs;
	  newRoleDNs =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  storeEnterpriseUserRoles(userDN, newRoleDNs);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeEnterpriseUserRoles
      case 45:
	try
	{
	  String userDN = in.read_string();
	  java.lang.String[] roleDNs;
	  roleDNs =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  removeEnterpriseUserRoles(userDN, roleDNs);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getUserWalletIssuedDN
      case 46:
	try
	{
	  String __result = null;
	  // Takes no arguments; the returned DN is written as a narrow string.
	  __result = getUserWalletIssuedDN();
	  out = $rh.createReply();
	  out.write_string(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getUserSubjectDN
      case 47:
	try
	{
	  String __result = null;
	  __result = getUserSubjectDN();
	  out = $rh.createReply();
	  out.write_string(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // createUserWallet
      case 48:
	try
	{
	  // The three DNs are read as user, subject and issuer, in that order. Swapping subject and
	  // issuer on either side would put each value into the other parameter without any error.
	  String userDN = in.read_string();
	  String subjectDN = in.read_string();
	  String issuedDN = in.read_string();
	  createUserWallet(userDN, subjectDN, issuedDN);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeEnterpriseDomain
      case 49:
	try
	{
	  // Domains to remove are sent as full EsmsEdCorbaRec records rather than names. The boolean
	  // result of removeEnterpriseDomain is returned to the client.
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec[] theDomains;
	  theDomains = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseDomainHelper.read(in);
	  boolean __result = false;
	  __result = removeEnterpriseDomain(theDomains);
	  out = $rh.createReply();
	  out.write_boolean(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeEnterpriseDatabase
      case 50:
	try
	{
	  // Same shape as case 49 but for database records, read with the helper that cases 25 to 29
	  // use for their results.
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] theDBs;
	  theDBs = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseDBHelper.read(in);
	  boolean __result = false;
	  __result = removeEnterpriseDatabase(theDBs);
	  out = $rh.createReply();
	  out.write_boolean(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // setSelectedAdministrationContext
      case 51:
	try
	{
	  String dn = in.read_string();
	  setSelectedAdministrationContext(dn);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getDirectoryServers
      case 52:
	try
	{
	  java.lang.String[] __result = null;
	  // Server names are returned through ArrayOfDNHelper, the same encoding as DN lists.
	  __result = getDirectoryServers();
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getNamingContexts
      case 53:
	try
	{
	  java.lang.String[] __result = null;
	  __result = getNamingContexts();
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getOracleContexts
      case 54:
	try
	{
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getOracleContexts();
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getOracleContext
      case 55:
	try
	{
	  String namingContextDN = in.read_string();
	  // The OracleContextCorbaRec written here is the type that case 56 reads, so a context
	  // fetched for a naming context can be sent back unchanged.
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec __result = null;
	  __result = getOracleContext(namingContextDN);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRecHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // setOracleContext
      case 56:
	try
	{
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec context;
	  context = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    OracleContextCorbaRecHelper.read(in);
	  // The user search base must be read after the whole context record, because its bytes follow
	  // the record's bytes on the wire.
	  String userSearchBase = in.read_string();
	  setOracleContext(context, userSearchBase);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getAttributeIdentifiers
      case 57:
	try
	{
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] __result = null;
	  __result = getAttributeIdentifiers();
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfAttrIdentifierHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getAdminContextAttributeIdentifiers
      case 58:
	try
	{
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] __result = null;
	  __result = getAdminContextAttributeIdentifiers();
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfAttrIdentifierHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getDefaultAttributeSearchValue
      case 59:
	try
	{
	  String subContextAttrStrValue = in.read_string();
	  // ocIndex is a 32-bit int read with read_long; no range check is made before it is passed
	  // on.
	  int ocIndex = in.read_long();
	  String __result = null;
	  __result = getDefaultAttributeSearchValue(subContextAttrStrValue,
						    ocIndex);
	  out = $rh.createReply();
	  out.write_string(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getUserSchemaMappings
      case 60:
	try
	{
	  String userDN = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    MappingCorbaRec[] __result = null;
	  // Returns an array of MappingCorbaRec, whereas case 71 stores a single MappingSetCorbaRec
	  // for a user DN. The shapes for reading and storing user schema mappings therefore differ.
	  __result = getUserSchemaMappings(userDN);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfMappingHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEntriesAtSearchBase
      case 61:
	try
	{
	  // Four arguments, in order: the base DN, the attribute filter array, the one-level flag and
	  // the sort flag. For example, a caller passing a base DN, no filters, true and false gets
	  // getEntriesAtSearchBase(base, a zero-length array, true, false).
	  String searchBaseDN = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    AttrCorbaRec[] filters;
	  filters =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfAttrHelper.
	    read(in);
	  boolean oneLevel = in.read_boolean();
	  boolean sortSearchResults = in.read_boolean();
	  java.lang.String[] __result = null;
	  __result = getEntriesAtSearchBase(searchBaseDN, filters, oneLevel,
					    sortSearchResults);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getCommonNameRecs
      case 62:
	try
	{
	  // Turns a DN list into common-name records. The result is written with whatever length the
	  // implementation returns; nothing ties it to the input length.
	  java.lang.String[] dns;
	  dns = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfDNHelper.read(in);
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getCommonNameRecs(dns);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getOracleAdministrationContext
      case 63:
	try
	{
	  String __result = null;
	  __result = getOracleAdministrationContext();
	  out = $rh.createReply();
	  // A string result with no arguments, like cases 1, 7, 13, 46, 47 and 66.
	  out.write_string(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // setPreferredOptions
      case 64:
	try
	{
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec preferredOptionsCorba;
	  // The same OptionsCorbaRec helper reads preferred options here and writes options in case
	  // 65.
	  preferredOptionsCorba = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    OptionsCorbaRecHelper.read(in);
	  setPreferredOptions(preferredOptionsCorba);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getOptions
      case 65:
	try
	{
	  // The flag is forwarded to getOptions unchanged; choosing which options to return is left to
	  // the implementation.
	  boolean preferredOptions = in.read_boolean();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec __m_result = null;
	  __m_result = getOptions(preferredOptions);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRecHelper.write(out, __m_result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getDefaultWalletLocation
      case 66:
	try
	{
	  String __result = null;
	  __result = getDefaultWalletLocation();
	  out = $rh.createReply();
	  out.write_string(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // isConnected
      case 67:
	try
	{
	  boolean __result = false;
	  // isConnected reports through a boolean but can still fail with EsmsEdDataSourceException,
	  // which produces an exception reply instead of false.
	  __result = isConnected();
	  out = $rh.createReply();
	  out.write_boolean(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // logout
      case 68:
	try
	{
	  // Nothing is written on success, so the client only learns that logout returned without an
	  // EsmsEdDataSourceException.
	  logout();

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // storeDirectoryUser
      case 69:
	try
	{
	  // Six arguments in this fixed order: the DN, the object class list read with
	  // ArrayOfUserNameHelper, the GUID string, the certificate string, the admin flag and one
	  // more string attribute.
	  String dn = in.read_string();
	  java.lang.String[] ocList;
	  ocList =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfUserNameHelper.
	    read(in);
	  String orclUserGUID = in.read_string();
	  String orclPKIUserCertificate = in.read_string();
	  boolean isAdmin = in.read_boolean();
	  String orclUserAttr1 = in.read_string();
	  storeDirectoryUser(dn, ocList, orclUserGUID, orclPKIUserCertificate,
			     isAdmin, orclUserAttr1);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // resetDirectoryUser
      case 70:
	try
	{
	  // Reads the DN, the keep-certificate flag and a further user name string before calling
	  // resetDirectoryUser.
	  String enterpriseDN = in.read_string();
	  boolean keepCertificate = in.read_boolean();
	  String ossoUser = in.read_string();
	  resetDirectoryUser(enterpriseDN, keepCertificate, ossoUser);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // storeUserSchemaMapping
      case 71:
	try
	{
	  String userDN = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    MappingSetCorbaRec mapping;
	  mapping =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRecHelper.
	    read(in);
	  storeUserSchemaMapping(userDN, mapping);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getContextAccessableDomains
      case 72:
	try
	{
	  // Cases 72 to 80 each read one context string and return common-name records. Their encoding
	  // is identical, so only the table entry picks the method.
	  String oracleContext = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getContextAccessableDomains(oracleContext);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getFullContextAdministrators
      case 73:
	try
	{
	  String oracleContext = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getFullContextAdministrators(oracleContext);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getUserAdministrators
      case 74:
	try
	{
	  String oracleContext = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getUserAdministrators(oracleContext);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getNetAdministrators
      case 75:
	try
	{
	  String oracleContext = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getNetAdministrators(oracleContext);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getDBSecurityAdministrators
      case 76:
	try
	{
	  String oracleContext = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getDBSecurityAdministrators(oracleContext);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getDBInstallAdministrators
      case 77:
	try
	{
	  String oracleContext = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getDBInstallAdministrators(oracleContext);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;
	
      // getDBAdministrators
      case 78:
	try
	{
	  String oracleContext = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getDBAdministrators(oracleContext);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getEnterpriseDomainAdministrators
      case 79:
	try
	{
	  String oracleContext = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getEnterpriseDomainAdministrators(oracleContext);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // getAuthorizedUsers
      case 80:
	try
	{
	  String oracleContext = in.read_string();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] __result = null;
	  __result = getAuthorizedUsers(oracleContext);
	  out = $rh.createReply();
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfCommonNameHelper.write(out, __result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // createContextAccessableDomains
      case 81:
	try
	{
	  // Cases 81 and 82 pair a create and a remove with identical arguments. Cases 85 to 98 follow
	  // the same create-then-remove pattern for each administrator group.
	  String oracleContext = in.read_string();
	  java.lang.String[] contextAccessableDomains;
	  contextAccessableDomains =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  createContextAccessableDomains(oracleContext, contextAccessableDomains);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeContextAccessableDomains
      case 82:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] contextAccessableDomains;
	  contextAccessableDomains =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  removeContextAccessableDomains(oracleContext, contextAccessableDomains);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // setPasswordRestrictedUsers
      case 83:
	try
	{
	  String edDN = in.read_string();
	  boolean restrict = in.read_boolean();
	  // The restrict flag follows the enterprise domain DN.
	  setPasswordRestrictedUsers(edDN, restrict);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // passwordRestrictedUsers
      case 84:
	try
	{
	  // Takes a container string and returns a boolean; unlike case 83, it reads no flag.
	  String container = in.read_string();
	  boolean __result = false;
	  __result = passwordRestrictedUsers(container);
	  out = $rh.createReply();
	  out.write_boolean(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // createFullContextAdministrators
      case 85:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] fullContextAdministrators;
	  fullContextAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  createFullContextAdministrators(oracleContext, fullContextAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;
	
      // removeFullContextAdministrators
      case 86:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] fullContextAdministrators;
	  fullContextAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  removeFullContextAdministrators(oracleContext, fullContextAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // createNetAdministrators
      case 87:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] netAdministrators;
	  netAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  createNetAdministrators(oracleContext, netAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeNetAdministrators
      case 88:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] netAdministrators;
	  netAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  removeNetAdministrators(oracleContext, netAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // createUserAdministrators
      case 89:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] userAdministrators;
	  userAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  createUserAdministrators(oracleContext, userAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeUserAdministrators
      case 90:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] userAdministrators;
	  userAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  removeUserAdministrators(oracleContext, userAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // createDBSecurityAdministrators
      case 91:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] dbSecurityAdministrators;
	  dbSecurityAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  createDBSecurityAdministrators(oracleContext, dbSecurityAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeDBSecurityAdministrators
      case 92:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] dbSecurityAdministrators;
	  dbSecurityAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  removeDBSecurityAdministrators(oracleContext, dbSecurityAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // createDBInstallAdministrators
      case 93:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] dbInstallAdministrators;
	  dbInstallAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  createDBInstallAdministrators(oracleContext, dbInstallAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeDBInstallAdministrators
      case 94:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] dbInstallAdministrators;
	  dbInstallAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  removeDBInstallAdministrators(oracleContext, dbInstallAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // createDBAdministrators
      case 95:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] dbAdministrators;
	  dbAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  createDBAdministrators(oracleContext, dbAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeDBAdministrators
      case 96:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] dbAdministrators;
	  dbAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  removeDBAdministrators(oracleContext, dbAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // createEnterpriseDomainAdministrators
      case 97:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] edAdministrators;
	  edAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  createEnterpriseDomainAdministrators(oracleContext, edAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;
	
      // removeEnterpriseDomainAdministrators
      case 98:
	try
	{
	  String oracleContext = in.read_string();
	  java.lang.String[] edAdministrators;
	  edAdministrators =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  removeEnterpriseDomainAdministrators(oracleContext, edAdministrators);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;
	
      // storeEnterpriseRoleUsers
      case 99:
	try
	{
	  String roleDN = in.read_string();
	  java.lang.String[] newUserDNs;
	  newUserDNs =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  // Same arguments and encoding as case 41; only the called method differs.
	  storeEnterpriseRoleUsers(roleDN, newUserDNs);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeEnterpriseRoleUsers
      case 100:
	try
	{
	  String roleDN = in.read_string();
	  java.lang.String[] userDNs;
	  userDNs =
	    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.
	    read(in);
	  // Mirror of case 99, reading the role DN and then the user DN list.
	  removeEnterpriseRoleUsers(roleDN, userDNs);

	  out = $rh.createReply();
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;

      // removeEnterpriseRole
      case 101:
	try
	{
	  // Roles are removed by passing full role records read with ArrayOfEnterpriseRoleHelper. The
	  // boolean result goes back to the client.
	  oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] theRoles;
	  theRoles = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.
	    ArrayOfEnterpriseRoleHelper.read(in);
	  boolean __result = false;
	  __result = removeEnterpriseRole(theRoles);
	  out = $rh.createReply();
	  out.write_boolean(__result);
	}
	catch (final EsmsEdDataSourceException $e)
	{
	  out = $rh.createExceptionReply();
	  EsmsEdDataSourceExceptionHelper.write(out, $e);
	}
	break;


      // initialize
      case 102:
	try
	{
	  // The load state arrives as a 32-bit int and is passed to initialize without being
	  // interpreted here.
	  int loadState = in.read_long();
	  initialize(loadState);

	  out = $rh.createReply();
	}
	catch (final oracle.sysman.emSDK.adminObj.server.InitFailureException $e)
	{
	  // InitFailureException is written with its own helper, so a client of this operation sees
	  // that type rather than EsmsEdDataSourceException.
	  out = $rh.createExceptionReply();
	  oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.
	    write(out, $e);
	}
	break;

      // reinitialize
      case 103:
	try
	{
	  // Takes no arguments and reports failure with the same exception type as initialize.
	  reinitialize();

	  out = $rh.createReply();
	}
	catch (final oracle.sysman.emSDK.adminObj.server.InitFailureException $e)
	{
	  out = $rh.createExceptionReply();
	  oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.
	    write(out, $e);
	}
	break;

      // revert
      case 104:
	// revert has no try block, so any exception it throws is not turned into a user exception
	// reply here; it leaves _invoke and goes to the ORB.
	revert();

	out = $rh.createReply();
	break;

      // commit
      case 105:
	try
	{
	  // The sharing flag is read before commit runs.
	  boolean allowTxnSharing = in.read_boolean();
	  commit(allowTxnSharing);

	  out = $rh.createReply();
	}
	catch (final oracle.sysman.emSDK.adminObj.server.ValidateException $e)
	{
	  // Each of the three catch blocks writes its exception with its own helper. The client can
	  // therefore tell a validation failure, an update failure and insufficient initialization
	  // apart by type.
	  out = $rh.createExceptionReply();
	  oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.
	    write(out, $e);
	}
	catch (final oracle.sysman.emSDK.adminObj.server.
	      DataSourceUpdateException $e)
	{
	  out = $rh.createExceptionReply();
	  oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.
	    write(out, $e);
	}
	catch (final oracle.sysman.emSDK.adminObj.server.
	      InsufficientInitException $e)
	{
	  out = $rh.createExceptionReply();
	  oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.
	    write(out, $e);
	}
	break;

      // remove
      case 106:
	try
	{
	  // remove can report only DataSourceUpdateException as a user exception; anything else leaves
	  // _invoke uncaught.
	  remove();

	  out = $rh.createReply();
	}
	catch (final oracle.sysman.emSDK.adminObj.server.
	      DataSourceUpdateException $e)
	{
	  out = $rh.createExceptionReply();
	  oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.
	    write(out, $e);
	}
	break;

      // getRemoveWarning
      case 107:
	{
	  // The result is a wide string, written with write_wstring. Writing it with write_string
	  // would change the encoding, and the client would misread the reply.
	  String __result = null;
	  __result = getRemoveWarning();
	  out = $rh.createReply();
	  out.write_wstring(__result);
	  // The break sits inside the braces that scope __result, so the same local name can be
	  // declared again in later cases.
	  break;
	}

      // isCreating
      case 108:
	{
	  boolean __result = false;
	  __result = isCreating();
	  out = $rh.createReply();
	  out.write_boolean(__result);
	  break;
	}

      // isModified
      case 109:
	{
	  boolean __result = false;
	  // Cases 108 and 109 each return a boolean, read no arguments and handle no exceptions.
	  __result = isModified();
	  out = $rh.createReply();
	  out.write_boolean(__result);
	  break;
	}

      // setName
      case 110:
	{
	  // setName reads its argument as a wide string, matching the wide strings that cases 107 and
	  // 111 write.
	  String name = in.read_wstring();
	  setName(name);

	  out = $rh.createReply();
	  break;
	}

      // getName
      case 111:
	{
	  String __result = null;
	  __result = getName();
	  out = $rh.createReply();
	  out.write_wstring(__result);
	  break;
	}

      // sameDataSourceObject
      case 112:
	{
	  oracle.sysman.emSDK.adminObj.server.ServerObject objRef;
	  // An object reference is read with ServerObjectHelper, so sameDataSourceObject receives a
	  // ServerObject reference rather than a name or a record.
	  objRef = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.
	    read(in);
	  boolean __result = false;
	  __result = sameDataSourceObject(objRef);
	  out = $rh.createReply();
	  out.write_boolean(__result);
	  break;
	}

      // cleanUp
      case 113:
	{
	  // cleanUp takes no arguments and returns nothing. Like cases 107 to 112, it catches no
	  // exceptions.
	  cleanUp();

	  out = $rh.createReply();
	  break;
	}

      // Reached only if an index in _methods has no case label. Every index from 0 to 113 has one,
      // so adding a table entry without a case lands here.
      default:
	throw new org.omg.CORBA.BAD_OPERATION(0,
					      org.omg.CORBA.
					      CompletionStatus.COMPLETED_MAYBE);
    }

    // Hands the normal or exception reply stream built by the selected case back to the ORB, which
    // sends it to the client.
    return out;
  }				// _invoke

  /**
   * Repository IDs this servant supports, listed with the EsmsDirObject interface first and then
   * ServerObject. ObjectImpl uses this list when a client asks whether the object is of a given
   * type.
   */
  private static String[] __ids =
  {
    "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a clone, so a caller that changes the array cannot alter the shared static list seen
   * by every instance.
   */
  @Override public String[] _ids(){
    return __ids.clone();
  }
}
