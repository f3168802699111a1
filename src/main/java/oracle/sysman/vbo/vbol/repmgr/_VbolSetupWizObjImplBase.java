/*
 * Acts as the server-side CORBA dispatcher for the VbolSetupWizObj interface. An ORB passes each
 * incoming request to _invoke along with the operation name and an argument stream. _invoke finds
 * the name in a static table of 96 operations, reads that operation's arguments in wire order, and
 * calls the matching abstract method, which a concrete subclass must implement. It then writes
 * either a normal reply or a typed exception reply. The name table is filled once at class load
 * and only read after that, so every request shares it. _ids returns the repository ids that the
 * ORB checks when it tests the type of a reference to this servant.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

//------------------------------------------------------------------------------

public abstract class _VbolSetupWizObjImplBase extends ObjectImpl
   implements VbolSetupWizObj, InvokeHandler
{

   // constructors
   // none

   @SuppressWarnings("unchecked")
   private static Hashtable methodIndexes = new Hashtable();

   /**
    * Runs once when the class loads, before any _invoke call can read the table. Each operation
    * name is mapped to a distinct index from 0 to 95. Each index has exactly one case in the
    * switch in _invoke. Adding an operation therefore needs both a put here and a matching case
    * there, with the same number.
    */
   static
   {
      // Keys are the exact, case-sensitive operation names the client sends. For example, a
      // request named "setupMasterSites" gets index 0 and runs case 0; "SetupMasterSites" is not
      // found and is rejected.
      methodIndexes.put("setupMasterSites", new Integer(0));
      methodIndexes.put("setupSnapshotSites", new Integer(1));
      methodIndexes.put("getSetupMasterDescription", new Integer(2));
      methodIndexes.put("getSetupSnapshotDescription", new Integer(3));
      methodIndexes.put("getRecordedScript", new Integer(4));
      methodIndexes.put("setOperationType", new Integer(5));
      methodIndexes.put("getOperationType", new Integer(6));
      methodIndexes.put("addSite", new Integer(7));
      methodIndexes.put("addSnapshotMasterSite", new Integer(8));
      methodIndexes.put("connectSnapshotMasterSite", new Integer(9));
      methodIndexes.put("connectSite", new Integer(10));
      methodIndexes.put("createDBLinks", new Integer(11));
      methodIndexes.put("removeSite", new Integer(12));
      methodIndexes.put("getSiteAttributes", new Integer(13));
      methodIndexes.put("getSnapshotMaster", new Integer(14));
      methodIndexes.put("setSnapshotMaster", new Integer(15));
      methodIndexes.put("getMasterRepAdmin", new Integer(16));
      methodIndexes.put("setMasterRepAdmin", new Integer(17));
      methodIndexes.put("getSnapshotRepAdmin", new Integer(18));
      methodIndexes.put("setSnapshotRepAdmin", new Integer(19));
      methodIndexes.put("getMasterPropagator", new Integer(20));
      methodIndexes.put("setMasterPropagator", new Integer(21));
      methodIndexes.put("getSnapshotPropagator", new Integer(22));
      methodIndexes.put("setSnapshotPropagator", new Integer(23));
      methodIndexes.put("setSiteAccounts", new Integer(24));
      methodIndexes.put("doesSchemaExist", new Integer(25));
      methodIndexes.put("canConnect", new Integer(26));
      methodIndexes.put("doesPropagatorExist", new Integer(27));
      methodIndexes.put("compareDBVersion", new Integer(28));
      methodIndexes.put("checkPublicLinks", new Integer(29));
      methodIndexes.put("getSites", new Integer(30));
      methodIndexes.put("setSites", new Integer(31));
      methodIndexes.put("setLinkSchedDefaults", new Integer(32));
      methodIndexes.put("getLinkSchedDefaults", new Integer(33));
      methodIndexes.put("setPurgeSchedDefaults", new Integer(34));
      methodIndexes.put("getPurgeSchedDefaults", new Integer(35));
      methodIndexes.put("loadSchemas", new Integer(36));
      methodIndexes.put("setSchemas", new Integer(37));
      methodIndexes.put("getSchemas", new Integer(38));
      methodIndexes.put("rollbackExists", new Integer(39));
      methodIndexes.put("setSitePurgeRollbackSegment", new Integer(40));
      methodIndexes.put("setRepAdmin", new Integer(41));
      methodIndexes.put("setPropagator", new Integer(42));
      methodIndexes.put("setReceiver", new Integer(43));
      methodIndexes.put("setDBLinks", new Integer(44));
      methodIndexes.put("setDBLinkUsingClause", new Integer(45));
      methodIndexes.put("setDBLinkScheduling", new Integer(46));
      methodIndexes.put("setPurgeScheduling", new Integer(47));
      methodIndexes.put("loadRollbackSegments", new Integer(48));
      methodIndexes.put("setSnapshotSchemas", new Integer(49));
      methodIndexes.put("closeSessions", new Integer(50));
      methodIndexes.put("getGlobalName", new Integer(51));
      methodIndexes.put("doPLSQL", new Integer(52));
      methodIndexes.put("doLOBTest", new Integer(53));
      methodIndexes.put("setRecording", new Integer(54));
      methodIndexes.put("getRecording", new Integer(55));
      methodIndexes.put("getRecordedOutput", new Integer(56));
      methodIndexes.put("getOracleDateFormat", new Integer(57));
      methodIndexes.put("getSQLText", new Integer(58));
      methodIndexes.put("getDefinitionText", new Integer(59));
      methodIndexes.put("getDBName", new Integer(60));
      methodIndexes.put("getDBUsername", new Integer(61));
      methodIndexes.put("getDBVersion", new Integer(62));
      methodIndexes.put("compareDBVersionTo", new Integer(63));
      methodIndexes.put("getDBProductOption", new Integer(64));
      methodIndexes.put("setObjectList", new Integer(65));
      methodIndexes.put("isBatchUpdateMode", new Integer(66));
      methodIndexes.put("executeQuery", new Integer(67));
      methodIndexes.put("executeQueryWithBinds", new Integer(68));
      methodIndexes.put("doValidate", new Integer(69));
      methodIndexes.put("isOptionSupported", new Integer(70));
      methodIndexes.put("userHasSYSDBAPrivilege", new Integer(71));
      methodIndexes.put("hasAdditionalDbappsPrivs", new Integer(72));
      methodIndexes.put("generateReport", new Integer(73));
      methodIndexes.put("setSession", new Integer(74));
      methodIndexes.put("getCORBASession", new Integer(75));
      // "init" (76) and "initialize" (84) are separate entries that reach different methods with
      // different exception sets. The same holds for "reinit" (77) and "reinitialize" (85).
      methodIndexes.put("init", new Integer(76));
      methodIndexes.put("reinit", new Integer(77));
      methodIndexes.put("updateDataSource", new Integer(78));
      methodIndexes.put("removeFromDataSource", new Integer(79));
      methodIndexes.put("sameBaseObject", new Integer(80));
      methodIndexes.put("useSimpleDiff", new Integer(81));
      methodIndexes.put("getObjectMods", new Integer(82));
      methodIndexes.put("applyDiffs", new Integer(83));
      methodIndexes.put("initialize", new Integer(84));
      methodIndexes.put("reinitialize", new Integer(85));
      methodIndexes.put("revert", new Integer(86));
      methodIndexes.put("commit", new Integer(87));
      methodIndexes.put("remove", new Integer(88));
      methodIndexes.put("getRemoveWarning", new Integer(89));
      methodIndexes.put("isCreating", new Integer(90));
      methodIndexes.put("isModified", new Integer(91));
      methodIndexes.put("setName", new Integer(92));
      methodIndexes.put("getName", new Integer(93));
      methodIndexes.put("sameDataSourceObject", new Integer(94));
      // Last entry, index 95. Any new name must take an index no other entry uses, or two names
      // would run the same case.
      methodIndexes.put("cleanUp", new Integer(95));
   }

   // dispatches incoming requests to the VbolSetupWizObj operations
   public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
   {
      // Every case assigns out exactly once, from either createReply or createExceptionReply,
      // before the switch is left. The null start value is never returned from a matched case.
      org.omg.CORBA.portable.OutputStream out = null;
      // Plain Hashtable lookup by name. A name that is not in the table returns null; for example,
      // "setupMasterSite" without the trailing s is not found.
      java.lang.Integer method_index = (java.lang.Integer) methodIndexes.get(method);
      // Unknown operations are rejected with a CORBA system exception instead of a reply.
      // COMPLETED_MAYBE tells the client it cannot be sure whether anything ran, although at this
      // point no argument has been read and no method called.
      if (method_index == null) throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
      // Dispatch costs one hash lookup plus a switch on the index, not a chain of string
      // comparisons. A break inside a try or catch block leaves the whole switch, so no case falls
      // through into the next one.
      switch (method_index.intValue())
      {
         // Takes no arguments and returns nothing. Either of the two declared database exceptions
         // is sent back as a typed exception reply instead of escaping from _invoke.
         case 0:  // repmgr/VbolSetupWizObj/setupMasterSites
         {
            try
            {
               // The call runs before createReply. If it throws, no normal reply stream is opened,
               // and the catch opens an exception reply instead.
               setupMasterSites();
               // For a void operation, an empty normal reply is the whole success signal; nothing
               // else is written to the stream.
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               // createExceptionReply must come before the helper call, because the helper
               // marshals the exception onto the stream it returns. The exception's identity and
               // fields go out so the client stub can raise the same type.
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               // A lost connection travels as its own exception type, separate from an SQL
               // failure, so the client can handle the two cases differently.
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Same shape as setupMasterSites: no arguments, void result, and the same two database
         // exceptions turned into exception replies.
         case 1:  // repmgr/VbolSetupWizObj/setupSnapshotSites
         {
            try
            {
               setupSnapshotSites();
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // The result goes out as a CORBA wide string. The client must read it with read_wstring,
         // not read_string, or its reads fall out of step with the stream.
         case 2:  // repmgr/VbolSetupWizObj/getSetupMasterDescription
         {
            // The initial null only satisfies Java's definite-assignment rule; the next line
            // always overwrites it. The same pattern is used for every $result below.
            String $result = null;
            $result = getSetupMasterDescription();
            out = rh.createReply();
            out.write_wstring($result);
            break;
         }

         // Same as the master description: no arguments, no declared exceptions, one wide string
         // back.
         case 3:  // repmgr/VbolSetupWizObj/getSetupSnapshotDescription
         {
            String $result = null;
            $result = getSetupSnapshotDescription();
            out = rh.createReply();
            out.write_wstring($result);
            break;
         }

         // No arguments and no declared exceptions, so any failure in getRecordedScript propagates
         // out of _invoke instead of becoming an exception reply.
         case 4:  // repmgr/VbolSetupWizObj/getRecordedScript
         {
            String $result = null;
            $result = getRecordedScript();
            out = rh.createReply();
            out.write_wstring($result);
            break;
         }

         // The enum argument is decoded by OperationTypeHelper before setOperationType runs.
         // getOperationType writes its result with the same helper, so both directions use one
         // encoding.
         case 5:  // repmgr/VbolSetupWizObj/setOperationType
         {
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType typ = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationTypeHelper.read(in);
            setOperationType(typ);
            out = rh.createReply();
            break;
         }

         // Reads nothing from the stream; the enum result is marshalled with the same helper the
         // setter reads with.
         case 6:  // repmgr/VbolSetupWizObj/getOperationType
         {
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType $result = null;
            $result = getOperationType();
            out = rh.createReply();
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationTypeHelper.write(out, $result);
            break;
         }

         // Reads one VxxTargetCredentials struct. No exception is declared for addSite, so
         // anything it throws propagates out of _invoke instead of becoming an exception reply.
         case 7:  // repmgr/VbolSetupWizObj/addSite
         {
            oracle.sysman.vxx.VxxTargetCredentials target = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(in);
            addSite(target);
            out = rh.createReply();
            break;
         }

         // Takes the same credentials struct as addSite, but the operation name routes it to
         // addSnapshotMasterSite.
         case 8:  // repmgr/VbolSetupWizObj/addSnapshotMasterSite
         {
            oracle.sysman.vxx.VxxTargetCredentials target = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(in);
            addSnapshotMasterSite(target);
            out = rh.createReply();
            break;
         }

         // The boolean result is written only after connectSnapshotMasterSite returns normally. If
         // the call throws, the catch sends an exception reply and no boolean is ever written.
         case 9:  // repmgr/VbolSetupWizObj/connectSnapshotMasterSite
         {
            try
            {
               boolean $result = false;
               $result = connectSnapshotMasterSite();
               out = rh.createReply();
               out.write_boolean($result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Here the argument read is inside the try. Only the two database exceptions are caught,
         // though, so a failure while unmarshalling the name does not become one of these
         // exception replies.
         case 10:  // repmgr/VbolSetupWizObj/connectSite
         {
            try
            {
               String name = in.read_wstring();
               connectSite(name);
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // createDBLinks declares no exceptions, unlike the connect operations around it, so
         // anything it throws propagates out of _invoke.
         case 11:  // repmgr/VbolSetupWizObj/createDBLinks
         {
            createDBLinks();
            out = rh.createReply();
            break;
         }

         // The site name is the only argument on the stream and is read before the call; the reply
         // carries no payload.
         case 12:  // repmgr/VbolSetupWizObj/removeSite
         {
            String name = in.read_wstring();
            removeSite(name);
            out = rh.createReply();
            break;
         }

         // The returned SiteAttributes struct is marshalled by SiteAttributesHelper, field by
         // field, after the reply header.
         case 13:  // repmgr/VbolSetupWizObj/getSiteAttributes
         {
            String name = in.read_wstring();
            SiteAttributes $result = null;
            $result = getSiteAttributes(name);
            out = rh.createReply();
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesHelper.write(out, $result);
            break;
         }

         // No arguments; returns the same struct type that getSiteAttributes returns for a named
         // site.
         case 14:  // repmgr/VbolSetupWizObj/getSnapshotMaster
         {
            SiteAttributes $result = null;
            $result = getSnapshotMaster();
            out = rh.createReply();
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesHelper.write(out, $result);
            break;
         }

         // Reads a full SiteAttributes struct using the same helper getSnapshotMaster writes with,
         // so a value taken from the getter can be passed back unchanged.
         case 15:  // repmgr/VbolSetupWizObj/setSnapshotMaster
         {
            SiteAttributes snap_master_logon = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesHelper.read(in);
            setSnapshotMaster(snap_master_logon);
            out = rh.createReply();
            break;
         }

         // The four getters from here through getSnapshotPropagator each return one Schema struct.
         // Their setters do not take a Schema; they take two wide strings, site and then schema.
         case 16:  // repmgr/VbolSetupWizObj/getMasterRepAdmin
         {
            Schema $result = null;
            $result = getMasterRepAdmin();
            out = rh.createReply();
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.write(out, $result);
            break;
         }

         case 17:  // repmgr/VbolSetupWizObj/setMasterRepAdmin
         {
            // Site is read first and schema second. Parameters are marshalled left to right and
            // the input stream cannot be rewound, so reversing these two reads would swap the
            // values.
            String site = in.read_wstring();
            String schema = in.read_wstring();
            setMasterRepAdmin(site, schema);
            out = rh.createReply();
            break;
         }

         case 18:  // repmgr/VbolSetupWizObj/getSnapshotRepAdmin
         {
            Schema $result = null;
            $result = getSnapshotRepAdmin();
            out = rh.createReply();
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.write(out, $result);
            break;
         }

         // Same two-string layout as setMasterRepAdmin, routed to the snapshot variant.
         case 19:  // repmgr/VbolSetupWizObj/setSnapshotRepAdmin
         {
            String site = in.read_wstring();
            String schema = in.read_wstring();
            setSnapshotRepAdmin(site, schema);
            out = rh.createReply();
            break;
         }

         // No arguments; returns a Schema struct through SchemaHelper, like the rep-admin getters.
         case 20:  // repmgr/VbolSetupWizObj/getMasterPropagator
         {
            Schema $result = null;
            $result = getMasterPropagator();
            out = rh.createReply();
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.write(out, $result);
            break;
         }

         // Site then schema, as wide strings; no declared exceptions and no reply payload.
         case 21:  // repmgr/VbolSetupWizObj/setMasterPropagator
         {
            String site = in.read_wstring();
            String schema = in.read_wstring();
            setMasterPropagator(site, schema);
            out = rh.createReply();
            break;
         }

         // Mirror of getMasterPropagator for the snapshot side.
         case 22:  // repmgr/VbolSetupWizObj/getSnapshotPropagator
         {
            Schema $result = null;
            $result = getSnapshotPropagator();
            out = rh.createReply();
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.write(out, $result);
            break;
         }

         // Same argument order as the other three setters: site first, schema second.
         case 23:  // repmgr/VbolSetupWizObj/setSnapshotPropagator
         {
            String site = in.read_wstring();
            String schema = in.read_wstring();
            setSnapshotPropagator(site, schema);
            out = rh.createReply();
            break;
         }

         // Takes no arguments and returns nothing, so the client learns of success only from
         // receiving the empty reply.
         case 24:  // repmgr/VbolSetupWizObj/setSiteAccounts
         {
            setSiteAccounts();
            out = rh.createReply();
            break;
         }

         // Reads two wide strings and returns a boolean. A false answer is a normal reply, which
         // is different from the exception reply sent when the check itself fails with a database
         // error.
         case 25:  // repmgr/VbolSetupWizObj/doesSchemaExist
         {
            try
            {
               String site = in.read_wstring();
               String schema = in.read_wstring();
               boolean $result = false;
               $result = doesSchemaExist(site, schema);
               out = rh.createReply();
               out.write_boolean($result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads three wide strings in the order site, username, password. Reading them in any
         // other order would hand one value to the wrong parameter, for example the password to
         // username.
         case 26:  // repmgr/VbolSetupWizObj/canConnect
         {
            try
            {
               String site = in.read_wstring();
               String username = in.read_wstring();
               String password = in.read_wstring();
               boolean $result = false;
               $result = canConnect(site, username, password);
               out = rh.createReply();
               out.write_boolean($result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Although it reads like a yes/no check, doesPropagatorExist returns a wide string, not a
         // boolean, so the client must read it with read_wstring.
         case 27:  // repmgr/VbolSetupWizObj/doesPropagatorExist
         {
            try
            {
               String site = in.read_wstring();
               String $result = null;
               $result = doesPropagatorExist(site);
               out = rh.createReply();
               out.write_wstring($result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads versionToSet and then typeOfSite, and returns a boolean. The comparison itself is
         // done by the subclass.
         case 28:  // repmgr/VbolSetupWizObj/compareDBVersion
         {
            try
            {
               String versionToSet = in.read_wstring();
               String typeOfSite = in.read_wstring();
               boolean $result = false;
               $result = compareDBVersion(versionToSet, typeOfSite);
               out = rh.createReply();
               out.write_boolean($result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads one wide string and returns nothing. Success is the absence of an exception
         // reply.
         case 29:  // repmgr/VbolSetupWizObj/checkPublicLinks
         {
            try
            {
               String operation = in.read_wstring();
               checkPublicLinks(operation);
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // The whole array goes out as a sequence through SiteAttributesSeqHelper: a length is
         // written first, then each element. An empty array sends a length of zero.
         case 30:  // repmgr/VbolSetupWizObj/getSites
         {
            SiteAttributes[] $result = null;
            $result = getSites();
            out = rh.createReply();
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesSeqHelper.write(out, $result);
            break;
         }

         // Reads the same sequence encoding that getSites writes, so a site list can make a round
         // trip through the client.
         case 31:  // repmgr/VbolSetupWizObj/setSites
         {
            SiteAttributes[] sites = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesSeqHelper.read(in);
            setSites(sites);
            out = rh.createReply();
            break;
         }

         // Reads one LinkSchedDefaults struct; getLinkSchedDefaults below writes it back with the
         // same helper.
         case 32:  // repmgr/VbolSetupWizObj/setLinkSchedDefaults
         {
            LinkSchedDefaults defaults = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.read(in);
            setLinkSchedDefaults(defaults);
            out = rh.createReply();
            break;
         }

         // No arguments; the struct is marshalled with LinkSchedDefaultsHelper.
         case 33:  // repmgr/VbolSetupWizObj/getLinkSchedDefaults
         {
            LinkSchedDefaults $result = null;
            $result = getLinkSchedDefaults();
            out = rh.createReply();
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.write(out, $result);
            break;
         }

         // Reads one PurgeSchedDefaults struct. setPurgeScheduling reuses the same struct type for
         // a single site.
         case 34:  // repmgr/VbolSetupWizObj/setPurgeSchedDefaults
         {
            PurgeSchedDefaults defaults = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaultsHelper.read(in);
            setPurgeSchedDefaults(defaults);
            out = rh.createReply();
            break;
         }

         // No arguments; returns the purge defaults struct through PurgeSchedDefaultsHelper.
         case 35:  // repmgr/VbolSetupWizObj/getPurgeSchedDefaults
         {
            PurgeSchedDefaults $result = null;
            $result = getPurgeSchedDefaults();
            out = rh.createReply();
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaultsHelper.write(out, $result);
            break;
         }

         // Reads a site name and returns its schema names as a string sequence. The sequence is
         // written with stringSeqHelper as named here, while setObjectList reads with the fully
         // qualified oracle.sysman.vbo.stringSeqHelper.
         case 36:  // repmgr/VbolSetupWizObj/loadSchemas
         {
            try
            {
               String site = in.read_wstring();
               String[] $result = null;
               $result = loadSchemas(site);
               out = rh.createReply();
               stringSeqHelper.write(out, $result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads a Schema sequence; getSchemas writes the same encoding back.
         case 37:  // repmgr/VbolSetupWizObj/setSchemas
         {
            Schema[] schemas = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaSeqHelper.read(in);
            setSchemas(schemas);
            out = rh.createReply();
            break;
         }

         // No arguments; the array goes out as a Schema sequence, with its length first.
         case 38:  // repmgr/VbolSetupWizObj/getSchemas
         {
            Schema[] $result = null;
            $result = getSchemas();
            out = rh.createReply();
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaSeqHelper.write(out, $result);
            break;
         }

         // Reads site and then segment name, and returns a boolean. Database failures become
         // exception replies, not a false answer.
         case 39:  // repmgr/VbolSetupWizObj/rollbackExists
         {
            try
            {
               String site = in.read_wstring();
               String name = in.read_wstring();
               boolean $result = false;
               $result = rollbackExists(site, name);
               out = rh.createReply();
               out.write_boolean($result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads site and then the rollback segment name. No exceptions are declared, so failures
         // propagate out of _invoke.
         case 40:  // repmgr/VbolSetupWizObj/setSitePurgeRollbackSegment
         {
            String site = in.read_wstring();
            String rbs = in.read_wstring();
            setSitePurgeRollbackSegment(site, rbs);
            out = rh.createReply();
            break;
         }

         // Reads three wide strings in the order site, repadmin, type; the reply has no payload.
         case 41:  // repmgr/VbolSetupWizObj/setRepAdmin
         {
            String site = in.read_wstring();
            String repadmin = in.read_wstring();
            String type = in.read_wstring();
            setRepAdmin(site, repadmin, type);
            out = rh.createReply();
            break;
         }

         // setPropagator and setReceiver take the same three strings in the same order: site,
         // owner, ga. Only the operation name, through the table, decides which of the two runs.
         case 42:  // repmgr/VbolSetupWizObj/setPropagator
         {
            String site = in.read_wstring();
            String owner = in.read_wstring();
            String ga = in.read_wstring();
            setPropagator(site, owner, ga);
            out = rh.createReply();
            break;
         }

         // Same layout as setPropagator; only the index picks this method.
         case 43:  // repmgr/VbolSetupWizObj/setReceiver
         {
            String site = in.read_wstring();
            String owner = in.read_wstring();
            String ga = in.read_wstring();
            setReceiver(site, owner, ga);
            out = rh.createReply();
            break;
         }

         // setDBLinks, setDBLinkUsingClause and setDBLinkScheduling all take a site name followed
         // by a DBLinkAttributes sequence. The string is read first because it comes first on the
         // wire.
         case 44:  // repmgr/VbolSetupWizObj/setDBLinks
         {
            String site = in.read_wstring();
            DBLinkAttributes[] dblinks = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesSeqHelper.read(in);
            setDBLinks(site, dblinks);
            out = rh.createReply();
            break;
         }

         // Same argument layout as setDBLinks; only the operation name differs.
         case 45:  // repmgr/VbolSetupWizObj/setDBLinkUsingClause
         {
            String site = in.read_wstring();
            DBLinkAttributes[] dblinks = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesSeqHelper.read(in);
            setDBLinkUsingClause(site, dblinks);
            out = rh.createReply();
            break;
         }

         // Same site-plus-sequence layout as setDBLinks, routed to setDBLinkScheduling.
         case 46:  // repmgr/VbolSetupWizObj/setDBLinkScheduling
         {
            String site = in.read_wstring();
            DBLinkAttributes[] dblinks = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesSeqHelper.read(in);
            setDBLinkScheduling(site, dblinks);
            out = rh.createReply();
            break;
         }

         // Reads a site name and then a PurgeSchedDefaults struct, the same type the purge
         // defaults setter takes.
         case 47:  // repmgr/VbolSetupWizObj/setPurgeScheduling
         {
            String site = in.read_wstring();
            PurgeSchedDefaults purge = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaultsHelper.read(in);
            setPurgeScheduling(site, purge);
            out = rh.createReply();
            break;
         }

         // Same shape as loadSchemas: a site name in, a string sequence out, and the database
         // exceptions turned into exception replies.
         case 48:  // repmgr/VbolSetupWizObj/loadRollbackSegments
         {
            try
            {
               String site = in.read_wstring();
               String[] $result = null;
               $result = loadRollbackSegments(site);
               out = rh.createReply();
               stringSeqHelper.write(out, $result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads a site name and then a Schema sequence, in that order.
         case 49:  // repmgr/VbolSetupWizObj/setSnapshotSchemas
         {
            String site = in.read_wstring();
            Schema[] schemas = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaSeqHelper.read(in);
            setSnapshotSchemas(site, schemas);
            out = rh.createReply();
            break;
         }

         // No arguments, no result and no declared exceptions; the empty reply confirms only that
         // closeSessions returned.
         case 50:  // repmgr/VbolSetupWizObj/closeSessions
         {
            closeSessions();
            out = rh.createReply();
            break;
         }

         // Takes no arguments but can still fail with either database exception, which is sent
         // back as an exception reply.
         case 51:  // repmgr/VbolSetupWizObj/getGlobalName
         {
            try
            {
               String $result = null;
               $result = getGlobalName();
               out = rh.createReply();
               out.write_wstring($result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Passes the client's statement text to doPLSQL as received. Any database failure comes
         // back as one of the two typed exceptions.
         case 52:  // repmgr/VbolSetupWizObj/doPLSQL
         {
            try
            {
               String stmt = in.read_wstring();
               doPLSQL(stmt);
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // No arguments; one wide string back, or a database exception reply.
         case 53:  // repmgr/VbolSetupWizObj/doLOBTest
         {
            try
            {
               String $result = null;
               $result = doLOBTest();
               out = rh.createReply();
               out.write_wstring($result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads one boolean. getRecording returns the flag and getRecordedOutput returns the
         // text.
         case 54:  // repmgr/VbolSetupWizObj/setRecording
         {
            boolean isRecordOn = in.read_boolean();
            setRecording(isRecordOn);
            out = rh.createReply();
            break;
         }

         // No arguments; the flag is written with write_boolean.
         case 55:  // repmgr/VbolSetupWizObj/getRecording
         {
            boolean $result = false;
            $result = getRecording();
            out = rh.createReply();
            out.write_boolean($result);
            break;
         }

         // No arguments and no declared exceptions; one wide string back.
         case 56:  // repmgr/VbolSetupWizObj/getRecordedOutput
         {
            String $result = null;
            $result = getRecordedOutput();
            out = rh.createReply();
            out.write_wstring($result);
            break;
         }

         // Returns one wide string. It declares no exceptions, so failures propagate out of
         // _invoke.
         case 57:  // repmgr/VbolSetupWizObj/getOracleDateFormat
         {
            String $result = null;
            $result = getOracleDateFormat();
            out = rh.createReply();
            out.write_wstring($result);
            break;
         }

         // Declares only VboInsufficientInitException, not the database exceptions. Any other
         // exception thrown by getSQLText propagates out of _invoke.
         case 58:  // repmgr/VbolSetupWizObj/getSQLText
         {
            try
            {
               String $result = null;
               $result = getSQLText();
               out = rh.createReply();
               out.write_wstring($result);
               break;
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
               break;
            }
         }

         // Same single exception as getSQLText, marshalled by VboInsufficientInitExceptionHelper.
         case 59:  // repmgr/VbolSetupWizObj/getDefinitionText
         {
            try
            {
               String $result = null;
               $result = getDefinitionText();
               out = rh.createReply();
               out.write_wstring($result);
               break;
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
               break;
            }
         }

         // No arguments and no declared exceptions; the name is returned as a wide string.
         case 60:  // repmgr/VbolSetupWizObj/getDBName
         {
            String $result = null;
            $result = getDBName();
            out = rh.createReply();
            out.write_wstring($result);
            break;
         }

         // Same form as getDBName.
         case 61:  // repmgr/VbolSetupWizObj/getDBUsername
         {
            String $result = null;
            $result = getDBUsername();
            out = rh.createReply();
            out.write_wstring($result);
            break;
         }

         // Unlike getDBName, this one can fail with either database exception, and the failure
         // comes back as a typed reply.
         case 62:  // repmgr/VbolSetupWizObj/getDBVersion
         {
            try
            {
               String $result = null;
               $result = getDBVersion();
               out = rh.createReply();
               out.write_wstring($result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // The int result is written with write_long because a CORBA long is 32 bits, the same
         // size as a Java int. write_longlong would put 64 bits on the wire and break the client's
         // read.
         case 63:  // repmgr/VbolSetupWizObj/compareDBVersionTo
         {
            try
            {
               String version = in.read_wstring();
               int $result = 0;
               $result = compareDBVersionTo(version);
               out = rh.createReply();
               out.write_long($result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads one name and returns a boolean, or a database exception reply.
         case 64:  // repmgr/VbolSetupWizObj/getDBProductOption
         {
            try
            {
               String name = in.read_wstring();
               boolean $result = false;
               $result = getDBProductOption(name);
               out = rh.createReply();
               out.write_boolean($result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads a string sequence with oracle.sysman.vbo.stringSeqHelper; the reply has no
         // payload.
         case 65:  // repmgr/VbolSetupWizObj/setObjectList
         {
            String[] objectList = oracle.sysman.vbo.stringSeqHelper.read(in);
            setObjectList(objectList);
            out = rh.createReply();
            break;
         }

         // No arguments; one boolean back.
         case 66:  // repmgr/VbolSetupWizObj/isBatchUpdateMode
         {
            boolean $result = false;
            $result = isBatchUpdateMode();
            out = rh.createReply();
            out.write_boolean($result);
            break;
         }

         // Returns rows as a two-dimensional string array, marshalled by VdbStringResultSetHelper.
         // The client must read it with the same helper.
         case 67:  // repmgr/VbolSetupWizObj/executeQuery
         {
            try
            {
               String sql = in.read_wstring();
               String[][] $result = null;
               $result = executeQuery(sql);
               out = rh.createReply();
               oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads the SQL text first and then the bind list through VdbParamListHelper, matching
         // their order on the wire.
         case 68:  // repmgr/VbolSetupWizObj/executeQueryWithBinds
         {
            try
            {
               String sql = in.read_wstring();
               String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(in);
               String[][] $result = null;
               $result = executeQueryWithBinds(sql, binds);
               out = rh.createReply();
               oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Validation failure is reported only as VboValidateException. No database exception is
         // declared for this operation.
         case 69:  // repmgr/VbolSetupWizObj/doValidate
         {
            try
            {
               doValidate();
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.vbo.VboValidateException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vbo.VboValidateExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads a short, CORBA's 16-bit integer, which matches Java short. The value is passed to
         // isOptionSupported without any range check here.
         case 70:  // repmgr/VbolSetupWizObj/isOptionSupported
         {
            try
            {
               short opt = in.read_short();
               boolean $result = false;
               $result = isOptionSupported(opt);
               out = rh.createReply();
               out.write_boolean($result);
               break;
            }
            catch (oracle.sysman.vdb.VdbSQLException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
               break;
            }
         }

         // Returns an int rather than a boolean, written with write_long. No exceptions are
         // declared.
         case 71:  // repmgr/VbolSetupWizObj/userHasSYSDBAPrivilege
         {
            int $result = 0;
            $result = userHasSYSDBAPrivilege();
            out = rh.createReply();
            out.write_long($result);
            break;
         }

         // No arguments and no declared exceptions; one boolean back.
         case 72:  // repmgr/VbolSetupWizObj/hasAdditionalDbappsPrivs
         {
            boolean $result = false;
            $result = hasAdditionalDbappsPrivs();
            out = rh.createReply();
            out.write_boolean($result);
            break;
         }

         // Takes three in-parameters, pType, fileType and fileName, plus one out-parameter,
         // jobnum. pType and fileType are CORBA longs read into Java ints.
         case 73:  // repmgr/VbolSetupWizObj/generateReport
         {
            try
            {
               int pType = in.read_long();
               int fileType = in.read_long();
               String fileName = in.read_wstring();
               // Java has no out-parameters, so generateReport stores its out value in this
               // IntHolder. Its value starts at 0, and 0 is sent if generateReport never sets it.
               org.omg.CORBA.IntHolder jobnum = new org.omg.CORBA.IntHolder();
               String $result = null;
               $result = generateReport(pType, fileType, fileName, jobnum);
               out = rh.createReply();
               out.write_wstring($result);
               // The return value is written before the out value, because a CORBA reply carries
               // the result first and the out-parameters after it. Reversing these two writes
               // would swap them on the client.
               out.write_long(jobnum.value);
               break;
            }
            catch (oracle.sysman.vbo.VboInitFailureException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads two object references in order, a VboServer and then a VdbCORBASession, each
         // through its own helper.
         case 74:  // repmgr/VbolSetupWizObj/setSession
         {
            oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read(in);
            oracle.sysman.vdb.VdbCORBASession corbaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
            setSession(server, corbaSession);
            out = rh.createReply();
            break;
         }

         // Returns the session reference, or a SessionNotFoundException reply if there is none.
         case 75:  // repmgr/VbolSetupWizObj/getCORBASession
         {
            try
            {
               oracle.sysman.vdb.VdbCORBASession $result = null;
               $result = getCORBASession();
               out = rh.createReply();
               oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $result);
               break;
            }
            catch (oracle.sysman.vbo.SessionNotFoundException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, e);
               break;
            }
         }

         // initOptions is a CORBA long read into a Java int. Failure comes back as
         // VboInitFailureException.
         case 76:  // repmgr/VbolSetupWizObj/init
         {
            try
            {
               int initOptions = in.read_long();
               init(initOptions);
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.vbo.VboInitFailureException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
               break;
            }
         }

         // No arguments; uses the same init-failure exception as init.
         case 77:  // repmgr/VbolSetupWizObj/reinit
         {
            try
            {
               reinit();
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.vbo.VboInitFailureException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads one boolean flag. Each of the three declared exceptions has its own catch, so the
         // matching helper marshals it and the client can raise that exact type.
         case 78:  // repmgr/VbolSetupWizObj/updateDataSource
         {
            try
            {
               boolean validate = in.read_boolean();
               updateDataSource(validate);
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.vbo.VboValidateException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vbo.VboValidateExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vbo.VboDataSourceUpdateException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
               break;
            }
         }

         // No arguments; a data-source failure comes back as VboDataSourceUpdateException.
         case 79:  // repmgr/VbolSetupWizObj/removeFromDataSource
         {
            try
            {
               removeFromDataSource();
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.vbo.VboDataSourceUpdateException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
               break;
            }
         }

         // Reads a VboObject reference and returns a boolean; the comparison itself is done by the
         // subclass.
         case 80:  // repmgr/VbolSetupWizObj/sameBaseObject
         {
            VboObject owner = oracle.sysman.vbo.VboObjectHelper.read(in);
            boolean $result = false;
            $result = sameBaseObject(owner);
            out = rh.createReply();
            out.write_boolean($result);
            break;
         }

         // Reads one boolean and returns nothing.
         case 81:  // repmgr/VbolSetupWizObj/useSimpleDiff
         {
            boolean useSimp = in.read_boolean();
            useSimpleDiff(useSimp);
            out = rh.createReply();
            break;
         }

         // Returns raw bytes through byteArrayHelper without touching them here. applyDiffs below
         // reads and writes the same encoding.
         case 82:  // repmgr/VbolSetupWizObj/getObjectMods
         {
            byte[] $result = null;
            $result = getObjectMods();
            out = rh.createReply();
            oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
            break;
         }

         // Reads a byte array and returns another one, both through byteArrayHelper. Only
         // VboInsufficientInitException is caught.
         case 83:  // repmgr/VbolSetupWizObj/applyDiffs
         {
            try
            {
               byte[] changes = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
               byte[] $result = null;
               $result = applyDiffs(changes);
               out = rh.createReply();
               oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
               break;
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
               break;
            }
         }

         // Same argument as init, but failure is reported with the emSDK InitFailureException
         // instead of the Vbo one.
         case 84:  // repmgr/VbolSetupWizObj/initialize
         {
            try
            {
               int initOptions = in.read_long();
               initialize(initOptions);
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.emSDK.adminObj.server.InitFailureException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, e);
               break;
            }
         }

         // The emSDK counterpart of reinit, with the emSDK exception type.
         case 85:  // repmgr/VbolSetupWizObj/reinitialize
         {
            try
            {
               reinitialize();
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.emSDK.adminObj.server.InitFailureException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, e);
               break;
            }
         }

         // No arguments, no result and no declared exceptions.
         case 86:  // repmgr/VbolSetupWizObj/revert
         {
            revert();
            out = rh.createReply();
            break;
         }

         // Reads the validate flag and, like updateDataSource, catches three exceptions, here the
         // emSDK types, each marshalled by its own helper.
         case 87:  // repmgr/VbolSetupWizObj/commit
         {
            try
            {
               boolean validate = in.read_boolean();
               commit(validate);
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.emSDK.adminObj.server.ValidateException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, e);
               break;
            }
            catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, e);
               break;
            }
         }

         // The emSDK counterpart of removeFromDataSource; only DataSourceUpdateException is
         // caught.
         case 88:  // repmgr/VbolSetupWizObj/remove
         {
            try
            {
               remove();
               out = rh.createReply();
               break;
            }
            catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException e)
            {
               out = rh.createExceptionReply();
               oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, e);
               break;
            }
         }

         // No arguments; one wide string back.
         case 89:  // repmgr/VbolSetupWizObj/getRemoveWarning
         {
            String $result = null;
            $result = getRemoveWarning();
            out = rh.createReply();
            out.write_wstring($result);
            break;
         }

         // No arguments; one boolean back.
         case 90:  // repmgr/VbolSetupWizObj/isCreating
         {
            boolean $result = false;
            $result = isCreating();
            out = rh.createReply();
            out.write_boolean($result);
            break;
         }

         // No arguments; one boolean back.
         case 91:  // repmgr/VbolSetupWizObj/isModified
         {
            boolean $result = false;
            $result = isModified();
            out = rh.createReply();
            out.write_boolean($result);
            break;
         }

         // Reads the name as a wide string; getName below returns the same type.
         case 92:  // repmgr/VbolSetupWizObj/setName
         {
            String objectName = in.read_wstring();
            setName(objectName);
            out = rh.createReply();
            break;
         }

         // No arguments and no declared exceptions.
         case 93:  // repmgr/VbolSetupWizObj/getName
         {
            String $result = null;
            $result = getName();
            out = rh.createReply();
            out.write_wstring($result);
            break;
         }

         // Reads a ServerObject reference, which is different from the VboObject reference that
         // sameBaseObject reads, and returns a boolean.
         case 94:  // repmgr/VbolSetupWizObj/sameDataSourceObject
         {
            ServerObject owner = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
            boolean $result = false;
            $result = sameDataSourceObject(owner);
            out = rh.createReply();
            out.write_boolean($result);
            break;
         }

         // No arguments, no result and no declared exceptions.
         case 95:  // repmgr/VbolSetupWizObj/cleanUp
         {
            cleanUp();
            out = rh.createReply();
            break;
         }

         // Reached only if the table holds an index with no case here. Every index put above, 0 to
         // 95, has a case, so this catches the table and the switch getting out of step.
         default:
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
      }
      // The ORB sends back whatever was written to this stream, either a normal reply or an
      // exception reply.
      return out;
   }

   /**
    * Repository ids, with this interface's id first and the inherited ones after it, ending with
    * ServerObject. ObjectImpl answers type checks by looking for a requested id in this list.
    */
   private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj:1.0",
      "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

   /**
    * Returns a copy, so a caller that changes the returned array cannot alter the ids that every
    * instance shares through the static field.
    */
   public String[] _ids()
   {
      return __ids.clone();
   }

} // class _VbolSetupWizObjImplBase
